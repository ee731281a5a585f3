/*
 * Fills a form from the cached login profile, validates it, and sends the changes as one JSON
 * object through AccountDetailsFragment.updateProfile. The reply is handed to
 * AccountDetailsFragment.showSaveReply. The country and state pickers are static so other screens
 * can reuse them with their own fields. The state list depends on whatever country text is in the
 * country field at the moment it opens. The user-name field's visibility, set once in
 * onCreateView, also decides whether the login is sent.
 */
package com.zalbemex.burn.fragments;

import static com.zalbemex.burn.fragments.AccountDetailsFragment.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.logging.AppLogger;
import app.network.ResponseListener;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.LoginModeHelper;
import app.util.RegistrationHelper;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Edits the member's name, e-mail, address, user name and phone, and saves them to the profile. */
public class PersonalInformationFragment extends Fragment implements ResponseListener {

    public static final String TAG = PersonalInformationFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_personal_information;
    EditText et_first_name;
    EditText et_last_name;
    EditText et_email;
    EditText et_address_one;
    EditText et_address_two;
    EditText et_state;
    EditText et_city;
    EditText et_zipcode;
    EditText et_country;
    EditText edt_user_name;
    EditText et_phone_number;
    Button btn_update;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_personal_information, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Read from ConfigCache rather than fetched from the server, so the form shows the cached
        // copy of the profile.
        LoginModel profile = ConfigCache.getLoginModel(getActivity());
        et_first_name.setText(profile.getFirstname());
        et_last_name.setText(profile.getLastname());
        et_email.setText(profile.getEmail());
        et_address_one.setText(profile.getStreet1());
        et_address_two.setText(profile.getStreet2());
        et_state.setText(profile.getState());
        et_city.setText(profile.getCity());
        et_zipcode.setText(profile.getZip());
        et_country.setText(profile.getCountry());
        et_phone_number.setText(profile.getMobilephone());
        // the user name is the member's own only where the scheduling system has one (types 2 and 6)
        edt_user_name.setText(profile.getLogin());
        // This visibility is checked again in updatePersonalInformation to decide whether Login is
        // sent.
        edt_user_name.setVisibility(LoginModeHelper.isSystemTypeTwoOrSix(getActivity()) ? View.VISIBLE : View.GONE);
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

    void openStateSpinner() {
        // The country field is passed as well, because the state list is derived from it.
        pickState((BaseActivity) getActivity(), et_country, et_state);
    }

    void openCountrySpinner() {
        pickCountry((BaseActivity) getActivity(), et_country);
    }

    /** The states of the country in the country field, to pick one into the state field (here and on the card). */
    static void pickState(BaseActivity activity, EditText country, EditText state) {
        RegistrationHelper helper = new RegistrationHelper();
        // Turns the country text into an id, then gets the state names for that id.
        ArrayList<String> states = helper.getStateNames(activity, helper.getCountryId(activity, text(country)));
        // An empty list shows a message naming the country instead of an empty picker.
        if (states.isEmpty()) {
            AppUtils.showDialog(activity, activity.getString(R.string.str_no_states_available_for_counrty, text(country)));
            return;
        }
        // Sorted in place in String natural order, which is case-sensitive, before display.
        Collections.sort(states);
        AppUtils.showSpinnerDialog(activity, activity.getString(R.string.str_state), states, state);
    }

    static void pickCountry(BaseActivity activity, EditText country) {
        // Country names are shown in the order RegistrationHelper returns them, unsorted.
        AppUtils.showSpinnerDialog(activity, activity.getString(R.string.str_country), new RegistrationHelper().getCountryNames(activity), country);
    }

    void updatePersonalInformation() {
        // The nulls fill slots this form does not have. If validation fails, nothing is sent.
        if (!new RegistrationHelper().validateBasicInfo(getActivity(), ConfigCache.getConfiguration(getActivity()), null, et_first_name,
                et_last_name, et_email, null, et_address_one, et_address_two, et_state, et_city, et_zipcode, et_country,
                et_phone_number, null, edt_user_name)) {
            return;
        }
        try {
            // Keys are the server's field names. The address fields go as a single-element
            // ProfileAddresses array.
            JSONObject fields = new JSONObject().put("FIRSTNAME", text(et_first_name)).put("LASTNAME", text(et_last_name))
                    .put("EMAIL", text(et_email)).put("MOBILEPHONE", text(et_phone_number))
                    .put("ProfileAddresses", new JSONArray().put(new JSONObject().put("STREET1", text(et_address_one))
                            .put("STREET2", text(et_address_two)).put("CITY", text(et_city)).put("STATE", text(et_state))
                            .put("ZIP", text(et_zipcode)).put("COUNTRY", text(et_country))));
            // Login is added only when the field is visible; otherwise the key is left out of the
            // request.
            if (edt_user_name.getVisibility() == View.VISIBLE) {
                fields.put("Login", text(edt_user_name));
            }
            // This fragment is passed twice: as the one making the request and as the listener for
            // the reply.
            AccountDetailsFragment.updateProfile(this, fields, this);
        } catch (JSONException e) {
            // Only logged; nothing is sent and the user sees no message.
            AppLogger.error(e, "Could not build the profile change");
        }
    }
}
