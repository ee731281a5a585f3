/*
 * Reads message and url from a JSON object response into an UpdateImageModel and stores the url as
 * the profile image preference.
 */
package app.response;

import android.content.Context;

import app.util.PrefsUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.UpdateImageModel;

import org.json.JSONObject;

public class UpdateImageParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {

		final UpdateImageModel updateImageModel = new UpdateImageModel();
		try {
			JSONObject jsonObject = new JSONObject(response);
			updateImageModel.setSuccess(true);
			updateImageModel.setMessage(jsonObject.optString("message"));
			updateImageModel.setUrl(jsonObject.optString("url"));
			// The url is saved even when missing, which overwrites PROFILE_IMAGE with an empty
			// string.
			PrefsUtils.saveString(context, "PROFILE_IMAGE", jsonObject.optString("url"));
		} catch (Exception exception) {
			// Only unparseable text reaches here, and in that case the stored image is left
			// unchanged.
			updateImageModel.setSuccess(false);
		}
		return updateImageModel;
	}
}
