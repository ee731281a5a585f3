/*
 * Drives the registration screens end to end against a StudioServer test double: a new member's
 * two-screen sign-up, the validation dialogs, a club member who needs an agreement number sent by
 * e-mail, and a picked photo that is cropped and uploaded. The helpers chain screens by taking
 * each started Intent from Robolectric's shadow and building the next activity from it, and
 * reached waits on the main looper until the app's server calls answer. Assertions then read the
 * stored member back from the server by the profile id the app saved in preferences.
 */
package com.zalbemex.burn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import app.Looping;
import app.RowsProvider;
import app.Screens;
import app.TestStudio;
import app.session.SessionManager;
import app.util.AppConstants;
import app.util.ConfigCache;
import app.util.PrefsUtils;

import com.zalbemex.xshadyside.R;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StudioServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Set before each test by TestStudio; a test that needs another studio replaces it, so member
     * lookups go to the server actually in use.
     */
    private StudioServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestStudio.appChosen();
        app = RuntimeEnvironment.getApplication();
        // baseUri is a static that can hold a photo picked on an earlier screen; clearing it keeps
        // one test's photo out of the next registration.
        AppConstants.baseUri = null;
    }

    @Test
    public void newMemberRegistersInTwoStepsLogsInAndReachesTheDashboard() throws Exception {
        assertEquals(DashboardActivity.class.getName(), reached(registerNewMember("ann@example.com")));
        JSONObject member = server.member(PrefsUtils.getProfileId(app));
        assertEquals("ann@example.com", member.getString("EMAIL"));
        // The birthday typed as month/day/year is expected on the server as a date-time at
        // midnight, and the state name passed to the first screen as its two-letter code.
        assertEquals("1992-04-12T00:00:00", member.getString("BIRTHDATE"));
        assertEquals("PA", member.getJSONArray("ProfileAddresses").getJSONObject(0).getString("STATE"));
        assertEquals("11", member.getString("PRIMARYLOCATIONID"));
        assertTrue(member.getBoolean("GDPR"));
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void anEmptyRequiredFieldOrABadEmailShowsItsMessage() {
        BasicInfoActivity basic = basicInfo();
        // The first name is left empty while the other fields are filled, so the first message
        // must be about it; the e-mail has no dot after the @, so it fails next.
        basic.edt_last_name.setText("Ray");
        basic.edt_email.setText("ann@example");
        basic.edt_password.setText("Spin2026go");
        click(basic.btn_next);
        assertEquals("Please enter your first name", dialogText());

        basic.edt_first_name.setText("Ann");
        click(basic.btn_next);
        assertEquals("Please enter a valid e-mail address", dialogText());
        // Neither failed check may open the additional-info screen.
        assertNull(shadowOf(basic).getNextStartedActivity());
    }

    @Test
    public void abcClubMemberGetsTheAgreementNumberByEmailCreatesTheAccountAndReachesTheDashboard() throws Exception {
        server = TestStudio.appChosen("102", "21"); // Toronto's configuration has an ABC plan
        OathRegistrationActivity oath = register("sam@example.com");
        // With this studio's configuration the agreement-number field is shown.
        assertEquals(View.VISIBLE, oath.findViewById(R.id.edt_oath_agre_no).getVisibility());
        oath.findViewById(R.id.txt_oath_forgot_agreement_number).performClick();
        Dialog forgot = ShadowDialog.getLatestDialog();
        TextView heading = forgot.findViewById(R.id.txt_heading);
        // The dialog heading's text colour must differ from its background colour, so the heading
        // stays readable.
        assertNotEquals(((ColorDrawable) heading.getBackground()).getColor(), heading.getCurrentTextColor());
        ((EditText) forgot.findViewById(R.id.edt_forgot_edit)).setText("sam@example.com");
        forgot.findViewById(R.id.btn_register).performClick();
        // dialogText returns an empty string while no heading is up, so this wait can poll without
        // a null check.
        Looping.idleUntil(() -> dialogText().startsWith("We have e-mailed"));
        // The server's outbox holds each mail it sent; the first one carries the agreement number.
        String mail = server.data.getJSONArray("outbox").getJSONObject(0).getString("BODY");

        // Every non-digit character is removed, leaving the digits of the mail body as the
        // agreement number.
        type(oath, R.id.edt_oath_agre_no, mail.replaceAll("\\D", ""));
        type(oath, R.id.edt_oath_bar_code, "ABC70011");
        type(oath, R.id.edt_oath_username, "samlee");
        submit(oath);

        assertEquals(DashboardActivity.class.getName(), reached(oath));
        JSONObject member = server.member(PrefsUtils.getProfileId(app));
        // The user name chosen on the club form is stored as the member's Login.
        assertEquals("samlee", member.getString("Login"));
        assertEquals("sam@example.com", member.getString("EMAIL"));
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void pickedPhotoIsCroppedAndUploadedOnceTheMosoAccountIsMadeAndNotForTheNextMember() throws Exception {
        // A 300 by 200 solid red PNG in the app's files directory serves as the gallery picture.
        File picture = new File(app.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap picked = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            picked.eraseColor(Color.RED);
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RowsProvider answers a "media" query with one row whose DATA column is the picture's
        // path, so the album has this file as its only entry.
        RowsProvider.register("media", new String[]{MediaStore.Files.FileColumns.DATA}, new Object[]{picture.getPath()});
        // The camera and storage permissions are granted before the photo flow starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OathRegistrationActivity oath = register("max@example.com");

        oath.findViewById(R.id.tv_profile_pic_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        // The gallery button starts an activity; its Intent is replayed into a CameraActivity
        // built here, and the camera's result is later handed back against the same Intent.
        Intent pick = shadowOf(oath).getNextStartedActivity();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, pick).setup().get();
        ((GridView) camera.findViewById(R.id.gv_album)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The crop button is clicked twice with a looper run after each; RESULT_OK is expected
        // only after the second.
        click(camera.findViewById(R.id.btn_crop));
        click(camera.findViewById(R.id.btn_crop));
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // receiveResult delivers the camera's result Intent to the registration screen as if it
        // had come back from the pick.
        shadowOf(oath).receiveResult(pick, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        type(oath, R.id.edt_oath_bar_code, "MOSO8001");
        submit(oath);

        assertEquals(DashboardActivity.class.getName(), reached(oath));
        String url = server.member(PrefsUtils.getProfileId(app)).getString("IMAGE");
        // The server's IMAGE URL must match the one the app kept in PROFILE_IMAGE.
        assertEquals(url, PrefsUtils.getString(app, "PROFILE_IMAGE"));
        // The server keeps each upload as Base64 text keyed by its URL.
        byte[] uploaded = Base64.decode(server.data.getJSONObject("images").getString(url), Base64.DEFAULT);
        Bitmap image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The 300 by 200 picture must come back square, which shows the crop was applied.
        assertEquals(image.getWidth(), image.getHeight());
        int middle = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        // The centre must still be red within a margin for encoding: red above 240 and green under
        // 16.
        assertTrue(Color.red(middle) > 240 && Color.green(middle) < 16);

        SessionManager.getInstance().setAccessToken(null); // nobody signed in when the next member registers
        reached(registerNewMember("raj@example.com")); // he picks no photo
        // An empty IMAGE shows the earlier photo was not sent with the next member's registration.
        assertEquals("", server.member(PrefsUtils.getProfileId(app)).getString("IMAGE"));
    }

    /**
     * The extras use the key spellings the screens read, and the configuration comes from
     * ConfigCache, so a studio must already be chosen, as setUp does.
     */
    private BasicInfoActivity basicInfo() {
        Intent intent = new Intent(app, BasicInfoActivity.class).putExtra("configuration", ConfigCache.getConfiguration(app))
                .putExtra("str_selected_state_name", "Pennsylvania").putExtra("str_selected_loaction_name", "Shadyside");
        return Robolectric.buildActivity(BasicInfoActivity.class, intent).setup().get();
    }

    /** Fills in both screens of a new member's registration, with no photo, and sends them. */
    private AdditionalInfoActivity registerNewMember(String email) {
        BasicInfoActivity basic = basicInfo();
        basic.edt_first_name.setText("Ann");
        basic.edt_last_name.setText("Ray");
        basic.edt_email.setText(email);
        basic.edt_password.setText("Spin2026go");
        basic.edt_phone_number.setText("4125550177");
        click(basic.btn_next);
        // The click above has already run the looper, so the first screen's started Intent is
        // ready to build this second screen from.
        AdditionalInfoActivity additional = Robolectric.buildActivity(AdditionalInfoActivity.class,
                shadowOf(basic).getNextStartedActivity()).setup().get();
        additional.edt_select_bday.setText("4/12/1992");
        additional.sw_terms_conditions.setChecked(true);
        additional.sw_zalbemex_by_mindbody.setChecked(true);
        // A bare performClick with no looper run: the request only starts here, and callers wait
        // for its outcome with reached.
        additional.btn_next.performClick();
        return additional;
    }

    /** Register on the login screen of the chosen studio with this e-mail: the screen it opens. */
    private OathRegistrationActivity register(String email) throws Exception {
        // The login screen receives the location id that choosing a studio saved in preferences.
        Intent intent = new Intent(app, LoginActivity.class)
                .putExtra("str_selected_loaction_id", PrefsUtils.getString(app, "KEY_MULTILOCATION_ID"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.edt_user_name, email);
        login.findViewById(R.id.btn_register).performClick();
        return (OathRegistrationActivity) Screens.next(login);
    }

    /** A click on a bound view; its debounced listener takes the next click once the looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void submit(OathRegistrationActivity oath) {
        // Password and confirmation match and the terms switch is on, so the form is complete when
        // submitted; the caller waits for the result.
        type(oath, R.id.edt_oath_password, "Club2026");
        type(oath, R.id.edt_oath_confirm_password, "Club2026");
        ((Switch) oath.findViewById(R.id.termsAndConditionsSwitch)).setChecked(true);
        oath.findViewById(R.id.btn_submit).performClick();
    }

    /** The screen the activity goes on to once the app's calls have answered. */
    private static String reached(Activity activity) {
        // peek leaves the Intent queued while waiting; get then removes it, so a later call sees
        // only the following start.
        Looping.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView heading = dialog == null ? null : dialog.findViewById(R.id.txt_heading);
        // An empty string, never null, when no dialog or heading is showing, so callers can
        // compare or call startsWith directly.
        return heading == null ? "" : heading.getText().toString();
    }
}
