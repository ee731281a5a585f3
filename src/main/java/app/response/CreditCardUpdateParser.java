/*
 * Parses a credit card update result into an UpdateCreditCardModel. The Data string goes to data
 * on success and to message on failure.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.UpdateCreditCardModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.AppLogger;

public class CreditCardUpdateParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {

		final UpdateCreditCardModel updateCreditCardModel = new UpdateCreditCardModel();
		try {
			JSONObject creditCardUpdateJson = new JSONObject(response);
			updateCreditCardModel.setSuccess(creditCardUpdateJson.optBoolean("Success"));
			// The server reuses Data for both outcomes. It is the payload when Success is true and
			// the error text otherwise, and a missing Success counts as false.
			if (creditCardUpdateJson.optBoolean("Success")) {
				updateCreditCardModel.setData(creditCardUpdateJson.optString("Data"));
			} else {
				updateCreditCardModel.setMessage(creditCardUpdateJson.optString("Data"));
			}
		} catch (JSONException exception) {
			// Only the fact of the failure is logged, not the response text. The model is marked
			// unsuccessful.
			AppLogger.error("Caught JSONException parsing credit card update response");
			updateCreditCardModel.setSuccess(false);
		}

		return updateCreditCardModel;
	}
}
