package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the screens as the app hands on from one to the next, and what they show. */
public final class Screens {

    /** Starts the screen an intent names, as Android would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name its component explicitly. setup() carries the activity through
        // create, start and resume until it is visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Waits until the screen has started another one, and starts that one. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // Peeking leaves the intent queued during the wait; getNextStartedActivity then takes it.
        Looping.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Waits until the call under way (its "please wait" loader showing) has had its reply. */
    public static void awaitReply() {
        // Also done when no dialog was ever shown, since null is no ProgressDialog.
        Looping.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The latest dialog's views. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the view that shows this text. */
    public static void click(View root, String text) {
        // Views are searched parent before children; the first exact text match is clicked, even a
        // hidden one.
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text + " in " + texts(root));
    }

    /** The texts a screen or dialog shows, an empty field its hint, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown()) {
                TextView textView = (TextView) view;
                // An empty field counts by its hint. Views not shown are skipped above.
                CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                }
            }
        }
        return texts;
    }

    /**
     * Pre-order walk: each view is added before its children.
     */
    private static List<View> views(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), all);
            }
        }
        return all;
    }
}
