/*
 * Supplies the wall-time Clock produced by ClockFactory.createWallClock to injection code. The
 * instance is held in a lazy holder, and get and provideWallClock both pass through
 * Checks.requireNonNull, which rejects a null clock.
 */
package app.clock;

import app.inject.Checks;
import app.inject.InstanceProvider;

/**
 * Provides the wall-time {@link Clock} for dependency injection.
 */
public final class WallClockFactory implements InstanceProvider<Clock> {
    private static final class WallClockHolder {
        private static final WallClockFactory INSTANCE = new WallClockFactory();
    }

    public static WallClockFactory getInstance() {
        return WallClockHolder.INSTANCE;
    }

    @Override
    public Clock get() {
        return provideWallClock();
    }

    public static Clock provideWallClock() {
        return Checks.requireNonNull(ClockFactory.createWallClock(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
