/*
 * Reads week, month and lifetime point totals from a JSON response into a RecentPointsModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RecentPointsModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class PointsResponseParser implements ModelParser<Model> {

	@Override
	public Model parse(String jsonString, Context context) {
		RecentPointsModel model = new RecentPointsModel();
		try {
			// Null or empty input gives success false without attempting to parse.
			if(!AppUtils.isNullOrEmpty(jsonString)){
				JSONObject jsonObject = new JSONObject(jsonString);

				model.setSuccess(true);
				// optInt falls back to 0 for a missing or non-numeric total, so an absent
				// WEEKPOINTS reads as zero points.
				model.setWEEKPOINTS(jsonObject.optInt("WEEKPOINTS"));
				model.setMONTHPOINTS(jsonObject.optInt("MONTHPOINTS"));
				model.setLIFETIMEPOINTS(jsonObject.optInt("LIFETIMEPOINTS"));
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
