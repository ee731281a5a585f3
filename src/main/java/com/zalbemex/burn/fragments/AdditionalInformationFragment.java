package com.zalbemex.burn.fragments;

import static com.zalbemex.burn.fragments.AccountDetailsFragment.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.logging.AppLogger;
import app.network.ResponseListener;
import app.util.AppUtils;
import app.util.ConfigCache;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.xshadyside.R;
import org.json.JSONException;
import org.json.JSONObject;

/** Edits the member's strap id, birthday, weight, gender, shoes, screen name, emergency contact and referral. */
public class AdditionalInformationFragment extends Fragment implements ResponseListener {

    public static final String TAG = AdditionalInformationFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_additional_information;
    EditText edt_hr_id;
    EditText edt_select_bday;
    EditText edt_select_weight;
    EditText edt_select_gender;
    EditText edt_select_shoe_size;
    EditText edt_screen_name;
    EditText edt_emergency_name;
    EditText edt_refered_by;
    EditText edt_emergency_phone_number;
    LinearLayout lly_shoes;
    LinearLayout lly_want_to_participate;
    TextView tv_shoes;
    TextView tv_want_participate_studio_performance;
    TextView tv_email_updates;
    Switch sw_email_updates;
    Switch sw_want_participate_studio_performance;
    Switch sw_shoes;
    Button btn_update;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_additional_information, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        LoginModel profile = ConfigCache.getLoginModel(getActivity());
        edt_hr_id.setText(profile.getDeviceid());
        edt_select_bday.setText(AppUtils.formatDateSlash(profile.getBirthdate()));
        edt_select_weight.setText(String.valueOf(profile.getWeight()));
        edt_select_gender.setText(profile.getGender());
        edt_select_shoe_size.setText(profile.getShoesize());
        edt_screen_name.setText(profile.getNickname());
        edt_emergency_name.setText(profile.getEmergencyname());
        edt_emergency_phone_number.setText(profile.getEmergencyphone());
        edt_refered_by.setText(profile.getReferral());
        sw_email_updates.setChecked(profile.isOptin());
        sw_want_participate_studio_performance.setChecked(profile.isScreenoptin());
        sw_shoes.setChecked(profile.isShoerental());
        return rootView;
    }

    @Override
    public void onResponse(Model model) {
        AccountDetailsFragment.showSaveReply(this, model);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void callBack() {
        getActivity().onBackPressed();
    }

    void displayDateDialog() {
        AppUtils.showDatePicker((BaseActivity) getActivity(), getString(R.string.str_date_of_birth), edt_select_bday);
    }

    void getGenders() {
    }

    void getShoeSize() {
    }

    void getReferralData() {
    }

    void updateAdditionalInformation() {
        String gender = text(edt_select_gender);
        try {
            JSONObject fields = new JSONObject().put("DEVICEID", text(edt_hr_id)).put("BIRTHDATE", text(edt_select_bday))
                    .put("WEIGHT", text(edt_select_weight)).put("GENDER", gender.isEmpty() ? "" : gender.substring(0, 1))
                    .put("SHOERENTAL", sw_shoes.isChecked()).put("SHOESIZE", text(edt_select_shoe_size))
                    .put("SCREENOPTIN", sw_want_participate_studio_performance.isChecked()).put("NICKNAME", text(edt_screen_name))
                    .put("OPTIN", sw_email_updates.isChecked()).put("EMERGENCYNAME", text(edt_emergency_name))
                    .put("EMERGENCYPHONE", text(edt_emergency_phone_number)).put("REFERRAL", text(edt_refered_by));
            AccountDetailsFragment.updateProfile(this, fields, this);
        } catch (JSONException e) {
            AppLogger.error(e, "Could not build the profile change");
        }
    }
}
