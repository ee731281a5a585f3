/*
 * Reads a check-ins response and stores the number of entries in its Data array, as a string, on a
 * CheckinsModel.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.CheckinsModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

import app.util.AppUtils;

public class CheckinsResponseParser implements ModelParser<Model> {

    @Override
    public Model parse(String jsonString, Context context) {
        CheckinsModel checkinsModel = new CheckinsModel();

        // Null or empty input returns the model without setting success at all.
        if(!AppUtils.isNullOrEmpty(jsonString)){
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                checkinsModel.setSuccess(jsonObject.optBoolean("Success"));
                // If Data is missing or not an array, optJSONArray returns null and length()
                // throws, which the catch turns into success false; three entries would give "3".
                checkinsModel.setData("" + jsonObject.optJSONArray("Data").length());

            } catch (Exception e) {
                checkinsModel.setSuccess(false);
            }
        }

        return checkinsModel;

    }

}
