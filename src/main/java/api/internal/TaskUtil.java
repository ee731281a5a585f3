/*
 * Helpers that complete a TaskCompletionSource from a Status and adapt Boolean tasks into Void
 * tasks.
 */
package api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskUtil {

    /**
     * Sets the result to a TCS based on the given status code.
     */
    public static <TResult> void setResult(Status status, TResult value, TaskCompletionSource<TResult> taskCompletionSource) {
        // A successful status sets the value; any other status fails the task with an ApiException
        // carrying that status.
        if (status.isSuccess()) {
            taskCompletionSource.setResult(value);
        } else {
            taskCompletionSource.setException(new ApiException(status));
        }
    }

    public static void setVoidResult(Status status, TaskCompletionSource<Void> tcs) {
        // Void tasks complete with null on success.
        setResult(status, null, tcs);
    }

    @Deprecated
    public static Task<Void> toVoidTask(Task<Boolean> booleanTask) {
        return booleanTask.continueWith(new UnregisterContinuation());
    }
}
