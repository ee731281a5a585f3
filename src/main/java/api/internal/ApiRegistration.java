package api.internal;

public final class ApiRegistration {

    /** The call being registered. */
    public final ApiCall handler;

    public final int requestCode;

    /** The client the call belongs to. */
    public final com.google.android.gms.common.api.c_2<?> client;

    public ApiRegistration(ApiCall handler, int requestCode, com.google.android.gms.common.api.c_2<?> client) {
        this.handler = handler;
        this.requestCode = requestCode;
        this.client = client;
    }
}
