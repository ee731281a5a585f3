/*
 * Parses a Fitbit activity-log reply into a FitBitModel after logging the raw text. Any reply that
 * parses as a JSON object marks the model successful. The activityLog fields are copied only when
 * that key is present, and a null or empty reply returns the model untouched.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.FitBitModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

import app.logging.AppLogger;
import app.util.AppUtils;

public class FitBitParser implements ModelParser<Model> {


    @Override
    public Model parse(String response,Context context) {
        AppLogger.log("Response: %1$s",response);
        FitBitModel fitBitModel=new FitBitModel();
        if (!AppUtils.isNullOrEmpty(response)) {
            try {

                JSONObject object = new JSONObject(response);
                fitBitModel.setSuccess(true);

                if(object.has("activityLog")){
                    // Rebinding object to the nested activityLog makes the reads below look inside
                    // it; getJSONObject throws if the value is not an object, and the catch below
                    // absorbs that.
                    object = object.getJSONObject("activityLog");
                    fitBitModel.setActivityId(object.optInt("activityId"));
                    fitBitModel.setActivityParentId(object.optInt("activityParentId"));
                    fitBitModel.setActivityParentName(object.optString("activityParentName"));
                    fitBitModel.setCalories(object.optInt("calories"));
                    fitBitModel.setDescription(object.optString("description"));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fitBitModel;
    }
}
