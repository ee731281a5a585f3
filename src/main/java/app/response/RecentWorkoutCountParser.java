/*
 * Parses the recent-workout counts reply into a RecentWorkoutCountModel holding four counts,
 * inside and outside a month and a week. It also stores the raw reply in preferences under the
 * SP_WORKOUTS_WIDGETS_RESPONSE key. Null or empty input and malformed JSON both give success
 * false.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RecentWorkoutCountModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.PrefsUtils;

public class RecentWorkoutCountParser implements ModelParser<Model>{

    @Override
    public Model parse(String response,Context context) {


        RecentWorkoutCountModel recentWorkoutCountModel=new RecentWorkoutCountModel();

        try {

            if (!AppUtils.isNullOrEmpty(response)) {
                JSONObject json = new JSONObject(response);

                recentWorkoutCountModel.setSuccess(true);
                // optInt yields 0 for any missing count, so an absent key cannot be told apart
                // from a real zero.
                recentWorkoutCountModel.setINSIDEMONTH(json.optInt("INSIDEMONTH"));
                recentWorkoutCountModel.setINSIDEWEEK(json.optInt("INSIDEWEEK"));
                recentWorkoutCountModel.setOUTSIDEMONTH(json.optInt("OUTSIDEMONTH"));
                recentWorkoutCountModel.setOUTSIDEWEEK(json.optInt("OUTSIDEWEEK"));
                // The save runs only after the JSON has parsed, so a malformed reply never
                // overwrites the previously stored text.
                PrefsUtils.saveString(context,"SP_WORKOUTS_WIDGETS_RESPONSE",response);

            } else {
                recentWorkoutCountModel.setSuccess(false);
            }

        } catch(JSONException e){
            recentWorkoutCountModel.setSuccess(false);
            e.printStackTrace();
        }

        return recentWorkoutCountModel;
    }
}
