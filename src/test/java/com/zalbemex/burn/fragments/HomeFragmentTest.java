package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StudioServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private HomeFragment openHome() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG) != null);
        HomeFragment home = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        Looping.idleUntil(() -> home.tv_name.getText().length() > 0);
        return home;
    }

    @Test
    public void homeShowsTheSummaryOfStoredWorkoutsAndTheNextBookedClass() throws Exception {
        StudioServer server = TestStudio.signedIn();
        server.data.getJSONArray("timetable").getJSONObject(3).getJSONArray("BOOKED").put("5001");

        HomeFragment home = openHome();

        assertEquals("Hi, Jane", home.tv_user_name.getText().toString());
        assertEquals("Shadyside", home.tv_user_location.getText().toString());
        assertEquals("Rhythm Ride", home.tv_name.getText().toString());
        assertEquals("Spot 7", home.tv_spot.getText().toString());
        assertEquals("45 min", home.tv_spend_time.getText().toString());
        String summary = ((TextView) home.getView().findViewById(R.id.tv_home_summary)).getText().toString();
        assertTrue(summary, summary.contains("Workouts: 1 this week, 2 this month"));
        assertTrue(summary, summary.contains("Calories: 520 this week, 1000 this month"));
        assertTrue(summary, summary.contains("Points: 40 this week, 100 in all"));
        assertTrue(summary, summary.contains("Leaderboard: #1 of 4"));
        assertTrue(summary, summary.contains("Last workout: Burn HIIT, average heart rate 142"));
    }

    @Test
    public void checkInRecordsTheVisitAndShowsTheBarcodeFromTheProfile() throws Exception {
        StudioServer server = TestStudio.signedIn();
        server.data.getJSONObject("configuration").put("SCHEDULINGSYSTEMID", "2");
        TestStudio.call(ApiConfig.baseUrl + "101/configuration", null, APIConstants.REQUEST_TYPE.GET, new FacilityConfigParser());
        server.member("5001").put("BARCODEID", "SHD5001-NEW");
        HomeFragment home = openHome();

        home.btn_check_in.performClick();
        Looping.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_number) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView number = dialog.findViewById(R.id.tv_number);
        Looping.idleUntil(() -> number.getText().toString().equals("SHD5001-NEW"));
        Looping.idleUntil(() -> ((ImageView) dialog.findViewById(R.id.barcodeImage)).getDrawable() != null);

        assertEquals(1, server.data.getJSONArray("checkins").length());
    }
}
