/*
 * Robolectric tests for the home screen against a signed-in test studio, whose data each test
 * edits before opening home. configure changes a server configuration value and reloads it, and
 * openHome waits until the home fragment is attached and shows the next class name. The tests
 * cover the greeting, the next booked class and summary text, the link to the profile favourites,
 * check-in with a barcode taken from the member record, and the links in the marketing pager.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import app.Looping;
import app.TestStudio;
import app.response.FacilityConfigParser;
import app.util.ApiConfig;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StudioServer;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The studio changes a configuration value, and the app loads the configuration again. */
    private static void configure(StudioServer server, String key, Object value) throws Exception {
        // The new value only reaches the app once the GET below is parsed by FacilityConfigParser,
        // so tests call this before openHome.
        server.data.getJSONObject("configuration").put(key, value);
        TestStudio.call(ApiConfig.baseUrl + "101/configuration", null, APIConstants.REQUEST_TYPE.GET, new FacilityConfigParser());
    }

    private HomeFragment openHome() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG) != null);
        HomeFragment home = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        // Waiting for the class name makes sure the loaded data is bound before any assertion
        // reads the views.
        Looping.idleUntil(() -> home.tv_name.getText().length() > 0);
        return home;
    }

    @Test
    public void homeShowsTheSummaryOfStoredWorkoutsAndTheNextBookedClassAndLeadsToTheFavourites() throws Exception {
        StudioServer server = TestStudio.signedIn();
        // Adds member 5001 to the booked list of timetable entry 3, which home then shows as the
        // next booked class with its spot and length.
        server.data.getJSONArray("timetable").getJSONObject(3).getJSONArray("BOOKED").put("5001");

        HomeFragment home = openHome();

        assertEquals("Hi, Jane", home.tv_user_name.getText().toString());
        assertEquals("Shadyside", home.tv_user_location.getText().toString());
        assertEquals("Rhythm Ride", home.tv_name.getText().toString());
        assertEquals("Spot 7", home.tv_spot.getText().toString());
        assertEquals("45 min", home.tv_spend_time.getText().toString());
        String summary = ((TextView) home.getView().findViewById(R.id.tv_home_summary)).getText().toString();
        // The summary lines come from the studio's stored workouts. Contains is used because the
        // lines share one text view.
        assertTrue(summary, summary.contains("Workouts: 1 this week, 2 this month"));
        assertTrue(summary, summary.contains("Calories: 520 this week, 1000 this month"));
        assertTrue(summary, summary.contains("Points: 40 this week, 100 in all"));
        assertTrue(summary, summary.contains("Leaderboard: #1 of 4"));
        assertTrue(summary, summary.contains("Last workout: Burn HIIT, average heart rate 142"));

        // "view favourite classes": the profile's Favorites tab, from the stored workouts (all three at noon)
        DashboardActivity dashboard = (DashboardActivity) home.getActivity();
        home.getView().findViewById(R.id.tv_view_fav_classes).performClick();
        // The favourites view belongs to the profile screen, which fills it after it loads. The
        // test waits for the view to exist and to hold text.
        Looping.idleUntil(() -> dashboard.findViewById(R.id.tv_favorites_list) != null
                && ((TextView) dashboard.findViewById(R.id.tv_favorites_list)).length() > 0);
        assertTrue(dashboard.findViewById(R.id.ll_favorites).isShown());
        String favorites = ((TextView) dashboard.findViewById(R.id.tv_favorites_list)).getText().toString();
        // Visit counts are matched as ranges because they depend on today's date compared with the
        // stored workout dates.
        assertTrue(favorites, favorites.matches("(?s)Visits: [0-2] this month, [0-3] this year.*"));
        assertTrue(favorites, favorites.contains("Favourite times: 12:00 PM (3)"));
        assertTrue(favorites, favorites.contains("Burn HIIT at 12:00 PM (1)"));
        // Instructors are listed with their counts, highest first.
        assertTrue(favorites, favorites.contains("Favourite instructors: Maya Lopez (2), Omar Reed (1)"));
    }

    @Test
    public void checkInRecordsTheVisitAndShowsTheBarcodeFromTheProfile() throws Exception {
        StudioServer server = TestStudio.signedIn();
        configure(server, "SCHEDULINGSYSTEMID", "2");
        // A new barcode on the member record shows that the dialog reads it from the profile, not
        // from a stored earlier value.
        server.member("5001").put("BARCODEID", "SHD5001-NEW");
        HomeFragment home = openHome();

        home.btn_check_in.performClick();
        Looping.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_number) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView number = dialog.findViewById(R.id.tv_number);
        // The number and the barcode image are filled later than the dialog appears, so each is
        // waited on.
        Looping.idleUntil(() -> number.getText().toString().equals("SHD5001-NEW"));
        Looping.idleUntil(() -> ((ImageView) dialog.findViewById(R.id.barcodeImage)).getDrawable() != null);

        // Exactly one check-in must reach the server.
        assertEquals(1, server.data.getJSONArray("checkins").length());
    }

    @Test
    public void aMarketingPageLeadsWhereItsLinkSays() throws Exception {
        StudioServer server = TestStudio.signedIn();
        String today = LocalDate.now().toString();
        // The widgets are given out of POSITION order, and both start and end today.
        configure(server, "MARKETINGWIDGETS", new JSONArray()
                .put(new JSONObject().put("POSITION", 2).put("TITLE", "Summer pass").put("URL", "https://shadyside.example/summer")
                        .put("STARTDATETIME", today).put("ENDDATETIME", today))
                .put(new JSONObject().put("POSITION", 1).put("TITLE", "Book a class").put("URL", "schedule")
                        .put("STARTDATETIME", today).put("ENDDATETIME", today)));
        HomeFragment home = openHome();
        // The static redirectUrl holds the link of the POSITION 1 widget, not that of the first
        // array entry, which shows that pages are ordered by POSITION.
        assertEquals("schedule", HomeFragment.redirectUrl);

        // Page index 1 is the POSITION 2 widget, "Summer pass". Its view is found by its page
        // index tag.
        home.view_pager.setCurrentItem(1);
        home.view_pager.findViewWithTag(1).findViewById(R.id.tv_parent).performClick();
        Looping.idleUntil(() -> home.getActivity().getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG) != null);

        WebViewFragment page = (WebViewFragment) home.getActivity().getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);
        assertEquals("https://shadyside.example/summer", shadowOf(page.web_view).getLastLoadedUrl());
    }
}
