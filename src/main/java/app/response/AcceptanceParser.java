/*
 * Turns a JSON object response into an AcceptanceModel. Success only means the text parsed as a
 * JSON object; the GDPR flag is then read from it and is false when the key is missing or not a
 * boolean.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.AcceptanceModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class AcceptanceParser implements ModelParser<Model> {

    @Override
    public Model parse(String response, Context context) {
        final AcceptanceModel acceptanceModel = new AcceptanceModel();
        try {
            JSONObject jsonObject = new JSONObject(response);
            acceptanceModel.setSuccess(true);
            acceptanceModel.setGdpr(jsonObject.optBoolean("GDPR"));
        } catch (Exception e) {
            // Any text that is not a JSON object, including null, lands here and gives an
            // unsuccessful model with GDPR left unset.
            acceptanceModel.setSuccess(false);
        }
        return acceptanceModel;
    }
}
