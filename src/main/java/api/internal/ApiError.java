package api.internal;

public class ApiError extends com.google.android.gms.common.api.d_2 {

    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

}
