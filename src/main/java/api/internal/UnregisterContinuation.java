package api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class UnregisterContinuation implements Continuation {

    @Override
    public final Object then(Task task) throws Exception {
        if (!(Boolean) task.getResult()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }

        return null;
    }
}
