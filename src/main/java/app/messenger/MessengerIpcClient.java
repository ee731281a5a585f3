/*
 * Keeps one process-wide client that turns request bundles into MessengerRequest objects and hands
 * them to a MessengerConnection, returning each request's Task. Request ids come from a counter
 * guarded by the client's monitor. enqueue adds the request to the current connection and, if the
 * connection refuses it, swaps in a fresh connection and adds it there. The one-thread scheduler
 * and the application context are read by connection-side code such as RequestSender.
 */
package app.messenger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

public final class MessengerIpcClient {

    final Context context;
    final ScheduledExecutorService scheduler;

    @GuardedBy("this")
    private int nextMessageId = 1;

    @GuardedBy("this")
    private MessengerConnection connection;

    @GuardedBy("MessengerIpcClient.class")
    private static MessengerIpcClient instance;

    private MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.connection = new MessengerConnection(this);
        this.scheduler = scheduledExecutorService;
        // The application context is kept so the cached singleton holds no shorter-lived context.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the current value and then increments it, so ids run 1, 2, 3 and wrap to negative
     * after Integer.MAX_VALUE.
     */
    private final synchronized int nextMessageId() {
        int i = nextMessageId;
        this.nextMessageId = i + 1;
        return i;
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context,
                internal.ExecutorFactories.getFactory().newScheduledPool(1, new NamedThreadFactory("MessengerIpcClient"),
                             internal.ThreadPriority.DEFAULT));
        }
        return instance;
    }

    private final synchronized <T> Task<T> enqueue(MessengerRequest<T> request) {

        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            String valueOf = String.valueOf(request);
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 9);
            stringBuilder.append("Queueing ");
            stringBuilder.append(valueOf);
            Log.d("MessengerIpcClient", stringBuilder.toString());
        }

        // The swap happens under this client's lock, so no concurrent enqueue can still add to the
        // refused connection.
        if (!connection.add(request)) {
            this.connection = new MessengerConnection(this);
            connection.add(request);
        }
        return request.completion.getTask();
    }

    public final Task<Void> sendOneWay(int serviceId, Bundle bundle) {
        return enqueue(new OneWayRequest(nextMessageId(), 2, bundle));
    }

    public final Task<Bundle> sendWithReply(int serviceId, Bundle bundle) {
        return enqueue(new ReplyRequest(nextMessageId(), 1, bundle));
    }
}
