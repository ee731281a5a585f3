/*
 * Copies the Success flag and the Data string from a JSON object response into a BarcodeModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.BarcodeModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class BarcodeParser implements ModelParser<Model> {
	@Override
	public Model parse(String response, Context context) {
		Model model = new BarcodeModel();
		try {
			JSONObject jsonObject = new JSONObject(response);
			((BarcodeModel) model).setSuccess(jsonObject.optBoolean("Success"));
			((BarcodeModel) model).setData(jsonObject.optString("Data"));
		} catch (Exception e) {
			// On unparseable text the model is returned without this method having set its success
			// flag or data.
			e.printStackTrace();
		}
		return model;
	}
}
