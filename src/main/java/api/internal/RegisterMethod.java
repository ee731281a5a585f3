package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Registers a listener held by a {@link ListenerHolder} on a client. */
public abstract class RegisterMethod<A extends com.google.android.gms.common.api.Api.AnyClient, L> {

    /**
     * The features that this RegisterMethod requires.
     */
    private final Feature[] features;

    private final boolean enabled;

    private final ListenerHolder<L> listenerHolder;

    /**
     * This constructor always leaves features null and enabled false.
     */
    protected RegisterMethod(ListenerHolder<L> listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.features = null;
        this.enabled = false;
    }

    /** @see ListenerHolder#clear() */
    public void clearListener() {
        // Clears the listener in the shared holder, so every user of that holder is affected.
        listenerHolder.clear();
    }

    /** @see ListenerHolder#getKey() */
    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return listenerHolder.getKey();
    }

    /** The features that this RegisterMethod requires. */
    public Feature[] getRequiredFeatures() {
        // May be null, and it hands out the stored array itself, not a copy.
        return features;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Performs the desired operation on the given client, possibly updating the given TaskCompletionSource monitor as
     * required.
     *
     * @throws RemoteException
     */
    protected abstract void doExecute(
            A client,
            TaskCompletionSource<Void> taskCompletionSource)
            throws RemoteException;
}
