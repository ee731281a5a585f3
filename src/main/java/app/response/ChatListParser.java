/*
 * Builds a ChatModel whose chatModels list holds one Gson-mapped ChatModel per element of a JSON
 * array response, in reverse order. A null or empty response, or one that fails to parse, marks
 * the container unsuccessful. On success the flag is left untouched.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.ChatModel;
import com.zalbemex.burn.models.Model;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class ChatListParser implements ModelParser<Model> {

    @Override
    public Model parse(String response, Context context) {
        Model model = new ChatModel();
        // Skipping the parse here lets a null or empty body report failure without going through
        // an exception.
        if (!AppUtils.isNullOrEmpty(response)) {
            try {
                JSONArray jsonArray = new JSONArray(response);
                ArrayList<ChatModel> arrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);

                    Gson gson = new Gson();
                    // Gson maps each element onto a new ChatModel, so the returned container is
                    // itself a ChatModel that holds other ChatModels.
                    ChatModel chatModel = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(jsonObject), ChatModel.class);
                    arrayList.add(chatModel);
                }

                // Reversing puts the last element of the response first. For example, elements a,
                // b, c are stored as c, b, a.
                Collections.reverse(arrayList);
                ((ChatModel) model).setChatModels(arrayList);
            } catch (Exception e) {
                // A failure on any element throws away the whole list, since setChatModels is
                // never reached.
                e.printStackTrace();
                ((ChatModel) model).setSuccess(false);
            }
        } else {
            ((ChatModel) model).setSuccess(false);
        }
        return model;
    }
}
