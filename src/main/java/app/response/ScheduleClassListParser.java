/*
 * Deserializes a JSON array into a ScheduleClassListModel holding one ScheduleClassModel per
 * element, mapped by Gson. No success flag is set; a parse failure shows only as an unset list.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ScheduleClassListModel;
import com.zalbemex.burn.models.ScheduleClassModel;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class ScheduleClassListParser implements ModelParser<Model> {

    public Model parse(String res, Context context) {

        ScheduleClassListModel model = new ScheduleClassListModel();
        try {
            JSONArray jsonArray = new JSONArray(res);
            ArrayList<ScheduleClassModel> models = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // A null element fails the instanceof test, so the first branch calls toString on
                // null and throws, which aborts the whole list.
                ScheduleClassModel scheduleClassModel = GsonInstrumentation.fromJson(new Gson(), (!(jsonObject instanceof JSONObject))?jsonObject.toString():JSONObjectInstrumentation.toString(jsonObject), ScheduleClassModel.class);
                models.add(scheduleClassModel);
            }

            // The list is attached only when every element parsed, so callers get all entries or
            // none.
            model.setScheduleClassModels(models);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return model;
    }
}
