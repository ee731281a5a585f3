/*
 * Reads the push-notification opt-out flag and the automatic-notification flag from a JSON
 * response into a PushNotificationAllowModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PushNotificationAllowModel;

import org.json.JSONObject;

import app.util.AppUtils;

public class PushAllowResponseParser implements ModelParser<Model> {

    @Override
    public Model parse(String jsonString, Context context) {
        PushNotificationAllowModel allowModel = new PushNotificationAllowModel();

        // Null or empty input returns the model with success never set, whereas a parse failure
        // sets it to false explicitly.
        if (!AppUtils.isNullOrEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                // optBoolean accepts true or the string "true" in any case, and treats anything
                // else, including a missing key, as false.
                allowModel.setOPTOUT(json.optBoolean("OPTOUT"));
                allowModel.setRECEIVEAUTONOTIFICATIONS(json.optBoolean("RECEIVEAUTONOTIFICATIONS"));
                allowModel.setSuccess(true);
            } catch (Exception e) {
                allowModel.setSuccess(false);
            }
        }

        return allowModel;
    }

}
