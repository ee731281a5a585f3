/*
 * Converts milliseconds to whole seconds by truncating division, so 2500 gives 2, while -1 passes
 * through unchanged.
 */
package app.util2;

public final class TimeUtils {
    public TimeUtils() {
    }

    public static int toSeconds(int millis) {
        int seconds = -1;
        if (millis != -1) {
            seconds = millis / 1000;
        }

        return seconds;
    }
}
