/*
 * Converts a heart-rate summary response into a RecentHeartRateModel. The model holds time spent
 * in five zones and at five RPM levels, for the week and the month, plus weekly and monthly
 * average and maximum heart rate. After a successful parse, the raw response is also cached in
 * preferences under its own key, separate from the calorie summary's.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RecentHeartRateModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.PrefsUtils;

public class HeartRateResponseParser implements ModelParser<Model> {

	@Override
	public Model parse(String jsonString, Context context) {
		RecentHeartRateModel model = new RecentHeartRateModel();

		try {
			// Null or empty input yields success false and leaves the cached response unchanged.
			if(!AppUtils.isNullOrEmpty(jsonString)){
				JSONObject jsonObject = new JSONObject(jsonString);

				model.setSuccess(true);
				// optDouble returns NaN for a missing or non-numeric key, so absent zone and RPM
				// times reach the model as NaN, not 0.
				model.setWEEKZONE0TIME(jsonObject.optDouble("WEEKZONE0TIME"));
				model.setWEEKZONE1TIME(jsonObject.optDouble("WEEKZONE1TIME"));
				model.setWEEKZONE2TIME(jsonObject.optDouble("WEEKZONE2TIME"));
				model.setWEEKZONE3TIME(jsonObject.optDouble("WEEKZONE3TIME"));
				model.setWEEKZONE4TIME(jsonObject.optDouble("WEEKZONE4TIME"));

				model.setMONTHZONE0TIME(jsonObject.optDouble("MONTHZONE0TIME"));
				model.setMONTHZONE1TIME(jsonObject.optDouble("MONTHZONE1TIME"));
				model.setMONTHZONE2TIME(jsonObject.optDouble("MONTHZONE2TIME"));
				model.setMONTHZONE3TIME(jsonObject.optDouble("MONTHZONE3TIME"));
				model.setMONTHZONE4TIME(jsonObject.optDouble("MONTHZONE4TIME"));

				model.setWEEK0RPMTIME(jsonObject.optDouble("WEEK0RPMTIME"));
				model.setWEEK1RPMTIME(jsonObject.optDouble("WEEK1RPMTIME"));
				model.setWEEK2RPMTIME(jsonObject.optDouble("WEEK2RPMTIME"));
				model.setWEEK3RPMTIME(jsonObject.optDouble("WEEK3RPMTIME"));
				model.setWEEK4RPMTIME(jsonObject.optDouble("WEEK4RPMTIME"));

				model.setMONTH0RPMTIME(jsonObject.optDouble("MONTH0RPMTIME"));
				model.setMONTH1RPMTIME(jsonObject.optDouble("MONTH1RPMTIME"));
				model.setMONTH2RPMTIME(jsonObject.optDouble("MONTH2RPMTIME"));
				model.setMONTH3RPMTIME(jsonObject.optDouble("MONTH3RPMTIME"));
				model.setMONTH4RPMTIME(jsonObject.optDouble("MONTH4RPMTIME"));

				// optInt, by contrast, returns 0 for missing heart-rate values and truncates a
				// decimal such as 142.7 to 142.
				model.setMONTHAVERAGEHR(jsonObject.optInt("MONTHAVERAGEHR"));
				model.setMONTHMAXHR(jsonObject.optInt("MONTHMAXHR"));
				model.setWEEKMAXHR(jsonObject.optInt("WEEKMAXHR"));
				model.setWEEKAVERAGEHR(jsonObject.optInt("WEEKAVERAGEHR"));

				// This is saved only after every field was read without exception, so the cache
				// holds text that parsed as a JSON object.
				PrefsUtils.saveString(context, "SP_HEART_RATE_WIDGETS_RESPONSE", jsonString);
			}else {
				model.setSuccess(false);
			}
		} catch (JSONException e) {
			// Only JSONException is caught here; the emptiness check above keeps null from
			// reaching the constructor.
			model.setSuccess(false);
			e.printStackTrace();
		}

		return model;
	}
}
