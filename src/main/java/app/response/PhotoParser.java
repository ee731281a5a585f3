/*
 * Reads a message from a JSON object response into a PhotoModel. Success only means the text
 * parsed.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PhotoModel;

import org.json.JSONObject;

public class PhotoParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {
		Model model = new PhotoModel();
		try {
			// Any text that is not a JSON object, including null, makes the model unsuccessful
			// with no message.
			JSONObject jsonObject = new JSONObject(response);
			((PhotoModel) model).setSuccess(true);
			((PhotoModel) model).setMessage(jsonObject.optString("message"));
		} catch (Exception e) {
			((PhotoModel) model).setSuccess(false);
		}
		return model;
	}
}
