/*
 * Turns a calorie-summary JSON response into a RecentCaloriesBurnedCountModel holding week and
 * month averages, highs and totals. When the response parses, it also caches the raw text in
 * preferences.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RecentCaloriesBurnedCountModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.PrefsUtils;

public class CaloriesResponseParser implements ModelParser<Model> {

	@Override
	public Model parse(String jsonString, Context context) {
		RecentCaloriesBurnedCountModel model = new RecentCaloriesBurnedCountModel();

		try {
			// Null or empty input skips parsing and yields success false without touching the
			// cached response.
			if(!AppUtils.isNullOrEmpty(jsonString)){
				JSONObject json = new JSONObject(jsonString);

				model.setSuccess(true);
				// optString yields an empty string for a missing key, so absent figures show as ""
				// rather than failing the parse.
				model.setmWeekaverage(json.optString("WEEKAVERAGE"));
				model.setmWeekhigh(json.optString("WEEKHIGH"));
				model.setmWeektotal(json.optString("WEEKTOTAL"));

				model.setmMonthaverage(json.optString("MONTHAVERAGE"));
				model.setmMonthhigh(json.optString("MONTHHIGH"));
				model.setmMonthtotal(json.optString("MONTHTOTAL"));

				// This is reached only after the JSONObject constructor succeeded, so the stored
				// string is text that parsed as a JSON object.
				PrefsUtils.saveString(context, "SP_CALORIES_WIDGETS_RESPONSE", jsonString);
			}else{
				model.setSuccess(false);
			}
		} catch (JSONException e) {
			model.setSuccess(false);
			e.printStackTrace();
		}

		return model;

	}
	
}
