/*
 * Wraps the raw response text as the message of a SendGuestPassMessageModel and marks it
 * successful when the text is non-empty; empty input leaves success at its default.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.SendGuestPassMessageModel;

public class SendGuestPassMessageParser implements ModelParser<Model> {

    @Override
    public Model parse(String response, Context context) {
        Model Model = new SendGuestPassMessageModel();
        if (!AppUtils.isNullOrEmpty(response)) {
            Model.setSuccess(true);
            Model.setMessage(response);
        }
        return Model;
    }

}
