package api.internal;

import android.os.Looper;

public final class ConnectionlessApiCall<O extends com.google.android.gms.common.api.a_2.d_2> extends ApiError {

    private final com.google.android.gms.common.api.c_2<O> client;

    public ConnectionlessApiCall(com.google.android.gms.common.api.c_2<O> client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.a_2<? extends com.google.android.gms.common.api.h_2, A>> T execute(T call) {
        return client.h(call);
    }

    @Override
    public final Looper getLooper() {
        return client.j();
    }
}
