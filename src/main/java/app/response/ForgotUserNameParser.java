/*
 * Parses a JSON reply into a ForgotUserNameModel, taking its "message" text on success; non-JSON
 * text marks failure and becomes the message itself, and empty input returns the model untouched.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.ForgotUserNameModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class ForgotUserNameParser implements ModelParser<Model> {

    @Override
    public Model parse(String response, Context context) {
        ForgotUserNameModel model = new ForgotUserNameModel();
        if (!AppUtils.isNullOrEmpty(response)) {
            try {
                JSONObject jObj = new JSONObject(response);
                model.setSuccess(true);
                model.setMessage(jObj.optString("message"));

            } catch (Exception e) {
                model.setSuccess(false);
                // The raw response is kept as the message, so plain-text server errors still reach
                // the caller.
                model.setMessage(response);
            }
        }
        return model;
    }

}
