/*
 * Robolectric tests that drive the location finder inside a dashboard activity against a signed-in
 * test studio. Each test opens the finder through openFinder, reads rows by position with nameAt
 * and clicks views inside those rows. The tests check the row order and the home marker, search
 * narrowing, the travel pass dialog with passes left and with none, and the schedule link opening
 * a portal web page. Every wait goes through Looping.idleUntil, because the fragment transaction,
 * list binding and dialogs only appear after queued main-thread work has run.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.Looping;
import app.TestStudio;
import app.session.SessionManager;
import app.util.AppUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.xshadyside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StudioServer;

/**
 * The h2000dp qualifier gives a very tall screen, so the list lays out every studio as a child
 * view; getChildAt only sees rows that have been laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FindLocationFragmentTest {

    /**
     * Builds a dashboard, posts the finder in and waits twice: first until the fragment is
     * attached under its tag, then until the list has bound rows. Without the second wait,
     * getChildAt would return null. Each test signs in before calling this.
     */
    private FindLocationFragment openFinder() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AppUtils.postReplaceFragment(new FindLocationFragment(), FindLocationFragment.TAG, null, dashboard);
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(FindLocationFragment.TAG) != null);
        FindLocationFragment finder = (FindLocationFragment) dashboard.getSupportFragmentManager().findFragmentByTag(FindLocationFragment.TAG);
        Looping.idleUntil(() -> finder.rv_locations.getChildCount() > 0);
        return finder;
    }

    /**
     * The row argument is a child index among laid-out views, not an adapter position, so it
     * matches list order only while the list sits at its top.
     */
    private static String nameAt(FindLocationFragment finder, int row) {
        return ((TextView) finder.rv_locations.getChildAt(row).findViewById(R.id.tv_location_name)).getText().toString();
    }

    @Test
    public void theFinderListsSearchesAndOffersTravelPasses() throws Exception {
        TestStudio.signedIn();

        FindLocationFragment finder = openFinder();

        // The order and the home marker on the first row come from the test studio's location
        // data.
        assertEquals("Shadyside", nameAt(finder, 0));
        assertEquals("Lawrenceville", nameAt(finder, 1));
        assertEquals(View.VISIBLE, finder.rv_locations.getChildAt(0).findViewById(R.id.ll_home_location).getVisibility());

        ((EditText) finder.getView().findViewById(R.id.et_search)).setText("lawr");
        // The filter runs as the text changes, so the test waits until a single row is left.
        // "lawr" matches only "Lawrenceville", whose capital L shows the match ignores case.
        Looping.idleUntil(() -> finder.rv_locations.getChildCount() == 1);
        assertEquals("Lawrenceville", nameAt(finder, 0));

        finder.rv_locations.getChildAt(0).findViewById(R.id.tv_use_travel_pass).performClick();
        // The wait also requires the pass button, so an earlier dialog that lacks it does not end
        // the wait.
        Looping.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_use_travel_pass) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("You have 3 travel passes left.", ((TextView) offer.findViewById(R.id.tv_you_have_used)).getText().toString());

        // Using the pass opens a second dialog, which getLatestDialog now returns, showing the
        // issued pass number.
        offer.findViewById(R.id.btn_use_travel_pass).performClick();
        Dialog pass = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, pass.findViewById(R.id.ll_travel_pass).getVisibility());
        assertEquals("TP-5001", ((TextView) pass.findViewById(R.id.tv_pass_number)).getText().toString());
    }

    @Test
    public void aMemberWithNoTravelPassesLeftIsToldSo() throws Exception {
        StudioServer server = TestStudio.signedIn();
        // The pass data is edited before the finder opens, so the first load already sees the
        // raised USED count.
        server.data.getJSONArray("travelPasses").getJSONObject(0).put("USED", 4);
        FindLocationFragment finder = openFinder();

        // Row 1 is Lawrenceville, by the order checked in the first test.
        finder.rv_locations.getChildAt(1).findViewById(R.id.tv_use_travel_pass).performClick();
        Looping.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_use_travel_pass) != null);

        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("You have used all your travel passes.", ((TextView) offer.findViewById(R.id.tv_you_have_used)).getText().toString());
        assertFalse(offer.findViewById(R.id.btn_use_travel_pass).isEnabled());
    }

    @Test
    public void aStudioScheduleOpensAsAPortalPage() throws Exception {
        TestStudio.signedIn();
        FindLocationFragment finder = openFinder();

        // Row 0 is Shadyside, whose schedule the redirect below targets with location 11.
        finder.rv_locations.getChildAt(0).findViewById(R.id.tv_schedule).performClick();
        Looping.idleUntil(() -> finder.getActivity().getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG) != null);
        WebViewFragment page = (WebViewFragment) finder.getActivity().getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);

        Uri loaded = Uri.parse(shadowOf(page.web_view).getLastLoadedUrl());
        assertEquals("/home/redirect", loaded.getPath());
        assertEquals("MemberPortal/Schedule?location=11", loaded.getQueryParameter("url"));
        // The redirect carries the session's access token as the key parameter, so the portal page
        // opens signed in.
        assertEquals(SessionManager.getInstance().getAccessToken().getAccessToken(), loaded.getQueryParameter("key"));
        assertEquals("Schedule", page.tv_toolbar_title.getText().toString());
    }
}
