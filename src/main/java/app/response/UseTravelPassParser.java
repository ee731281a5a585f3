/*
 * Copies the error, message, pass limit, remaining count and code from a JSON object response into
 * a UseTravelPassModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.UseTravelPassModel;

import org.json.JSONObject;

public class UseTravelPassParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {
		final UseTravelPassModel useTravelPassModel = new UseTravelPassModel();
		try {
			JSONObject jsonObject = new JSONObject(response);
			useTravelPassModel.setError(jsonObject.optString("error"));
			useTravelPassModel.setMessage(jsonObject.optString("message"));
			useTravelPassModel.setPassLimit(jsonObject.optInt("PASSLIMIT"));
			useTravelPassModel.setRemaining(jsonObject.optInt("REMAINING"));
			useTravelPassModel.setCode(jsonObject.optString("CODE"));
			// Success only means the text parsed. A response carrying a non-empty error string is
			// still marked successful, so callers must check the error field themselves.
			useTravelPassModel.setSuccess(true);
		} catch (Exception exception) {
			// Reached when the text is not a JSON object, in which case none of the fields above
			// have been set.
			useTravelPassModel.setSuccess(false);
			exception.printStackTrace();
		}
		return useTravelPassModel;
	}
}
