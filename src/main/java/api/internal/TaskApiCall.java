/*
 * Runs a RemoteCall against a connected client and reports the outcome through a
 * TaskCompletionSource. The run method passes the client and the completion source to the remote
 * call, and any failure thrown out of it is routed into the same task. notifyCompletion registers
 * the task with a PendingApiTracker so that bulk cancellation can reach it.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall<ResultT> extends FeatureApiCall {

    private final RemoteCall<com.google.android.gms.common.api.Api.AnyClient, ResultT> remoteCall;
    private final TaskCompletionSource<ResultT> taskCompletionSource;
    private final ExceptionConverter exceptionConverter;

    public TaskApiCall(int featureId, RemoteCall<com.google.android.gms.common.api.Api.AnyClient, ResultT> remoteCall,
                       TaskCompletionSource<ResultT> taskCompletionSource, ExceptionConverter exceptionConverter) {
        super(featureId);
        this.taskCompletionSource = taskCompletionSource;
        this.remoteCall = remoteCall;
        this.exceptionConverter = exceptionConverter;
    }

    @Override
    public final void setFailedResult(Status status) {
        // Uses trySetException so a task the remote call already completed keeps its outcome; the
        // converter decides which exception the status becomes.
        this.taskCompletionSource.trySetException(this.exceptionConverter.toException(status));
    }

    @Override
    public final void failWith(RuntimeException e) {
        this.taskCompletionSource.trySetException(e);
    }

    @Override
    public final void run(GoogleApiManager.ClientConnection<?> client) throws DeadObjectException {
        try {
            this.remoteCall.doExecute(client.getClient(), this.taskCompletionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            this.setFailedResult(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            this.failWith(e);
        }
    }

    @Override
    public final void notifyCompletion(PendingApiTracker pendingApiTracker, boolean connected) {
        pendingApiTracker.addPendingTask(this.taskCompletionSource, connected);
    }

    @Override
    public final Feature[] getFeatures(GoogleApiManager.ClientConnection<?> client) {
        return this.remoteCall.getFeatures();
    }

    @Override
    public final boolean isFeatureSupported(GoogleApiManager.ClientConnection<?> client) {
        // Returns the remote call's auto-detect flag without consulting the client.
        return this.remoteCall.isAutoDetect();
    }
}
