// Stands in for Google Play services' internal executor factory (cloud messaging, not on Maven Central): makes the
// scheduled pools.
package internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactories {

    private static final ExecutorFactories FACTORY = new ExecutorFactories();

    public static ExecutorFactories getFactory() {
        return FACTORY;
    }

    public ScheduledExecutorService newScheduledPool(int size, ThreadFactory threadFactory, ThreadPriority priority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(size, threadFactory));
    }
}
