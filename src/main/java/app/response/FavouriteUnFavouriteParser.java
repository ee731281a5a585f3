/*
 * Turns a favourite or unfavourite server reply into a FavouriteUnFavouriteModel, copying only its
 * message text; a reply that is not valid JSON yields the model with no fields set.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.FavouriteUnFavouriteModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteUnFavouriteParser implements ModelParser<Model>{

    @Override
    public Model parse(String response,Context context) {

        FavouriteUnFavouriteModel favModel=new FavouriteUnFavouriteModel();
        try {
            JSONObject object = new JSONObject(response);


            if (object.has("message")) {
                favModel.setMessage(object.optString("message"));
            }


        } catch (JSONException e) {

            // Parse errors are only printed; the bare model is still returned to the caller.
            e.printStackTrace();
        }
        return favModel;
    }
}
