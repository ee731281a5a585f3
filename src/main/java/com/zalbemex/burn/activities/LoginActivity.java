/*
 * Runs the login screen for the studio whose id is stored in the KEY_MULTILOCATION_ID preference.
 * Three buttons start three asynchronous requests, and all of them report to the one onResponse,
 * which tells them apart by the parsed model's type. A LoginModel saves the sign-in state and
 * opens the dashboard in a new task, a ForgotUserNameModel's message is shown, and a successful
 * ExistInIntegratorModel chooses the registration screen. ButterKnife binds the views in onCreate
 * and unbinds them in onDestroy.
 */
package com.zalbemex.burn.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.ExistInIntegratorResponseParser;
import app.response.ForgotUserNameParser;
import app.response.LoginParser;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ConfigCache;
import app.util.PrefsUtils;

import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalbemex.burn.models.ExistInIntegratorModel;
import com.zalbemex.burn.models.ForgotUserNameModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log in to the chosen studio; "forgot user name" has it sent to the member's e-mail; "register" opens the
 * registration, the studio's member system's own (MOSO, or ABC when the configuration has an ABC plan) when it already
 * knows the e-mail.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    public static final String TAG = LoginActivity.class.getName();

    /**
     * ButterKnife fills these fields in onCreate and nulls them in onDestroy; they are not private
     * so that the binding can assign them.
     */
    EditText edt_user_name;
    EditText edt_password;
    TextView tv_forgot_password;
    Button btn_login;
    Button btn_register;
    TextView txt_or_label;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        btn_login.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        tv_forgot_password.setOnClickListener(this);
        ButtonStyler.applyStyle(btn_login);
        ButtonStyler.applyStyle(btn_register);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Read fresh from the field on every call, so the name saved after login is whatever the field
     * holds when the response arrives.
     */
    private String userName() {
        return edt_user_name.getText().toString().trim();
    }

    private void login() {
        String password = edt_password.getText().toString().trim();
        // The checks run in order, so only the first missing value is reported; trim makes a value
        // of only spaces count as empty.
        if (AppUtils.isNullOrEmpty(userName())) {
            AppUtils.showDialog(this, getString(R.string.str_enter_user_name));
        } else if (AppUtils.isNullOrEmpty(password)) {
            AppUtils.showDialog(this, getString(R.string.str_enter_password));
        } else {
            JSONObject params = new JSONObject();
            try {
                params.put("USERNAME", userName());
                params.put("PASSWORD", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The login URL ends with the studio id from KEY_MULTILOCATION_ID, which
            // StartupHandler saves when there is only one studio.
            String loginUrl = ApiConfig.baseUrl + ApiConfig.apiPath + "login/" + PrefsUtils.getString(this, "KEY_MULTILOCATION_ID");
            AppUtils.executeAsyncTask(new ApiRequestTask(this, getString(R.string.please_wait), true, loginUrl, params,
                    APIConstants.REQUEST_TYPE.POST, this, new LoginParser(), "login"));
        }
    }

    private void showForgotUserNameDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_forgot_username);
        final EditText emailEdit = dialog.findViewById(R.id.edt_forgot_edit);
        Button sendButton = dialog.findViewById(R.id.btn_ok);
        ButtonStyler.applyStyle(sendButton);
        // The dialog closes before the request is sent, and the typed e-mail goes out without any
        // check; Uri.Builder encodes the query values, so characters like + and @ arrive intact.
        sendButton.setOnClickListener(view -> {
            dialog.dismiss();
            Uri.Builder urlBuilder = ApiConfig.baseUri.buildUpon().appendPath(AppConstants.webUrl).appendPath("ForgotUsername")
                    .appendQueryParameter("LocationID", PrefsUtils.getString(this, "KEY_MULTILOCATION_ID"))
                    .appendQueryParameter("Email", emailEdit.getText().toString().trim());
            AppUtils.executeAsyncTask(new ApiRequestTask(this, getString(R.string.please_wait), true, urlBuilder.toString(), null,
                    APIConstants.REQUEST_TYPE.POST, this, new ForgotUserNameParser(), false));
        });
        dialog.show();
    }

    private void checkEmailInIntegrator() {
        // The user-name field's text is what gets looked up as the e-mail.
        Uri.Builder urlBuilder = ApiConfig.baseUri.buildUpon().appendPath(AppConstants.webUrl).appendPath("is-email-in-integrator")
                .appendQueryParameter("email", userName());
        AppUtils.executeAsyncTask(new ApiRequestTask(this, getString(R.string.please_wait), true, urlBuilder.toString(), null,
                APIConstants.REQUEST_TYPE.GET, this, new ExistInIntegratorResponseParser(), false));
    }

    private void openRegistration(boolean knownToStudio) {
        Intent extras = getIntent();
        Intent intent;
        if (knownToStudio) {
            // A known e-mail leads to OathRegistrationActivity, which gets the location id from
            // this screen's own launching intent.
            intent = new Intent(this, OathRegistrationActivity.class);
            intent.putExtra("str_selected_loaction_id", extras.getStringExtra("str_selected_loaction_id"));
            if (AppUtils.isNullOrEmpty(PrefsUtils.getString(this, "ABCPLANID"))) { // an ABC studio's members give their agreement number
                // With no ABCPLANID saved, the registration is flagged isFromMoso and receives the
                // typed e-mail; with one saved, neither extra is added.
                intent.putExtra("isFromMoso", true);
                intent.putExtra("email_id", userName());
            }
        } else {
            // An unknown e-mail starts the full sign-up with the cached configuration and the
            // state and location names this screen was opened with.
            intent = new Intent(this, BasicInfoActivity.class);
            intent.putExtra("configuration", ConfigCache.getConfiguration(this));
            intent.putExtra("str_selected_state_name", extras.getStringExtra("str_selected_state_name"));
            intent.putExtra("str_selected_loaction_name", extras.getStringExtra("str_selected_loaction_name"));
        }
        startActivity(intent);
    }

    @Override
    public void onResponse(Model model) {
        if (model instanceof LoginModel) {
            LoginModel loginModel = (LoginModel) model;
            if (loginModel.isSuccess()) {
                PrefsUtils.saveString(this, "iSAppSignInOrSignup", "done");
                // The user name saved here is the typed one, not a value from the response.
                PrefsUtils.saveString(this, "USER_NAME", userName());
                PrefsUtils.saveBoolean(this, "PUSHALLOWED", true);
                AppUtils.saveBirthdate(loginModel, this);
                // NEW_TASK together with CLEAR_TASK removes the login screen and everything before
                // it, so Back from the dashboard does not return here.
                startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            } else {
                AppUtils.showDialog(this, loginModel.getMessage());
            }
        } else if (model instanceof ForgotUserNameModel) {
            AppUtils.showDialog(this, model.getMessage());
        } else if (model instanceof ExistInIntegratorModel && model.isSuccess()) {
            // Any count above zero counts as known: for example, 1 opens OathRegistrationActivity
            // and 0 opens BasicInfoActivity.
            openRegistration(((ExistInIntegratorModel) model).getmNumber() > 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                checkEmailInIntegrator();
                break;
            case R.id.tv_forgot_password:
                showForgotUserNameDialog();
                break;
        }
    }
}
