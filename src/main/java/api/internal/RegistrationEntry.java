package api.internal;

/**
 * A registration entry wrapping up the two methods used to register/unregister a listener.
 */
public final class RegistrationEntry {
    /**
     * The method to register a listener.
     */
    public final RegisterMethod<com.google.android.gms.common.api.Api.AnyClient, ?> registerMethod;

    /**
     * The method to unregister a listener.
     */
    public final RemoteMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregisterMethod;

    public RegistrationEntry(
            RegisterMethod<com.google.android.gms.common.api.Api.AnyClient, ?> register,
            RemoteMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregister) {
        registerMethod = register;
        unregisterMethod = unregister;
    }
}
