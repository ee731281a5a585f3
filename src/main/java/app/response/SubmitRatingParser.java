/*
 * Treats a rating submission as successful when the reply is non-empty and parses as a JSON
 * object. The outcome depends only on whether parsing succeeds.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.SubmitRatingModel;
import com.zalbemex.xshadyside.R;

import org.json.JSONObject;

public class SubmitRatingParser implements ModelParser<Model> {

    @Override
    public Model parse(String responseStr, Context ctx) {
        Model model = new SubmitRatingModel();

        if(!AppUtils.isNullOrEmpty(responseStr)) {
            try {
                // Success is set before parsing, so only a parse exception clears it, which also
                // adds a localized retry message from resources.
                model.setSuccess(true);
                JSONObject jsonObj = new JSONObject(responseStr);
            } catch (Exception e) {
                e.printStackTrace();
                model.setSuccess(false);
                model.setMessage(AppUtils.getStringOrNull(ctx, R.string.str_pls_try_again));
            }
        }else {
            // Null or empty input fails with no message.
            model.setSuccess(false);
        }
        return model;
    }
}
