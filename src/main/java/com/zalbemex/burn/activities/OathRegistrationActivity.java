/*
 * Runs sign-up in one of two modes picked by the isFromMoso extra, and both modes use the same
 * field validation. Every server reply reaches onResponse, which dispatches on the model type and
 * starts the next step. A registration reply with the success phrase triggers loginAfterRegister.
 * A successful login saves session values and then either uploads the picked picture or opens the
 * dashboard, and the upload reply opens the dashboard. The picked picture's URI is passed through
 * the static AppConstants.baseUri, which onActivityResult sets and uploadProfileImage clears.
 */
package com.zalbemex.burn.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.Uri.Builder;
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import app.camera.ImageUtils;

import app.network.ApiRequestTask;
import app.network.ResponseListener;

import app.response.CreateAccountResponseParser;
import app.response.ForgotUserNameParser;
import app.response.LoginParser;
import app.response.MosoAccountParser;
import app.response.UpdateImageParser;

import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.ConfigCache;
import app.util.PrefsUtils;
import app.util.ProfileFormHelper;
import app.util.LoginModeHelper;

import com.zalbemex.burn.models.CreateABCAccountModel;
import com.zalbemex.burn.models.ForgotUserNameModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.MosoAccountModel;
import com.zalbemex.burn.models.UpdateImageModel;
import com.zalbemex.burn.utils.APIConstants.REQUEST_TYPE;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;


import java.io.ByteArrayOutputStream;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.transform.CircleTransform;

/**
 * Serves as the click listener for the submit button and the profile-picture text. It is also the
 * ResponseListener handed to every ApiRequestTask it starts, so all request results come back to
 * onResponse.
 */
public class OathRegistrationActivity extends BaseActivity
        implements OnClickListener, ResponseListener {

    // EditText
    private EditText usernameEdit, passwordEdit, confirmPasswordEdit,
            barcodeEdit, agreementNumberEdit;

    // ImageView
    private ImageView profileImageView;

    /**
     * In the Moso flow its text switches to the forgot-barcode string, but a click always opens
     * the email dialog from showForgotAgreementDialog.
     */
    private TextView forgotAgreementText;
    /**
     * Shown only while the password field has focus and LoginModeHelper.isSystemTypeTwo is true;
     * it is hidden whenever that field loses focus.
     */
    private View passwordLayout;

    // General
    private Bitmap profileBitmap;
    /**
     * Base64 text of the picked picture as PNG, set in uploadProfileImage and kept so the upload
     * reply can store it under NEW_IMAGE.
     */
    private String profileImageBase64;
    /**
     * Taken from the str_selected_loaction_id extra and null when that extra is absent; the forgot
     * dialog sends it as LocationID.
     */
    private String locationId;

    /**
     * Assigned only in bindViews when terms are displayed; validateInputs reads it only under the
     * same isTermsDisplayed check.
     */
    private Switch termsSwitch;
    /**
     * False unless the isFromMoso extra sets it. It decides which submit flow runs and whether the
     * agreement number is required.
     */
    private boolean isFromMoso;

    //<editor-fold desc="Call Back of the API" remarks = "">

    @Override
    public void onResponse(Model model) {
        // A null model is ignored; otherwise at most one branch runs, chosen by the model's type.
        if (model != null) {
            if (model instanceof CreateABCAccountModel) {
                CreateABCAccountModel abcModel = (CreateABCAccountModel) model;
                AppUtils.showToast(this, "" + abcModel.getMessage());
                // A failed create-account reply gets only the toast above. On success the message
                // text decides: the success phrase starts automatic login, and any other text is
                // also shown as a dialog.
                if (abcModel.isSuccess()) {
                    if (abcModel.getMessage().contains("You have registered!")) {
                        loginAfterRegister();
                    } else {
                        AppUtils.showDialog(this, abcModel.getMessage());
                    }
                }
            } else if (model instanceof MosoAccountModel) {
                MosoAccountModel mosoAccountModel = (MosoAccountModel) model;
                String message = mosoAccountModel.getMessage();
                // Unlike the branch above, isSuccess is not checked here, so the message text
                // alone decides between automatic login and a dialog.
                if (message.contains("You have registered!")) {
                    loginAfterRegister();
                } else {
                    AppUtils.showDialog(this, message);
                }
            } else if (model.getClass().equals(LoginModel.class)) {
                LoginModel loginModel = (LoginModel) model;
                if (loginModel.isSuccess()) {
                    AppUtils.showToast(this, model.getMessage());
                    PrefsUtils.saveString(this, "iSAppSignInOrSignup",
                            "done");
                    PrefsUtils.saveString(this, "USER_NAME",
                            usernameEdit.getText().toString().trim());
                    // These preferences are saved before uploadProfileImage runs, because its URL
                    // is built from the profile id stored here.
                    PrefsUtils.saveProfileId(this, loginModel.getProfileid());
                    PrefsUtils.saveBoolean(this, "PUSHALLOWED", true);
                    AppUtils.saveBirthdate(loginModel, this);
                    // A non-null URI means a picture was picked in onActivityResult. In that case
                    // the dashboard opens only after the upload reply; otherwise it opens
                    // immediately.
                    if (AppConstants.baseUri != null) {
                        uploadProfileImage();
                    } else {
                        AppUtils.showToast(this, model.getMessage());
                        startActivity(new Intent(this, DashboardActivity.class));
                        finish();
                    }
                } else {
                    AppUtils.showToast(this,
                            "Oops! The email and password do not match");
                }
            } else if (model instanceof ForgotUserNameModel) {
                ForgotUserNameModel forgotUserNameModel = (ForgotUserNameModel) model;
                AppUtils.showDialog(this, forgotUserNameModel.getMessage());
            }


            else if (model instanceof UpdateImageModel) {
                // The Base64 string kept from uploadProfileImage and the URL from the reply are
                // both saved before the dashboard opens.
                PrefsUtils.saveString(this,
                        "NEW_IMAGE", profileImageBase64);
                AppUtils.showToast(this, "You have successfully registered.");
                PrefsUtils.saveString(this, "PROFILE_IMAGE", ((UpdateImageModel) model).getUrl());
                // go to dashboard when image uploaded
                startActivity(new Intent(this, DashboardActivity.class));
                finish();
            }
        }
    }


//</editor-fold>

    //<editor-fold desc="Resetting the field backgrounds to the unselected state" remarks = "">

    private void resetFieldBackgrounds() {
        // Removes any red border that showFieldError left from an earlier attempt, so only the
        // field that fails this time gets marked.
        usernameEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.boder_et_un_select));
        passwordEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.boder_et_un_select));
        confirmPasswordEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.boder_et_un_select));
        barcodeEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.boder_et_un_select));
        agreementNumberEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.boder_et_un_select));

    }


//</editor-fold>

    //<editor-fold desc="Forgot agreement number dialog" remarks = "">

    /**
     * Invoked from forgot account when it is clicked
     */
    private void showForgotAgreementDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_forgot_agreement);
        LayoutParams lp = new LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            // Copying the current attributes first means only width and height change; if there is
            // no window, nothing is applied.
            lp.copyFrom(window.getAttributes());
        }
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        if (window != null) {
            window.setAttributes(lp);
        }
        dialog.setCancelable(true);

        // The dialog layout's register and cancel ids act as the send and cancel buttons.
        Button send_btn = (Button) dialog.findViewById(R.id.btn_register);
        Button cancel_btn = (Button) dialog.findViewById(R.id.btn_cancel);

        TextView header_txt = (TextView) dialog.findViewById(R.id.txt_heading);
        final EditText emailEdit = (EditText) dialog.findViewById(R.id.edt_forgot_edit);

        emailEdit.setHint("Enter Email Address");
        header_txt.setBackgroundColor(ColorUtils.getThemeColor(this));
        header_txt.setTextColor(ContextCompat.getColor(this, R.color.white));
        ButtonStyler.applyStyle(send_btn);
        ButtonStyler.applyStyle(cancel_btn);

        header_txt.setTypeface(AppUtils.getOswaldLightTypeface(this));
        emailEdit.setTypeface(AppUtils.getOswaldLightTypeface(this));

        send_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Blank or whitespace-only input shows a toast and sends no request.
                if (!AppUtils.isNullOrEmpty(emailEdit.getText().toString()
                        .trim())) {

                    String emailId = emailEdit.getText().toString().trim();
                    emailId = emailId.replace(" ", "%20");
                    ForgotUserNameParser parser = new ForgotUserNameParser();

                    // The email and location go in the query string with a null POST body. The
                    // reply becomes a ForgotUserNameModel, which onResponse shows as a dialog.
                    Builder urlBuilder = ApiConfig.baseUri
                            .buildUpon().appendPath(AppConstants.webUrl)
                            .appendPath("RetrieveAccountABC")
                            .appendQueryParameter("LocationID", locationId)
                            .appendQueryParameter("Email", emailId);

                    AppUtils.executeAsyncTask(new ApiRequestTask(OathRegistrationActivity.this, AppUtils.getStringOrNull(OathRegistrationActivity.this, R.string.please_wait), true, urlBuilder.toString(), null, REQUEST_TYPE.POST, OathRegistrationActivity.this, parser, false));

                } else {
                    AppUtils.showToast(OathRegistrationActivity.this, "Please Enter Email or UserName");
                }

            }
        });

        cancel_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


//</editor-fold>

    private void readIntentExtras() {

        Intent intent = getIntent();
        // Each extra is read only when it is present, so a missing key leaves the field defaults
        // in place.
        if (intent.hasExtra("str_selected_loaction_id")) {
            locationId = intent.getStringExtra("str_selected_loaction_id");
        }
        if (intent.hasExtra("isFromMoso")) {

            // The Moso flow fills in the username from email_id and hides the agreement number,
            // and validateInputs then skips that field.
            isFromMoso = intent.getBooleanExtra("isFromMoso", false);
            String emailId = intent.getStringExtra("email_id");
            usernameEdit.setText(emailId);
            agreementNumberEdit.setVisibility(View.GONE);
            forgotAgreementText.setText(AppUtils.getStringOrNull(this, R.string.forgot_barcode));
        } else
            agreementNumberEdit.setVisibility(View.VISIBLE);
    }

    //<editor-fold desc="Parameter for Sending the registation information" remarks = "">

    private JSONObject buildRegisterParams() {
        // All values are trimmed. registerMotionSoft reads them back with optString to build query
        // parameters and does not send this object as a body.
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("username", usernameEdit.getText()
                    .toString().trim());
            paramObj.put("password", passwordEdit.getText()
                    .toString().trim());
            paramObj.put("confirmpassword",
                    confirmPasswordEdit.getText().toString().trim());
            paramObj.put("barcode", barcodeEdit.getText()
                    .toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramObj;
    }


//</editor-fold>

    //<editor-fold desc="Parameter for Creating a new Account" remarks = "">

    private JSONObject buildCreateAccountParams() {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("username", usernameEdit.getText()
                    .toString().trim());
            paramObj.put("password", passwordEdit.getText()
                    .toString().trim());
            paramObj.put("confirmpassword",
                    confirmPasswordEdit.getText().toString().trim());
            // The form binds no middle-initial field, so an empty string is sent.
            paramObj.put("middleInitial", "");
            paramObj.put("agreementNumber", agreementNumberEdit
                    .getText().toString().trim());
            paramObj.put("barcode", barcodeEdit.getText()
                    .toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramObj;
    }


//</editor-fold>

    //<editor-fold desc="Validating the field" remarks = "">

    private boolean validateInputs() {
        // Checks run top to bottom and stop at the first failure, which is marked red, focused and
        // explained in a dialog before false is returned. For example, in the Moso flow with an
        // empty barcode and an empty username, the agreement check is skipped and only the barcode
        // is flagged. The password match compares the untrimmed texts.
        if (!isFromMoso && AppUtils.isNullOrEmpty(agreementNumberEdit.getText().toString()))
            showFieldError(getString(R.string.enter_agreement_number),
                    agreementNumberEdit);
        else if (AppUtils.isNullOrEmpty(barcodeEdit.getText().toString()))
            showFieldError(getString(R.string.enter_barcode), barcodeEdit);
        else if (AppUtils.isNullOrEmpty(usernameEdit.getText().toString()))
            showFieldError(getString(R.string.enter_user_name),
                    usernameEdit);
        else if (AppUtils.isNullOrEmpty(passwordEdit.getText().toString()))
            showFieldError(getString(R.string.enter_password),
                    passwordEdit);
        else if (!passwordEdit
                .getText()
                .toString()
                .equals(confirmPasswordEdit.getText().toString()))
            showFieldError(getString(R.string.password_not_same),
                    confirmPasswordEdit);
        else if (isTermsDisplayed() && !termsSwitch.isChecked())
            showFieldError(getString(R.string.str_pls_tc), termsSwitch);
        else
            return true;
        // Every failing branch falls through to here; only the final else returns true.
        return false;
    }


//</editor-fold>

    //<editor-fold desc="OnTermAndCondition show the popup with the termAndConditions" remarks = "">

    private void onTermsClick(View v) {
        // Its parameter list matches View.OnClickListener so it can be attached as
        // this::onTermsClick; the terms text comes from the cached configuration.
        ProfileFormHelper.showTermsDialog(this, ConfigCache.getConfiguration(this));
    }


//</editor-fold>

    //<editor-fold desc="Uploading the upload profile image" remarks = "">

    private void uploadProfileImage() {

        // Decodes the file at the picked URI's path and then clears the shared URI, so a later
        // login in the same process does not upload the same picture again.
        profileBitmap = ImageUtils.decodeSampledFile(this, AppConstants.baseUri.getPath());
        AppConstants.baseUri = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect, and Base64.DEFAULT inserts
        // line breaks into the encoded text.
        profileBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        profileImageBase64 = Base64.encodeToString(baos.toByteArray(),
                Base64.DEFAULT);

        JSONObject paramObjs = null;

        try {
            paramObjs = new JSONObject();
            paramObjs.put("base64string", profileImageBase64);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateImageParser updateImageParser = new UpdateImageParser();
        // For example, profile id 42 gives baseUrl + apiPath + profile/42/updateimage, using the
        // id saved in the login branch of onResponse just before this call.
        String updatePic = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/"
                + PrefsUtils.getProfileId(this) + "/updateimage";

        // The reply arrives as an UpdateImageModel, and its branch in onResponse opens the
        // dashboard and finishes this activity.
        AppUtils.executeAsyncTask(new ApiRequestTask(this, AppUtils.getStringOrNull(this, R.string.please_wait), true, updatePic, paramObjs, REQUEST_TYPE.POST, this, updateImageParser));
    }


//</editor-fold>

    //<editor-fold desc="Account Creation" remarks = "">

    /*****************************************
     * ACCOUNT CREATION RELATED STUFF
     */
    private void submitAccountCreation() {


        // Borders are reset before validating, so a field fixed since the last attempt no longer
        // shows red.
        resetFieldBackgrounds();
        if (validateInputs())
            createAbcAccount();
    }

    private void createAbcAccount() {
        // create user
        JSONObject paramObj = buildCreateAccountParams();

        // The JSON from buildCreateAccountParams is sent as the POST body, and the reply is parsed
        // into a CreateABCAccountModel.
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "CreateAccountABC";
        CreateAccountResponseParser parser = new CreateAccountResponseParser();
        AppUtils.executeAsyncTask(new ApiRequestTask(this, AppUtils.getStringOrNull(this, R.string.please_wait), true, url, paramObj, REQUEST_TYPE.POST, this, parser, false));
    }


    /*****************************************
     * MOTIONSOFT REGISTRATION RELATED STUFF
     */

    private void submitMotionSoftRegistration() {
        // Uses the same validation as account creation, but this method is reached only when
        // isFromMoso is true, so the agreement number is not required.
        resetFieldBackgrounds();
        if (validateInputs())
            registerMotionSoft();
    }

    private void registerMotionSoft() {
        // create user
        JSONObject paramObj = buildRegisterParams();
        // With baseUrl B and apiPath P this builds B + P + profile/motionsoftregister. The four
        // values are then added as query parameters and the POST body is null.
        String host = String.format(Locale.US, "%1$s%2$sprofile/motionsoftregister",
                ApiConfig.baseUrl, ApiConfig.apiPath);
        Builder builder = Uri.parse(host).buildUpon();
        builder.appendQueryParameter("barcode", paramObj.optString("barcode"));
        builder.appendQueryParameter("username", paramObj.optString("username"));
        builder.appendQueryParameter("password", paramObj.optString("password"));
        builder.appendQueryParameter("confirmpassword", paramObj.optString("confirmpassword"));
        MosoAccountParser parser = new MosoAccountParser();
        AppUtils.executeAsyncTask(new ApiRequestTask(this, AppUtils.getStringOrNull(this, R.string.please_wait), true, builder.build().toString(), null, REQUEST_TYPE.POST, this, parser, false));
    }


//</editor-fold>

    //<editor-fold desc="UI related things like initialisation." remarks = "">

    private void bindViews() {

        // EditText
        usernameEdit = (EditText) findViewById(R.id.edt_oath_username);
        passwordEdit = (EditText) findViewById(R.id.edt_oath_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.edt_oath_confirm_password);
        agreementNumberEdit = (EditText) findViewById(R.id.edt_oath_agre_no);
        barcodeEdit = (EditText) findViewById(R.id.edt_oath_bar_code);
        passwordLayout = findViewById(R.id.layout_password);

        // TextView
        TextView txturl = (TextView) findViewById(R.id.tv_profile_pic_edit);
        profileImageView = (ImageView) findViewById(R.id.iv_profile_pic);

        // Set Profile pick Head
        txturl.setTypeface(AppUtils.getAllIconsTypeface(this));
        // The icon typeface and circular background make this text act as the edit badge on the
        // profile picture.
        txturl.setBackground(AppUtils.createCircleDrawable(this));

        txturl.setOnClickListener(this);


        ColorUtils.applyTheme(this, profileImageView);
        TextView headerTextView = (TextView) findViewById(R.id.tv_toolbar_title);
        forgotAgreementText = (TextView) findViewById(R.id.txt_oath_forgot_agreement_number);
        forgotAgreementText.setPaintFlags(forgotAgreementText.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        forgotAgreementText.setTextColor(ColorUtils.getThemeColor(this));
        headerTextView.setText(AppUtils.getStringOrNull(this, R.string.str_create_account));

        headerTextView.setTypeface(AppUtils.getOswaldLightTypeface(this));
        usernameEdit.setTypeface(AppUtils.getOswaldLightTypeface(this));
        passwordEdit.setTypeface(AppUtils.getOswaldLightTypeface(this));
        confirmPasswordEdit.setTypeface(AppUtils.getOswaldLightTypeface(this));
        agreementNumberEdit.setTypeface(AppUtils.getOswaldLightTypeface(this));
        barcodeEdit.setTypeface(AppUtils.getOswaldLightTypeface(this));

        // Gaining focus shows the password layout only when LoginModeHelper.isSystemTypeTwo is
        // true; losing focus always hides it.
        passwordEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (LoginModeHelper.isSystemTypeTwo(this))
                    passwordLayout.setVisibility(View.VISIBLE);
            } else
                passwordLayout.setVisibility(View.GONE);
        });
        forgotAgreementText.setTypeface(AppUtils.getOswaldLightTypeface(this));
        ImageView backImage = findViewById(R.id.iv_tool_back);
        backImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Button submitButton = findViewById(R.id.btn_submit);

        ButtonStyler.applyStyle(submitButton);
        submitButton.setOnClickListener(this);

        forgotAgreementText
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showForgotAgreementDialog();
                    }
                });

        // The terms section and switch are set up only when the cached configuration asks for
        // them; otherwise termsSwitch stays null.
        if (isTermsDisplayed()) {
            findViewById(R.id.termsAndConditionsSection).setVisibility(View.VISIBLE);
            TextView termsTextView = findViewById(R.id.termsAndConditionsTextView);
            termsTextView.setTypeface(AppUtils.getOswaldLightTypeface(this));
            termsTextView.setOnClickListener(this::onTermsClick);
            termsSwitch = findViewById(R.id.termsAndConditionsSwitch);
            AppUtils.tintSwitch(ContextCompat.getColor(this, R.color.border_et_select), termsSwitch);
            ProfileFormHelper.setSwitchColorListener(this, termsSwitch);

        }

    }

    /**
     * Reads the cached configuration on every call, so bindViews and validateInputs each check it
     * again.
     */
    private boolean isTermsDisplayed() {
        return ConfigCache.getConfiguration(this).isDisplayterms();
    }


//</editor-fold>

    //<editor-fold desc="ProfilePic Dialog box from Camera Images" remarks = "">

    private void showProfilePicDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_more);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        // The back key can cancel this bottom sheet, but a touch outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button camera_btn = (Button) dialog.findViewById(R.id.btn_camera);
        camera_btn.setTypeface(
                AppUtils.getOswaldRegularTypeface(OathRegistrationActivity.this),
                Typeface.BOLD);


        camera_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(OathRegistrationActivity.this,
                        CameraActivity.class);
                i.putExtra("INTENT_CAMERA_WHERE_FROM_KEY",
                        "INTENT_PROFILE_PIC_CAMERA_KEY");
                // Camera and gallery both use request code 1 and differ only in the extra value,
                // so onActivityResult treats their results the same way.
                startActivityForResult(i, 1);
                dialog.dismiss();
            }
        });

        Button gallery_btn = (Button) dialog.findViewById(R.id.btn_gallery);
        gallery_btn.setTypeface(
                AppUtils.getOswaldRegularTypeface(OathRegistrationActivity.this),
                Typeface.BOLD);


        gallery_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(OathRegistrationActivity.this,
                        CameraActivity.class);
                i.putExtra("INTENT_CAMERA_WHERE_FROM_KEY",
                        "INTENT_PROFILE_PIC_GALLERY_KEY");
                startActivityForResult(i, 1);
                dialog.dismiss();
            }
        });

        Button cancel_btn = (Button) dialog.findViewById(R.id.btn_cancel);

        cancel_btn.setTypeface(
                AppUtils.getOswaldRegularTypeface(OathRegistrationActivity.this),
                Typeface.BOLD);

        cancel_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();

    }


//</editor-fold>

    //<editor-fold desc="Showing the error dialog" remarks = "">

    private void showFieldError(String message, View redView) {
        // Only the background changes here; resetFieldBackgrounds restores it on the next submit.
        redView.setBackground(ContextCompat.getDrawable(this, R.drawable.boder_select_red));
        redView.requestFocus();
        AppUtils.showDialog(this, message);
    }


//</editor-fold>

    //<editor-fold desc="After Successful account registration login with the user credential" remarks = "">

    private void loginAfterRegister() {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("USERNAME", usernameEdit.getText().toString()
                    .trim());
            // The confirm field's value is used as the password, since validateInputs already
            // required it to match the password field.
            paramObj.put("PASSWORD", confirmPasswordEdit.getText().toString()
                    .trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginParser loginParser = new LoginParser();
        // The login path ends with the KEY_MULTILOCATION_ID preference value, and the reply
        // becomes a LoginModel handled in onResponse.
        String loginUrl = ApiConfig.baseUrl + ApiConfig.apiPath + "login/"
                + PrefsUtils.getString(this, "KEY_MULTILOCATION_ID");
        AppUtils.executeAsyncTask(new ApiRequestTask(this, AppUtils.getStringOrNull(this, R.string.please_wait), true, loginUrl, paramObj, REQUEST_TYPE.POST, this, loginParser, false));

    }


//</editor-fold>

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Any result under request code 1 that carries data sets the
        // picture URI, which the login branch later uploads.
        if (data != null) {
            if (requestCode == 1) {
                AppConstants.baseUri = data.getData();
                // Shows a 400 by 400 circular crop of the picked image right away, with a
                // placeholder until it loads.
                Picasso.with(this).load(AppConstants.baseUri)
                        .resize(400, 400).centerCrop()
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.user_pic_place_holder)
                        .into(profileImageView);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            // The flag read from the intent decides which registration endpoint is used.
            if (isFromMoso)
                submitMotionSoftRegistration();
            else
                submitAccountCreation();
        } else if (id == R.id.tv_profile_pic_edit) {
            showProfilePicDialog();
        } else if (id == R.id.txt_registration_back) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oath_registration_activity);
        bindViews();
        readIntentExtras();
    }

}
