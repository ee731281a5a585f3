/*
 * Checks that the wall clock factory's clock tracks System.currentTimeMillis, and that the elapsed
 * one follows Robolectric's shadowed system clock.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClockFactoryTest {

    @Test
    public void factoryClocksFollowTheSystemClocks() {
        Clock wall = WallClockFactory.getInstance().get();
        Clock elapsed = ElapsedClockFactory.getInstance().get();
        long before = System.currentTimeMillis();
        long wallTime = wall.getTimeMillis();
        // Bracketing the reading between two system-time calls avoids needing an exact match.
        assertTrue(before <= wallTime && wallTime <= System.currentTimeMillis());
        long elapsedStart = elapsed.getTimeMillis();
        // Advancing the shadow clock by five seconds must move the elapsed clock by exactly 5000
        // ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals(5000, elapsed.getTimeMillis() - elapsedStart);
    }
}
