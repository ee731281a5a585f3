/*
 * Adapts a pending-result API method into an ApiCall. Running it invokes the method on the
 * connection's client. Both explicit failures and runtime exceptions end in a failed Status on the
 * wrapped method. Completion is reported by handing the method to the tracker.
 */
package api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;

/** An {@link ApiCall} that runs a {@link com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl}. */
public final class PendingApiCall<A extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends com.google.android.gms.common.api.Result, com.google.android.gms.common.api.Api.AnyClient>> extends ApiCall {
    private final A call;

    /**
     * @param apiCall        the call.
     */
    public PendingApiCall(int featureCode, A apiCall) {
        super(featureCode);
        this.call = apiCall;
    }

    @Override
    public final void setFailedResult(Status status) {
        call.setFailedResult(status);
    }

    @Override
    public final void failWith(RuntimeException exception) {
        // The message takes the form "SimpleName: message". For example, an IllegalStateException
        // with message "bad" gives "IllegalStateException: bad", and a null message shows as
        // "null". The builder capacity is only a size hint.
        String exceptionName = exception.getClass().getSimpleName();
        String exceptionMessage = exception.getLocalizedMessage();
        StringBuilder status = new StringBuilder(2 + exceptionName.length() + String.valueOf(exceptionMessage).length())
                .append(exceptionName).append(": ").append(exceptionMessage);
        call.setFailedResult(new Status(CommonStatusCodes.DEVELOPER_ERROR, status.toString()));
    }

    @Override
    public final void run(GoogleApiManager.ClientConnection<?> connection) throws DeadObjectException {
        try {
            // Runtime exceptions become a DEVELOPER_ERROR result instead of propagating.
            // DeadObjectException is checked, so it passes through to the caller.
            call.run(connection.getClient());
        } catch (RuntimeException ex) {
            failWith(ex);
        }
    }

    @Override
    public final void notifyCompletion(PendingApiTracker tracker, boolean didSucceed) {
        // Passes the wrapped method and the success flag on, so the tracker can follow this
        // pending result.
        tracker.addPendingResult(call, didSucceed);
    }
}
