/*
 * Parses the response to a push-notification settings update into a PushNotificationUpdateModel,
 * copying device, profile and opt-out fields. It sets a fixed success message locally rather than
 * reading one from the response. It also stores the OPTOUT value in preferences, so the value is
 * kept after the call.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PushNotificationUpdateModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.PrefsUtils;

public class PushUpdateResponseParser implements ModelParser<Model> {

	@Override
	public Model parse(String jsonString, Context context) {
		PushNotificationUpdateModel mobilePushNotificationsUpdate = new PushNotificationUpdateModel();
		try {

			JSONObject jsonObject = new JSONObject(jsonString);

			mobilePushNotificationsUpdate.setSuccess(true);
			// optString turns missing fields into empty strings, so the model is filled even from
			// a partial response.
			mobilePushNotificationsUpdate.setMobile_device_id(jsonObject.optString("MOBILEDEVICEID"));
			mobilePushNotificationsUpdate.setMobile_device_type(jsonObject.optString("MOBILEDEVICETYPE"));
			mobilePushNotificationsUpdate.setOptout(jsonObject.optString("OPTOUT"));
			// RECEIVEAUTONOTIFICATIONS is read as a boolean, while OPTOUT stays a string here and
			// in the saved preference.
			mobilePushNotificationsUpdate.setRECEIVEAUTONOTIFICATIONS(jsonObject.optBoolean("RECEIVEAUTONOTIFICATIONS"));
			mobilePushNotificationsUpdate.setProfile_id(jsonObject.optString("PROFILEID"));
			mobilePushNotificationsUpdate.setProfile_mobile_device_id(jsonObject.optString("PROFILEMOBILEDEVICEID"));
			mobilePushNotificationsUpdate.setMessage("Settings are updated successfully");

			// This is stored after all setters ran without exception; a missing OPTOUT stores an
			// empty string.
			PrefsUtils.saveString(context, "IS_PUSH_ALLOW", jsonObject.optString("OPTOUT"));

		} catch (JSONException e) {
			// Only JSONException is caught, so the preference is not written for text that fails
			// to parse.
			mobilePushNotificationsUpdate.setSuccess(false);
			e.printStackTrace();
		}

		return mobilePushNotificationsUpdate;

	}
}
