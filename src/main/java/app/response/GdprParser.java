/*
 * Reads the boolean "gdpr" from a JSON object into a GdprModel, reporting failure when the text is
 * not a JSON object; a missing key yields false.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.GdprModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class GdprParser implements ModelParser<Model> {


    public Model parse(String res, Context context) {

        GdprModel model = new GdprModel();
        try {
            JSONObject jsonObject = new JSONObject(res);
            model.setSuccess(true);
            model.setGdpr(jsonObject.optBoolean("gdpr"));

        } catch (Exception e) {
            model.setSuccess(false);

        }

        return model;
    }
}
