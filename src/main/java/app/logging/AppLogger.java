/*
 * Writes debug and error lines to the Android log, under the fixed app tag or, through tag(),
 * under a tag the caller names.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

/** The app's log: formatted messages under the app's tag, or under a tag of the caller's. */
public final class AppLogger {

    private static final String TAG = "Shadyside";

    public static void log(String format, Object... args) {
        // Locale.US keeps number formatting the same on every device; a format that does not fit
        // its args throws.
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * Logged as given, not run through String.format.
         */
        public void log(String message) {
            Log.d(tag, message);
        }
    }
}
