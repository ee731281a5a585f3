/*
 * Lets the member add or replace the stored payment card and its billing address. An optional CARD
 * argument fills every field except the card number and the second address line. Month, year,
 * country and state are picked from lists that write into their fields. btnSubmit reads every
 * field into one JSON body and POSTs it to the profile's updatecreditcard endpoint. onResponse
 * shows the server's text: on success it also leaves the screen, and on failure it keeps the form
 * for another try.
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
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.CreditCardUpdateParser;
import app.util.AppUtils;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PaymentOptionsDataModel;
import com.zalbemex.burn.models.UpdateCreditCardModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** Adds or replaces the member's stored card (the stored one, from the arguments' "CARD", fills the form). */
public class UpdateCreditCardFragment extends Fragment implements ResponseListener {

    public static final String TAG = UpdateCreditCardFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_update_credit_card;
    TextView tv_billing_address;
    EditText edt_card_number;
    EditText edt_card_holders_name;
    EditText edt_expiration_month;
    EditText edt_expiration_year;
    EditText edt_billing_address_one;
    EditText edt_billing_address_two;
    EditText edt_city;
    EditText edt_state;
    EditText edt_zipcode;
    EditText edt_country;
    Button btn_submit;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_update_credit_card, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments the form opens empty, which is the add-a-card case.
        PaymentOptionsDataModel card = getArguments() == null ? null : (PaymentOptionsDataModel) getArguments().getSerializable("CARD");
        // The card number is never filled from the stored card, so the member has to type the full
        // number each time.
        if (card != null) {
            edt_card_holders_name.setText(card.getCARDHOLDER());
            edt_expiration_month.setText(card.getEXPMONTH());
            edt_expiration_year.setText(card.getEXPYEAR());
            edt_billing_address_one.setText(card.getADDRESS());
            edt_city.setText(card.getCITY());
            edt_state.setText(card.getSTATE());
            edt_zipcode.setText(card.getPOSTAL());
            edt_country.setText(card.getCOUNTRY());
        }
        return rootView;
    }

    @Override
    public void onResponse(Model model) {
        // A null view means the screen was left before the reply arrived.
        if (getView() == null || model == null) {
            return;
        }
        if (model.isSuccess()) {
            // On success the reply is cast to the update model, whose data text is shown before
            // going back.
            AppUtils.showDialog(getActivity(), ((UpdateCreditCardModel) model).getData());
            getActivity().onBackPressed();
        } else {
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

    void selectExpirationMonth() {
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Zero-padded to two digits, for example 3 becomes "03", giving "01" through "12".
            months.add(String.format("%02d", month));
        }
        AppUtils.showSpinnerDialog((BaseActivity) getActivity(), getString(R.string.str_expiration_month), months, edt_expiration_month);
    }

    void selectExpirationYear() {
        List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Inclusive bounds give eleven choices: this year and each of the next ten.
        for (int year = thisYear; year <= thisYear + 10; year++) {
            years.add(String.valueOf(year));
        }
        AppUtils.showSpinnerDialog((BaseActivity) getActivity(), getString(R.string.str_expiration_year), years, edt_expiration_year);
    }

    void openStateSpinner() {
        // The country field is passed along with the state field, so the state picker can see
        // which country is entered.
        PersonalInformationFragment.pickState((BaseActivity) getActivity(), edt_country, edt_state);
    }

    /**
     * Writes the chosen country into the country field.
     */
    void openCountrySpinner() {
        PersonalInformationFragment.pickCountry((BaseActivity) getActivity(), edt_country);
    }

    void btnSubmit() {
        try {
            // All ten fields are sent on every submit, including the optional second address line;
            // no field is checked here before sending.
            JSONObject card = new JSONObject().put("CARDNUMBER", text(edt_card_number)).put("CARDHOLDER", text(edt_card_holders_name))
                    .put("EXPMONTH", text(edt_expiration_month)).put("EXPYEAR", text(edt_expiration_year))
                    .put("ADDRESS", text(edt_billing_address_one)).put("ADDRESS2", text(edt_billing_address_two))
                    .put("CITY", text(edt_city)).put("STATE", text(edt_state)).put("POSTAL", text(edt_zipcode))
                    .put("COUNTRY", text(edt_country));
            // This request shows the please-wait dialog while the card is sent; the reply goes to
            // onResponse.
            AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), getString(R.string.please_wait), true,
                    AccountDetailsFragment.profileUrl(this) + "/updatecreditcard", card, APIConstants.REQUEST_TYPE.POST, this,
                    new CreditCardUpdateParser()));
        } catch (JSONException e) {
            AppLogger.error(e, "Could not build the card update");
        }
    }
}
