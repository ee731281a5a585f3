package api.internal;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A factory to create valid {@link ListenerHolder} instances.
 */
public class ListenerHolders {

    /**
     * Create a new {@link ListenerHolder} with the given listener, and run it on the provided {@link Looper}.
     *
     * @param listener A non-null listener object.
     * @return A new {@link ListenerHolder} instance.
     */
    public static <L> ListenerHolder<L> createListenerHolder(
            L listener, Looper looper, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        return new ListenerHolder<>(looper, listener, listenerType);
    }

    /**
     * Create a new {@link ListenerHolder.ListenerKey} with the given listener and listenerType.
     *
     * @param listener A non-null object
     * @return A new {@link ListenerHolder.ListenerKey} instance.
     */
    public static <L> ListenerHolder.ListenerKey<L> createKey(L listener, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        Preconditions.checkNotEmpty(listenerType, "Listener type must not be empty");
        return new ListenerHolder.ListenerKey<L>(listener, listenerType);
    }

}
