/*
 * Turns a JSON array response into a LeaderBoardModel that holds one LeaderBoardModel per array
 * element, each built by Gson. An empty array marks the result unsuccessful. A response that fails
 * to parse is only logged, so success keeps the model's initial value.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.LeaderBoardModel;
import com.zalbemex.burn.models.Model;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaderBoardParser implements ModelParser<Model> {

    @Override
    public Model parse(String responseStr, Context ctx) {
        Model models = new LeaderBoardModel();
        ArrayList<LeaderBoardModel> arg;
        LeaderBoardModel spmodel;


        try {
            JSONArray ad= new JSONArray(responseStr);
            arg= new ArrayList<LeaderBoardModel>();
            // For example, an array of three objects sets success and yields a three-item list,
            // while zero items never set a list at all.
            if(ad.length()>0) {
                models.setSuccess(true);
                for (int i = 0; i < ad.length(); i++) {
                    JSONObject element = ad.optJSONObject(i);
                    spmodel = new Gson().fromJson(element.toString(), LeaderBoardModel.class);
                    arg.add(spmodel);
                }
                ((LeaderBoardModel) models).setLeaderBoardModels(arg);
            }else{
                models.setSuccess(false);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return models;
    }
}
