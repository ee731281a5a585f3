/*
 * Collects the second page of sign-up details, registers the profile and then runs the follow-up
 * requests that finish onboarding. onCreate reads the configuration and basic-info extras, styles
 * the form and shows or hides fields according to the configuration. The Next button validates the
 * form and posts it to profile/new. Each server reply arrives in onResponse, which moves along a
 * fixed chain: registration, then login with the stored user name and the basic-info password,
 * then an optional profile image upload, then an optional GDPR post, and finally the dashboard.
 * The chosen picture's URI is kept in the static AppConstants.baseUri, which onActivityResult
 * writes and uploadProfileImage clears once it has read the file.
 */
package com.zalbemex.burn.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.util.AppConstants;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.LocationPrefs;
import app.util.PrefsUtils;
import app.util.ProfileFormHelper;
import app.util.LoginModeHelper;
import app.util.TextChangeWatcher;


import androidx.core.content.ContextCompat;

import app.camera.ImageUtils;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.GdprParser;
import app.response.LoginParser;
import app.response.RegistrationParser;
import app.response.UpdateImageParser;

import app.transform.CircleTransform;

import app.logging.AppLogger;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbemex.burn.models.BasicInfoDataTransferModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.GdprModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.UpdateImageModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as the click listener for the form's fields and as the ResponseListener for every request
 * it starts, so onResponse must tell the replies apart by their model type.
 */
public class AdditionalInfoActivity extends BaseActivity implements OnClickListener, ResponseListener {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.edt_hr_id)
    EditText edt_hr_id;
    @BindView(R.id.edt_select_bday)
    EditText edt_select_bday;
    @BindView(R.id.edt_select_weight)
    EditText edt_select_weight;
    @BindView(R.id.edt_select_gender)
    EditText edt_select_gender;
    @BindView(R.id.edt_select_shoe_size)
    EditText edt_select_shoe_size;
    @BindView(R.id.edt_screen_name)
    EditText edt_screen_name;
    @BindView(R.id.edt_emergency_name)
    EditText edt_emergency_name;
    @BindView(R.id.edt_refered_by)
    EditText edt_refered_by;
    @BindView(R.id.edt_emergency_phone_number)
    EditText edt_emergency_phone_number;
    @BindView(R.id.sw_shoes)
    Switch sw_shoes;
    @BindView(R.id.sw_email_updates)
    Switch sw_email_updates;
    @BindView(R.id.sw_terms_conditions)
    Switch sw_terms_conditions;
    @BindView(R.id.sw_zalbemex_by_mindbody)
    Switch sw_zalbemex_by_mindbody;
    @BindView(R.id.sw_want_participate_studio_performance)
    Switch sw_want_participate_studio_performance;
    @BindView(R.id.tv_zalbemex_by_mindbody)
    TextView tv_zalbemex_by_mindbody;
    @BindView(R.id.tv_want_participate_studio_performance)
    TextView tv_want_participate_studio_performance;
    @BindView(R.id.tv_shoes)
    TextView tv_shoes;
    @BindView(R.id.tv_email_updates)
    TextView tv_email_updates;
    @BindView(R.id.tv_terms_condition)
    TextView tv_terms_condition;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.tv_profile_pic_edit)
    TextView tv_profile_pic_edit;
    @BindView(R.id.iv_profile_pic)
    ImageView iv_profile_pic;
    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.v_add_info)
    View v_add_info;
    @BindView(R.id.ll_zalbemex_by_mindbody)
    LinearLayout ll_zalbemex_by_mindbody;
    @BindView(R.id.lly_shoes)
    LinearLayout lly_shoes;
    @BindView(R.id.lly_want_to_participate)
    LinearLayout lly_want_to_participate;
    /**
     * Filled from the "configuration" intent extra; it decides which fields and switches are shown
     * and whether the GDPR step runs.
     */
    private ConfigurationsModel configuration;
    /**
     * Decoded picture built only inside uploadProfileImage; it is not read anywhere else in this
     * class.
     */
    private Bitmap profileBitmap;
    /**
     * Base64 form of the uploaded PNG, kept so the UpdateImageModel branch of onResponse can store
     * it under NEW_IMAGE after the upload succeeds.
     */
    private String encodedImage;
    /**
     * Data entered on the previous screen; it supplies the password for login, the user name or
     * email for USER_NAME, and the location used to look up referral types.
     */
    private BasicInfoDataTransferModel basicInfo;
    /**
     * Shoe size choices loaded once in onCreate and reused every time the shoe size picker opens.
     */
    private ArrayList<String> shoeSizes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.additional_info_activity);
        ButterKnife.bind(this);
        // The shoe sizes come from a fresh helper instance, unlike most helper calls here, which
        // are static.
        shoeSizes = new ProfileFormHelper().getShoeSizeOptions();

        // tintSwitches must run before setClickListeners, because setClickListeners re-tints
        // sw_email_updates with the theme color and would be overwritten if the order were
        // reversed.
        tintSwitches();
        setupViews();
        // Must precede setupReferredBy, which reads both configuration and basicInfo.
        loadIntentData();
        setupReferredBy();
        setClickListeners();

    }

    private void loadIntentData() {
        Intent intent = getIntent();
        configuration = (ConfigurationsModel) intent.getSerializableExtra("configuration");
        // Dereferences configuration at once, so the "configuration" extra has to be present when
        // this screen starts.
        if (configuration.isGDPROPTIN()) {
            ll_zalbemex_by_mindbody.setVisibility(View.VISIBLE);
            // The GDPR row and its switch are shown or hidden together. continueAfterGdpr also
            // reads the switch, so a hidden switch is never checked by the user.
            sw_zalbemex_by_mindbody.setVisibility(View.VISIBLE);
        } else {
            ll_zalbemex_by_mindbody.setVisibility(View.GONE);
            sw_zalbemex_by_mindbody.setVisibility(View.GONE);
        }
        basicInfo = (BasicInfoDataTransferModel) intent
                .getSerializableExtra("basic_info");
    }

    /**
     * Second step of the chain, called only after a successful registration. It logs in with the
     * USER_NAME just saved to preferences and the password from basicInfo. The reply arrives as a
     * LoginModel in onResponse.
     */
    private void login() {
        LoginParser parser = new LoginParser();
        JSONObject JObject = null;
        // If a put fails, the error is only logged and the request is still sent with whatever
        // keys were already added.
        try {
            JObject = new JSONObject();
            JObject.put("USERNAME",
                    PrefsUtils.getString(this, "USER_NAME"));
            JObject.put("PASSWORD", basicInfo.getmPassword());
        } catch (Exception e) {
            AppLogger.error("Exception while parsing login object");
        }
        // appendPath percent-encodes each segment, so the multilocation id from preferences is
        // escaped before it goes into the URL.
        String url = ApiConfig.baseUri.buildUpon()
                .appendPath(AppConstants.webUrl).appendPath("login")
                .appendPath(PrefsUtils.getString(this, "KEY_MULTILOCATION_ID")).toString();

        ApiRequestTask task = new ApiRequestTask(this,
                getString(R.string.please_wait), true,
                url, JObject, APIConstants.REQUEST_TYPE.POST, this, parser, false);
        AppUtils.executeAsyncTask(task);
    }

    /**
     * Last step of every successful path. It passes the configuration on to DashboardActivity and
     * finishes this screen so back does not return to the form.
     */
    @SuppressWarnings("unused")
    private void navigateToDashboard() {
        // The looked-up studio name is read but not used further.
        LocationsModel selectedStudio = LocationPrefs.getLocation(this,
                configuration.getFacilityid());
        if (selectedStudio != null) {
            String studioName = selectedStudio.getName();
        }
        Intent intent = new Intent(this, DashboardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("configuration", configuration);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Registration starts only if ProfileFormHelper.validateFields returns true; otherwise the
     * user stays on the form with no request sent.
     */
    private void submitForm() {
        boolean isAllGood = ProfileFormHelper.validateFields(
                this,
                configuration,
                edt_hr_id,
                edt_select_bday,
                edt_select_weight,
                edt_select_gender,
                edt_select_shoe_size,
                edt_screen_name,
                edt_emergency_name,
                edt_refered_by,
                edt_emergency_phone_number,
                sw_terms_conditions
        );

        if (isAllGood) {
            registerProfile();
        }
    }

    /**
     * Only these five views send clicks to onClick through this call. The referral field case in
     * onClick depends on clicks being routed to this activity some other way.
     */
    private void setClickListeners() {

        btn_next.setOnClickListener(this);
        edt_select_bday.setOnClickListener(this);
        edt_select_gender.setOnClickListener(this);
        tv_terms_condition.setOnClickListener(this);
        edt_select_shoe_size.setOnClickListener(this);
        edt_hr_id.setOnClickListener(this);

        // Apply colors
        AppUtils.tintSwitch(ColorUtils.getThemeColor(this), sw_email_updates);

        // Each toggle listener links a switch to the field it governs, such as shoe size to the
        // shoes switch and screen name to the performance switch.
        ProfileFormHelper.setToggleListener(this, sw_shoes, edt_select_shoe_size);
        ProfileFormHelper.setToggleListener(this, sw_want_participate_studio_performance, edt_screen_name);
        ProfileFormHelper.setSwitchColorListener(this, sw_email_updates);
        ProfileFormHelper.setSwitchColorListener(this, sw_terms_conditions);
        ProfileFormHelper.setSwitchColorListener(this, sw_zalbemex_by_mindbody);

    }

    /**
     * Runs only from the LoginModel branch when a picture was chosen. It decodes the file at the
     * URI's path, converts it to a Base64 PNG and posts it to profile/<profileId>/updateimage. The
     * reply arrives as an UpdateImageModel.
     */
    private void uploadProfileImage() {
        profileBitmap = ImageUtils.decodeSampledFile(this,
                AppConstants.baseUri.getPath());
        // Clears the shared URI straight after decoding, so setupViews on a later screen or a
        // repeated login reply will not show or upload the same picture again.
        AppConstants.baseUri = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        profileBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Base64.DEFAULT wraps lines with newline characters, and the server receives the string
        // in that form.
        encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("base64string", encodedImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateImageParser parser = new UpdateImageParser();
        // Built by plain concatenation, unlike the Uri builders used for login and GDPR, so the
        // profile id is inserted without escaping.
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/"
                + PrefsUtils.getProfileId(this) + "/updateimage";

        ApiRequestTask task = new ApiRequestTask(this,
                AppUtils.getStringOrNull(this, R.string.please_wait), true,
                url, params, APIConstants.REQUEST_TYPE.POST, this, parser);
        AppUtils.executeAsyncTask(task);

    }

    /**
     * Applies fonts, the toolbar title, button and background styling, and loads any previously
     * chosen picture before attaching the field watchers.
     */
    private void setupViews() {
        Typeface font = AppUtils.getOswaldLightTypeface(this);

        // Set font for all EditTexts
        edt_hr_id.setTypeface(font);
        edt_select_bday.setTypeface(font);
        edt_select_weight.setTypeface(font);
        edt_select_gender.setTypeface(font);
        edt_select_shoe_size.setTypeface(font);
        edt_screen_name.setTypeface(font);
        edt_emergency_name.setTypeface(font);
        edt_refered_by.setTypeface(font);
        edt_emergency_phone_number.setTypeface(font);

        // Set font for all TextViews
        tv_email_updates.setTypeface(font);
        tv_shoes.setTypeface(font);
        tv_terms_condition.setTypeface(font);
        tv_zalbemex_by_mindbody.setTypeface(font);
        tv_want_participate_studio_performance.setTypeface(font);
        tv_toolbar_title.setTypeface(font);
        tv_toolbar_title.setText(AppUtils.getStringOrNull(this, R.string.str_additional_info));

        // Button styling
        ButtonStyler.applyStyle(btn_next);

        // Background
        v_add_info.setBackgroundColor(ColorUtils.getThemeColor(this));

        // Profile image styling
        ColorUtils.applyTheme(this, iv_profile_pic);
        // A URI left over from an earlier pick is loaded here, so a picture chosen before a
        // configuration change still appears when the screen is recreated.
        if (AppConstants.baseUri != null) {
            // Resizes to 400 by 400, center-crops and circles the image, and shows the placeholder
            // until loading finishes.
            Picasso.with(this)
                    .load(AppConstants.baseUri)
                    .resize(400, 400)
                    .centerCrop()
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.user_pic_place_holder)
                    .into(iv_profile_pic);
        }

        // Edit icon styling
        tv_profile_pic_edit.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_profile_pic_edit.setBackground(AppUtils.createCircleDrawable(this));

        // Text change watchers
        addValidationWatchers();
    }

    /**
     * Attaches one TextChangeWatcher per field. The phone number field gets two, so its watcher
     * logic runs twice for each edit.
     */
    private void addValidationWatchers() {
        edt_hr_id.addTextChangedListener(new TextChangeWatcher(this, edt_hr_id));
        edt_select_bday.addTextChangedListener(new TextChangeWatcher(this, edt_select_bday));
        edt_select_weight.addTextChangedListener(new TextChangeWatcher(this, edt_select_weight));
        edt_select_gender.addTextChangedListener(new TextChangeWatcher(this, edt_select_gender));
        edt_select_shoe_size.addTextChangedListener(new TextChangeWatcher(this, edt_select_shoe_size));
        edt_screen_name.addTextChangedListener(new TextChangeWatcher(this, edt_screen_name));
        edt_emergency_name.addTextChangedListener(new TextChangeWatcher(this, edt_emergency_name));
        edt_refered_by.addTextChangedListener(new TextChangeWatcher(this, edt_refered_by));
        edt_emergency_phone_number.addTextChangedListener(new TextChangeWatcher(this, edt_emergency_phone_number));
        edt_emergency_phone_number.addTextChangedListener(new TextChangeWatcher(this, edt_emergency_phone_number));
    }

    /**
     * Gives all five switches the border color as their starting tint. Color listeners and the
     * theme tint set in setClickListeners can change it later.
     */
    private void tintSwitches() {
        int color = ContextCompat.getColor(this, R.color.border_et_select);

        AppUtils.tintSwitch(color, sw_email_updates);
        AppUtils.tintSwitch(color, sw_shoes);
        AppUtils.tintSwitch(color, sw_terms_conditions);
        AppUtils.tintSwitch(color, sw_zalbemex_by_mindbody);
        AppUtils.tintSwitch(color, sw_want_participate_studio_performance);
    }

    /**
     * Applies configuration-driven visibility to the form, then decides whether the referral field
     * is a dropdown or free text.
     */
    private void setupReferredBy() {
        // Only the visibility step is guarded. The referral lookup below still passes
        // configuration and dereferences basicInfo without a check.
        if (configuration != null) {
            ProfileFormHelper.applyFieldVisibility(
                    this,
                    this,
                    configuration,
                    edt_hr_id,
                    edt_select_bday,
                    edt_select_weight,
                    edt_select_gender,
                    edt_select_shoe_size,
                    edt_screen_name,
                    edt_emergency_name,
                    edt_refered_by,
                    edt_emergency_phone_number,
                    lly_shoes,
                    lly_want_to_participate,
                    sw_want_participate_studio_performance,
                    sw_shoes
            );
        }

        ArrayList<String> referred = ProfileFormHelper.getReferralTypes(configuration, basicInfo.getmLocation());
        // An empty list makes the field free text: it becomes editable and loses its arrow. A null
        // or non-empty list leaves it as a dropdown with the down arrow.
        if (referred != null && referred.size() == 0) {
            edt_refered_by.setFocusableInTouchMode(true);
            edt_refered_by.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            edt_refered_by.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.icon_down_arrow),
                    null
            );
        }
    }

    /**
     * Shows a bottom-anchored sheet with camera, gallery and cancel buttons. Both picker buttons
     * open CameraActivity with request code 1 and differ only in the extra they send.
     */
    @SuppressWarnings("deprecation")
    private void showImagePickerDialog() {
        final Dialog dialog = new Dialog(this);
        // The window animation is set on the dialog's window attributes before the content view is
        // set.
        dialog.getWindow().getAttributes().windowAnimations = R.style
                .DialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_more);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        dialog.setCancelable(true);
        // Back can dismiss the sheet, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        Button btn_camera = dialog.findViewById(R.id.btn_camera);
        btn_camera.setTypeface(AppUtils.getOswaldRegularTypeface(this), Typeface.BOLD);
        btn_camera.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdditionalInfoActivity.this,
                        CameraActivity.class);
                intent.putExtra("INTENT_CAMERA_WHERE_FROM_KEY",
                        "INTENT_PROFILE_PIC_CAMERA_KEY");
                startActivityForResult(intent, 1);
                dialog.dismiss();
            }
        });
        Button btn_gallery = dialog.findViewById(R.id.btn_gallery);
        btn_gallery.setTypeface(AppUtils.getOswaldRegularTypeface(this), Typeface.BOLD);
        btn_gallery.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdditionalInfoActivity.this,
                        CameraActivity.class);
                intent.putExtra("INTENT_CAMERA_WHERE_FROM_KEY",
                        "INTENT_PROFILE_PIC_GALLERY_KEY");
                startActivityForResult(intent, 1);
                dialog.dismiss();
            }
        });
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setTypeface(AppUtils.getOswaldRegularTypeface(this), Typeface.BOLD);
        btn_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Handles the picture picked through the sheet. The resultCode is not checked, so any result
     * that carries data is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data != null) {
            // Request code 1 is shared by the camera and gallery launches, so both paths end here.
            if (requestCode == 1) {
                // Storing the URI in the static field is what later makes the LoginModel branch
                // upload the picture.
                AppConstants.baseUri = data.getData();
                Picasso.with(AdditionalInfoActivity.this)
                        .load(AppConstants.baseUri)
                        .resize(400, 400)
                        .centerCrop()
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.user_pic_place_holder)
                        .into(iv_profile_pic);

            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick
    void navigateToBack() {
        // Delegates to onBackPressed so leaving this way matches the system back key.
        onBackPressed();
    }

    @OnClick
    void navigateToCamera() {
        showImagePickerDialog();
    }

    /**
     * Routes field taps to their pickers. Each picker dialog writes the chosen value into the
     * field it is given.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                submitForm();
                break;
            case R.id.edt_select_shoe_size:
                // The picker only opens when there is at least one size; an empty list means the
                // tap does nothing.
                if (shoeSizes != null && shoeSizes.size() > 0) {
                    AppUtils.showSpinnerDialog(this, "Choose Shoe Size", shoeSizes,
                            edt_select_shoe_size);
                }
                break;
            case R.id.tv_terms_condition:
                ProfileFormHelper.showTermsDialog(this, configuration);
                break;
            case R.id.edt_hr_id:
                ProfileFormHelper helper = new ProfileFormHelper();
                helper.showDeviceDialog(this, edt_hr_id);
                break;
            case R.id.edt_refered_by:
                // Looks up referral types again on each tap. An empty or null list makes the field
                // editable instead of opening a picker.
                ArrayList<String> refList = ProfileFormHelper.getReferralTypes(configuration, basicInfo.getmLocation());
                if (refList != null && refList.size() > 0) {
                    AppUtils.showSpinnerDialog(this, "Referred By", refList, edt_refered_by);
                } else {
                    edt_refered_by.setFocusableInTouchMode(true);
                }
                break;
            case R.id.edt_select_bday:
                AppUtils.showDatePicker(this, getString(R.string.str_bday), edt_select_bday);
                break;
            case R.id.edt_select_gender:
                ProfileFormHelper genderHelper = new ProfileFormHelper();
                ArrayList<String> genderList = genderHelper.getGenderOptions();
                if (genderList != null && genderList.size() > 0) {
                    AppUtils.showSpinnerDialog(this, "Gender", genderList, edt_select_gender);
                }
                break;
        }
    }

    /**
     * Moves the onboarding chain forward one step per reply. Registration and login replies are
     * matched by exact class, so a subclass of either model would fall through unhandled; the
     * image and GDPR replies use instanceof.
     */
    @Override
    public void onResponse(Model model) {
        if (model != null) {
            if (model.getClass().equals(RegistrationModel.class)) {
                RegistrationModel regModel = (RegistrationModel) model;
                // On success this saves sign-up flags and USER_NAME and then calls login(), which
                // reads that USER_NAME back from preferences, so the save must happen first.
                if (regModel.isSuccess()) {
                    PrefsUtils.saveString(this, "iSAppSignInOrSignup",
                            "done");
                    PrefsUtils.saveBoolean(this, "PUSHALLOWED",
                            true);
                    // In system types two or six the user name is the login id; in any other type
                    // the email is used instead.
                    if (LoginModeHelper.isSystemTypeTwoOrSix(this)) {
                        PrefsUtils.saveString(this, "USER_NAME",
                                basicInfo.getmUser_name());
                    } else {
                        PrefsUtils.saveString(this, "USER_NAME",
                                basicInfo.getmEmail());
                    }
                    login();
                } else {
                    AppUtils.showDialog(this, model.getMessage());
                }

            } else if (model instanceof UpdateImageModel) {
                // Saves the encoded image and the server URL, shows the registration success
                // message and then moves on to the GDPR step.
                PrefsUtils.saveString(this, "NEW_IMAGE", encodedImage);
                AppUtils.showDialog(this, getString(R.string.registration_success));
                PrefsUtils.saveString(this,
                        "PROFILE_IMAGE",
                        ((UpdateImageModel) model).getUrl());
                continueAfterGdpr();
            } else if (model instanceof GdprModel) {
                // navigateToDashboard calls finish(), but finish only schedules teardown, so the
                // GDPR acceptance flag below is still written.
                navigateToDashboard();
                PrefsUtils.saveBoolean(this, "IS_GDPR_ACCEPTANCE",
                        true);
            } else if (model.getClass().equals(LoginModel.class)) {
                if (!model.isSuccess()) {
                    AppUtils.showDialog(this, model.getMessage());
                } else if (AppConstants.baseUri != null) {
                    uploadProfileImage();
                } else {
                    AppUtils.showDialog(this, model.getMessage());
                    continueAfterGdpr();
                }
            }
        }

    }

    /**
     * First request of the chain, called only after validation passes. It posts the form built
     * from the fields and basicInfo; the reply arrives as a RegistrationModel.
     */
    public void registerProfile() {
        JSONObject params = ProfileFormHelper.buildUserParams(
                this,
                edt_hr_id,
                edt_select_bday,
                edt_select_weight,
                edt_select_gender,
                edt_select_shoe_size,
                edt_screen_name,
                edt_emergency_name,
                edt_refered_by,
                edt_emergency_phone_number,
                sw_shoes,
                sw_email_updates,
                sw_want_participate_studio_performance,
                basicInfo
        );

        RegistrationParser parser = new RegistrationParser();

        String deviceId = edt_hr_id.getText().toString();
        String query = "";
        // A device id adds a query string. For example, id 1234 with device type "A B" gives
        // "?DEVICEID=1234&DEVICETYPE=A%20B". An empty id leaves the URL ending at profile/new.
        if (!AppUtils.isNullOrEmpty(deviceId)) {
            query = "?DEVICEID=" + deviceId
                    + "&DEVICETYPE="
                    + AppConstants.deviceType.replace(" ", "%20");
        }
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/new" + query;

        ApiRequestTask task = new ApiRequestTask(
                this, AppUtils.getStringOrNull(this, R.string.please_wait), true,
                url, params, APIConstants.REQUEST_TYPE.POST,
                this, parser, false);
        AppUtils.executeAsyncTask(task);
    }

    /**
     * Final request step. The GDPR post runs only when the configuration opts in and the user
     * checked the switch; otherwise the dashboard opens right away.
     */
    private void continueAfterGdpr() {
        if (configuration.isGDPROPTIN() &&
                sw_zalbemex_by_mindbody.isChecked()) {
            // With no network this branch does nothing, so the user stays on this screen with no
            // dashboard and no message.
            if (AppUtils.isNetworkAvailable((this))) {
                GdprParser parser = new GdprParser();
                String url = Uri.parse(ApiConfig.baseUrl)
                        .buildUpon()
                        .appendPath(AppConstants.webUrl)
                        .appendPath("profile")
                        .appendPath(PrefsUtils.getProfileId(AdditionalInfoActivity.this))
                        .appendPath("gdpr")
                        .build()
                        .toString();
                // The GDPR request has no body. Its reply, a GdprModel, is what finally opens the
                // dashboard.
                ApiRequestTask apiRequest = new ApiRequestTask(
                        this,
                        AppUtils.getStringOrNull(this, R.string.please_wait),
                        true,
                        url,
                        null,
                        APIConstants.REQUEST_TYPE.POST,
                        this,
                        parser
                );
                AppUtils.executeAsyncTask(apiRequest);
            }
        } else {
            navigateToDashboard();
        }
    }
}
