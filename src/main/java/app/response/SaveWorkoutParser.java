/*
 * Reports success when the response text contains "http" anywhere, and failure otherwise, with
 * fixed "Success" and "Failed" messages; the response itself is not kept.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.SaveWorkoutModel;

public class SaveWorkoutParser implements ModelParser<Model> {


    public Model parse(String res, Context context) {

        SaveWorkoutModel model = new SaveWorkoutModel();
        // res must not be null; contains would throw, and parse has no catch.
        if (res.contains("http")) {
            model.setSuccess(true);
            model.setMessage("Success");
        } else {
            model.setSuccess(false);
            model.setMessage("Failed");
        }

        return model;
    }

}
