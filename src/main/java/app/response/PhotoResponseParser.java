/*
 * Parses a photo response into a PhotoModel holding the returned url and message.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PhotoModel;

import org.json.JSONObject;

public class PhotoResponseParser implements ModelParser<Model> {

    @Override
    public Model parse(String jsonString, Context context) {
        PhotoModel photoModel = new PhotoModel();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            // Success is set as soon as the text parses, so a missing url still leaves success
            // true with an empty url string.
            photoModel.setSuccess(true);
            photoModel.setUrl(jsonObject.optString("url"));
            photoModel.setMessage(jsonObject.optString("message"));

        } catch (Exception e) {
            photoModel.setSuccess(false);
        }

        return photoModel;

    }
}
