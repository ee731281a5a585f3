/*
 * Shows the signed-in member's profile from the cached login, with each row shown or hidden by a
 * configuration flag. It also shows the stored card when the configuration allows card updates.
 * Edits either open another fragment through open or send a request whose reply returns to
 * onResponse. onResponse tells replies apart by class: payment options refresh the card block, and
 * a delete reply logs out or shows an error. Any other reply shows its message, after redrawing
 * the profile on a successful registration reply. The static helpers are package-private and
 * usable by the other fragments in this package.
 */
package com.zalbemex.burn.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.adapters.SpinnerAdapter;
import app.logging.AppLogger;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.DeleteIdentityResponseParser;
import app.response.PaymentOptionsParser;
import app.response.RegistrationParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.LocationPrefs;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.DeleteIdentityModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PaymentOptionsDataModel;
import com.zalbemex.burn.models.PaymentOptionsModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.SpinnerModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's account: the profile rows the configuration's DISPLAYPROFILE* flags show, the home studio, the stored
 * card, and the ways to edit them, change the password or close the account.
 */
public class AccountDetailsFragment extends Fragment implements ResponseListener {

    public static final String TAG = AccountDetailsFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_account_details;
    TextView tv_home_location;
    EditText edt_profile_home_location;
    TextView tv_spinner_arrow;
    TextView tv_personal_information;
    TextView tv_edit;
    TextView tv_additional_information;
    TextView tv_additional_edit;
    TextView tv_personal_name;
    TextView tv_personal_email;
    TextView tv_personal_mobile;
    TextView tv_personal_address;
    TextView tv_heart_rate_monitor_id;
    TextView tv_heart_rate_monitor_id_value;
    TextView tv_date_of_birth;
    TextView tv_date_of_birth_value;
    TextView tv_weight;
    TextView tv_weight_value;
    TextView tv_nickname;
    TextView tv_nickname_value;
    TextView tv_shoe_size;
    TextView tv_shoe_size_value;
    TextView tv_emergency_contact;
    TextView tv_emergency_contact_value;
    TextView tv_change_password;
    TextView tv_delete_account;
    LinearLayout lly_profile_dob;
    LinearLayout lly_profile_hrt;
    LinearLayout lly_profile_weight;
    LinearLayout lly_profile_nickname;
    LinearLayout ll_home_location;
    LinearLayout lly_profile_shoe_size;
    LinearLayout lly_profile_emer_contact;
    RelativeLayout rl_creditcard_info_layout;
    LinearLayout ll_credit_card;
    TextView tv_creditcard_information;
    TextView tv_creditcard_edit;
    TextView tv_add_card;
    TextView tv_card_icon;
    TextView tv_ending;
    TextView tv_expires;
    LinearLayout ll_card_details_layout;
    RelativeLayout rl_personal_info_layout;
    RelativeLayout rl_additional_info_layout;
    LinearLayout lly_card_info;
    /**
     * Released in onDestroyView, after which the bound views must not be touched.
     */
    private Unbinder unbinder;
    /**
     * Read once in onCreateView; its flags decide which rows, buttons and card block show.
     */
    private ConfigurationsModel configuration;
    /**
     * The first stored card from the payment-options reply, null until that reply arrives;
     * cardEdit hands it to the card editor.
     */
    private PaymentOptionsDataModel card;

    /** Saves profile fields (POST profile/{id}/update); the reply's profile becomes the cached one. */
    static void updateProfile(Fragment fragment, JSONObject fields, ResponseListener listener) {
        // The fields go out as the POST body, and the reply goes to the listener given, which need
        // not be the fragment.
        AppUtils.executeAsyncTask(new ApiRequestTask(fragment.getActivity(), fragment.getString(R.string.please_wait), true,
                profileUrl(fragment) + "/update", fields, APIConstants.REQUEST_TYPE.POST, listener, new RegistrationParser()));
    }

    /** A save's reply: its message, and back to the page before when it worked. */
    static void showSaveReply(Fragment fragment, Model model) {
        // Replies that arrive after the view is gone are skipped, so a late request can neither
        // show a dialog nor navigate from a closed page.
        if (fragment.getView() != null && model != null) {
            AppUtils.showDialog(fragment.getActivity(), model.getMessage());
            if (model.isSuccess()) {
                fragment.getActivity().onBackPressed();
            }
        }
    }

    static String text(EditText field) {
        return field.getText().toString().trim();
    }

    static String profileUrl(Fragment fragment) {
        // With apiPath "app1/" and profile id 42, this ends in app1/profile/42. Callers append
        // suffixes such as /update or /paymentoptions.
        return ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(fragment.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The configuration must be loaded before showProfile, which reads its display flags.
        configuration = ConfigCache.getConfiguration(getActivity());
        showProfile(ConfigCache.getLoginModel(getActivity()));
        // The card block and its request share one flag, so when the flag is off no
        // payment-options request is made.
        rl_creditcard_info_layout.setVisibility(configuration.isALLOWCREDITCARDUPDATE() ? View.VISIBLE : View.GONE);
        if (configuration.isALLOWCREDITCARDUPDATE()) {
            AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), profileUrl(this) + "/paymentoptions", null,
                    APIConstants.REQUEST_TYPE.GET, this, new PaymentOptionsParser()));
        }
        return rootView;
    }

    private void showProfile(LoginModel profile) {
        ConfigurationsModel shown = configuration;
        // Hidden parts become null and join drops them, so with only the first name shown the row
        // reads just that name, with no trailing space.
        tv_personal_name.setText(join(" ", shown.isDISPLAYPROFILEFIRSTNAME() ? profile.getFirstname() : null,
                shown.isDISPLAYPROFILELASTNAME() ? profile.getLastname() : null));
        // The row and the value are the same view here, so the flag hides the text itself.
        showRow(tv_personal_email, tv_personal_email, shown.isDISPLAYPROFILEEMAIL(), profile.getEmail());
        showRow(tv_personal_mobile, tv_personal_mobile, shown.isDISPLAYPROFILEPHONE(), profile.getMobilephone());
        // Address parts are joined with commas. With street, city and zip shown and the rest
        // hidden, this gives "1 Main St, Springfield, 12345".
        tv_personal_address.setText(join(", ", shown.isDISPLAYPROFILEADDRESS() ? profile.getStreet1() : null,
                shown.isDISPLAYPROFILEADDRESS2() ? profile.getStreet2() : null, shown.isDISPLAYPROFILECITY() ? profile.getCity() : null,
                shown.isDISPLAYPROFILESTATE() ? profile.getState() : null, shown.isDISPLAYPROFILEZIP() ? profile.getZip() : null,
                shown.isDISPLAYPROFILECOUNTRY() ? profile.getCountry() : null));
        showRow(lly_profile_hrt, tv_heart_rate_monitor_id_value, shown.isDISPLAYPROFILEHEARTRATE(), profile.getDeviceid());
        showRow(lly_profile_dob, tv_date_of_birth_value, shown.isDISPLAYPROFILEBIRTHDAY(), AppUtils.formatDateSlash(profile.getBirthdate()));
        // The weight is turned into text with String.valueOf before it is shown, and the flag
        // alone decides whether the row appears.
        showRow(lly_profile_weight, tv_weight_value, shown.isDISPLAYPROFILEWEIGHT(), String.valueOf(profile.getWeight()));
        showRow(lly_profile_nickname, tv_nickname_value, shown.isDISPLAYPROFILEINSTUDIO(), profile.getNickname());
        showRow(lly_profile_shoe_size, tv_shoe_size_value, shown.isDISPLAYPROFILESHOESIZE(), profile.getShoesize());
        // The emergency name and phone share one value; whichever is empty is dropped.
        showRow(lly_profile_emer_contact, tv_emergency_contact_value, shown.isDISPLAYPROFILEEMERGENCY(),
                join(" ", profile.getEmergencyname(), profile.getEmergencyphone()));
        tv_change_password.setVisibility(shown.isDISPLAYPROFILEPASSWORD() ? View.VISIBLE : View.GONE);
        // The home studio's name comes from locally stored locations, looked up by the profile's
        // primary location id; an unknown id leaves the field empty.
        LocationsModel home = LocationPrefs.getLocation(getActivity(), profile.getPrimarylocationid());
        edt_profile_home_location.setText(home == null ? "" : home.getName());
    }

    private static void showRow(View row, TextView value, boolean shown, String text) {
        // Hiding the row hides its label too; the value text is set whatever the flag.
        row.setVisibility(shown ? View.VISIBLE : View.GONE);
        value.setText(text);
    }

    /**
     * Keeps the non-empty parts in their order. With no parts left, the result is an empty string.
     */
    private static String join(String separator, String... parts) {
        List<String> filled = new ArrayList<>();
        for (String part : parts) {
            if (!AppUtils.isNullOrEmpty(part)) {
                filled.add(part);
            }
        }
        return TextUtils.join(separator, filled);
    }

    private void showCard(PaymentOptionsModel options) {
        // A successful reply is treated as having a card: its first entry is shown and kept for
        // editing. Otherwise only the add button shows.
        boolean hasCard = options.isSuccess();
        ll_card_details_layout.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        tv_creditcard_edit.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        tv_add_card.setVisibility(hasCard ? View.GONE : View.VISIBLE);
        if (hasCard) {
            card = options.getPaymentOptionsDataModels().get(0);
            tv_card_icon.setText(card.getCARDTYPE());
            // The string resources format the last four digits and the expiry month and year.
            tv_ending.setText(getString(R.string.str_card_ending, card.getLASTFOUR()));
            tv_expires.setText(getString(R.string.str_card_expires, card.getEXPMONTH(), card.getEXPYEAR()));
        }
    }

    @Override
    public void onResponse(Model model) {
        // Replies that arrive after the view is destroyed are dropped, since the bound views are
        // no longer valid.
        if (getView() == null || model == null) {
            return;
        }
        if (model instanceof PaymentOptionsModel) {
            showCard((PaymentOptionsModel) model);
        } else if (model instanceof DeleteIdentityModel && ((DeleteIdentityModel) model).isValue()) {
            ((DashboardActivity) getActivity()).logOut();
        } else if (model instanceof DeleteIdentityModel) {
            // A delete reply whose value is false shows the generic error instead of logging out.
            AppUtils.showDialogRes(getActivity(), R.string.generic_error);
        } else {
            // This branch also takes the home-studio change from showLocationDialog. On success
            // the cache already holds the reply's profile, as updateProfile describes, so the rows
            // redraw from it.
            if (model instanceof RegistrationModel && model.isSuccess()) {
                showProfile(ConfigCache.getLoginModel(getActivity()));
            }
            AppUtils.showDialog(getActivity(), model.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void callBack() {
        getActivity().onBackPressed();
    }

    /** Lists the app's studios; the one picked becomes the member's home studio. */
    void showLocationDialog() {
        final ArrayList<SpinnerModel> studios = new ArrayList<>();
        // Each studio becomes a spinner entry with its name and facility location id, and the
        // picked entry's id is sent as PRIMARYLOCATIONID.
        for (LocationsModel location : configuration.getLocationsModels()) {
            studios.add(new SpinnerModel(location.getName(), location.getFacilitylocationid(), "", configuration.getAppid()));
        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.str_home_studio)
                .setAdapter(new SpinnerAdapter(getActivity(), studios), (dialog, which) -> {
                    try {
                        // The reply comes back to this fragment's onResponse, which redraws the
                        // profile when the change succeeds.
                        updateProfile(this, new JSONObject().put("PRIMARYLOCATIONID", studios.get(which).getId()), this);
                    } catch (JSONException e) {
                        AppLogger.error(e, "Could not build the home studio change");
                    }
                }).show();
    }

    void navigateToChangePassword() {
        open(new ChangePasswordFragment(), ChangePasswordFragment.TAG, null);
    }

    void deleteAccountAction() {
        // The close-account request runs only after the confirm button is pressed. Its reply is a
        // DeleteIdentityModel, which onResponse handles.
        new AlertDialog.Builder(getActivity()).setMessage(R.string.str_delete_account_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.str_delete_account, (dialog, which) -> AppUtils.executeAsyncTask(
                        new ApiRequestTask(getActivity(), getString(R.string.please_wait), true, profileUrl(this) + "/deleteidentity",
                                null, APIConstants.REQUEST_TYPE.POST, this, new DeleteIdentityResponseParser())))
                .show();
    }

    void cardEdit() {
        Bundle bundle = new Bundle();
        // The shown card goes under the CARD key; it is null if the payment options have not
        // arrived yet.
        bundle.putSerializable("CARD", card);
        open(new UpdateCreditCardFragment(), UpdateCreditCardFragment.TAG, bundle);
    }

    void addCard() {
        // Opens the same card editor as cardEdit, but with no card argument.
        open(new UpdateCreditCardFragment(), UpdateCreditCardFragment.TAG, null);
    }

    void navigateToPersonalInformationEdit() {
        open(new PersonalInformationFragment(), PersonalInformationFragment.TAG, null);
    }

    void navigateToAdditionalInformationEdit() {
        open(new AdditionalInformationFragment(), AdditionalInformationFragment.TAG, null);
    }

    private void open(Fragment fragment, String tag, Bundle bundle) {
        // Every screen opened from this page goes through this one helper, with its TAG and
        // optional arguments.
        AppUtils.postReplaceFragment(fragment, tag, bundle, getActivity());
    }
}
