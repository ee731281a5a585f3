/*
 * Reads the Spot value from a JSON object response into a SpotNumberModel. Success is true
 * whenever the text parses as an object, and a missing Spot yields an empty string.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.SpotNumberModel;

import org.json.JSONObject;

public class SpotNumberParser implements ModelParser<Model> {

    @Override
    public Model parse(String responseStr, Context ctx) {
        Model model = new SpotNumberModel();
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            model.setSuccess(true);
            ((SpotNumberModel) model).setSpot(jsonObject.optString("Spot"));

        }
        catch (Exception e){
            model.setSuccess(false);
        }

        return model;
    }
}
