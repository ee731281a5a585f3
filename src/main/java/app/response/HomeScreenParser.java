/*
 * Turns the home-screen JSON response into a HomeScreenModel, filling one sub-model for each
 * recognised top-level section. parse reads the text into a JSONObject, then for each of eight
 * keys turns that key's object back into JSON text and hands it to Gson with the matching model
 * class. An absent key leaves its setter uncalled, so the model may be partly empty. The raw
 * response is stored through PrefsUtils only after all sections are processed without an
 * exception.
 */
package app.response;

import android.content.Context;

import app.util.PrefsUtils;
import app.util.AppUtils;

import com.zalbemex.burn.models.HomeScreenModel;
import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.LeaderBoardModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.NextWorkoutModel;
import com.zalbemex.burn.models.RecentCaloriesModel;
import com.zalbemex.burn.models.RecentHeartRateModel;
import com.zalbemex.burn.models.RecentPointsModel;
import com.zalbemex.burn.models.RecentWorkoutCountModel;
import com.zalbemex.burn.models.ReferModel;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class HomeScreenParser implements ModelParser<Model> {

    /**
     * Never returns null: the model is created before the try, so malformed input yields an empty
     * HomeScreenModel rather than an exception to the caller.
     */
    @Override
    public Model parse(String response, Context context) {

        HomeScreenModel model = new HomeScreenModel();

        try {
            JSONObject jsonObject = new JSONObject(response);

            // Only this key is guarded by optJSONObject being non-null, so a value that is present
            // but not a JSON object, such as a number, is skipped quietly.
            if (jsonObject.has("recentworkoutcount") && jsonObject.optJSONObject("recentworkoutcount") != null) {
                JSONObject object = jsonObject.optJSONObject("recentworkoutcount");
                // Both branches of the conditional produce the object's JSON text; Gson then maps
                // its fields by name onto RecentWorkoutCountModel, with a fresh Gson built for
                // each section.
                model.setRecentworkoutcount(GsonInstrumentation.fromJson(new Gson(), (!(object instanceof JSONObject))?object.toString():JSONObjectInstrumentation.toString( object ), RecentWorkoutCountModel.class));
            }

            // The other seven keys share this pattern: the guard tests the value's string form
            // with AppUtils.isNullOrEmpty, then reads the key again with optJSONObject. Because
            // the guard does not require an object, a value that optJSONObject cannot read as one
            // gives null, and the exception that follows skips all later keys.
            if (jsonObject.has("lastworkout") && !AppUtils.isNullOrEmpty(jsonObject.opt("lastworkout").toString())) {
                model.setLastworkout(GsonInstrumentation.fromJson(new Gson(), (!((jsonObject.optJSONObject("lastworkout")) instanceof JSONObject))?(jsonObject.optJSONObject("lastworkout")).toString():JSONObjectInstrumentation.toString(jsonObject.optJSONObject("lastworkout")), LastWorkoutModel.class));
            }

            if (jsonObject.has("recentcalories") && !AppUtils.isNullOrEmpty(jsonObject.opt("recentcalories").toString())) {
                model.setRecentcalories(GsonInstrumentation.fromJson(new Gson(), (!((jsonObject.optJSONObject("recentcalories")) instanceof JSONObject))?(jsonObject.optJSONObject("recentcalories")).toString():JSONObjectInstrumentation.toString(jsonObject.optJSONObject("recentcalories")), RecentCaloriesModel.class));
            }

            if (jsonObject.has("recentheartrate") && !AppUtils.isNullOrEmpty(jsonObject.opt("recentheartrate").toString())) {
                model.setRecentheartrate(GsonInstrumentation.fromJson(new Gson(), (!((jsonObject.optJSONObject("recentheartrate")) instanceof JSONObject))?(jsonObject.optJSONObject("recentheartrate")).toString():JSONObjectInstrumentation.toString(jsonObject.optJSONObject("recentheartrate")), RecentHeartRateModel.class));
            }

            if (jsonObject.has("recentpoints") && !AppUtils.isNullOrEmpty(jsonObject.opt("recentpoints").toString())) {
                model.setRecentpoints(GsonInstrumentation.fromJson(new Gson(), (!((jsonObject.optJSONObject("recentpoints")) instanceof JSONObject))?(jsonObject.optJSONObject("recentpoints")).toString():JSONObjectInstrumentation.toString(jsonObject.optJSONObject("recentpoints")), RecentPointsModel.class));
            }

            if (jsonObject.has("refer") && !AppUtils.isNullOrEmpty(jsonObject.opt("refer").toString())) {
                model.setRefer(GsonInstrumentation.fromJson(new Gson(), (!((jsonObject.optJSONObject("refer")) instanceof JSONObject))?(jsonObject.optJSONObject("refer")).toString():JSONObjectInstrumentation.toString(jsonObject.optJSONObject("refer")), ReferModel.class));
            }

            if (jsonObject.has("nextworkout") && !AppUtils.isNullOrEmpty(jsonObject.opt("nextworkout").toString())) {
                model.setNextworkout(GsonInstrumentation.fromJson(new Gson(), (!((jsonObject.optJSONObject("nextworkout")) instanceof JSONObject))?(jsonObject.optJSONObject("nextworkout")).toString():JSONObjectInstrumentation.toString(jsonObject.optJSONObject("nextworkout")), NextWorkoutModel.class));
            }

            if (jsonObject.has("leaderboardposition") && !AppUtils.isNullOrEmpty(jsonObject.opt("leaderboardposition").toString())) {
                model.setLeaderboardposition(GsonInstrumentation.fromJson(new Gson(), (!((jsonObject.optJSONObject("leaderboardposition")) instanceof JSONObject))?(jsonObject.optJSONObject("leaderboardposition")).toString():JSONObjectInstrumentation.toString(jsonObject.optJSONObject("leaderboardposition")), LeaderBoardModel.class));
            }
            // Only reached when every section above went through without throwing. It stores the
            // raw response text under HOMESCREENDATA, not the parsed model.
            PrefsUtils.saveString(context,"HOMESCREENDATA",response);
        } catch (Exception e) {
            // Any failure, from malformed JSON to a Gson mapping error, is printed and swallowed.
            // Sections set before the failure stay on the returned model.
            e.printStackTrace();
        }
        return model;
    }
}
