/*
 * Supports a registration form: it loads country and state data from bundled JSON assets, shows a
 * full-screen picker that writes the chosen text into an EditText, hides fields according to a
 * ConfigurationsModel, validates the inputs and copies them into a BasicInfoDataTransferModel.
 * Asset text flows through readAssetFile into the JSON lookups, so a country name from
 * getCountryNames can become an id via getCountryId, which getStateNames then uses to filter
 * states. Each validator stops at the first failing field, shows one dialog, marks that field with
 * an error border and returns false. The scheduling system type from LoginModeHelper decides
 * whether the username field is shown, required and stored. The class keeps no state between
 * calls, so each lookup reads and parses its asset again.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbemex.burn.activities.BasicInfoActivity;
import com.zalbemex.burn.models.BasicInfoDataTransferModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.xshadyside.R;

import app.ui.EmailValidator;
import app.logging.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles registration-specific logic: country/state data from assets,
 * spinner dialogs, field visibility toggling, validation, and
 * building BasicInfoDataTransferModel objects.
 */
public class RegistrationHelper {

    /**
     * Maps a location name shown to the user back to its facility location id. Stored names are
     * trimmed and compared ignoring case, and the loop never breaks, so the last match wins. For
     * example, entries named "Main " with id "7" and "MAIN" with id "9" both match "main", and the
     * result is "9". Returns "" when no name matches.
     */
    private String getLocationId(String selectedLocationName, ConfigurationsModel configurationsModel) {
        String selectedLocationId = "";
        for (int i = 0; i < configurationsModel.getLocationsModels().size(); i++) {
            if (configurationsModel.getLocationsModels().get(i).getName().trim().equalsIgnoreCase(selectedLocationName)) {
                selectedLocationId = configurationsModel.getLocationsModels().get(i).getFacilitylocationid();
            }
        }
        return selectedLocationId;
    }

    /**
     * Accepts either a full state name or an abbreviation and returns the stored ABBREVIATION. For
     * example, an entry with NAME "Ohio" and ABBREVIATION "OH" turns both "ohio" and "oh" into
     * "OH". The first matching entry wins because of the break. The input is not trimmed, so "
     * Ohio" matches nothing and yields "".
     */
    private String getStateAbbreviation(Context context, String state) {
        String stateAbb = "";
        try {
            String loadJSONFromAsset = readAssetFile(context, "states.json");
            JSONObject obj = new JSONObject(loadJSONFromAsset);

            JSONArray m_jArry = obj.getJSONArray("states");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                if (state.equalsIgnoreCase(jo_inside.optString("NAME")) || state.equalsIgnoreCase(jo_inside.optString("ABBREVIATION"))) {
                    stateAbb = jo_inside.optString("ABBREVIATION");
                    break;
                }
            }
        } catch (JSONException e) {
            // On a parse failure the error is logged and "" is returned, so buildBasicInfo stores
            // an empty state.
            AppLogger.error("Caught JSONException trying to find province/state abbreviation");
        }
        return stateAbb;
    }

    // =========================================================================
    // Spinner dialog
    // =========================================================================

    public void showSpinnerDialog(final EditText editText, ArrayList<String> list, final Activity activity, String heading) {
        // Builds a picker dialog with one tappable row per list entry. Tapping a row copies its
        // text into editText, clears that field's error border and closes the dialog. An empty
        // list gives a dialog with only the heading.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_spinner);
        TextView tv_heading = (TextView) dialog.findViewById(R.id.tv_heading);
        ButtonStyler.applyStyle(tv_heading);
        tv_heading.setText(heading);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
        }
        dialog.setCancelable(true);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (dialog.getWindow() != null) {
            // A transparent background (color 0) so that only the dialog layout's own drawing is
            // visible behind the rows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        LinearLayout llyParent = (LinearLayout) dialog.findViewById(R.id.lly_parent);

        for (int i = 0; i < list.size(); i++) {
            View view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.row_spinner_dialog, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            textView.setTypeface(AppUtils.getOswaldLightTypeface(activity));
            textView.setText(list.get(i));

            llyParent.addView(view);

            // The row text is stored as the tag so the click handler reads the value from the
            // clicked view rather than from the loop variable.
            textView.setTag(list.get(i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String value = (String) view.getTag();

                    editText.setText(value);
                    // Clears any error border a validator set on this field, since a value has now
                    // been chosen.
                    AppUtils.setUnselectedBorder(editText, activity);
                    dialog.dismiss();
                }
            });
        }


        // The dialog was made cancelable above, so the back button still closes it, but taps
        // outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Get the country ID from the country.json asset
     * Returns empty string if country not found
     */
    public String getCountryId(Context context, String selectedCountry) {
        // Matches NAME ignoring case without trimming, and keeps scanning after a hit, so if two
        // entries share a name the later COUNTRYID is returned. Any exception while reading or
        // parsing is printed and "" is returned, which getStateNames then uses as its filter.
        String countryId = "";
        try {
            String loadJSONFromAsset = readAssetFile(context, "country.json");
            JSONObject obj = new JSONObject(loadJSONFromAsset);

            JSONArray m_jArry = obj.getJSONArray("countries");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                if (selectedCountry.equalsIgnoreCase(jo_inside.optString("NAME"))) {
                    countryId = jo_inside.optString("COUNTRYID");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryId;
    }

    // =========================================================================
    // Country/State data
    // =========================================================================

    /**
     * Get the list of all country names from the country.json asset
     */
    public ArrayList<String> getCountryNames(Activity activity) {
        // Names come back in the same order as the asset array, and an entry without NAME adds "".
        // If parsing fails partway, the names collected before the failure are still returned.
        ArrayList<String> countryNames = new ArrayList<>();
        try {
            String loadJSONFromAsset = readAssetFile(activity, "country.json");
            JSONObject obj = new JSONObject(loadJSONFromAsset);

            JSONArray m_jArry = obj.getJSONArray("countries");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                countryNames.add(jo_inside.optString("NAME"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryNames;
    }

    /**
     * Copies the form into a new model, storing "" for any blank field. Most values are trimmed,
     * but the password, country and city keep their text as typed, and the state goes through
     * getStateAbbreviation untrimmed. locationTxt, passwordTxt and usernameTxt may be null, and
     * then their setters are not called and the model keeps its defaults. All other EditTexts must
     * be non-null.
     */
    public BasicInfoDataTransferModel buildBasicInfo(Activity activity, ConfigurationsModel configurations, EditText locationTxt, EditText firstTxt, EditText lastTxt, EditText emailTxt, EditText passwordTxt, EditText addressTxt, EditText address2Txt, EditText stateTxt, EditText cityTxt, EditText zipTxt, EditText countryTxt, EditText phoneTxt, EditText usernameTxt) {
        BasicInfoDataTransferModel basicInfoDataTransferModel = new BasicInfoDataTransferModel();

        if (locationTxt != null) {
            if (!AppUtils.isNullOrEmpty(locationTxt.getText().toString().trim())) {
                // The location name is replaced by its facility location id, so a name not in the
                // configuration becomes "".
                basicInfoDataTransferModel.setmLocation(getLocationId(locationTxt.getText().toString().trim(), configurations));
            } else {
                basicInfoDataTransferModel.setmLocation("");
            }
        }

        if (!AppUtils.isNullOrEmpty(firstTxt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmFirst_name(firstTxt.getText().toString().trim());
        } else {
            basicInfoDataTransferModel.setmFirst_name("");
        }

        if (!AppUtils.isNullOrEmpty(lastTxt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmLast_name(lastTxt.getText().toString().trim());
        } else {
            basicInfoDataTransferModel.setmLast_name("");
        }

        if (!AppUtils.isNullOrEmpty(emailTxt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmEmail(emailTxt.getText().toString().trim());
        } else {
            basicInfoDataTransferModel.setmEmail("");
        }
        if (passwordTxt != null) {
            if (!AppUtils.isNullOrEmpty(passwordTxt.getText().toString().trim())) {
                // Emptiness is judged on the trimmed text, but the stored password keeps any
                // leading or trailing spaces. A password of only spaces is stored as "".
                basicInfoDataTransferModel.setmPassword(passwordTxt.getText().toString());
            } else {
                basicInfoDataTransferModel.setmPassword("");
            }
        }


        if (!AppUtils.isNullOrEmpty(addressTxt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmAddressOne(addressTxt.getText().toString().trim());
        } else {
            basicInfoDataTransferModel.setmAddressOne("");
        }

        if (!AppUtils.isNullOrEmpty(address2Txt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmAddressTwo(address2Txt.getText().toString().trim());
        } else {
            basicInfoDataTransferModel.setmAddressTwo("");
        }

        if (!AppUtils.isNullOrEmpty(zipTxt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmZip_Code(zipTxt.getText().toString().trim());
        } else {
            basicInfoDataTransferModel.setmZip_Code("");
        }

        if (!AppUtils.isNullOrEmpty(stateTxt.getText().toString().trim())) {
            // A non-blank state that matches no asset entry still ends up as "", because the
            // abbreviation lookup returns "" on no match.
            basicInfoDataTransferModel.setmState(getStateAbbreviation(activity, stateTxt.getText().toString()));
        } else {
            basicInfoDataTransferModel.setmState("");
        }

        if (!AppUtils.isNullOrEmpty(countryTxt.getText().toString().trim())) {
            // The country is stored as its display name, not as the COUNTRYID that getCountryId
            // would give.
            basicInfoDataTransferModel.setmCountry(countryTxt.getText().toString());
        } else {
            basicInfoDataTransferModel.setmCountry("");
        }

        if (!AppUtils.isNullOrEmpty(cityTxt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmCity(cityTxt.getText().toString());
        } else {
            basicInfoDataTransferModel.setmCity("");
        }

        if (!AppUtils.isNullOrEmpty(phoneTxt.getText().toString().trim())) {
            basicInfoDataTransferModel.setmPhone_number(phoneTxt.getText().toString().trim());
        } else {
            basicInfoDataTransferModel.setmPhone_number("");
        }

        // Take the username when it is filled in (system type 2/6) or when the email is filled in (other modes)
        if (usernameTxt != null) {
            // When a branch's source field is blank, setmUser_name is never called and the model
            // keeps its default. In the type 2/6 branch the username is stored untrimmed, while in
            // the other branch the email is stored trimmed.
            if (LoginModeHelper.isSystemTypeTwoOrSix(activity)) {
                if ((!AppUtils.isNullOrEmpty(usernameTxt.getText().toString().trim()))) {
                    basicInfoDataTransferModel.setmUser_name(usernameTxt.getText().toString());
                }
            } else {
                if ((!AppUtils.isNullOrEmpty(emailTxt.getText().toString().trim()))) {
                    basicInfoDataTransferModel.setmUser_name(emailTxt.getText().toString().trim());
                }
            }
        }

        return basicInfoDataTransferModel;
    }

    /**
     * Get list of facility location names from ArrayList<LocationsModel>
     */
    public ArrayList<String> getLocationNames(ArrayList<LocationsModel> locationsModels) {
        // Keeps the order of locationsModels, so index i in the result names
        // locationsModels.get(i). The names are not trimmed, but getLocationId trims stored names
        // when it maps a choice back.
        ArrayList<String> locationNames = new ArrayList<>();
        for (int i = 0; i < locationsModels.size(); i++) {
            locationNames.add(locationsModels.get(i).getName());
        }
        return locationNames;
    }

    /**
     * Get list of state names for a given country ID
     */
    public ArrayList<String> getStateNames(Activity activity, String mCountryId) {
        // Keeps states whose COUNTRYID equals mCountryId, ignoring case, in asset order. Because
        // optString gives "" for a missing key, an empty mCountryId matches entries without a
        // COUNTRYID. Any exception returns the states collected so far.
        ArrayList<String> stateNames = new ArrayList<>();
        try {
            String loadJSONFromAsset = readAssetFile(activity, "states.json");
            JSONObject obj = new JSONObject(loadJSONFromAsset);

            JSONArray m_jArry = obj.getJSONArray("states");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                if (mCountryId.equalsIgnoreCase(jo_inside.optString("COUNTRYID"))) {
                    stateNames.add(jo_inside.optString("NAME"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stateNames;
    }

    /**
     * Reads a whole asset into a byte array sized by available() and decodes it as UTF-8. It
     * returns null when the asset cannot be opened or read, and each caller parses the result
     * inside its own try block.
     */
    public String readAssetFile(Context context, String assetFilename) {
        try {
            InputStream is = context.getAssets().open(assetFilename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // An unsupported-encoding failure here is an IOException, so it also ends in the null
            // return.
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // =========================================================================
    // Field visibility
    // =========================================================================

    public void applyFieldVisibility(BasicInfoActivity activity, ConfigurationsModel configurations, EditText et_location, EditText et_first_name, EditText et_last_name, EditText et_email, EditText et_password, EditText et_address, EditText et_address2, EditText et_province, EditText et_city, EditText et_postal_code, EditText et_country, EditText et_phone, EditText et_username) {
        // Hides each field whose isDisplay flag is false, but never sets these fields back to
        // visible, so calling this again with looser settings will not reveal a field hidden
        // earlier. The same isDisplay flags gate checks in validateBasicInfo, while
        // validateBasicInfoWithPassword uses the isDISPLAYPROFILE flags.
        if (!configurations.isDisplayfirstname()) {
            et_first_name.setVisibility(View.GONE);
        }

        if (!configurations.isDisplaylastname()) {
            et_last_name.setVisibility(View.GONE);
        }

        if (!configurations.isDisplayemail()) {
            et_email.setVisibility(View.GONE);
        }

        if (!configurations.isDisplaypassword()) {
            et_password.setVisibility(View.GONE);
        }

        if (!configurations.isDisplayaddress()) {
            et_address.setVisibility(View.GONE);
        }

        if (!configurations.isDisplayaddress2()) {
            et_address2.setVisibility(View.GONE);
        }

        if (!configurations.isDisplaystate()) {
            et_province.setVisibility(View.GONE);
        }

        if (!configurations.isDisplaycity()) {
            et_city.setVisibility(View.GONE);
        }

        if (!configurations.isDisplayzip()) {
            et_postal_code.setVisibility(View.GONE);
        }

        if (!configurations.isDisplaycountry()) {
            et_country.setVisibility(View.GONE);
        }

        if (!configurations.isDisplayphone()) {
            et_phone.setVisibility(View.GONE);
        }

        // Username field: visible only for system types 2 and 6
        if (LoginModeHelper.isSystemTypeTwoOrSix(activity)) {
            // Unlike the other fields, the username is set both ways, so its visibility always
            // follows the current system type read from preferences.
            et_username.setVisibility(View.VISIBLE);
        } else {
            et_username.setVisibility(View.GONE);
        }
    }

    // =========================================================================
    // Validation
    // =========================================================================

    public boolean validateBasicInfo(Context context, ConfigurationsModel configurations, EditText locationTxt, EditText firstTxt, EditText lastTxt, EditText emailTxt, EditText passwordTxt, EditText addressTxt, EditText address2Txt, EditText stateTxt, EditText cityTxt, EditText zipTxt, EditText countryTxt, EditText phoneTxt, Button slctStateBtn, EditText usernameTxt) {


        // Checks run in a fixed order and the first failure returns, so the user sees at most one
        // dialog per call and only that field gets an error border. The location is required
        // whenever its EditText is passed, whatever the configuration says.
        if (locationTxt != null) {
            if (AppUtils.isNullOrEmpty(locationTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_Location));
                AppUtils.setErrorBorder(locationTxt, context);
                return false;
            }
        }

        // The name and email checks use only the require flags, not the display flags.
        if (configurations.isRequirefirstname()) {
            if (AppUtils.isNullOrEmpty(firstTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_first_name));
                AppUtils.setErrorBorder(firstTxt, context);
                return false;
            }
        }
        // The length rule applies only when the name is required and non-empty. For example, "A"
        // trims to length 1 and fails with the length message, while "Al" passes.
        if (configurations.isRequirefirstname()) {
            if (!AppUtils.isNullOrEmpty(firstTxt.getText().toString().trim()) && firstTxt.getText().toString().trim().length() < 2) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_fname_length_valditation));
                AppUtils.setErrorBorder(firstTxt, context);
                return false;
            }
        }

        if (configurations.isRequirelastname()) {
            if (AppUtils.isNullOrEmpty(lastTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_last_name));
                AppUtils.setErrorBorder(lastTxt, context);
                return false;
            }
        }

        if (configurations.isRequirelastname()) {
            if (!AppUtils.isNullOrEmpty(lastTxt.getText().toString().trim()) && lastTxt.getText().toString().trim().length() < 2) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_lname_length_valditation));
                AppUtils.setErrorBorder(lastTxt, context);
                return false;
            }
        }

        if (configurations.isRequireemail()) {
            if (AppUtils.isNullOrEmpty(emailTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_email));
                AppUtils.setErrorBorder(emailTxt, context);
                return false;
            }
        }

        // The email format is checked only when the email is required, so an optional non-empty
        // email is never format-checked.
        if (configurations.isRequireemail()) {
            if (!AppUtils.isNullOrEmpty(emailTxt.getText().toString().trim())) {
                if (!EmailValidator.isValidEmail(emailTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_valid_email));
                    AppUtils.setErrorBorder(emailTxt, context);
                    return false;
                }
            }
        }
        // A null passwordTxt skips the required check entirely.
        if (passwordTxt != null) {
            if (configurations.isRequirepassword()) {
                if (AppUtils.isNullOrEmpty(passwordTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_password));
                    AppUtils.setErrorBorder(passwordTxt, context);
                    return false;
                }
            }
        }
        // Type 2 systems skip both password rules below. For other types, any non-empty trimmed
        // password under 8 characters fails first, even when the password is optional. Only when
        // it is required does the pattern also demand 8 to 16 characters with at least one digit
        // and one letter. For example, "abc1" fails the length check, "abcdefgh" fails the
        // pattern, "abcdefg1" passes, and a 17-character value fails the pattern.
        if (!LoginModeHelper.isSystemTypeTwo(context)) {
            if (passwordTxt != null && !AppUtils.isNullOrEmpty(passwordTxt.getText().toString().trim()) && passwordTxt.getText().toString().trim().length() < 8) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_valid_pass_length));
                AppUtils.setErrorBorder(passwordTxt, context);
                return false;
            }
            if (passwordTxt != null) {
                if (configurations.isRequirepassword()) {
                    if (!AppUtils.isNullOrEmpty(passwordTxt.getText().toString().trim())) {
                        // 8-16 characters with at least one digit and one letter
                        if (!passwordTxt.getText().toString().trim().matches("^(?=.*\\d)(?=.*[a-zA-Z]).{8,16}$")) {
                            AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_valid_pass_num_char));
                            AppUtils.setErrorBorder(passwordTxt, context);
                            return false;
                        }
                    }
                }
            }
        }

        // Address, state, city, zip, country and phone are checked only when they are both
        // displayed and required. The second address line reuses the first line's message.
        if (configurations.isDisplayaddress()) {
            if (configurations.isRequireaddress()) {
                if (AppUtils.isNullOrEmpty(addressTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_address));
                    AppUtils.setErrorBorder(addressTxt, context);
                    return false;
                }
            }
        }

        if (configurations.isDisplayaddress2()) {
            if (configurations.isRequireaddress2()) {
                if (AppUtils.isNullOrEmpty(address2Txt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_address));
                    AppUtils.setErrorBorder(address2Txt, context);
                    return false;
                }
            }
        }


        if (configurations.isDisplaystate()) {
            if (configurations.isRequirestate()) {
                if (AppUtils.isNullOrEmpty(stateTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_state));
                    AppUtils.setErrorBorder(stateTxt, context);
                    return false;
                }
            }
        }

        if (configurations.isDisplaycity()) {
            if (configurations.isRequirecity()) {
                if (AppUtils.isNullOrEmpty(cityTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_city));
                    AppUtils.setErrorBorder(cityTxt, context);
                    return false;
                }
            }
        }


        if (configurations.isDisplayzip()) {
            if (configurations.isRequirezip()) {
                if (AppUtils.isNullOrEmpty(zipTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_zip));
                    AppUtils.setErrorBorder(zipTxt, context);
                    return false;
                }
            }
        }

        // A required, displayed zip must have at least 3 trimmed characters. For example, "12"
        // fails and "123" passes.
        if (configurations.isDisplayzip()) {
            if (configurations.isRequirezip()) {
                if (!AppUtils.isNullOrEmpty(zipTxt.getText().toString().trim()) && zipTxt.getText().toString().trim().length() < 3) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_proper_zip));
                    AppUtils.setErrorBorder(zipTxt, context);
                    return false;
                }
            }
        }


        // The state, city and country checks only test for emptiness. They do not check that the
        // value came from the picker lists.
        if (configurations.isDisplaycountry()) {
            if (configurations.isRequirecountry()) {
                if (AppUtils.isNullOrEmpty(countryTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_country));
                    AppUtils.setErrorBorder(countryTxt, context);
                    return false;
                }
            }
        }

        if (configurations.isDisplaycountry()) {
            if (configurations.isRequirecountry()) {
                if (AppUtils.isNullOrEmpty(countryTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_country));
                    AppUtils.setErrorBorder(countryTxt, context);
                    return false;
                }
            }
        }
        if (configurations.isDisplayphone()) {
            if (configurations.isRequirephone()) {
                if (AppUtils.isNullOrEmpty(phoneTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_phone));
                    AppUtils.setErrorBorder(phoneTxt, context);
                    return false;
                }
            }
        }

        // This phone length rule ignores the display and require flags. Any non-empty phone under
        // 10 trimmed characters fails, and every character counts, so "555-1234" (8) fails while
        // "555-123-45" (10) passes.
        if (!AppUtils.isNullOrEmpty(phoneTxt.getText().toString().trim()) && phoneTxt.getText().toString().trim().length() < 10) {
            AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_valid_phone_no));
            AppUtils.setErrorBorder(phoneTxt, context);
            return false;
        }
        // Validate username for system types 2 and 6
        if (LoginModeHelper.isSystemTypeTwoOrSix(context)) {
            if (usernameTxt != null) {
                if (AppUtils.isNullOrEmpty(usernameTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_user_name));
                    AppUtils.setErrorBorder(usernameTxt, context);
                    return false;
                }
            }
        }

        // Reached only after every check has passed.
        return true;
    }

    /**
     * Follows the same order and first-failure rule as validateBasicInfo, with these differences.
     * The password-required check also needs isDisplaypassword. The length rule uses a minimum of
     * 7 characters with its own message, has no pattern and applies whatever the system type. The
     * address-group checks are gated by the isDISPLAYPROFILE flags.
     */
    public boolean validateBasicInfoWithPassword(Context context, ConfigurationsModel configurations, EditText locationTxt, EditText firstTxt, EditText lastTxt, EditText emailTxt, EditText passwordTxt, EditText addressTxt, EditText address2Txt, EditText stateTxt, EditText cityTxt, EditText zipTxt, EditText countryTxt, EditText phoneTxt, Button slctStateBtn, Button slctCountryBtn, EditText usernameTxt) {

        if (locationTxt != null) {
            if (AppUtils.isNullOrEmpty(locationTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_Location));
                AppUtils.setErrorBorder(locationTxt, context);
                return false;
            }
        }

        if (configurations.isRequirefirstname()) {
            if (AppUtils.isNullOrEmpty(firstTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_first_name));
                AppUtils.setErrorBorder(firstTxt, context);
                return false;
            }
        }
        if (configurations.isRequirefirstname()) {
            if (!AppUtils.isNullOrEmpty(firstTxt.getText().toString().trim()) && firstTxt.getText().toString().trim().length() < 2) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_fname_length_valditation));
                AppUtils.setErrorBorder(firstTxt, context);
                return false;
            }
        }

        if (configurations.isRequirelastname()) {
            if (AppUtils.isNullOrEmpty(lastTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_last_name));
                AppUtils.setErrorBorder(lastTxt, context);
                return false;
            }
        }

        if (configurations.isRequirelastname()) {
            if (!AppUtils.isNullOrEmpty(lastTxt.getText().toString().trim()) && lastTxt.getText().toString().trim().length() < 2) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_lname_length_valditation));
                AppUtils.setErrorBorder(lastTxt, context);
                return false;
            }
        }

        if (configurations.isRequireemail()) {
            if (AppUtils.isNullOrEmpty(emailTxt.getText().toString().trim())) {
                AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_email));
                AppUtils.setErrorBorder(emailTxt, context);
                return false;
            }
        }

        if (configurations.isRequireemail()) {
            if (!AppUtils.isNullOrEmpty(emailTxt.getText().toString().trim())) {
                if (!EmailValidator.isValidEmail(emailTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_valid_email));
                    AppUtils.setErrorBorder(emailTxt, context);
                    return false;
                }
            }
        }
        // A password that is not displayed skips this required check, even if isRequirepassword is
        // true.
        if (configurations.isDisplaypassword()) {
            if (passwordTxt != null) {
                if (configurations.isRequirepassword()) {
                    if (AppUtils.isNullOrEmpty(passwordTxt.getText().toString().trim())) {
                        AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_password));
                        AppUtils.setErrorBorder(passwordTxt, context);
                        return false;
                    }
                }
            }
        }
        if (passwordTxt != null) {
            if (configurations.isRequirepassword()) {
                // Only required, non-empty passwords are length-checked, with no upper bound. For
                // example, "abc123" (6) fails and "abc1234" (7) passes.
                if (!AppUtils.isNullOrEmpty(passwordTxt.getText().toString().trim()) && passwordTxt.getText().toString().trim().length() < 7) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_valid_pass));
                    AppUtils.setErrorBorder(passwordTxt, context);
                    return false;
                }
            }
        }

        // The isDISPLAYPROFILE flags replace the isDisplay flags here, so a field hidden by
        // applyFieldVisibility can still be required by this validator.
        if (configurations.isDISPLAYPROFILEADDRESS()) {
            if (configurations.isRequireaddress()) {
                if (AppUtils.isNullOrEmpty(addressTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_address));
                    AppUtils.setErrorBorder(addressTxt, context);
                    return false;
                }
            }
        }

        if (configurations.isDISPLAYPROFILEADDRESS2()) {
            if (configurations.isRequireaddress2()) {
                if (AppUtils.isNullOrEmpty(address2Txt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_address));
                    AppUtils.setErrorBorder(address2Txt, context);
                    return false;
                }
            }
        }


        if (configurations.isDISPLAYPROFILESTATE()) {
            if (configurations.isRequirestate()) {
                if (AppUtils.isNullOrEmpty(stateTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_state));
                    AppUtils.setErrorBorder(stateTxt, context);
                    return false;
                }
            }
        }

        if (configurations.isDISPLAYPROFILECITY()) {
            if (configurations.isRequirecity()) {
                if (AppUtils.isNullOrEmpty(cityTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_city));
                    AppUtils.setErrorBorder(cityTxt, context);
                    return false;
                }
            }
        }


        if (configurations.isDISPLAYPROFILEZIP()) {
            if (configurations.isRequirezip()) {
                if (AppUtils.isNullOrEmpty(zipTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_zip));
                    AppUtils.setErrorBorder(zipTxt, context);
                    return false;
                }
            }
        }

        if (configurations.isDISPLAYPROFILEZIP()) {
            if (configurations.isRequirezip()) {
                // Same 3-character zip minimum as in validateBasicInfo, gated by the profile zip
                // flag.
                if (!AppUtils.isNullOrEmpty(zipTxt.getText().toString().trim()) && zipTxt.getText().toString().trim().length() < 3) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_proper_zip));
                    AppUtils.setErrorBorder(zipTxt, context);
                    return false;
                }
            }
        }


        if (configurations.isDISPLAYPROFILECOUNTRY()) {
            if (configurations.isRequirecountry()) {
                if (AppUtils.isNullOrEmpty(countryTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_country));
                    AppUtils.setErrorBorder(countryTxt, context);
                    return false;
                }
            }
        }

        if (configurations.isDISPLAYPROFILECOUNTRY()) {
            if (configurations.isRequirecountry()) {
                if (AppUtils.isNullOrEmpty(countryTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_choose_country));
                    AppUtils.setErrorBorder(countryTxt, context);
                    return false;
                }
            }
        }
        if (configurations.isDISPLAYPROFILEPHONE()) {
            if (configurations.isRequirephone()) {
                if (AppUtils.isNullOrEmpty(phoneTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_phone));
                    AppUtils.setErrorBorder(phoneTxt, context);
                    return false;
                }
            }
        }
        // As in validateBasicInfo, any non-empty phone under 10 trimmed characters fails, whatever
        // the flags say.
        if (!AppUtils.isNullOrEmpty(phoneTxt.getText().toString().trim()) && phoneTxt.getText().toString().trim().length() < 10) {
            AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_valid_phone_no));
            AppUtils.setErrorBorder(phoneTxt, context);
            return false;
        }
        // Validate username for system types 6 and 2
        if (LoginModeHelper.isSystemTypeSix(context) || LoginModeHelper.isSystemTypeTwo(context)) {
            if (usernameTxt != null) {
                if (AppUtils.isNullOrEmpty(usernameTxt.getText().toString().trim())) {
                    AppUtils.showDialog(context, AppUtils.getStringOrNull(context, R.string.str_enter_user_name));
                    AppUtils.setErrorBorder(usernameTxt, context);
                    return false;
                }
            }

        }

        // Returns true only when every check above has passed.
        return true;
    }
}
