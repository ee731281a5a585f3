/*
 * Tests the schedule tab of a signed-in DashboardActivity, which setUp opens for every test. rows
 * reads every item of the week list, including ScheduleDatePlaceHolderModel rows that stand for
 * days without classes. classNames drops those rows, and rowView builds one row's view through the
 * adapter, so a test can check the booked marker or click the row. Filters come from the class and
 * instructor grids, booking and cancelling are checked against the member's credits on the server,
 * and answerDialog confirms each result message.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.Looping;
import app.TestStudio;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.models.ScheduleDatePlaceHolderModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import server.StudioServer;

/** The schedule tab as the dashboard opens it, against the stand-in's week of classes at Jane's studio (11). */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private StudioServer server;
    private DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestStudio.signedIn();
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Every test starts on the schedule tab.
        click(R.id.tv_tab_schedule);
    }

    private View click(int id) {
        // Waits for the view to exist, since a tab's views appear only once its fragment is
        // attached.
        Looping.idleUntil(() -> activity.findViewById(id) != null);
        View view = activity.findViewById(id);
        view.performClick();
        Looping.idleUntil(() -> true);
        return view;
    }

    /** The rows of the week's list once its classes have landed. */
    private List<ScheduleDateModel> rows() {
        // The list appears before its adapter, so the wait covers both.
        Looping.idleUntil(() -> activity.findViewById(R.id.list_schedule) != null
                && ((StickyListHeadersListView) activity.findViewById(R.id.list_schedule)).getAdapter() != null);
        ListAdapter adapter = ((StickyListHeadersListView) activity.findViewById(R.id.list_schedule)).getAdapter();
        List<ScheduleDateModel> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((ScheduleDateModel) adapter.getItem(i));
        }
        return rows;
    }

    private List<String> classNames(List<ScheduleDateModel> rows) {
        List<String> names = new ArrayList<>();
        for (ScheduleDateModel row : rows) {
            if (!(row instanceof ScheduleDatePlaceHolderModel)) {
                names.add(row.getNAME());
            }
        }
        return names;
    }

    private View rowView(int appointmentId) {
        List<ScheduleDateModel> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAPPOINTMENTID() == appointmentId && !(rows.get(i) instanceof ScheduleDatePlaceHolderModel)) {
                // The index into rows is also the adapter position, so getView with a fresh parent
                // builds that row's view without touching the list on screen.
                return ((StickyListHeadersListView) activity.findViewById(R.id.list_schedule)).getAdapter().getView(i, null, new FrameLayout(activity));
            }
        }
        // Fails with the appointment id when the class is not in the week.
        throw new AssertionError("no class " + appointmentId);
    }

    private boolean shownBooked(int appointmentId) {
        // A class counts as booked when its row shows the img_modify marker.
        return rowView(appointmentId).findViewById(R.id.img_modify).getVisibility() == View.VISIBLE;
    }

    private void openClass(int appointmentId) {
        rowView(appointmentId).performClick();
        Looping.idleUntil(() -> activity.findViewById(R.id.btn_schedule_class) != null);
    }

    /** Waits for the message dialog saying this, and presses its OK. */
    private void answerDialog(String message) {
        Looping.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView heading = dialog == null ? null : dialog.findViewById(R.id.txt_heading);
            // Matches the exact message on a showing dialog, so an older or closed dialog cannot
            // end the wait.
            return heading != null && dialog.isShowing() && message.equals(heading.getText().toString());
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Looping.idleUntil(() -> true);
    }

    private GridView grid() {
        Looping.idleUntil(() -> activity.findViewById(R.id.grid_view) != null
                && ((GridView) activity.findViewById(R.id.grid_view)).getAdapter() != null);
        return activity.findViewById(R.id.grid_view);
    }

    @Test
    public void theWeekByDateShowsTheStudiosClassesDayByDay() {
        List<ScheduleDateModel> rows = rows();

        // Five classes plus three empty-day placeholders make eight rows, and seven distinct
        // header positions mean each day of the week has its own section.
        assertEquals(List.of("Rhythm Ride", "Burn HIIT", "Yoga Flow", "Rhythm Ride", "Yoga Flow"), classNames(rows));
        assertEquals(8, rows.size());
        assertEquals(7, rows.stream().mapToLong(ScheduleDateModel::getHeaderPosition).distinct().count());
        assertEquals(1, rows.get(1).getPositionUpdate());
    }

    @Test
    public void aSwipeToAnEmptyWeekShowsEachDayWithoutClasses() {
        rows();
        View week = activity.findViewById(R.id.calendar_week);
        // A leftward swipe (x from 300 to 10 over 50 ms) on the week strip moves to a week with no
        // classes, shown as seven "No classes" placeholders.
        week.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Looping.idleUntil(() -> rows().get(0) instanceof ScheduleDatePlaceHolderModel);

        assertEquals(7, rows().size());
        assertEquals(List.of(), classNames(rows()));
        assertEquals("No classes", ((TextView) ((StickyListHeadersListView) activity.findViewById(R.id.list_schedule)).getAdapter()
                .getView(0, null, new FrameLayout(activity)).findViewById(R.id.tv_name)).getText().toString());
    }

    private List<String> classesOfTile(int position) {
        // Re-clicking the tab brings the schedule back before the class grid is opened again.
        click(R.id.tv_tab_schedule);
        click(R.id.ll_class);
        grid().performItemClick(null, position, 0);
        return classNames(rows());
    }

    @Test
    public void aClassTypeNarrowsTheWeekToItsClassesAndTheFavoritesTileToTheFavouriteOnes() throws Exception {
        click(R.id.ll_class);
        GridView grid = grid();
        // Tile 1 is Rhythm Ride, and tile 0 is the favourites tile, empty until a class is
        // favourited.
        assertEquals("Rhythm Ride", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_schedule_name)).getText().toString());
        grid.performItemClick(null, 1, 0);

        assertEquals(List.of("Rhythm Ride", "Rhythm Ride"), classNames(rows()));
        assertEquals(List.of(), classesOfTile(0));

        click(R.id.tv_tab_schedule);
        openClass(703);
        // Favouriting class 703 is awaited on the server's first member record, after which the
        // favourites tile lists both Yoga Flow classes.
        click(R.id.iv_favourite);
        Looping.idleUntil(() -> server.data.optJSONArray("members").optJSONObject(0).has("FAVORITES"));
        assertEquals(List.of("Yoga Flow", "Yoga Flow"), classesOfTile(0));
    }

    @Test
    public void anInstructorNarrowsTheWeekToTheirClassesWithJanesBookings() {
        click(R.id.ll_instructor);
        GridView grid = grid();
        // Two instructors are listed, and the first one's classes include the booked 705 but not
        // 703.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);

        assertEquals(List.of("Rhythm Ride", "Yoga Flow", "Yoga Flow"), classNames(rows()));
        assertTrue(shownBooked(705));
        assertFalse(shownBooked(703));
    }

    @Test
    public void aBookedClassShowsBookedOnTheNextLoadAndIsGoneAfterCancel() throws Exception {
        assertFalse(shownBooked(704));
        openClass(704);
        click(R.id.btn_schedule_class);
        // Booking 704 gives spot 7 and spends one credit, 5 down to 4.
        answerDialog("You are booked for this class. Your spot: 7");

        assertTrue(shownBooked(704));
        assertEquals(4, server.member("5001").getInt("CREDITS"));

        ListAdapter upcoming = upcomingClasses();
        assertEquals(704, ((ScheduleDateModel) upcoming.getItem(0)).getAPPOINTMENTID());
        View row = upcoming.getView(0, null, new FrameLayout(activity));
        assertEquals("Bike# : 7", ((TextView) row.findViewById(R.id.tv_spot)).getText().toString());
        assertEquals("Omar R", ((TextView) row.findViewById(R.id.tv_instructor_name)).getText().toString());
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0).performClick(); // img_edit: the class on its studio's booking page
        assertEquals("https://shadyside.example/book/shadyside?appointmentid=704", loadedPage());
        row = upcomingClasses().getView(0, null, new FrameLayout(activity));
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(1).performClick(); // img_delete, its id now the row's position
        // Confirming cancellation refunds the credit and leaves one upcoming class.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_log_out).performClick();
        answerDialog("Your class has been cancelled.");
        Looping.idleUntil(() -> ((StickyListHeadersListView) activity.findViewById(R.id.list)).getAdapter().getCount() == 1);
        click(R.id.tv_tab_schedule);

        assertFalse(shownBooked(704));
        assertEquals(5, server.member("5001").getInt("CREDITS"));

        // The general booking button opens the studio's booking page without an appointment id.
        click(R.id.ll_book_appointment);
        assertEquals("https://shadyside.example/book/shadyside", loadedPage());
    }

    /** The profile tab's upcoming classes, once they have landed. */
    private ListAdapter upcomingClasses() {
        click(R.id.tv_tab_profile);
        Looping.idleUntil(() -> activity.findViewById(R.id.list) != null && ((StickyListHeadersListView) activity.findViewById(R.id.list)).getAdapter() != null);
        return ((StickyListHeadersListView) activity.findViewById(R.id.list)).getAdapter();
    }

    /** The address the web view on screen was last asked to load. */
    private String loadedPage() {
        Looping.idleUntil(() -> activity.findViewById(R.id.web_view) != null);
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void aFullClassOffersTheWaitList() {
        openClass(702);
        // Class 702 is full, so its button offers the wait-list instead of booking.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_currently_class_full).getVisibility());
        assertEquals("Join the wait-list", ((Button) activity.findViewById(R.id.btn_schedule_class)).getText().toString());
        click(R.id.btn_schedule_class);
        answerDialog("This class is full: you are on its wait-list.");

        openClass(702);
        Button button = activity.findViewById(R.id.btn_schedule_class);
        assertEquals("On the wait-list", button.getText().toString());
        // After joining, the button reads "On the wait-list" and is disabled.
        assertFalse(button.isEnabled());
    }
}
