/*
 * Maps a class-deletion response onto a ClassDeleteModel carrying the server's Success flag and
 * Message text.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.ClassDeleteModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class ClassDeleteResponseParser implements ModelParser<Model> {

    @Override
    public Model parse(String jsonString, Context context) {
        ClassDeleteModel classdeleteModel = new ClassDeleteModel();

        try {
            JSONObject object = new JSONObject(jsonString);
            // optBoolean returns false when Success is absent or not boolean-like, so only an
            // explicit true marks the deletion successful.
            if (object.optBoolean("Success")) {
                classdeleteModel.setSuccess(true);
            } else {
                classdeleteModel.setSuccess(false);
            }
            classdeleteModel.setMessage(object.optString("Message"));

        } catch (Exception e) {
            // Any parse failure, including input that is not a JSON object, leaves success false
            // and no message set.
            classdeleteModel.setSuccess(false);
        }

        return classdeleteModel;
    }

}
