/*
 * Drives the profile tab of a signed-in DashboardActivity under Robolectric and checks each change
 * on screen against the member record held by the StudioServer. Each test starts from setUp and
 * reaches its screen through openProfile, openAccountDetails or the side menu. The helpers tap a
 * view and then run the main looper until a condition holds, because replies and fragment
 * transactions arrive as posted work rather than inside the click. Assertions read both the views
 * and server.member(...) or a direct TestStudio.call, so a test proves the app sent the change and
 * did not only display it. The dialog helpers read the latest dialog's txt_heading, so
 * ShadowDialog.reset() has to come before any tap whose dialog is awaited.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.Looping;
import app.TestStudio;
import app.response.LoginParser;
import app.response.PointsResponseParser;
import app.response.ProfileRegistrationParser;
import app.util.ApiConfig;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.CameraActivity;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.RecentPointsModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import server.StudioServer;

/** The profile tab, the account screens it leads to, and settings, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Replaced in every setUp. Tests write into its data and member records to change what the
     * app's next request returns.
     */
    private StudioServer server;
    private DashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        // Signs in before the activity is built, so the dashboard starts with that session.
        server = TestStudio.signedIn();
        // setup() carries the activity through create, start and resume, so its views and first
        // fragment exist before any test taps.
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Returns the fragment in content_frame, or null while no fragment is attached there.
     */
    private Fragment screen() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * True only once the fragment has the given type and has created its view. Waiting on this
     * also waits for onCreateView, whereas a type match alone could succeed before the fragment's
     * views can be found.
     */
    private BooleanSupplier shows(Class<? extends Fragment> page) {
        return () -> page.isInstance(screen()) && screen().getView() != null;
    }

    /**
     * Throws if the id is not in the activity's hierarchy or is not a TextView, so a wrong screen
     * fails loudly instead of reading empty text.
     */
    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) dashboard.findViewById(id)).setText(text);
    }

    /** Taps a view and waits until the app shows what is expected. */
    private void tap(int id, BooleanSupplier shown) {
        // performClick runs the listener at once, but what it starts is posted to the looper, so
        // the wait on the next line is what lets it finish.
        dashboard.findViewById(id).performClick();
        Looping.idleUntil(shown);
    }

    private boolean dialogShown() {
        // Only a dialog that carries txt_heading counts, so a plain AlertDialog such as a picker
        // does not end the wait.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_heading) != null;
    }

    private String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_heading)).getText().toString();
    }

    private void openProfile() {
        // Waits for points, credits and name all to be non-empty, so no test reads these fields
        // before they are filled.
        tap(R.id.tv_tab_profile, () -> screen() instanceof ProfileFragment && !text(R.id.tv_no_of_points).isEmpty()
                && !text(R.id.tv_no_of_credits).isEmpty() && !text(R.id.tv_name).isEmpty());
    }

    private void openAccountDetails() {
        openProfile();
        // The menu opens as an AlertDialog, and item 0 leads to AccountDetailsFragment, as the
        // next wait confirms.
        tap(R.id.tv_menu, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Looping.idleUntil(shows(AccountDetailsFragment.class));
    }

    /** Picks a choice in the field's picker. */
    private void pick(int field, String choice) {
        // Waits until the picker is actually showing, not only created, before its list adapter is
        // read.
        tap(field, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ListAdapter choices = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        for (int i = 0; i < choices.getCount(); i++) {
            // There is no break, so a choice listed twice is clicked twice. A choice not listed
            // leaves the field unchanged, and the assertEquals below then fails.
            if (choice.equals(choices.getItem(i))) {
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            }
        }
        assertEquals(choice, text(field));
    }

    /** A value the screen's checks refuse with this message, the screen staying. */
    private void refused(int field, String value, String message) {
        // Keeps the current fragment so that, after the refusal, the identity check can prove no
        // navigation happened.
        Fragment page = screen();
        type(field, value);
        // Clears the latest dialog, so dialogShown waits for the refusal dialog instead of
        // returning at once on an earlier one.
        ShadowDialog.reset();
        tap(R.id.btn_update, this::dialogShown);
        assertEquals(message, dialogText());
        assertTrue(screen() == page);
    }

    private JSONObject member() throws Exception {
        // Returns the server's own record for the member. Puts on it change later replies, which
        // the refresh at the end of the first test relies on, and it is null once the account is
        // deleted.
        return server.member(TestStudio.PROFILE_ID);
    }

    @Test
    public void profileShowsTheMemberAndPullToRefreshReloadsIt() throws Exception {
        // Adds a workout dated today worth 1250 points, so the member's lifetime total is at least
        // 1250.
        server.data.put("workouts", new JSONArray().put(new JSONObject().put("PROFILEID", TestStudio.PROFILE_ID)
                .put("STARTDATETIME", LocalDate.now() + "T07:00:00").put("TOTALPOINTS", 1250)));
        // Fetches the points from the API directly, so the expected figure matches whatever total
        // the server computes from all workouts.
        RecentPointsModel points = (RecentPointsModel) TestStudio.call(ApiConfig.baseUrl + ApiConfig.apiPath + "profile/"
                + TestStudio.PROFILE_ID + "/points", null, APIConstants.REQUEST_TYPE.GET, new PointsResponseParser());
        openProfile();
        assertEquals("Jane Doe", text(R.id.tv_name));
        assertEquals("Shadyside", text(R.id.tv_home_location));
        assertEquals("5", text(R.id.tv_no_of_credits));
        // %,d groups digits by the default locale, for example 1250 becomes "1,250", so the view
        // must format the same way.
        assertEquals(String.format("%,d", points.getLIFETIMEPOINTS()), text(R.id.tv_no_of_points));
        assertTrue(points.getLIFETIMEPOINTS() >= 1250);
        assertEquals("first-run hints", 2, ((ViewGroup) dashboard.findViewById(R.id.tooltip_container)).getChildCount());
        StickyListHeadersListView upcoming = dashboard.findViewById(R.id.list);
        Looping.idleUntil(() -> upcoming.getAdapter() != null);
        assertEquals("Jane's one booking", 1, upcoming.getAdapter().getCount());
        // The one upcoming booking is appointment 705.
        assertEquals(705, ((ScheduleDateModel) upcoming.getAdapter().getItem(0)).getAPPOINTMENTID());

        // The name and credits are changed only on the server, so the new values can appear only
        // after a reload.
        member().put("FIRSTNAME", "Janet").put("CREDITS", 4);
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeRefresh);
        // The listener sits in a private field and is called directly, because setting the
        // refreshing state from code does not call onRefresh.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Looping.idleUntil(() -> text(R.id.tv_name).equals("Janet Doe") && text(R.id.tv_no_of_credits).equals("4"));
    }

    @Test
    public void aNewPhotoIsUploadedAndThePageReloaded() throws Exception {
        openProfile();
        // The camera icon opens a source dialog, and its gallery button starts CameraActivity with
        // a where-from extra, checked below.
        tap(R.id.txt_profile_camera, () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        Intent pick = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("INTENT_PROFILE_PIC_GALLERY_KEY", pick.getStringExtra("INTENT_CAMERA_WHERE_FROM_KEY"));
        // Writes a 120×120 all-blue PNG to the app's files dir to act as the picked photo. PNG is
        // lossless, so the colour survives the upload exactly.
        File picture = new File(dashboard.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.BLUE);
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A server-side name change made before the result is delivered, so seeing the new name
        // proves the page reloaded after the upload.
        member().put("FIRSTNAME", "Janet");
        // Delivers the result to the dashboard as if CameraActivity had returned the file's Uri.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Looping.idleUntil(() -> text(R.id.tv_name).equals("Janet Doe"));
        // The server stores the uploaded image as Base64 under its URL in images. The same URL
        // must also be saved in prefs as PROFILE_IMAGE.
        String url = member().getString("IMAGE");
        assertEquals(url, PrefsUtils.getString(dashboard, "PROFILE_IMAGE"));
        byte[] uploaded = Base64.decode(server.data.getJSONObject("images").getString(url), Base64.DEFAULT);
        // Samples the centre pixel (60,60) of the decoded upload, which must still be blue.
        assertEquals(Color.BLUE, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getPixel(60, 60));
    }

    @Test
    public void accountDetailsEditAndSaveTheProfile() throws Exception {
        openAccountDetails();
        assertEquals("Jane Doe", text(R.id.tv_personal_name));
        assertEquals("Shadyside", text(R.id.edt_profile_home_location));
        tap(R.id.rl_personal_info_layout, shows(PersonalInformationFragment.class));
        type(R.id.et_last_name, "Smith");
        // Six digits are refused with the screen kept, and the ten-digit number on the next line
        // is accepted.
        refused(R.id.et_phone_number, "412555", "Please enter a valid phone number");
        type(R.id.et_phone_number, "4125550100");
        pick(R.id.et_country, "United States");
        pick(R.id.et_state, "Pennsylvania");
        tap(R.id.btn_update, shows(AccountDetailsFragment.class));
        assertEquals("Jane Smith", text(R.id.tv_personal_name));
        tap(R.id.rl_additional_info_layout, shows(AdditionalInformationFragment.class));
        type(R.id.edt_screen_name, "Jay");
        // An empty birthday is refused. The typed "5/1/1991" is then shown zero-padded as
        // "05/01/1991" on the details page.
        refused(R.id.edt_select_bday, "", "Please enter your birthday");
        type(R.id.edt_select_bday, "5/1/1991");
        pick(R.id.edt_select_gender, "Male");
        pick(R.id.edt_select_shoe_size, "9.5");
        pick(R.id.edt_refered_by, "Social media");
        tap(R.id.btn_update, shows(AccountDetailsFragment.class));
        assertEquals("Jay", text(R.id.tv_nickname_value));
        assertEquals("05/01/1991", text(R.id.tv_date_of_birth_value));
        tap(R.id.edt_profile_home_location, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 1 of the location chooser changes the home location shown.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Looping.idleUntil(() -> text(R.id.edt_profile_home_location).equals("Lawrenceville"));

        // Reads the profile back from the API to prove each edit reached the server: the new
        // location is stored as id 12, and the picked "Male" is stored as "M".
        RegistrationModel profile = (RegistrationModel) TestStudio.call(ApiConfig.baseUrl + ApiConfig.apiPath + "profile/"
                + TestStudio.PROFILE_ID, null, APIConstants.REQUEST_TYPE.GET, new ProfileRegistrationParser());
        assertEquals("Smith", profile.getLastname());
        assertEquals("Jay", profile.getNickname());
        assertEquals("12", profile.getPrimarylocationid());
        assertEquals("Pennsylvania", profile.getState());
        assertEquals("M", profile.getGender());
        assertEquals("9.5", profile.getShoesize());
        assertEquals("Social media", profile.getReferral());

        // The positive button confirms deletion. The activity then finishes and the server no
        // longer holds the member.
        tap(R.id.tv_delete_account, () -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Looping.idleUntil(dashboard::isFinishing);
        assertNull(member());
    }

    /**
     * Logs in with the given password straight through the API. A refused login yields a model
     * whose profile id is null, as the password test relies on.
     */
    private LoginModel logIn(String password) throws Exception {
        JSONObject credentials = new JSONObject().put("USERNAME", TestStudio.USERNAME).put("PASSWORD", password);
        return (LoginModel) TestStudio.call(ApiConfig.baseUrl + ApiConfig.apiPath + "login/" + TestStudio.LOCATION_ID, credentials,
                APIConstants.REQUEST_TYPE.POST, new LoginParser());
    }

    private void openChangePassword() {
        openAccountDetails();
        tap(R.id.tv_change_password, shows(ChangePasswordFragment.class));
    }

    private void changePassword(String current, String password, String confirm) {
        type(R.id.et_current_password, current);
        type(R.id.et_new_password, password);
        type(R.id.et_confirm_password, confirm);
        // Resets the latest dialog so the wait ends only on this attempt's message.
        ShadowDialog.reset();
        tap(R.id.btn_update, this::dialogShown);
    }

    @Test
    public void thePasswordIsChangedAndTheNextLoginNeedsTheNewOne() throws Exception {
        openChangePassword();
        changePassword(TestStudio.PASSWORD, "Stride2027", "Stride2027");
        assertEquals("Your password has been changed.", dialogText());
        Looping.idleUntil(() -> screen() instanceof AccountDetailsFragment);
        // After the change, the old password no longer logs in and the new one returns the
        // member's profile id.
        assertNull(logIn(TestStudio.PASSWORD).getProfileid());
        assertEquals(TestStudio.PROFILE_ID, logIn("Stride2027").getProfileid());
    }

    @Test
    public void eachPasswordRuleRefusesABadPassword() throws Exception {
        openChangePassword();
        // Each row is current, new, confirm and expected message, and each breaks one rule:
        // "Str1de" has 6 characters and the doubled password has 20, against the 8–16 limit. The
        // last row passes every format rule but gives a wrong current password.
        String[][] refused = {{"", "Stride2027", "Stride2027", "Please enter a password"},
                {TestStudio.PASSWORD, "Str1de", "Str1de", "The password must be 8 to 16 characters long"},
                {TestStudio.PASSWORD, "Stride2027Stride2027", "Stride2027Stride2027", "The password must be 8 to 16 characters long"},
                {TestStudio.PASSWORD, "20272027", "20272027", "The password must hold at least one letter"},
                {TestStudio.PASSWORD, "StrideOn", "StrideOn", "The password must hold at least one number"},
                {TestStudio.PASSWORD, "Stride2027", "Stride2028", "The two new passwords must be the same"},
                {"Pulse2025", "Stride2027", "Stride2027", "The current password is incorrect."}};
        for (String[] attempt : refused) {
            // The same screen is reused for every row; type overwrites all three fields each time.
            changePassword(attempt[0], attempt[1], attempt[2]);
            assertEquals(attempt[3], dialogText());
            assertTrue(screen() instanceof ChangePasswordFragment);
        }
        // After all seven refusals, the server's password is still the original one.
        assertEquals(TestStudio.PASSWORD, member().getString("PASSWORD"));
    }

    @Test
    public void aCardIsSavedAndListedAndABadCardRefused() throws Exception {
        openAccountDetails();
        Looping.idleUntil(() -> dashboard.findViewById(R.id.tv_add_card).isShown());
        tap(R.id.tv_add_card, shows(UpdateCreditCardFragment.class));
        // An expiry year two years ahead is always in the future, whatever day the test runs.
        String year = String.valueOf(LocalDate.now().getYear() + 2);
        type(R.id.edt_card_number, "4111 1111 1111 1111");
        type(R.id.edt_card_holders_name, "Jane Doe");
        type(R.id.edt_expiration_month, "09");
        type(R.id.edt_expiration_year, year);
        tap(R.id.btn_submit, shows(AccountDetailsFragment.class));
        // the card's row is laid out visible: the saved card's reply fills it
        Looping.idleUntil(() -> !text(R.id.tv_ending).isEmpty());
        assertTrue(dashboard.findViewById(R.id.ll_card_details_layout).isShown());
        assertEquals("Ending in 1111", text(R.id.tv_ending));
        assertEquals("Expires 09/" + year, text(R.id.tv_expires));

        tap(R.id.tv_creditcard_edit, shows(UpdateCreditCardFragment.class));
        assertEquals("Jane Doe", text(R.id.edt_card_holders_name));
        // The number differs from the saved one only in its last digit and is refused, and the
        // server keeps the first card's last four digits.
        type(R.id.edt_card_number, "4111 1111 1111 1112");
        ShadowDialog.reset();
        tap(R.id.btn_submit, this::dialogShown);
        assertEquals("The card number is not valid.", dialogText());
        assertTrue(screen() instanceof UpdateCreditCardFragment);
        assertEquals("1111", member().getJSONArray("CARDS").getJSONObject(0).getString("LASTFOUR"));
    }

    @Test
    public void settingsChangeThePushSetting() throws Exception {
        dashboard.findViewById(R.id.img_menu_open).performClick();
        LinearLayout menu = dashboard.findViewById(R.id.ll_side_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The side menu has no ids per entry, so the entry is found by label suffix; there is
            // no break, so every matching entry is clicked.
            if (((TextView) menu.getChildAt(i)).getText().toString().endsWith("Settings")) {
                menu.getChildAt(i).performClick();
            }
        }
        // The push switch starts selected, so the first tap below must clear it.
        Looping.idleUntil(() -> screen() instanceof SettingsFragment && dashboard.findViewById(R.id.sw_notification_action).isSelected());
        assertEquals("Version 1.0", text(R.id.appVersion));
        // Tapping the sw_notification row toggles sw_notification_action, and the server records
        // OPTOUT as true.
        tap(R.id.sw_notification, () -> !dashboard.findViewById(R.id.sw_notification_action).isSelected());
        assertTrue(member().getBoolean("OPTOUT"));
        tap(R.id.sw_reminder_action, () -> !dashboard.findViewById(R.id.sw_reminder_action).isSelected());
        assertFalse(member().getBoolean("RECEIVEAUTONOTIFICATIONS"));
        // Turning reminders off must leave the earlier OPTOUT change in place.
        assertTrue(member().getBoolean("OPTOUT"));
        dashboard.findViewById(R.id.tv_privacy_policy).performClick();
        // The privacy policy opens in a dialog that holds a web view.
        Looping.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.web_terms_conditions));
    }
}
