/*
 * Builds a CreateABCAccountModel from an account-creation response, treating any non-empty body as
 * success and keeping the raw body as the message.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.CreateABCAccountModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

import app.util.AppUtils;

public class CreateAccountResponseParser implements ModelParser<Model> {

    @Override
    public Model parse(String jsonString, Context context) {
        Model createAccountModel = new CreateABCAccountModel();

        try {
            if(!AppUtils.isNullOrEmpty(jsonString)){
                createAccountModel.setSuccess(true);
                // The whole response text, not a field taken from it, becomes the message, so the
                // body reaches callers unparsed.
                createAccountModel.setMessage(jsonString);
            }else{
                JSONObject object = new JSONObject(jsonString);
                createAccountModel.setSuccess(object.optBoolean("status"));
                createAccountModel.setMessage(object.optString("message"));

            }

        } catch (Exception e) {
            // Exceptions are only logged, and the model is returned with whatever was set before
            // the failure.
            e.printStackTrace();
        }
        return createAccountModel;
    }
}
