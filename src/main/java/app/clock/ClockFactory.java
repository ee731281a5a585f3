package app.clock;

/**
 * Class used for creating the {@link Clock} objects.
 */
public abstract class ClockFactory {
    static Clock createWallClock() {
        return new WallClock();
    }

    static Clock createElapsedClock() {
        return new ElapsedRealtimeClock();
    }
}
