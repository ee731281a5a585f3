/*
 * Extracts the creditsremaining value from a JSON response into a CreditsRemainingModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.CreditsRemainingModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class CreditsResponseParser implements ModelParser<Model> {

	@Override
	public Model parse(String jsonString, Context context) {

		CreditsRemainingModel model = new CreditsRemainingModel();

		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			// Success means only that the text parsed as a JSON object; a missing creditsremaining
			// key still counts and leaves an empty string.
			model.setSuccess(true);
			model.setCreditsremaining(jsonObject.optString("creditsremaining"));

		} catch (Exception e) {
			model.setSuccess(false);
		}
		return model;
	}
}
