/*
 * Checks a JSON object response for a non-empty profile string and copies its message into a
 * MosoAccountModel. A non-empty profile means success.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.MosoAccountModel;

import org.json.JSONObject;

public class MosoAccountParser implements ModelParser<Model> {
	@Override
	public Model parse(String response, Context context) {
		Model model = new MosoAccountModel();
		try {
			if (!AppUtils.isNullOrEmpty(response)) {
				JSONObject jsonObject = new JSONObject(response);
				// getString throws when profile is missing. The catch below then returns the model
				// with no success flag set.
				String profile = jsonObject.getString("profile");
				// An empty profile counts as failure, but the message is still copied so the
				// caller can show it.
				if (AppUtils.isNullOrEmpty(profile)) {
					model.setMessage(jsonObject.optString("message"));
					model.setSuccess(false);
				} else {
					model.setMessage(jsonObject.optString("message"));
					model.setSuccess(true);
				}
			} else {
				// A null or empty response fails without attempting a parse.
				model.setSuccess(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
}
