package api.internal;

/**
 * A registration entry wrapping up the two methods used to register/unregister a listener.
 */
public final class RegistrationEntry {
    /**
     * The method to register a listener.
     */
    public final RegisterMethod<com.google.android.gms.common.api.a_2.b_2, ?> registerMethod;

    /**
     * The method to unregister a listener.
     */
    public final RemoteMethod<com.google.android.gms.common.api.a_2.b_2, ?> unregisterMethod;

    public RegistrationEntry(
            RegisterMethod<com.google.android.gms.common.api.a_2.b_2, ?> register,
            RemoteMethod<com.google.android.gms.common.api.a_2.b_2, ?> unregister) {
        registerMethod = register;
        unregisterMethod = unregister;
    }
}
