package api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.internal.Preconditions;

/** Holds a listener object and delivers notifications to it on a looper. */
public final class ListenerHolder<L> {
    private final ListenerHandler handler;

    private volatile L listener;
    private final ListenerKey<L> key;

    ListenerHolder(Looper looper, L listener, String listenerId) {
        this.handler = new ListenerHandler(looper);
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        this.key = new ListenerKey<L>(listener, Preconditions.checkNotEmpty(listenerId));
    }

    /**
     * Remove this listener, and stop receiving callbacks.
     * After this call, all call
     * {@link ListenerHolder#notifyListener(ListenerNotifier)} will
     * result in a call to {@link ListenerHolder.ListenerNotifier#onFailure()}.
     */
    public final void clear() {
        this.listener = null;
    }

    /**
     * Returns the key identifying this holder.
     *
     * @see ListenerKey
     */
    public final ListenerKey<L> getKey() {
        return key;
    }

    /**
     * Notifies the listener held by this object with the given notification method.
     *
     * <p>If {@link #clear()} has been called, then the registered {@link
     * ListenerHolder.ListenerNotifier#onFailure()} method on the delivered notifier will be
     * called instead of the notification method.
     */
    public final void notifyListener(ListenerNotifier<? super L> notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        Message message = handler.obtainMessage(1, notifier);
        handler.sendMessage(message);
    }

    /** Delivers the message to the listener held inside this holder, using the provided notifier. */
    final void deliver(ListenerNotifier<? super L> notifier) {
        L listener = this.listener;
        if (listener == null) {
            notifier.onFailure();
            return;
        }

        try {
            notifier.deliverTo(listener);
        } catch (RuntimeException ex) {
            notifier.onFailure();
            throw ex;
        }
    }

    /**
     * Identifies a listener by its identity and a type tag.
     *
     * @see #getKey()
     */
    public static final class ListenerKey<L> {

        private final L listener;
        private final String tag;

        ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public final boolean equals(Object rhs) {
            if (this == rhs) {
                return true;
            }

            if (!(rhs instanceof ListenerKey)) {
                return false;
            }

            ListenerKey<?> that = (ListenerKey<?>) rhs;
            return listener == that.listener && tag.equals(that.tag);
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

    /**
     * Callback for the mechanism that sets a notification.
     *
     * @see #notifyListener(ListenerNotifier)
     */
    public interface ListenerNotifier<L> {
        /** Just delivers an event to the listener in a way it is expected. */
        void deliverTo(L listener);

        /** Handles the case when {@link ListenerHolder#clear()} has been called on the related {@link ListenerHolder}. */
        void onFailure();
    }

    /** Notification handler. */
    private final class ListenerHandler extends Handler {
        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            Preconditions.checkArgument(message.what == 1);
            deliver((ListenerNotifier<? super L>) message.obj);
        }
    }
}
