package app.clock;

/** A provider of time in milliseconds for the {@link Clock} provider. */
public class WallClock implements Clock {
    @Override
    public long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
