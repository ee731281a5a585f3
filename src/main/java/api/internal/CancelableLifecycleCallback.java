/*
 * Abstract base joining a LifecycleCallback bound to a LifecycleFragment with
 * DialogInterface.OnCancelListener, leaving onCancel for subclasses to implement.
 */
package api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class CancelableLifecycleCallback extends LifecycleCallback implements
        DialogInterface.OnCancelListener {

    protected CancelableLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }

}
