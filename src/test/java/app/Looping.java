/*
 * Drains the main looper over and over until a condition holds, failing once fifteen seconds of
 * wall time have passed.
 */
package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper: the app's calls run on background threads and answer on the main looper. */
public final class Looping {

    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background threads time to post their answers before the
                // next drain.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last drain runs anything posted by the work that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
