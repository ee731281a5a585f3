/*
 * Reads only the message field of a reply into a base Model, marking success whenever the text
 * parses as a JSON object and failure on any exception.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class GenericMessageParser implements ModelParser<Model>{

    @Override
    public Model parse(String response,Context context) {
        Model userModel=new Model();
        try {
            JSONObject json = new JSONObject(response);
            userModel.setSuccess(true);
            userModel.setMessage(json.optString("message"));

        } catch (Exception e) {
            userModel.setSuccess(false);
        }

        return userModel;
    }
}
