/*
 * Walks the app's way in from launch: the splash screen routing a stored session to the dashboard,
 * a new member choosing region and studio and then logging in, a region with several apps loading
 * the chosen studio's app, login validation, the forgotten-user-name and register branches, and
 * logging out from the dashboard. Screens are chained with Screens.next, which yields the activity
 * a screen started, and dialogs are read and clicked by their texts. Each check reads what the
 * screens wrote to preferences, the static ApiConfig.apiPath or the SessionManager singleton.
 */
package com.zalbemex.burn.activities;

import static app.Screens.awaitReply;
import static app.Screens.click;
import static app.Screens.dialog;
import static app.Screens.next;
import static app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import app.Looping;
import app.TestStudio;
import app.session.SessionManager;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.PrefsUtils;

import com.zalbemex.burn.fragments.HomeFragment;
import com.zalbemex.burn.fragments.ScheduleFragment;
import com.zalbemex.xshadyside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StudioServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup takes SplashActivity through create, start and resume, so its routing has begun when
     * this returns.
     */
    private static Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void signedInMemberStartsOnTheDashboard() throws Exception {
        TestStudio.signedIn();
        // as after a restart: the session and the chosen app live only in what was stored
        SessionManager.getInstance().setAccessToken(null);
        ApiConfig.apiPath = "";

        // From stored data alone the splash must reach the dashboard, set apiPath back to the app
        // id with a trailing slash and restore an access token.
        assertTrue(next(launch()) instanceof DashboardActivity);
        assertEquals(TestStudio.APP_ID + "/", ApiConfig.apiPath);
        assertTrue(SessionManager.getInstance().getAccessToken() != null);
    }

    @Test
    public void newMemberChoosesRegionAndStudioThenLogsIn() throws Exception {
        // A fresh server; the session is then cleared so the splash takes the new-member path.
        StudioServer.start();
        SessionManager.getInstance().setAccessToken(null);
        SessionManager.getInstance().setLoggedIn(false);
        Activity region = next(launch());
        region.findViewById(R.id.edt_select_region).performClick();
        assertEquals("[Pittsburgh, Toronto, Close]", texts(dialog()).toString()); // US regions first
        click(dialog(), "Pittsburgh");
        // Picking the region stores its app id at once, before Next is pressed.
        assertEquals("101", PrefsUtils.getString(app, "appid"));
        region.findViewById(R.id.btn_next).performClick();

        Activity studio = next(region);
        assertTrue(studio instanceof SelectStateLocationActivity);
        studio.findViewById(R.id.edt_select_state).performClick();
        click(dialog(), "Pennsylvania");
        studio.findViewById(R.id.edt_select_location).performClick();
        click(dialog(), "Lawrenceville");
        studio.findViewById(R.id.btn_next).performClick();

        Activity login = next(studio);
        // Choosing the studio stores its location id together with the chosen app's zone settings,
        // colours as hex strings and zone starts as floats.
        assertEquals("12", PrefsUtils.getString(app, "KEY_MULTILOCATION_ID"));
        assertEquals("#11ff00", PrefsUtils.getString(app, "ZONE2COLOR")); // the workout screens' zones
        // 71 is the start of zone 2, matching the 71 to 80 percent band the workout tests use.
        assertEquals(71f, PrefsUtils.getPrefFloat(app, "HRT2START"), 0f);
        type(login, R.id.edt_user_name, TestStudio.USERNAME);
        type(login, R.id.edt_password, TestStudio.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        assertTrue(next(login) instanceof DashboardActivity);
        // The "done" flag and the profile id are written by the successful login.
        assertEquals("done", PrefsUtils.getString(app, "iSAppSignInOrSignup"));
        assertEquals(TestStudio.PROFILE_ID, PrefsUtils.getProfileId(app));
    }

    @Test
    public void studioOfARegionWithSeveralAppsLoadsItsApp() throws Exception {
        StudioServer.start();
        // app_id carries a comma-separated list of the region's app ids; with country CA the state
        // list below holds Ontario after the prompt.
        Intent intent = new Intent(app, SelectStateLocationMultipleSelectionActivity.class)
                .putExtra("app_id", "101,102").putExtra("country_id", "CA");
        Activity studio = Robolectric.buildActivity(SelectStateLocationMultipleSelectionActivity.class, intent).setup().get();
        // Waits for the screen's first server reply, the state list.
        awaitReply();
        studio.findViewById(R.id.edt_select_state).performClick();
        assertEquals("[Please choose your state, Ontario]", texts(dialog()).toString());
        click(dialog(), "Ontario");
        studio.findViewById(R.id.edt_select_location).performClick();
        click(dialog(), "Queen West");
        awaitReply();
        // Picking a studio of the second app switches apiPath to "102/" and loads that app's zone
        // settings in place of the first app's.
        assertEquals("102/", ApiConfig.apiPath);
        assertEquals(76f, PrefsUtils.getPrefFloat(app, "R2START"), 0);
        assertEquals("#666666", PrefsUtils.getString(app, "ZONE0COLOR"));

        studio.findViewById(R.id.btn_next).performClick();
        Intent login = shadowOf(studio).getNextStartedActivity();
        assertEquals("Queen West", login.getStringExtra("str_selected_loaction_name"));
        assertEquals("Ontario", login.getStringExtra("str_selected_state_name"));
        // 21 is also the location RegistrationTest pairs with app 102.
        assertEquals("21", PrefsUtils.getString(app, "KEY_MULTILOCATION_ID"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLoginWithTheMessage() throws Exception {
        TestStudio.appChosen();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the user-name message comes first.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("[Please enter a user name, OK]", texts(dialog()).toString());

        type(login, R.id.edt_user_name, TestStudio.USERNAME);
        type(login, R.id.edt_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        // awaitReply lets the rejected login answer before the dialog is read.
        awaitReply();
        assertEquals("[The user name or password is incorrect., OK]", texts(dialog()).toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The sign-in flag stays empty after a failed login.
        assertEquals("", PrefsUtils.getString(app, "iSAppSignInOrSignup"));
    }

    @Test
    public void forgottenUserNameAndRegistration() throws Exception {
        TestStudio.appChosen();
        // The location id and names go in as extras, and both register branches below must pass
        // them on.
        Intent intent = new Intent(app, LoginActivity.class).putExtra("str_selected_loaction_id", TestStudio.LOCATION_ID)
                .putExtra("str_selected_loaction_name", "Shadyside").putExtra("str_selected_state_name", "Pennsylvania");
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        ((EditText) dialog().findViewById(R.id.edt_forgot_edit)).setText(TestStudio.USERNAME);
        click(dialog(), "Send");
        awaitReply();
        // The server's answer names the address the user name was sent to, shown as the dialog's
        // first text.
        assertEquals("Your user name has been sent to jane@example.com.", texts(dialog()).get(0));

        // an e-mail the studio's member system knows registers with it; any other fills in the registration
        type(login, R.id.edt_user_name, "max@example.com");
        login.findViewById(R.id.btn_register).performClick();
        // peek waits without consuming; get then takes the Intent, so the second register click
        // starts from an empty queue.
        Looping.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent known = shadowOf(login).getNextStartedActivity();
        assertTrue(known.getComponent().getClassName().endsWith(".OathRegistrationActivity"));
        // An e-mail the club system knows opens the club form with isFromMoso set and the location
        // id passed on.
        assertTrue(known.getBooleanExtra("isFromMoso", false));
        assertEquals(TestStudio.LOCATION_ID, known.getStringExtra("str_selected_loaction_id"));

        type(login, R.id.edt_user_name, TestStudio.USERNAME); // an app member, not a club member
        login.findViewById(R.id.btn_register).performClick();
        Looping.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent fresh = shadowOf(login).getNextStartedActivity();
        // A name the club system does not know gets the app's own registration, carrying the state
        // name and the configuration.
        assertTrue(fresh.getComponent().getClassName().endsWith(".BasicInfoActivity"));
        assertEquals("Pennsylvania", fresh.getStringExtra("str_selected_state_name"));
        assertTrue(fresh.hasExtra("configuration"));
    }

    @Test
    public void dashboardTabOpensItsPageAndLogOutReturnsToTheStart() throws Exception {
        TestStudio.signedIn();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The dashboard puts the home fragment into content_frame once it loads; tapping the
        // schedule tab must replace it.
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        dashboard.findViewById(R.id.tv_tab_schedule).performClick();
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ScheduleFragment);

        AppConstants.baseUri = Uri.parse("file:///picked.png"); // a photo picked on a registration screen
        dashboard.findViewById(R.id.img_menu_open).performClick();
        // Screens.click finds the "Log out" entry by its text inside the opened side menu.
        click(dashboard.findViewById(R.id.ll_side_menu), "Log out");
        assertNull(SessionManager.getInstance().getAccessToken());
        // Logging out must clear both the access token and the picked photo, so neither reaches
        // the next member.
        assertNull(AppConstants.baseUri);
        Activity start = next(dashboard);
        assertTrue(start instanceof SplashActivity);
        // With the app already chosen, the splash's next screen is the studio selection itself,
        // unlike the new-member test, where a region screen comes first.
        assertTrue(next(start) instanceof SelectStateLocationActivity);
    }
}
