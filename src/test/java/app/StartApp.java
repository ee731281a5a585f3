package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StudioServer;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the stand-in backend, launches the manifest's
 * launcher, follows the screens it hands on to, and prints the one that waits for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StudioServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Follows each started screen until one starts no other; that screen is printed.
        while (true) {
            // A screen may start the next one only after its reply, so the loader is awaited
            // before checking.
            Screens.awaitReply();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = Screens.start(next);
        }
        System.out.println(screen.getClass().getSimpleName() + " shows " + Screens.texts(screen.getWindow().getDecorView()));
    }
}
