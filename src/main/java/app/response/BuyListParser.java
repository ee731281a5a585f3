/*
 * Maps a JSON array response to a BuyListModel that holds one BuyItemModel per element, built by
 * Gson. A non-empty array marks success, and an empty array marks failure.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.BuyItemModel;
import com.zalbemex.burn.models.BuyListModel;
import com.zalbemex.burn.models.Model;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class BuyListParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {
		Model model = new BuyListModel();
		try {
			JSONArray jsonArray = new JSONArray(response);
			// An empty array such as [] is treated as failure, so callers never get a successful
			// model with an empty item list.
			if (jsonArray.length() > 0) {
				((BuyListModel) model).setSuccess(true);
				ArrayList<BuyItemModel> alBuyItem = new ArrayList<BuyItemModel>();
				for (int i = 0; i < jsonArray.length(); i++) {

					JSONObject jsonObject = jsonArray.optJSONObject(i);
					Gson gson = new Gson();
					// Each element is serialized back to a string and mapped by Gson onto
					// BuyItemModel fields. The instrumentation wrappers perform the same
					// conversions while reporting them to New Relic.
					BuyItemModel buyItemModel = GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString(jsonObject), BuyItemModel.class);
					alBuyItem.add(buyItemModel);
				}

				((BuyListModel) model).setBuyItemModels(alBuyItem);

			} else {
				((BuyListModel) model).setSuccess(false);
			}
		} catch (Exception e) {
			// If the text is not a JSON array, neither the success flag nor the item list is set
			// by this method.
			e.printStackTrace();
		}
		return model;
	}
}
