/*
 * Supplies the elapsed-time Clock produced by ClockFactory.createElapsedClock to injection code.
 * Both get and the static provideElapsedClock return it, and Checks.requireNonNull fails with the
 * given message if the factory yields null.
 */
package app.clock;

import app.inject.Checks;
import app.inject.InstanceProvider;

/**
 * Provides the elapsed-realtime {@link Clock} for dependency injection.
 */
public final class ElapsedClockFactory implements InstanceProvider<Clock> {
    /**
     * The holder class is initialised only on the first getInstance call, so the single factory
     * instance is created lazily and once.
     */
    private static final class ElapsedClockHolder {
        private static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();
    }

    public static ElapsedClockFactory getInstance() {
        return ElapsedClockHolder.INSTANCE;
    }

    @Override
    public Clock get() {
        return provideElapsedClock();
    }

    public static Clock provideElapsedClock() {
        return Checks.requireNonNull(ClockFactory.createElapsedClock(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
