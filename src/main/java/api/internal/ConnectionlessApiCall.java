/*
 * Wraps a GoogleApi and forwards call execution and looper lookup to it. The superclass gets a
 * message saying connectionless clients must not call unsupported methods.
 */
package api.internal;

import android.os.Looper;

public final class ConnectionlessApiCall<O extends com.google.android.gms.common.api.Api.ApiOptions> extends ApiError {

    private final com.google.android.gms.common.api.GoogleApi<O> client;

    public ConnectionlessApiCall(com.google.android.gms.common.api.GoogleApi<O> client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends com.google.android.gms.common.api.Result, A>> T execute(T call) {
        // Calls go through the wrapped client's write path, and the same typed call object is
        // returned.
        return client.doWrite(call);
    }

    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }
}
