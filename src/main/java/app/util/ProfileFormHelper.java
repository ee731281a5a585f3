package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import app.logging.AppLogger;

import com.zalbemex.burn.models.BasicInfoDataTransferModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.ReferredbyModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration step 2 (the counterpart of RegistrationHelper): which profile fields the configuration shows, their
 * checks, the choices offered, and the new profile built from both steps.
 */
public class ProfileFormHelper {

    public ArrayList<String> getShoeSizeOptions() {
        ArrayList<String> sizes = new ArrayList<>();
        for (int size = 4; size <= 15; size++) {
            sizes.add(String.valueOf(size));
            sizes.add(size + ".5");
        }
        return sizes;
    }

    public ArrayList<String> getGenderOptions() {
        ArrayList<String> genders = new ArrayList<>();
        genders.add("Male");
        genders.add("Female");
        return genders;
    }

    /** Asks for the number of the member's heart-rate strap (the number after the model in its name). */
    public void showDeviceDialog(Activity activity, final EditText hrIdTxt) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(hrIdTxt.getText());
        new AlertDialog.Builder(activity).setTitle(R.string.str_hr_id).setView(input)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> hrIdTxt.setText(input.getText().toString().trim()))
                .show();
    }

    public static void showTermsDialog(Activity activity, ConfigurationsModel configurations) {
        new AlertDialog.Builder(activity).setMessage(Html.fromHtml(configurations.getTermsandconditions()))
                .setPositiveButton(R.string.str_ok, null).show();
    }

    public static void setSwitchColorListener(final Context context, final Switch aSwitch) {
        aSwitch.setOnCheckedChangeListener((button, checked) -> tintSwitch(context, aSwitch, checked));
    }

    /** The field shows only while the switch is on. */
    public static void setToggleListener(final Context context, final Switch aSwitch, final EditText field) {
        aSwitch.setOnCheckedChangeListener((button, checked) -> {
            tintSwitch(context, aSwitch, checked);
            field.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
    }

    private static void tintSwitch(Context context, Switch aSwitch, boolean checked) {
        AppUtils.tintSwitch(checked ? ColorUtils.getThemeColor(context) : ContextCompat.getColor(context, R.color.border_et_select), aSwitch);
    }

    public static void applyFieldVisibility(Activity activity, View.OnClickListener listener, ConfigurationsModel configurations,
                                            EditText hrIdTxt, EditText bdayTxt, EditText weightTxt, EditText genderTxt,
                                            EditText shoeSizeTxt, EditText screenNameTxt, EditText emergencyNameTxt,
                                            EditText referredByTxt, EditText emergencyPhoneTxt, LinearLayout llyShoes,
                                            LinearLayout llyParticipate, Switch participateSwitch, Switch shoesSwitch) {
        show(hrIdTxt, configurations.isDisplayheartrate());
        show(bdayTxt, configurations.isDisplaybirthday());
        show(weightTxt, configurations.isDisplayweight());
        show(genderTxt, configurations.isDisplaygender());
        show(llyShoes, configurations.isDisplayshoerental());
        show(shoeSizeTxt, configurations.isDisplayshoesize() && (!configurations.isDisplayshoerental() || shoesSwitch.isChecked()));
        show(llyParticipate, configurations.isDisplayinstudio());
        show(screenNameTxt, configurations.isDisplayinstudio() && participateSwitch.isChecked());
        show(emergencyNameTxt, configurations.isDisplayemergency());
        show(emergencyPhoneTxt, configurations.isDisplayemergency());
        show(referredByTxt, configurations.isDisplayreferredby());
        referredByTxt.setOnClickListener(listener);
    }

    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static boolean validateFields(Context context, ConfigurationsModel configurations, EditText hrIdTxt,
                                         EditText bdayTxt, EditText weightTxt, EditText genderTxt, EditText shoeSizeTxt,
                                         EditText screenNameTxt, EditText emergencyNameTxt, EditText referredByTxt,
                                         EditText emergencyPhoneTxt, Switch termsSwitch) {
        if (isMissing(context, configurations.isRequireheartrate(), hrIdTxt, R.string.str_enter_hr_id)
                || isMissing(context, configurations.isRequirebirthday(), bdayTxt, R.string.str_enter_bday)
                || isMissing(context, configurations.isRequireweight(), weightTxt, R.string.str_enter_weight)
                || isMissing(context, configurations.isRequiregender(), genderTxt, R.string.str_choose_gender)
                || isMissing(context, configurations.isRequireshoesize(), shoeSizeTxt, R.string.str_choose_shoe_size)
                || isMissing(context, configurations.isRequireinstudio(), screenNameTxt, R.string.str_enter_screen_name)
                || isMissing(context, configurations.isRequireemergency(), emergencyNameTxt, R.string.str_enter_emergency)
                || isMissing(context, configurations.isRequireemergency(), emergencyPhoneTxt, R.string.str_enter_emergency)
                || isMissing(context, configurations.isRequirereferredby(), referredByTxt, R.string.str_choose_referred_by)) {
            return false;
        }
        if (configurations.isDisplayterms() && configurations.isRequireterms() && !termsSwitch.isChecked()) {
            AppUtils.showDialog(context, context.getString(R.string.str_pls_tc));
            return false;
        }
        return true;
    }

    /** A shown field that the configuration requires and that is empty: its message, and a red border. */
    private static boolean isMissing(Context context, boolean required, EditText field, int message) {
        if (required && field.getVisibility() == View.VISIBLE && AppUtils.isNullOrEmpty(field.getText().toString().trim())) {
            AppUtils.showDialog(context, context.getString(message));
            AppUtils.setErrorBorder(field, context);
            return true;
        }
        return false;
    }

    /** The referral choices the configuration offers at the member's home studio. */
    public static ArrayList<String> getReferralTypes(ConfigurationsModel configurations, String locationId) {
        ArrayList<String> types = new ArrayList<>();
        if (configurations.getReferredbyModels() != null) {
            for (ReferredbyModel referral : configurations.getReferredbyModels()) {
                if (locationId.equals(referral.getFacilitylocationid())) {
                    types.add(referral.getReferraltype());
                }
            }
        }
        return types;
    }

    /** The new profile: step 1's basic info and step 2's fields, in the names of the backend's profile. */
    public static JSONObject buildUserParams(Context context, EditText hrIdTxt, EditText bdayTxt, EditText weightTxt,
                                             EditText genderTxt, EditText shoeSizeTxt, EditText screenNameTxt,
                                             EditText emergencyNameTxt, EditText referredByTxt, EditText emergencyPhoneTxt,
                                             Switch shoesSwitch, Switch emailUpdatesSwitch, Switch participateSwitch,
                                             BasicInfoDataTransferModel basicInfo) {
        JSONObject params = new JSONObject();
        try {
            String gender = text(genderTxt);
            params.put("Login", AppUtils.isNullOrEmpty(basicInfo.getmUser_name()) ? basicInfo.getmEmail() : basicInfo.getmUser_name());
            params.put("PASSWORD", basicInfo.getmPassword());
            params.put("FIRSTNAME", basicInfo.getmFirst_name());
            params.put("LASTNAME", basicInfo.getmLast_name());
            params.put("EMAIL", basicInfo.getmEmail());
            params.put("MOBILEPHONE", basicInfo.getmPhone_number());
            params.put("PRIMARYLOCATIONID", basicInfo.getmLocation());
            params.put("ProfileAddresses", new JSONArray().put(new JSONObject().put("STREET1", basicInfo.getmAddressOne())
                    .put("STREET2", basicInfo.getmAddressTwo()).put("CITY", basicInfo.getmCity()).put("STATE", basicInfo.getmState())
                    .put("ZIP", basicInfo.getmZip_Code()).put("COUNTRY", basicInfo.getmCountry())));
            params.put("DEVICEID", text(hrIdTxt));
            params.put("BIRTHDATE", text(bdayTxt));
            params.put("WEIGHT", text(weightTxt));
            params.put("GENDER", gender.isEmpty() ? "" : gender.substring(0, 1));
            params.put("SHOERENTAL", shoesSwitch.isChecked());
            params.put("SHOESIZE", text(shoeSizeTxt));
            params.put("SCREENOPTIN", participateSwitch.isChecked());
            params.put("NICKNAME", text(screenNameTxt));
            params.put("OPTIN", emailUpdatesSwitch.isChecked());
            params.put("EMERGENCYNAME", text(emergencyNameTxt));
            params.put("EMERGENCYPHONE", text(emergencyPhoneTxt));
            params.put("REFERRAL", text(referredByTxt));
        } catch (JSONException e) {
            AppLogger.error(e, "Could not build the new profile");
        }
        return params;
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
