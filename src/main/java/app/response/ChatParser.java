/*
 * Maps a single JSON object response onto a ChatModel through Gson. The result replaces the empty
 * model created first.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.ChatModel;
import com.zalbemex.burn.models.Model;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ChatParser implements ModelParser<Model> {

    @Override
    public Model parse(String response, Context context) {
        Model model = new ChatModel();
        try {
            // Parsing into a JSONObject first rejects non-object text with a JSONException before
            // Gson is called.
            JSONObject jsonObject = new JSONObject(response);


            Gson gson = new Gson();
            // The model Gson builds replaces the initial instance, so none of the earlier object's
            // state survives.
            model = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(jsonObject), ChatModel.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }
}
