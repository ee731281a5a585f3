/*
 * Maps a single JSON object response onto a LeaderBoardRankModel one field at a time. It uses
 * org.json's opt getters, so absent keys become empty strings or 0 instead of stopping the parse.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.LeaderBoardRankModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONObject;

public class LeaderBoardRankParser implements ModelParser<Model> {

    @Override
    public Model parse(String responseStr, Context ctx) {
        Model model = new LeaderBoardRankModel();
        try {

            JSONObject jsonObject = new JSONObject(responseStr);
           ((LeaderBoardRankModel) model).setFIRSTNAME(jsonObject.optString("FIRSTNAME"));
            ((LeaderBoardRankModel) model).setPROFILEID(jsonObject.optInt("PROFILEID"));
            ((LeaderBoardRankModel) model).setLASTNAME(jsonObject.optString("LASTNAME"));
            ((LeaderBoardRankModel) model).setNICKNAME(jsonObject.optString("NICKNAME"));
            ((LeaderBoardRankModel) model).setIMAGE(jsonObject.optString("IMAGE"));
            ((LeaderBoardRankModel) model).setGENDER(jsonObject.optString("GENDER"));
            ((LeaderBoardRankModel) model).setPOINTS(jsonObject.optInt("POINTS"));
            ((LeaderBoardRankModel) model).setRANK(jsonObject.optInt("RANK"));
            ((LeaderBoardRankModel) model).setSIZE(jsonObject.optInt("SIZE"));


        }
        catch (Exception e){
            // Only malformed JSON reaches here. Success is never set to true in this parser, so a
            // successful parse leaves it at the model's initial value.
            model.setSuccess(false);
        }

        return model;
    }
}
