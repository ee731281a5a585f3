package app.clock;

import android.os.SystemClock;

/**
 * {@link Clock} that reports the milliseconds elapsed since boot.
 */
public class ElapsedRealtimeClock implements Clock {
    @Override
    public long getTimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
