/*
 * Abstract subclass that adds nothing beyond passing the LifecycleFragment up to
 * CancelableLifecycleCallback.
 */
package api.internal;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class ErrorDialogFragment extends CancelableLifecycleCallback {

    protected ErrorDialogFragment(LifecycleFragment fragment) {
        super(fragment);
    }
}
