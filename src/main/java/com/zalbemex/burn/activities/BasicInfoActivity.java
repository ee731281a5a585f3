/*
 * Collects a new user's basic registration details, validates them and passes them on to
 * AdditionalInfoActivity. onCreate binds the views, sets fonts and text watchers, then fills
 * fields from the launching intent and the configuration it carries, which also decides field
 * visibility. Taps on the country, state and location fields open pick lists; the state list
 * depends on the country currently entered. Profile photos come from CameraActivity through
 * request code 1, and the picture's URI lives in the shared static AppConstants.baseUri, which
 * both onResume and onActivityResult read to redraw the avatar. When validation passes, the form
 * is packed into a transfer model for the next screen and a user name is saved to preferences.
 */
package com.zalbemex.burn.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.transform.CircleTransform;
import app.dialog.DialogHelper;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.PrefsUtils;
import app.util.RegistrationHelper;
import app.util.LoginModeHelper;
import app.util.TextChangeWatcher;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbemex.burn.models.BasicInfoDataTransferModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class BasicInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public and created in onCreate, so it is null before onCreate runs.
     */
    public DialogHelper dialogHelper;
    /**
     * Tracks the password field's show/hide state; starts hidden, and every visiblePassword call
     * flips it.
     */
    private boolean passwordVisible = false;

    @BindView(R.id.edt_first_name) EditText edt_first_name;
    @BindView(R.id.edt_last_name) EditText edt_last_name;
    @BindView(R.id.edt_user_name) EditText edt_user_name;
    @BindView(R.id.edt_email) EditText edt_email;
    @BindView(R.id.edt_password) EditText edt_password;
    @BindView(R.id.tv_one) TextView tv_one;
    @BindView(R.id.tv_second) TextView tv_second;
    @BindView(R.id.tv_third) TextView tv_third;
    @BindView(R.id.tv_fourth) TextView tv_fourth;
    @BindView(R.id.tv_fifth) TextView tv_fifth;
    @BindView(R.id.tv_sixth) TextView tv_sixth;
    @BindView(R.id.tv_one_message) TextView tv_one_message;
    @BindView(R.id.tv_second_message) TextView tv_second_message;
    @BindView(R.id.tv_third_message) TextView tv_third_message;
    @BindView(R.id.tv_fourth_message) TextView tv_fourth_message;
    @BindView(R.id.tv_fifth_message) TextView tv_fifth_message;
    @BindView(R.id.tv_sixth_message) TextView tv_sixth_message;
    @BindView(R.id.edt_address_one) EditText edt_address_one;
    @BindView(R.id.edt_address_two) EditText edt_address_two;
    @BindView(R.id.edt_state) EditText edt_state;
    @BindView(R.id.edt_city) EditText edt_city;
    @BindView(R.id.edt_zipcode) EditText edt_zipcode;
    @BindView(R.id.edt_country) EditText edt_country;
    @BindView(R.id.edt_phone_number) EditText edt_phone_number;
    @BindView(R.id.tv_profile_pic_edit) TextView tv_profile_pic_edit;
    @BindView(R.id.tv_toolbar_title) TextView tv_toolbar_title;
    @BindView(R.id.v_basic_info) View v_basic_info;
    @BindView(R.id.btn_next) Button btn_next;
    @BindView(R.id.iv_tool_back) ImageView iv_tool_back;
    @BindView(R.id.iv_profile_pic) ImageView iv_profile_pic;
    @BindView(R.id.layout_password) View layout_password;
    @BindView(R.id.tv_password_icon) TextView tv_password_icon;
    @BindView(R.id.edt_select_location) EditText edt_select_location;

    /**
     * Read from the intent in loadIntentData and may be null; each use either checks for null or
     * passes it on to RegistrationHelper as it is.
     */
    private ConfigurationsModel configuration;
    /**
     * locations stays empty unless the configuration lists locations, so the location pick list
     * shows nothing to pick from by default.
     */
    private ArrayList<String> countries, locations;
    /**
     * Set from the country field only when the country or state field is clicked; the state lookup
     * uses the last value set, starting as the empty string.
     */
    private String selectedCountryCode = "";

    @OnClick(R.id.iv_tool_back)
    void navigateToBack() { onBackPressed(); }

    @OnClick(R.id.tv_profile_pic_edit)
    void navigateToCamera() { showPhotoDialog(); }

    /**
     * Order matters: views must be bound before anything touches them, and watchers are attached
     * before loadIntentData sets text, so prefilled state and location values pass through the
     * watchers too.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_info_activity);
        ButterKnife.bind(this);
        dialogHelper = new DialogHelper(this);
        countries = new RegistrationHelper().getCountryNames(this);
        locations = new ArrayList<>();
        setupClickListeners();
        setupTypefaceAndWatchers();
        loadIntentData();
    }

    /**
     * Must run after configuration-dependent setup is possible: it stores configuration first, so
     * setupLocationField, called from here, can read it.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        configuration = (ConfigurationsModel) intent.getSerializableExtra("configuration");
        String stateFromIntent = intent.getStringExtra("str_selected_state_name");
        String locationFromIntent = intent.getStringExtra("str_selected_loaction_name");
        // Intent values are applied only when non-empty, so a missing or blank extra leaves the
        // field as the layout defines it.
        if (!AppUtils.isNullOrEmpty(stateFromIntent)) edt_state.setText(stateFromIntent);
        // A location passed in takes priority; only without one is the field filled or made
        // pickable from the configuration.
        if (!AppUtils.isNullOrEmpty(locationFromIntent)) {
            edt_select_location.setText(locationFromIntent);
        } else { setupLocationField(); }
        // Without a configuration, field visibility stays as laid out.
        if (configuration != null)
            new RegistrationHelper().applyFieldVisibility(this, configuration,
                    edt_select_location, edt_first_name, edt_last_name, edt_email, edt_password,
                    edt_address_one, edt_address_two, edt_state, edt_city, edt_zipcode,
                    edt_country, edt_phone_number, edt_user_name);
    }

    /**
     * Chooses how the location field behaves from the number of configured locations: with 1, the
     * name is filled in and the drop-down arrow removed; with 2 or more, a tap opens a list.
     * Nothing changes when the configuration or its list is absent or empty.
     */
    private void setupLocationField() {
        if (configuration != null && configuration.getLocationsModels() != null
                && configuration.getLocationsModels().size() > 0) {
            locations = new RegistrationHelper().getLocationNames(configuration.getLocationsModels());
            // Example: if the configuration lists a single location, it is filled in and the field
            // shows no arrow, so the user never has to pick.
            if (locations.size() == 1) {
                edt_select_location.setText(locations.get(0));
                edt_select_location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (locations.size() > 1) { edt_select_location.setOnClickListener(this);
            } else { edt_select_location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); }
        }
    }

    /**
     * Sets fonts on the form and its six rule labels and message labels, themes the header and
     * attaches a watcher to every input. The watchers take the activity and the field, tying later
     * edits to that field.
     */
    private void setupTypefaceAndWatchers() {
        Typeface oswaldLight = AppUtils.getOswaldLightTypeface(this);
        edt_select_location.setTypeface(oswaldLight); edt_first_name.setTypeface(oswaldLight);
        edt_last_name.setTypeface(oswaldLight); edt_email.setTypeface(oswaldLight);
        edt_password.setTypeface(oswaldLight); edt_address_one.setTypeface(oswaldLight);
        edt_address_two.setTypeface(oswaldLight); edt_state.setTypeface(oswaldLight);
        edt_city.setTypeface(oswaldLight); edt_zipcode.setTypeface(oswaldLight);
        edt_country.setTypeface(oswaldLight); edt_phone_number.setTypeface(oswaldLight);
        edt_user_name.setTypeface(oswaldLight); tv_toolbar_title.setTypeface(oswaldLight);
        tv_password_icon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
        tv_toolbar_title.setText(AppUtils.getStringOrNull(this, R.string.str_basic_info));
        v_basic_info.setBackgroundColor(ColorUtils.getThemeColor(this));

        edt_select_location.addTextChangedListener(new TextChangeWatcher(this, edt_select_location));
        edt_first_name.addTextChangedListener(new TextChangeWatcher(this, edt_first_name));
        edt_last_name.addTextChangedListener(new TextChangeWatcher(this, edt_last_name));
        edt_user_name.addTextChangedListener(new TextChangeWatcher(this, edt_user_name));
        edt_email.addTextChangedListener(new TextChangeWatcher(this, edt_email));
        edt_password.addTextChangedListener(new TextChangeWatcher(this, edt_password));
        edt_address_one.addTextChangedListener(new TextChangeWatcher(this, edt_address_one));
        edt_address_two.addTextChangedListener(new TextChangeWatcher(this, edt_address_two));
        edt_state.addTextChangedListener(new TextChangeWatcher(this, edt_state));
        edt_city.addTextChangedListener(new TextChangeWatcher(this, edt_city));
        edt_zipcode.addTextChangedListener(new TextChangeWatcher(this, edt_zipcode));
        edt_country.addTextChangedListener(new TextChangeWatcher(this, edt_country));
        edt_phone_number.addTextChangedListener(new TextChangeWatcher(this, edt_phone_number));

        Typeface oswaldLightTf = AppUtils.getOswaldLightTypeface(this);
        tv_one.setTypeface(oswaldLightTf); tv_second.setTypeface(oswaldLightTf);
        tv_third.setTypeface(oswaldLightTf); tv_fourth.setTypeface(oswaldLightTf);
        tv_fifth.setTypeface(oswaldLightTf); tv_sixth.setTypeface(oswaldLightTf);
        tv_one_message.setTypeface(oswaldLightTf); tv_second_message.setTypeface(oswaldLightTf);
        tv_third_message.setTypeface(oswaldLightTf); tv_fourth_message.setTypeface(oswaldLightTf);
        tv_fifth_message.setTypeface(oswaldLightTf); tv_sixth_message.setTypeface(oswaldLightTf);

        // Password rules are shown only while the password field has focus
        edt_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) { if (LoginModeHelper.isSystemTypeTwo(BasicInfoActivity.this)) layout_password.setVisibility(View.VISIBLE); }
                else { layout_password.setVisibility(View.GONE); }
            }
        });
    }

    /**
     * Besides state and country taps, styles the next button, uses an icon font and circle
     * background for the edit label, and themes the avatar image.
     */
    private void setupClickListeners() {
        edt_state.setOnClickListener(this); edt_country.setOnClickListener(this);
        ButtonStyler.applyStyle(btn_next);
        tv_profile_pic_edit.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_profile_pic_edit.setBackground(AppUtils.createCircleDrawable(this));
        ColorUtils.applyTheme(this, iv_profile_pic);
    }

    /**
     * RegistrationHelper decides validity from the configuration and all the fields; nothing
     * happens when it returns false.
     */
    @OnClick(R.id.btn_next) void validateAndNavigateToNextScreen() {
        if (new RegistrationHelper().validateBasicInfo(BasicInfoActivity.this, configuration,
                edt_select_location, edt_first_name, edt_last_name, edt_email, edt_password,
                edt_address_one, edt_address_two, edt_state, edt_city, edt_zipcode,
                edt_country, edt_phone_number, btn_next, edt_user_name)) {
            // startActivity only queues the launch, so saveUserName still runs here and reads the
            // fields as they were validated.
            goToAdditionalInfo(); saveUserName();
        }
    }

    /**
     * Packs the fields into a transfer model and forwards the same configuration, so the next
     * screen sees the same field rules.
     */
    private void goToAdditionalInfo() {
        BasicInfoDataTransferModel transferModel = new RegistrationHelper().buildBasicInfo(
                this, configuration, edt_select_location, edt_first_name, edt_last_name,
                edt_email, edt_password, edt_address_one, edt_address_two, edt_state,
                edt_city, edt_zipcode, edt_country, edt_phone_number, edt_user_name);
        Intent additionalInfo = new Intent(this, AdditionalInfoActivity.class);
        additionalInfo.putExtra("basic_info", transferModel);
        additionalInfo.putExtra("configuration", configuration);
        startActivity(additionalInfo);
    }

    /**
     * Each tap flips passwordVisible: a null transformation shows plain text, a
     * PasswordTransformationMethod masks it again, and the icon text swaps to match. Both branches
     * reset the field border to the unselected style.
     */
    @OnClick(R.id.tv_password_icon) void visiblePassword() {
        if (!passwordVisible) { passwordVisible = true; edt_password.setTransformationMethod(null);
            tv_password_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_eye));
            AppUtils.setUnselectedBorder(edt_password, this);
        } else { passwordVisible = false; edt_password.setTransformationMethod(new PasswordTransformationMethod());
            tv_password_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_eye_visible));
            AppUtils.setUnselectedBorder(edt_password, this);
        }
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            // Reached only when setupLocationField registered this listener, which happens when
            // there are 2 or more locations.
            case R.id.edt_select_location:
                if (locations != null && locations.size() > 0)
                    AppUtils.showSpinnerDialog(this, "Home Location", locations, edt_select_location);
                break;
            case R.id.edt_country:
                // The code is worked out from the country already entered, before the list opens,
                // so it reflects the previous choice rather than the one about to be made.
                String selCountryName = edt_country.getText().toString().trim();
                if (!AppUtils.isNullOrEmpty(selCountryName))
                    selectedCountryCode = new RegistrationHelper().getCountryId(this, selCountryName);
                AppUtils.showSpinnerDialog(this, " Choose Country", countries, edt_country);
                break;
            case R.id.edt_state:
                // The country code is recomputed from the current country text; if that field is
                // blank, the code saved by an earlier click is reused.
                String countryForState = edt_country.getText().toString().trim();
                if (!AppUtils.isNullOrEmpty(countryForState))
                    selectedCountryCode = new RegistrationHelper().getCountryId(this, countryForState);
                ArrayList<String> states = new RegistrationHelper().getStateNames(this, selectedCountryCode);
                // States are sorted in place into natural string order before display; if none
                // exist, a message naming the entered country is shown instead.
                if (states.size() > 0) { Collections.sort(states); AppUtils.showSpinnerDialog(this, "Choose State", states, edt_state);
                } else { AppUtils.showDialog(BasicInfoActivity.this,
                            getResources().getString(R.string.str_no_states_available_for_counrty,
                                    edt_country.getText().toString())); }
                break;
        }
    }

    /**
     * Redraws the avatar each time the screen returns to the foreground, whenever the shared URI
     * has been set, including by another screen that writes the same static field.
     */
    @Override protected void onResume() {
        super.onResume();
        if (AppConstants.baseUri != null)
            Picasso.with(this).load(AppConstants.baseUri).resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(iv_profile_pic);
    }

    /**
     * Bottom-anchored, full-width dialog with a transparent window background; the back key closes
     * it, but a touch outside does not.
     */
    private void showPhotoDialog() {
        final Dialog dialog = new Dialog(BasicInfoActivity.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); dialog.setContentView(R.layout.dialog_more);
        dialog.getWindow().setGravity(Gravity.BOTTOM); dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true); dialog.setCanceledOnTouchOutside(false); dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button btn_camera = (Button) dialog.findViewById(R.id.btn_camera);
        btn_camera.setTypeface(AppUtils.getOswaldRegularTypeface(this), Typeface.BOLD);
        btn_camera.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            // Camera and gallery both open CameraActivity and differ only in the source extra;
            // request code 1 is the one onActivityResult accepts.
            Intent intent = new Intent(BasicInfoActivity.this, CameraActivity.class);
            intent.putExtra("INTENT_CAMERA_WHERE_FROM_KEY", "INTENT_PROFILE_PIC_CAMERA_KEY");
            startActivityForResult(intent, 1); dialog.dismiss();
        }});
        Button btn_gallery = (Button) dialog.findViewById(R.id.btn_gallery);
        btn_gallery.setTypeface(AppUtils.getOswaldRegularTypeface(this), Typeface.BOLD);
        btn_gallery.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            Intent intent = new Intent(BasicInfoActivity.this, CameraActivity.class);
            intent.putExtra("INTENT_CAMERA_WHERE_FROM_KEY", "INTENT_PROFILE_PIC_GALLERY_KEY");
            startActivityForResult(intent, 1); dialog.dismiss();
        }});
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setTypeface(AppUtils.getOswaldRegularTypeface(this), Typeface.BOLD);
        // cancel rather than dismiss, so a cancel listener set on the dialog would also run.
        btn_cancel.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { dialog.cancel(); }});
        dialog.show();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with data and request code 1 are used; the result code is not checked here.
        if (data != null && requestCode == 1) {
            // Stored in the shared static field so onResume can show the same picture again later.
            AppConstants.baseUri = data.getData();
            Picasso.with(this).load(AppConstants.baseUri).resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(iv_profile_pic);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the login identifier under "USER_NAME": the typed user name when LoginModeHelper
     * reports system type two or six, otherwise the email, each trimmed.
     */
    private void saveUserName() {
        if (LoginModeHelper.isSystemTypeTwoOrSix(this))
            PrefsUtils.saveString(this, "USER_NAME", edt_user_name.getText().toString().trim());
        else
            PrefsUtils.saveString(this, "USER_NAME", edt_email.getText().toString().trim());
    }
}
