/*
 * Deserializes a JSON array into a ScheduleDateListModel holding one ScheduleDateModel per
 * element, mapped by Gson. No success flag is set; a parse failure shows only as an unset list.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ScheduleDateListModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class ScheduleDateListParser implements ModelParser<Model> {

    public Model parse(String res, Context context) {

        ScheduleDateListModel model = new ScheduleDateListModel();
        try {
            JSONArray jsonArray = new JSONArray(res);
            ArrayList<ScheduleDateModel> models = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // A null element fails the instanceof test, so the first branch calls toString on
                // null and throws, which aborts the whole list.
                ScheduleDateModel scheduleDateModel = GsonInstrumentation.fromJson(new Gson(),(!(jsonObject instanceof JSONObject))?jsonObject.toString():JSONObjectInstrumentation.toString(jsonObject), ScheduleDateModel.class);
                models.add(scheduleDateModel);
            }

            // The list is attached only when every element parsed, so callers get all entries or
            // none.
            model.setScheduleDateModels(models);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return model;
    }
}
