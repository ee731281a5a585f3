/*
 * Turns a JSON array of workout records into LastWorkoutModel objects and gives each one four
 * parallel display lists: stat names, formatted values, icon strings and unit suffixes. Each stat
 * is added only when its source value is positive, and every branch that adds one appends to all
 * four lists, so matching indexes always describe the same stat. Labels and icons come from string
 * resources through AppUtils, and AppUtils also formats the time and number values. The parsed
 * records are stored on a wrapper LastWorkoutModel, which is returned as a Model.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.xshadyside.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LastWorkoutParser implements ModelParser<Model> {

    @Override
    public Model parse(String responseStr, Context ctx) {
        // The wrapper is created before the try block, so callers always get a non-null Model,
        // even when parsing fails.
        Model models = new LastWorkoutModel();
        ArrayList<LastWorkoutModel> arg;
        LastWorkoutModel spmodel;
        try {
            // A body that is not a JSON array throws here. The catch below handles it, and the
            // wrapper is returned without a list set.
            JSONArray ad= new JSONArray(responseStr);

            arg= new ArrayList<LastWorkoutModel>();

            for(int i=0;i< ad.length();i++){
                // optJSONObject gives null for an entry that is not an object. The toString call
                // on the next line then throws, which ends the whole loop in the catch.
                JSONObject element = ad.optJSONObject(i);
                spmodel= new Gson().fromJson(element.toString(), LastWorkoutModel.class);

                ArrayList<String> list_names = new ArrayList<>();
                ArrayList<String> list_values = new ArrayList<>();
                ArrayList<String> list_icons = new ArrayList<>();
                ArrayList<String> list_metrics = new ArrayList<>();

                // The five zone times are added up and then formatted by formatSecondsHms. For
                // example, 600 + 300 + 0 + 0 + 0 gives 900.
                double time = PostWorkoutResponseParser.toDouble(spmodel.getZONE0TIME()) + PostWorkoutResponseParser.toDouble(spmodel.getZONE1TIME()) + PostWorkoutResponseParser.toDouble(spmodel.getZONE2TIME())
                        + PostWorkoutResponseParser.toDouble(spmodel.getZONE3TIME()) + PostWorkoutResponseParser.toDouble(spmodel.getZONE4TIME());

                if(time>0){
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_time));
                    list_values.add(AppUtils.formatSecondsHms(time) + "");
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_hour));
                    list_metrics.add(" hrs");
                }else{
                    // The RPM zone times are read only when the primary total is zero or less, so
                    // the time stat appears at most once.
                    double accessoryZonesTime = Double.parseDouble(spmodel.getZONE0RPMTIME() + "") + Double.parseDouble(spmodel.getZONE1RPMTIME() + "") + Double.parseDouble(spmodel.getZONE2RPMTIME() + "") +
                            Double.parseDouble(spmodel.getZONE3RPMTIME() + "") + Double.parseDouble(spmodel.getZONE4RPMTIME() + "");
                    if (accessoryZonesTime > 0) {
                        list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_time));
                        list_values.add(AppUtils.formatSecondsHms(accessoryZonesTime) + "");
                        list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_hour));
                        list_metrics.add(" hrs");
                    }
                }

                int cal ;
                // This preference picks which calorie source comes first, and the other source is
                // used only if that sum is zero or less. For example, with the flag set,
                // heart-rate zones summing to 0 and RPM zones summing to 120 give cal = 120.
                if(PrefsUtils.getBoolean(ctx,"USEHRCALORIES")){
                    cal = spmodel.getZONE0CALORIES()+spmodel.getZONE1CALORIES() +
                            spmodel.getZONE2CALORIES()+ spmodel.getZONE3CALORIES()+
                            spmodel.getZONE4CALORIES();
                    if (cal<=0){
                        cal = spmodel.getZONE0RPMCALORIES()+spmodel.getZONE1RPMCALORIES() +
                                spmodel.getZONE2RPMCALORIES()+ spmodel.getZONE3RPMCALORIES()+
                                spmodel.getZONE4RPMCALORIES();
                    }

                }else{
                    cal = spmodel.getZONE0RPMCALORIES()+spmodel.getZONE1RPMCALORIES() +
                            spmodel.getZONE2RPMCALORIES()+ spmodel.getZONE3RPMCALORIES()+
                            spmodel.getZONE4RPMCALORIES();

                    if (cal<=0){
                        cal = spmodel.getZONE0CALORIES()+spmodel.getZONE1CALORIES() +
                                spmodel.getZONE2CALORIES()+ spmodel.getZONE3CALORIES()+
                                spmodel.getZONE4CALORIES();
                    }

                }

                if(cal>0){
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_calories));
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_calories));
                    // Totals above 999 go through formatIndianNumber for digit grouping, while
                    // smaller totals are shown as plain integers.
                    if (cal > 999) {
                        list_values.add(AppUtils.formatIndianNumber(cal + ""));
                    } else {
                        list_values.add(cal + "");
                    }
                    list_metrics.add(" cal");
                }
                // Either a positive max or a positive min enables this stat, but the value shown
                // is average over max, for example 132/171.
                if(spmodel.getMAXHEARTRATE() >0 || spmodel.getMINHEARTRATE() >0) {
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_heart_rate));
                    list_values.add(spmodel.getAVGHEARTRATE() + "/" + spmodel.getMAXHEARTRATE());
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_heart_rate));
                    list_metrics.add(" bpm");
                }
                // Points are always passed through formatIndianNumber, whatever their size.
                if(spmodel.getPOINTS() > 0) {
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_points));
                    list_values.add(AppUtils.formatIndianNumber(spmodel.getPOINTS() + ""));
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_rewards));
                    list_metrics.add("");

                }

                if(spmodel.getDISTANCE() >0.0){
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_distance));
                    list_values.add(""+spmodel.getDISTANCE());
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_distance));
                    list_metrics.add(" mi");
                }

                // Rank is shown only when there is more than one participant, for example 3/12.
                if(spmodel.getRANK()>0 && spmodel.getPARTICIPANTS()>1) {
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_rank));
                    list_values.add(spmodel.getRANK() + "/" + spmodel.getPARTICIPANTS() + "");
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_rank_font_awesome));
                    list_metrics.add(" rank");
                }

                // The cast truncates the value, so an average power of 0.9 becomes 0 and the stat
                // is skipped.
                int avgWorkout = (int) spmodel.getAVERAGEPOWER();
                if(avgWorkout>0) {
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_rpm));
                    list_values.add(""+AppUtils.formatIndianNumber(avgWorkout+""));
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_power));
                    list_metrics.add(" rpm");
                }

                // Positive max watts decides whether this row appears, but the value shown is the
                // average watts, truncated to an int.
                if(spmodel.getMAXWATTS() >0.0) {
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_watts));
                    list_values.add("" + (int) spmodel.getAVERAGEWATTS());
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_watts));
                    list_metrics.add(" watts");
                }

                if(spmodel.getAVERAGESPEED() >0.0) {
                    list_names.add(AppUtils.getStringOrNull(ctx, R.string.str_speed));
                    list_values.add("" + (int) spmodel.getAVERAGESPEED());
                    list_icons.add(AppUtils.getStringOrNull(ctx, R.string.icon_speed));
                    list_metrics.add(" mph");
                }

                // All four lists have the same length here, because each stat block above appends
                // exactly one entry to each list.
                spmodel.setList_icons(list_icons);
                spmodel.setList_values(list_values);
                spmodel.setList_names(list_names);
                spmodel.setList_metrics(list_metrics);

                arg.add(spmodel);


            }

            ((LastWorkoutModel) models).setLastWorkoutModels(arg);

        }
        catch (Exception e){
            // The failure is only printed. Records parsed before the error are discarded, because
            // the list is set on the wrapper only after the loop finishes.
            e.printStackTrace();
        }

        return models;
    }
}
