package api.internal;

public final class ApiRegistration {

    /** The call being registered. */
    public final ApiCall handler;

    public final int requestCode;

    /** The client the call belongs to. */
    public final com.google.android.gms.common.api.GoogleApi<?> client;

    public ApiRegistration(ApiCall handler, int requestCode, com.google.android.gms.common.api.GoogleApi<?> client) {
        this.handler = handler;
        this.requestCode = requestCode;
        this.client = client;
    }
}
