/*
 * Turns a JSON object response into a PaymentOptionsModel. Success is taken from the Success key.
 * When that is true, each object in the Data array becomes a PaymentOptionsDataModel with trimmed
 * string fields. A true Success with a missing or empty Data array is downgraded to failure.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PaymentOptionsDataModel;
import com.zalbemex.burn.models.PaymentOptionsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentOptionsParser implements ModelParser<Model> {
	@Override
	public Model parse(String response, Context context) {
		Model model = new PaymentOptionsModel();
		try {
			JSONObject jsonObject = new JSONObject(response);
			((PaymentOptionsModel) model).setSuccess(jsonObject.optBoolean("Success"));
			// When Success is false or missing, the model keeps success false and no list is
			// attached.
			if (jsonObject.optBoolean("Success")) {
				JSONArray jsonArray = jsonObject.optJSONArray("Data");

				// optJSONArray returns null when Data is absent or is not an array, so both cases
				// fall to the else branch and are treated like an empty array.
				if (jsonArray != null && jsonArray.length() > 0) {
					((PaymentOptionsModel) model).setSuccess(true);

					ArrayList<PaymentOptionsDataModel> arrayList = new ArrayList<>();

					for (int i = 0; i < jsonArray.length(); i++) {
						// An element that is not an object yields null here. The calls that follow
						// then throw, the outer catch marks the whole response unsuccessful, and
						// no list is set.
						JSONObject jsonObjectData = jsonArray.optJSONObject(i);
						PaymentOptionsDataModel paymentOptionsDataModel = new PaymentOptionsDataModel();

						// Each value is trimmed so padded server fields such as " 1234 " are
						// stored as "1234". A missing key gives an empty string.
						paymentOptionsDataModel.setLASTFOUR(jsonObjectData.optString("LASTFOUR").trim());
						paymentOptionsDataModel.setCARDTYPE(jsonObjectData.optString("CARDTYPE").trim());
						paymentOptionsDataModel.setEXPMONTH(jsonObjectData.optString("EXPMONTH").trim());
						paymentOptionsDataModel.setEXPYEAR(jsonObjectData.optString("EXPYEAR").trim());
						paymentOptionsDataModel.setCARDHOLDER(jsonObjectData.optString("CARDHOLDER").trim());
						paymentOptionsDataModel.setADDRESS(jsonObjectData.optString("ADDRESS").trim());
						paymentOptionsDataModel.setCITY(jsonObjectData.optString("CITY").trim());
						paymentOptionsDataModel.setSTATE(jsonObjectData.optString("STATE").trim());
						paymentOptionsDataModel.setPOSTAL(jsonObjectData.optString("POSTAL").trim());
						paymentOptionsDataModel.setCOUNTRY(jsonObjectData.optString("COUNTRY").trim());
						paymentOptionsDataModel.setID(jsonObjectData.optString("ID").trim());

						arrayList.add(paymentOptionsDataModel);

					}
					((PaymentOptionsModel) model).setPaymentOptionsDataModels(arrayList);
				} else {
					((PaymentOptionsModel) model).setSuccess(false);
				}
			}
		} catch (Exception e) {
			((PaymentOptionsModel) model).setSuccess(false);
		}
		return model;
	}
}
