/*
 * Changes the member's password after checking the new one on the device. changePassword reads the
 * three fields and runs checkPassword. Each broken rule arrives as its own exception type, which
 * becomes a matching message dialog, and then nothing is sent. When every rule passes, the current
 * and new passwords are POSTed to the profile's changepassword endpoint. The reply goes to
 * AccountDetailsFragment.showSaveReply, which also supplies the profile URL through profileUrl.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.logging.AppLogger;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.GenericMessageParser;
import app.util.AppUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.exceptions.PasswordDontMatchException;
import com.zalbemex.burn.exceptions.PasswordEmptyException;
import com.zalbemex.burn.exceptions.PasswordLengthException;
import com.zalbemex.burn.exceptions.PasswordLetterException;
import com.zalbemex.burn.exceptions.PasswordNumericException;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import org.json.JSONException;
import org.json.JSONObject;

/** Changes the member's password: the new one must keep the rules the layout lists, and the next login needs it. */
public class ChangePasswordFragment extends Fragment implements ResponseListener {

    public static final String TAG = ChangePasswordFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_change_password;
    EditText et_current_password;
    EditText et_new_password;
    EditText et_confirm_password;
    Button btn_update;
    TextView tv_one;
    TextView tv_second;
    TextView tv_third;
    TextView tv_fourth;
    TextView tv_fifth;
    TextView tv_sixth;
    TextView tv_one_message;
    TextView tv_second_message;
    TextView tv_third_message;
    TextView tv_fourth_message;
    TextView tv_fifth_message;
    TextView tv_sixth_message;
    View layout_password;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResponse(Model model) {
        // Reply handling is shared with the account details screen rather than done here.
        AccountDetailsFragment.showSaveReply(this, model);
    }

    /** Refuses a new password that breaks a rule, with that rule's exception; the rules are checked in this order. */
    static void checkPassword(String current, String password, String confirm) throws PasswordEmptyException,
            PasswordLengthException, PasswordLetterException, PasswordNumericException, PasswordDontMatchException {
        // The confirmation's emptiness is not checked on its own: an empty confirmation with a
        // filled new password fails at the last step, as a mismatch.
        if (current.isEmpty() || password.isEmpty()) {
            throw new PasswordEmptyException();
        }
        // Lengths 8 to 16 inclusive pass, so "abc12345" (8 characters) passes and a 17-character
        // password fails.
        if (password.length() < 8 || password.length() > 16) {
            throw new PasswordLengthException();
        }
        // matches must cover the whole string, hence the leading and trailing ".*"; only the ASCII
        // letters A to Z count, so accented letters alone fail.
        if (!password.matches(".*[a-zA-Z].*")) {
            throw new PasswordLetterException();
        }
        // Needs at least one digit: "password" passes the letter rule above, then fails here.
        if (!password.matches(".*\\d.*")) {
            throw new PasswordNumericException();
        }
        // The match is checked last, so a password that is too short and also differs from its
        // confirmation reports the length rule.
        if (!password.equals(confirm)) {
            throw new PasswordDontMatchException();
        }
    }

    void callBack() {
        getActivity().onBackPressed();
    }

    void changePassword() {
        // The fields are read without trimming, so spaces count toward the length and the letter
        // and digit rules.
        String current = et_current_password.getText().toString();
        String password = et_new_password.getText().toString();
        // Every catch returns, so the request below is reached only when checkPassword throws
        // nothing.
        try {
            checkPassword(current, password, et_confirm_password.getText().toString());
        } catch (PasswordEmptyException e) {
            AppUtils.showDialogRes(getActivity(), R.string.str_enter_password);
            return;
        } catch (PasswordLengthException e) {
            AppUtils.showDialogRes(getActivity(), R.string.str_password_length);
            return;
        } catch (PasswordLetterException e) {
            AppUtils.showDialogRes(getActivity(), R.string.str_password_letter);
            return;
        } catch (PasswordNumericException e) {
            AppUtils.showDialogRes(getActivity(), R.string.str_password_number);
            return;
        } catch (PasswordDontMatchException e) {
            AppUtils.showDialogRes(getActivity(), R.string.str_password_mismatch);
            return;
        }
        try {
            // Only the JSON puts can throw; if they do, the failure is logged, no request is sent,
            // and the member sees no dialog.
            JSONObject params = new JSONObject().put("CURRENTPASSWORD", current).put("NEWPASSWORD", password);
            // POST to the profile URL plus "/changepassword", with a please-wait message while it
            // runs.
            AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), getString(R.string.please_wait), true,
                    AccountDetailsFragment.profileUrl(this) + "/changepassword", params, APIConstants.REQUEST_TYPE.POST, this,
                    new GenericMessageParser()));
        } catch (JSONException e) {
            AppLogger.error(e, "Could not build the password change");
        }
    }
}
