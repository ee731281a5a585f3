/*
 * Base for an operation queued against a client connection. Subclasses run it on a connected
 * client, record failure either as a Status or as a runtime exception, and report completion to a
 * pending-call tracker. The connection is passed into each method rather than stored.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;

public abstract class ApiCall {

    private final int featureCode;

    public ApiCall(int featureCode) {
        this.featureCode = featureCode;
    }

    /**
     * Turns a remote failure into an INTERNAL_ERROR Status carrying the exception's localized
     * message. The message gets a "TransactionTooLargeException: " prefix only when the platform
     * check passes and the exception is that type.
     */
    static Status toStatus(RemoteException exception) {
        StringBuilder builder = new StringBuilder();
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastIceCreamSandwichMR1() && exception instanceof TransactionTooLargeException) {
            builder.append("TransactionTooLargeException: ");
        }

        builder.append(exception.getLocalizedMessage());
        return new Status(CommonStatusCodes.INTERNAL_ERROR, builder.toString());
    }

    abstract public void setFailedResult(Status status);

    abstract public void failWith(RuntimeException exception);

    abstract public void run(GoogleApiManager.ClientConnection<?> client) throws DeadObjectException;

    abstract public void notifyCompletion(PendingApiTracker pendingApiTracker, boolean connected);

}
