/*
 * Undoes a listener registration on a client connection. It looks up the entry by the stored key,
 * removes it and runs its unregister method, or completes the task with false when no entry
 * exists. Support and required features are read from the entry's register method. Those checks
 * therefore only see a registration while it is still in the connection's map.
 */
package api.internal;

import android.os.RemoteException;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerUnregisterCall extends ListenerApiCall<Boolean> {

    private final ListenerHolder.ListenerKey<?> listenerKey;

    public ListenerUnregisterCall(ListenerHolder.ListenerKey<?> listenerKey,
                                  TaskCompletionSource<Boolean> taskCompletionSource) {
        super(4, taskCompletionSource);
        this.listenerKey = listenerKey;
    }

    /**
     * Empty body, so this call never updates the pending tracker; its result goes only through the
     * completion source.
     */
    @Override
    public final void notifyCompletion(PendingApiTracker pendingApiTracker, boolean connected) {
    }

    @Override
    public final boolean isFeatureSupported(GoogleApiManager.ClientConnection<?> client) {
        RegistrationEntry entry = client.getRegistrations().get(this.listenerKey);
        return entry != null && entry.registerMethod.isEnabled();
    }

    @Override
    public final Feature[] getFeatures(GoogleApiManager.ClientConnection<?> client) {
        RegistrationEntry entry = client.getRegistrations().get(this.listenerKey);
        // Null when the key has no entry, for example after an earlier unregister removed it.
        return entry == null ? null : entry.registerMethod.getRequiredFeatures();
    }

    @Override
    public final void doExecute(GoogleApiManager.ClientConnection<?> client) throws RemoteException {
        // Removing before unregistering means a repeated unregister for the same key finds nothing
        // and yields false. The register method's listener is cleared only after the unregister
        // call is issued.
        RegistrationEntry registrationEntry = client.getRegistrations().remove(this.listenerKey);
        if (registrationEntry == null) {
            this.completionSource.trySetResult(false);
        } else {
            registrationEntry.unregisterMethod.execute(client.getClient(), super.completionSource);
            registrationEntry.registerMethod.clearListener();
        }
    }
}
