package com.zalbemex.burn.fragments;

import static app.Screens.awaitReply;
import static app.Screens.click;
import static app.Screens.dialog;
import static app.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.Looping;
import app.Screens;
import app.TestStudio;
import app.response.PostWorkoutResponseParser;
import app.ui.WorkoutStatsHelper;
import app.util.ApiConfig;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.SelectStateLocationMultipleSelectionActivity;
import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.StudioServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WorkoutHistoryTest {

    private StudioServer server;
    /**
     * Reassigned whenever a test builds a new dashboard; screen and await always read from the
     * current one.
     */
    private DashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        server = TestStudio.signedIn();
        // Android's policy for an app that targets 24 or later: a file:// address handed to another app throws
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
    }

    @After
    public void tearDown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // LAX puts back the default policy, so the strict one does not carry into other test
        // classes.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        // FileProvider keeps each authority's folders for the process, and each test here has folders of its own
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** Jane's studio chosen on the studio screen, which keeps the zones' colours and ranges; then her dashboard. */
    private void openDashboardAfterChoosingTheStudio() throws Exception {
        Intent choice = new Intent(RuntimeEnvironment.getApplication(), SelectStateLocationMultipleSelectionActivity.class)
                .putExtra("app_id", "101,102").putExtra("country_id", "US");
        Activity studio = Robolectric.buildActivity(SelectStateLocationMultipleSelectionActivity.class, choice).setup().get();
        // Waits for the state and location lists to load before the state field is tapped.
        awaitReply();
        studio.findViewById(R.id.edt_select_state).performClick();
        click(dialog(), "Pennsylvania");
        studio.findViewById(R.id.edt_select_location).performClick();
        click(dialog(), "Shadyside");
        // Waits for the chosen studio's reply before the dashboard opens.
        awaitReply();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** A workout as the workout screen posts it: 15 minutes over the five zones, 150 calories, 25 points. */
    private PostWorkoutModel postWorkout() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Starting 20 minutes (1200000 ms) ago and ending 5 minutes (300000 ms) ago gives the 15
        // minutes the rows show as 00:15 hrs.
        JSONObject workout = new JSONObject().put("STARTDATETIME", format.format(new Date(System.currentTimeMillis() - 1200000)))
                .put("ENDDATETIME", format.format(new Date(System.currentTimeMillis() - 300000))).put("FACILITYLOCATIONID", "11")
                .put("NAME", "WORKOUT@Pittsburgh, PA").put("PROFILEID", TestStudio.PROFILE_ID).put("DISTANCE", "").put("AVERAGESPEED", "")
                .put("MAXHEARTRATE", "180").put("MINHEARTRATE", "95").put("AVGHEARTRATE", "150").put("DEVICEID", "C4:7C:8D:6A:3E:01")
                .put("HEARTRATEBREAKDOWN", "120,140,150,160,170").put("TOTALPOINTS", "25");
        for (int zone = 0; zone < 5; zone++) {
            // Zone times of 60, 120, 180, 240 and 300 seconds add up to 900 s, the same 15
            // minutes; zone calories of 10 to 50 add up to 150.
            workout.put("ZONE" + zone + "TIME", String.valueOf(60 * (zone + 1))).put("ZONE" + zone + "CALORIES", String.valueOf(10 * (zone + 1)));
        }
        return (PostWorkoutModel) TestStudio.call(ApiConfig.baseUrl + TestStudio.APP_ID + "/workout?ignoreOverlappingAppointments=false", workout,
                APIConstants.REQUEST_TYPE.POST, new PostWorkoutResponseParser());
    }

    private Fragment screen() {
        // The dashboard swaps its pages into content_frame, so the current page is whichever
        // fragment sits there.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T await(Class<T> page, BooleanSupplier ready) {
        // The page's type, its view and ready must all hold, because a fragment that is still
        // being replaced or has no view yet would give null fields.
        Looping.idleUntil(() -> page.isInstance(screen()) && screen().getView() != null && ready.getAsBoolean());
        return (T) screen();
    }

    private WorkoutsFragment openWorkoutsTab() {
        dashboard.findViewById(R.id.tv_tab_workouts).performClick();
        // The overview fills its texts and its pager from replies, so it is awaited until all four
        // have content.
        return await(WorkoutsFragment.class, () -> ((WorkoutsFragment) screen()).tv_points.length() > 0 && ((WorkoutsFragment) screen()).tv_this_week_high.length() > 0
                && ((WorkoutsFragment) screen()).tv_this_week_workouts.length() > 0 && ((WorkoutsFragment) screen()).view_pager.getAdapter() != null);
    }

    private WorkoutsListFragment openList(WorkoutsFragment overview) {
        overview.lly_activity.performClick();
        return await(WorkoutsListFragment.class, () -> ((WorkoutsListFragment) screen()).rv_workouts.getAdapter() != null);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static List<String> drawnTexts(View chart) {
        // Any canvas size that fits the chart works, because only the text is compared, and the
        // canvas shadow records text in the order it is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        List<String> drawn = new ArrayList<>();
        ShadowCanvas shadow = shadowOf(canvas);
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            drawn.add(shadow.getDrawnTextEvent(i).text);
        }
        return drawn;
    }

    /** What the chooser was handed: a JPEG of the screen's picture area. */
    private static Bitmap sharedPicture(Activity screen) throws Exception {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        return BitmapFactory.decodeStream(screen.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void overviewShowsTheTotalsAndZoneTimesOfStoredWorkouts() throws Exception {
        postWorkout();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        WorkoutsFragment overview = openWorkoutsTab();

        // this week: the posted workout and Burn HIIT yesterday; this month also Rhythm Ride 12 days ago
        assertEquals("2", text(overview.tv_this_week_workouts));
        assertEquals("3", text(overview.tv_this_month_workouts));
        // 670 this week is 150 from the posted workout plus 520 from the other workout, which is
        // also the week's high; 670 / 2 gives the 335 average.
        assertEquals("670", text(overview.tv_this_week_calories));
        assertEquals("335", text(overview.tv_this_week_average));
        assertEquals("520", text(overview.tv_this_week_high));
        // 1150 − 670 leaves 480 for the ride 12 days ago; points are 65 − 25 = 40 for the other
        // workout this week and 100 − 65 = 35 for the ride.
        assertEquals("1150", text(overview.tv_this_month_calories));
        assertEquals("Points: 65 this week, 100 this month", text(overview.tv_points));
        // The range label of zone 0.
        assertEquals("0-60%", text(overview.tv_graph_one));

        assertEquals(View.GONE, overview.ll_no_data.getVisibility());
        assertEquals(2, overview.view_pager.getAdapter().getCount());
        // The pager lays out its two pages after the adapter is set, so both children are awaited
        // before page 0 is drawn.
        Looping.idleUntil(() -> overview.view_pager.getChildCount() == 2);
        List<String> weekZones = drawnTexts(overview.view_pager.getChildAt(0));
        // Zone seconds are drawn as hh:mm:ss followed by "s", so 60 becomes 00:01:00s.
        assertEquals("[ 00:01:00s,  00:02:00s,  00:03:00s,  00:04:00s,  00:05:00s]", weekZones.toString());

        // Starting a workout from the overview passes the WORKOUT type.
        overview.lly_workout.performClick();
        Intent start = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("WORKOUT", start.getStringExtra("WORKOUT_TYPE"));
    }

    @Test
    public void aMemberWithoutWorkoutsSeesNoneYet() throws Exception {
        // Emptying the stored history leaves nothing for the week, the month or the list.
        server.data.put("workoutHistory", new JSONArray());
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        WorkoutsFragment overview = openWorkoutsTab();

        assertEquals("0", text(overview.tv_this_week_workouts));
        assertEquals("0", text(overview.tv_this_month_calories));
        assertEquals(View.VISIBLE, overview.ll_no_data.getVisibility());

        WorkoutsListFragment list = openList(overview);
        assertEquals(0, list.rv_workouts.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.ll_no_data.getVisibility());
    }

    @Test
    public void aPostedWorkoutIsListedWithItsZonesAndBreakdownThenRatedAndShared() throws Exception {
        openDashboardAfterChoosingTheStudio();
        postWorkout();
        WorkoutsListFragment list = openList(openWorkoutsTab());
        RecyclerView rows = list.rv_workouts;
        // Rows are bound after the adapter is set, so the first child is awaited.
        Looping.idleUntil(() -> rows.getChildCount() > 0);
        assertEquals(4, rows.getAdapter().getItemCount());
        // The first row is the posted workout: the type from NAME before "@", the start date, then
        // 15 minutes, 150 cal, average/max 150/180 bpm and 25 points.
        assertEquals("[WORKOUT, " + new SimpleDateFormat("MM/dd/yy", Locale.US).format(new Date(System.currentTimeMillis() - 1200000))
                + ", 00:15 hrs   150 cal   150/180 bpm   25]", texts(rows.getChildAt(0)).toString());

        rows.getChildAt(0).performClick();
        WorkoutDetailsFragment details = await(WorkoutDetailsFragment.class, () -> true);
        assertEquals("Pittsburgh, PA", text(details.tv_location));
        List<String> shown = texts(details.lly_readings);
        assertTrue(shown.toString(), shown.contains("00:15 hrs") && shown.contains("150 cal") && shown.contains("150/180 bpm"));
        View zones = details.view_pager.findViewById(R.id.step_chart);
        // One value label per zone.
        assertEquals(5, ((LinearLayout) ((View) zones.getParent()).findViewById(R.id.ll_step_values)).getChildCount());
        assertEquals("[ 00:01:00s,  00:02:00s,  00:03:00s,  00:04:00s,  00:05:00s]", drawnTexts(zones).toString());
        details.view_pager.setCurrentItem(1);
        Looping.idleUntil(() -> details.view_pager.findViewById(R.id.liner_chart) != null);
        // Three parents up from the line chart is the page that also holds the y-axis labels.
        ViewGroup breakdown = (ViewGroup) details.view_pager.findViewById(R.id.liner_chart).getParent().getParent().getParent();
        // The breakdown's axis shows the same five zone times.
        assertEquals("[00:01:00, 00:02:00, 00:03:00, 00:04:00, 00:05:00]", texts(breakdown.findViewById(R.id.ll_y_line_values)).toString());

        // the shared picture of the workout
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Storage permissions are granted before the share screen opens.
        details.iv_img.performClick();
        Activity share = Screens.next(dashboard);
        assertTrue(texts(share.findViewById(R.id.rl_screen_shot)).containsAll(List.of("WORKOUT", "Pittsburgh, PA")));
        share.findViewById(R.id.tv_share).performClick();
        View picture = share.findViewById(R.id.rl_screen_shot);
        Bitmap shared = sharedPicture(share);
        // The JPEG has the picture area's own size, because ShareHelper draws the view at its
        // width and height.
        assertEquals(picture.getWidth(), shared.getWidth());
        assertEquals(picture.getHeight(), shared.getHeight());

        // Idling first lets the share screen's work finish before the rating is set.
        Looping.idleUntil(() -> true);
        details.rb_rating.setRating(4);
        details.tv_notes_lable.setText("Strong finish");
        details.btn_save.performClick();
        // Saving returns to the overview, and the rating and notes are then on the server's
        // workout.
        await(WorkoutsFragment.class, () -> true);
        JSONObject rated = server.data.getJSONArray("workouts").getJSONObject(0);
        assertEquals(4, rated.getInt("INSTRUCTORRATING"));
        assertEquals("Strong finish", rated.getString("NOTES"));
    }

    @Test
    public void theWorkoutJustPostedOpensWithItsReadingsAndZones() throws Exception {
        openDashboardAfterChoosingTheStudio();
        // The intent a finished workout leads to: "from" set to "workouts" with the posted model
        // opens that workout's details directly.
        Intent afterWorkout = new Intent(dashboard, DashboardActivity.class).putExtra("from", "workouts").putExtra("POSTWORKOUT", postWorkout());
        dashboard = Robolectric.buildActivity(DashboardActivity.class, afterWorkout).setup().get();
        WorkoutDetailsFragment details = await(WorkoutDetailsFragment.class, () -> true);
        List<String> shown = texts(details.lly_readings);
        // On this path the heart-rate reading is "150/180" without "bpm", and the points "25" are
        // a reading of their own.
        assertTrue(shown.toString(), shown.containsAll(List.of("00:15 hrs", "150 cal", "150/180", "25")));
        assertEquals("[ 00:01:00s,  00:02:00s,  00:03:00s,  00:04:00s,  00:05:00s]", drawnTexts(details.view_pager.findViewById(R.id.step_chart)).toString());
        details.rb_rating.setRating(5);
        details.btn_save.performClick();
        await(WorkoutsFragment.class, () -> true);
        assertEquals(5, server.data.getJSONArray("workouts").getJSONObject(0).getInt("INSTRUCTORRATING"));
    }

    @Test
    public void aWorkoutWithoutTimeInItsFirstZoneOpensWithTheOtherZones() throws Exception {
        openDashboardAfterChoosingTheStudio();
        PostWorkoutModel posted = postWorkout();
        // An empty ZONE0TIME is drawn as zero, while the other four zones stay as posted.
        posted.setZONE0TIME("");
        Intent afterWorkout = new Intent(dashboard, DashboardActivity.class).putExtra("from", "workouts").putExtra("POSTWORKOUT", posted);
        dashboard = Robolectric.buildActivity(DashboardActivity.class, afterWorkout).setup().get();
        WorkoutDetailsFragment details = await(WorkoutDetailsFragment.class, () -> true);
        assertEquals("[ 00:00:00s,  00:02:00s,  00:03:00s,  00:04:00s,  00:05:00s]", drawnTexts(details.view_pager.findViewById(R.id.step_chart)).toString());
    }

    @Test
    public void aWorkoutsSecondGraphStaysShownWhenTheScreenIsRecreated() throws Exception {
        openDashboardAfterChoosingTheStudio();
        Intent afterWorkout = new Intent(dashboard, DashboardActivity.class).putExtra("from", "workouts").putExtra("POSTWORKOUT", postWorkout());
        ActivityController<DashboardActivity> shown = Robolectric.buildActivity(DashboardActivity.class, afterWorkout).setup();
        dashboard = shown.get();
        await(WorkoutDetailsFragment.class, () -> true).view_pager.setCurrentItem(1);
        // recreate rebuilds the activity and its fragments from saved state, and the pager must
        // come back on page 1.
        dashboard = shown.recreate().get();
        assertEquals(1, await(WorkoutDetailsFragment.class, () -> true).view_pager.getCurrentItem());
    }

    @Test
    public void anUploadedWorkoutPhotoLeadsToSharingIt() throws Exception {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        LinearLayout menu = dashboard.findViewById(R.id.ll_side_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The side menu's items are TextViews, and the one whose text ends in "Photos" opens
            // the gallery.
            if (text((TextView) menu.getChildAt(i)).endsWith("Photos")) {
                menu.getChildAt(i).performClick();
            }
        }
        PhotoGalleryFragment gallery = await(PhotoGalleryFragment.class, () -> ((PhotoGalleryFragment) screen()).gv_album.getAdapter() != null);
        assertEquals(View.VISIBLE, gallery.ll_no_data.getVisibility());

        gallery.img_device_scan_icon.performClick();
        // The picker is started with an extra that says the gallery opened it.
        Intent pick = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("INTENT_PROFILE_PIC_GALLERY_KEY", pick.getStringExtra("INTENT_CAMERA_WHERE_FROM_KEY"));
        File picture = new File(dashboard.getFilesDir(), "after-class.png");
        // A 200 × 150 PNG written to the app's files directory is returned as the picked photo.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the photo as the picker's result starts the upload, after which the gallery
        // shows one photo.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Looping.idleUntil(() -> gallery.gv_album.getAdapter().getCount() == 1);
        String url = server.data.getJSONArray("workoutPhotos").getJSONObject(0).getString("URL");
        try (InputStream served = new URL(url).openStream()) {
            // The served bytes must equal the Base64 image the server stored for that URL, so the
            // upload reached the server unchanged.
            assertArrayEquals(Base64.getMimeDecoder().decode(server.data.getJSONObject("images").getString(url)), served.readAllBytes());
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        gallery.iv_camera.performClick();
        Activity share = Screens.next(dashboard);
        // The share screen receives the photo's URL as shareUrl.
        assertEquals(url, share.getIntent().getStringExtra("shareUrl"));
        assertEquals("SHARE PHOTO", text(share.findViewById(R.id.tv_toolbar_title)));
        share.findViewById(R.id.tv_share).performClick();
        assertEquals(share.findViewById(R.id.rl_screen_shot).getWidth(), sharedPicture(share).getWidth());
    }

    @Test
    public void aCustomWorkoutIsPostedAndThenListed() throws Exception {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        openWorkoutsTab().lly_custom_workout.performClick();
        CustomWorkoutFragment custom = await(CustomWorkoutFragment.class, () -> true);
        custom.lly_add_activity.performClick();
        CustomAddActivityFragment activities = await(CustomAddActivityFragment.class, () -> true);
        // Position 4 of the activity grid is Cycling, as the name checked below shows.
        activities.grid_view.performItemClick(null, 4, 0);
        custom = await(CustomWorkoutFragment.class, () -> true);
        assertEquals("Cycling", text(custom.tv_workout_name));
        custom.llHours.performClick();
        // Item 2 of the duration list is 45 minutes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // 7.5 METs for 45 minutes at 140 lb
        assertEquals("0:45", text(custom.tv_value_hour));
        // 357 = 7.5 × 63.5 kg (140 / 2.2046) × 0.75 h ≈ 357.2, shown without decimals.
        assertEquals("357", text(custom.tv_value_calories));
        custom.et_notes.setText("Riverside loop");
        Looping.idleUntil(() -> true);
        custom.btn_save.performClick();

        WorkoutsListFragment list = await(WorkoutsListFragment.class, () -> ((WorkoutsListFragment) screen()).rv_workouts.getChildCount() > 0);
        assertEquals("Cycling", texts(list.rv_workouts.getChildAt(0)).get(0));
        assertEquals("00:45 hrs   357 cal", texts(list.rv_workouts.getChildAt(0)).get(2));
        JSONObject posted = server.data.getJSONArray("workouts").getJSONObject(0);
        // A custom workout has no strap, so DEVICEID is empty.
        assertEquals("", posted.getString("DEVICEID"));
        assertEquals("Riverside loop", posted.getString("NOTES"));

        // Dancing for half an hour right after: it ends now too, so it overlaps the ride and is saved once the member insists
        openWorkoutsTab().lly_custom_workout.performClick();
        await(CustomWorkoutFragment.class, () -> true).lly_add_activity.performClick();
        await(CustomAddActivityFragment.class, () -> true).grid_view.performItemClick(null, 5, 0);
        custom = await(CustomWorkoutFragment.class, () -> true);
        custom.llHours.performClick();
        AlertDialog hours = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is half an hour.
        shadowOf(hours).clickOnItem(1);
        Looping.idleUntil(() -> true);
        custom.btn_save.performClick();
        // the "please wait" spinner is an alert dialog too: the question is awaited by its text
        String question = dashboard.getString(R.string.str_save_workout_failed);
        Looping.idleUntil(() -> question.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Before the member insists, the Dancing workout is not on the server.
        assertEquals(1, server.data.getJSONArray("workouts").length());
        // The positive button saves the workout anyway.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(WorkoutsListFragment.class, () -> ((WorkoutsListFragment) screen()).rv_workouts.getChildCount() > 1);
        assertEquals("Dancing", server.data.getJSONArray("workouts").getJSONObject(1).getString("NAME"));
    }

    @Test
    public void zoneChartsAddTheirOffsetToTheSecondsInAZone() throws Exception {
        JSONObject zones = new JSONObject();
        for (int zone = 0; zone < 5; zone++) {
            // Only zone 0 has time, 60 seconds, and every RPM time is 0.
            zones.put("ZONE" + zone + "TIME", zone == 0 ? "60" : "0").put("ZONE" + zone + "RPMTIME", "0");
        }
        WorkoutStatsHelper stats = new WorkoutStatsHelper();
        // The 70 expected for 60 seconds is the offset of 10 that the test name speaks of, read at
        // index 1 of the chart built from the history model.
        assertEquals(70f, stats.buildLastWorkoutChart(new Gson().fromJson(zones.toString(), LastWorkoutModel.class)).get(1).d(), 0);
        PostWorkoutModel posted = (PostWorkoutModel) new PostWorkoutResponseParser().parse(zones.toString(), RuntimeEnvironment.getApplication());
        // The posted-workout model, parsed from the same JSON, must give the same 70.
        assertEquals(70f, stats.buildPostWorkoutChart(posted).get(1).d(), 0);
    }
}
