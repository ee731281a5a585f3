/*
 * Runs a call against a client connection and routes failures into the shared task completion
 * source instead of throwing them. The exception is a dead binder, which is recorded on the task
 * and then rethrown.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link FeatureApiCall} that completes a task with the outcome of the call.
 */
abstract class ListenerApiCall<T> extends FeatureApiCall {
    protected final TaskCompletionSource<T> completionSource;

    /**
     * Constructs a ListenerApiCall.
     *
     * @param completionSource the TCS for the results.
     */
    public ListenerApiCall(int featureCode, TaskCompletionSource<T> completionSource) {
        super(featureCode);
        this.completionSource = completionSource;
    }

    @Override
    public void setFailedResult(Status status) {
        // trySetException is used so that a task already completed keeps its first outcome.
        completionSource.trySetException(new ApiException(status));
    }

    @Override
    public void failWith(RuntimeException exception) {
        completionSource.trySetException(exception);
    }

    @Override
    public final void run(GoogleApiManager.ClientConnection<?> connection) throws DeadObjectException {
        try {
            doExecute(connection);
        } catch (DeadObjectException e) {
            setFailedResult(ApiCall.toStatus(e));
            // Rethrown after the task is failed, so the caller can still react to the lost remote
            // process.
            throw e;
        } catch (RemoteException e) {
            // Other remote errors only fail the task, as a status.
            setFailedResult(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            failWith(e);
        }
    }

    protected abstract void doExecute(GoogleApiManager.ClientConnection<?> client) throws RemoteException;
}
