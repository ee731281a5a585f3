/*
 * Wraps a registration entry as an API call. When executed, it runs the register method against
 * the connected client and then records the register/unregister pair on the connection. Results
 * reach the caller through the task completion source rather than the tracker.
 */
package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An {@link ApiCall} that runs a register method and stores its registration entry.
 */
public final class ListenerRegisterCall extends ListenerApiCall<Void> {
    private final RegisterMethod<com.google.android.gms.common.api.Api.AnyClient, ?> registerMethod;
    private final RemoteMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregisterMethod;

    /**
     * @param entry registration details
     */
    public ListenerRegisterCall(RegistrationEntry entry, TaskCompletionSource<Void> taskCompletionSource) {
        super(3, taskCompletionSource);
        this.registerMethod = entry.registerMethod;
        this.unregisterMethod = entry.unregisterMethod;
    }

    @Override
    public final void notifyCompletion(PendingApiTracker tracker, boolean didSucceed) {
        // No-op.
    }

    @Override
    public final Feature[] getFeatures(GoogleApiManager.ClientConnection<?> connection) {
        return registerMethod.getRequiredFeatures();
    }

    @Override
    public final boolean isFeatureSupported(GoogleApiManager.ClientConnection<?> connection) {
        // Whether the call is supported is decided by the register method's own flag, not by the
        // connection.
        return registerMethod.isEnabled();
    }

    @Override
    public final void doExecute(GoogleApiManager.ClientConnection<?> connection) throws RemoteException {
        registerMethod.doExecute(connection.getClient(), this.completionSource);
        // The pair is stored only after the register call returns without throwing, so a
        // RemoteException leaves no entry. Keying it by the listener key lets a later lookup by
        // that key find the matching unregister method.
        if (registerMethod.getListenerKey() != null) {
            connection.getRegistrations().put(
                    registerMethod.getListenerKey(),
                    new RegistrationEntry(registerMethod, unregisterMethod));
        }
    }
}
