/*
 * Reads the pastDue flag from a JSON object response into a CheckInModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.CheckInModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class CheckInParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {
		Model model = new CheckInModel();
		try {
			JSONObject jsonObject = new JSONObject(response);
			((CheckInModel) model).setPastDue(jsonObject.optBoolean("pastDue"));
		} catch (Exception e) {
			// On unparseable text, pastDue is left unset and no success flag is written.
			e.printStackTrace();
		}
		return model;
	}
}
