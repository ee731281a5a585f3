/*
 * Maps a JSON array response to a TrainerChatModel whose list holds one Gson-mapped
 * TrainerChatModel per element, in response order.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.TrainerChatModel;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class TrainerChatParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {
		Model model = new TrainerChatModel();
		try {
			// Non-array text, including null, throws here, and the container is returned with no
			// list set.
			JSONArray jsonArray = new JSONArray(response);
			ArrayList<TrainerChatModel> arrayList = new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject jsonObject = jsonArray.optJSONObject(i);
				// A new Gson is built for each element. Its default mapping fills TrainerChatModel
				// fields whose names match the JSON keys.
				Gson gson = new Gson();
				TrainerChatModel chatModel = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(jsonObject), TrainerChatModel.class);
				arrayList.add(chatModel);
			}
			((TrainerChatModel) model).setTrainerChatModels(arrayList);
		} catch (Exception e) {
			// An exception while mapping any element discards the partial list, and no success
			// flag is written on any path.
			e.printStackTrace();
		}
		return model;
	}
}
