/*
 * Turns a JSON array response into a WorkoutGalleryModel whose images list holds one
 * WorkoutGalleryDetailModel per element, with appointment id, image id and URL.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.WorkoutGalleryDetailModel;
import com.zalbemex.burn.models.WorkoutGalleryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutGalleryParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {
		Model model = new WorkoutGalleryModel();
		try {
			JSONArray jsonArray = new JSONArray(response);

			ArrayList<WorkoutGalleryDetailModel> workoutGalleryDetailModels = new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {
				// getJSONObject throws when an element is not an object. One bad entry therefore
				// aborts the whole list, and no images are attached.
				JSONObject jsonObject = jsonArray.getJSONObject(i);

				WorkoutGalleryDetailModel workoutGalleryDetailModel = new WorkoutGalleryDetailModel();
				// Missing or non-numeric ids become 0, and a missing URL becomes an empty string.
				workoutGalleryDetailModel.setAPPOINTMENTID(jsonObject.optInt("APPOINTMENTID"));
				workoutGalleryDetailModel.setAPPOINTMENTIMAGEID(jsonObject.optInt("APPOINTMENTIMAGEID"));
				workoutGalleryDetailModel.setURL(jsonObject.optString("URL"));

				workoutGalleryDetailModels.add(workoutGalleryDetailModel);
			}
			((WorkoutGalleryModel) model).setImages(workoutGalleryDetailModels);

		} catch (JSONException e) {
			// On any JSON failure the model is returned without images and without a success flag
			// set here.
			e.printStackTrace();
		}
		return model;
	}
}
