/*
 * Decides whether a notes submission succeeded from its JSON reply. An APPOINTMENTID key means
 * success, while a Message key always forces failure and supplies the message text.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.SendNotesModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SendNotesParser implements ModelParser<Model> {

    @Override
    public Model parse(String responseStr, Context ctx) {
        Model model = new SendNotesModel();
        if(responseStr != null){
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                if(jsonObject.has("APPOINTMENTID")){
                    model.setSuccess(true);
                }else{
                    model.setSuccess(false);
                }

                // This check runs after the APPOINTMENTID check. So a reply with both keys, such
                // as {APPOINTMENTID:5, Message:"x"}, ends unsuccessful with message "x".
                if(jsonObject.has("Message")){
                    model.setSuccess(false);
                    model.setMessage(jsonObject.optString("Message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                model.setSuccess(false);
            }

        }else{
            model.setSuccess(false);
        }

        return model;
    }
}
