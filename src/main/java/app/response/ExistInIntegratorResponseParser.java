/*
 * Reads the integer number field from a JSON response into an ExistInIntegratorModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.ExistInIntegratorModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class ExistInIntegratorResponseParser implements ModelParser<Model> {

	@Override
	public Model parse(String jsonString, Context context) {

		ExistInIntegratorModel model = new ExistInIntegratorModel();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);

			// optInt returns 0 when number is missing or not numeric, so 0 cannot be told apart
			// from an absent field; a numeric string such as "5" is coerced to 5.
			int number = jsonObject.optInt("number");
			model.setmNumber(number);
			model.setSuccess(true);

		} catch (Exception e) {
			e.printStackTrace();
			model.setSuccess(false);
		}
		return model;
	}
}
