/*
 * A GoogleApiClient on which every operation fails: each overridden method, whether it connects,
 * queries state or registers listeners, throws UnsupportedOperationException carrying the message
 * given at construction. It keeps no connection state, so call order never matters and nothing is
 * ever connected or registered. The object can stand wherever a client is expected, and any use of
 * it surfaces the stored message through the exception.
 */
package api.internal;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class ApiError extends com.google.android.gms.common.api.GoogleApiClient {

    /**
     * Passed unchanged as the message of every thrown UnsupportedOperationException; a null here
     * simply becomes a null exception message.
     */
    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

    /**
     * Even query methods such as isConnected, isConnecting and hasConnectedApi throw instead of
     * returning false, so a caller cannot probe this client without catching the exception.
     */
    @Override public ConnectionResult blockingConnect() { throw new UnsupportedOperationException(message); }
    @Override public ConnectionResult blockingConnect(long timeout, TimeUnit unit) { throw new UnsupportedOperationException(message); }
    @Override public ConnectionResult getConnectionResult(Api<?> api) { throw new UnsupportedOperationException(message); }
    @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(message); }
    @Override public void connect() { throw new UnsupportedOperationException(message); }
    @Override public void disconnect() { throw new UnsupportedOperationException(message); }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { throw new UnsupportedOperationException(message); }
    @Override public void reconnect() { throw new UnsupportedOperationException(message); }
    @Override public void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) { throw new UnsupportedOperationException(message); }
    @Override public void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) { throw new UnsupportedOperationException(message); }
    @Override public void stopAutoManage(FragmentActivity activity) { throw new UnsupportedOperationException(message); }
    @Override public void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) { throw new UnsupportedOperationException(message); }
    @Override public void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) { throw new UnsupportedOperationException(message); }
    @Override public boolean hasConnectedApi(Api<?> api) { throw new UnsupportedOperationException(message); }
    @Override public boolean isConnected() { throw new UnsupportedOperationException(message); }
    @Override public boolean isConnecting() { throw new UnsupportedOperationException(message); }
    @Override public boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks callbacks) { throw new UnsupportedOperationException(message); }
    @Override public boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) { throw new UnsupportedOperationException(message); }

}
