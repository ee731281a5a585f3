package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall<ResultT> extends FeatureApiCall {

    private final RemoteCall<com.google.android.gms.common.api.a_2.b_2, ResultT> remoteCall;
    private final TaskCompletionSource<ResultT> taskCompletionSource;
    private final ExceptionConverter exceptionConverter;

    public TaskApiCall(int featureId, RemoteCall<com.google.android.gms.common.api.a_2.b_2, ResultT> remoteCall,
                       TaskCompletionSource<ResultT> taskCompletionSource, ExceptionConverter exceptionConverter) {
        super(featureId);
        this.taskCompletionSource = taskCompletionSource;
        this.remoteCall = remoteCall;
        this.exceptionConverter = exceptionConverter;
    }

    @Override
    public final void setFailedResult(Status status) {
        this.taskCompletionSource.d(this.exceptionConverter.convert(status));
    }

    @Override
    public final void failWith(RuntimeException e) {
        this.taskCompletionSource.d(e);
    }

    @Override
    public final void run(GoogleApiManager.ClientConnection<?> client) throws DeadObjectException {
        try {
            this.remoteCall.execute(client.getClient(), this.taskCompletionSource);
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
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientConnection<?> client) {
        return this.remoteCall.getRequiredFeatures();
    }

    @Override
    public final boolean canRun(GoogleApiManager.ClientConnection<?> client) {
        return this.remoteCall.canRun();
    }
}
