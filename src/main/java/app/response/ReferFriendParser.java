/*
 * Builds a ReferFriendMessageModel from the refer-a-friend reply, copying the text body, email
 * subject and email body when each key is present.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ReferFriendMessageModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class ReferFriendParser implements ModelParser<Model>{

    @Override
    public Model parse(String response,Context context) {

        ReferFriendMessageModel referFriendMessageModel=new ReferFriendMessageModel();
        // A null or empty reply skips parsing entirely and leaves the success flag unset by this
        // method.
        if (!AppUtils.isNullOrEmpty(response)) {

            try {

                // Success is set before parsing and reverted in the catch, so it stays true only
                // when the reply is a valid JSON object.
                referFriendMessageModel.setSuccess(true);
                JSONObject object = new JSONObject(response);

                if(object.has("textbody")){
                    referFriendMessageModel.setTextbody(object.optString("textbody"));
                }
                if(object.has("emailsubject")){
                    referFriendMessageModel.setEmailsubject(object.optString("emailsubject"));
                }
                if(object.has("emailbody")){
                    referFriendMessageModel.setEmailbody(object.optString("emailbody"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                referFriendMessageModel.setSuccess(false);
            }
        }
        return referFriendMessageModel;
    }
}
