/*
 * Continues a Boolean task, yielding null when the result is true. When the result is false, it
 * throws an ApiException carrying an ERROR status.
 */
package api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.CommonStatusCodes;

final class UnregisterContinuation implements Continuation {

    @Override
    public final Object then(Task task) throws Exception {
        // A null result would fail on unboxing.
        if (!(Boolean) task.getResult()) {
            throw new ApiException(new Status(CommonStatusCodes.ERROR, "listener already unregistered"));
        }

        return null;
    }
}
