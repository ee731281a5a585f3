/*
 * Converts a JSON array of app entries into a GUIDLocationModel whose list holds one
 * GUIDLocationModel per element. For each element, parse deserializes an optional nested
 * "facility" object into a FacilityModel with a shared Gson instance, and copies an optional
 * "appConfiguration" object field by field into a GuIdConfigurationsModel. An empty array reports
 * failure but still attaches an empty list; any exception reports failure and leaves the list
 * unset.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.FacilityModel;
import com.zalbemex.burn.models.GUIDLocationModel;
import com.zalbemex.burn.models.GuIdConfigurationsModel;
import com.zalbemex.burn.models.Model;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class GuidLocationParser implements ModelParser<Model> {

    /**
     * One Gson instance is created per parser and reused for every element and every call.
     */
    private final Gson gson = new GsonBuilder().create();

    @Override
    public Model parse(String response, Context context) {
        GUIDLocationModel model = new GUIDLocationModel();
        if (!AppUtils.isNullOrEmpty(response)) {
            try {
                JSONArray jsonArray = new JSONArray(response);
                ArrayList<GUIDLocationModel> models = new ArrayList<GUIDLocationModel>();
                // The same list instance is attached at the end whether or not the array has
                // elements.
                if (jsonArray.length() > 0) {
                    model.setSuccess(true);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        GUIDLocationModel guidLocationModel = new GUIDLocationModel();
                        // The cast requires each element to be a JSON object; anything else throws
                        // and fails the whole parse.
                        JSONObject appConfigObj = (JSONObject) jsonArray.opt(i);
                        if (appConfigObj.has("facility")) {
                            JSONObject facilityObj = appConfigObj.optJSONObject("facility");
                            if (facilityObj != null) {
                                Gson gson = this.gson;
                                // The facility object is serialized back to JSON text so Gson can
                                // map it onto FacilityModel.
                                String facilityJson = JSONObjectInstrumentation.toString(facilityObj);
                                // The field is a non-null Gson, so the instanceof test holds and
                                // GsonInstrumentation.fromJson performs the deserialization.
                                guidLocationModel.setmFacilityModel((FacilityModel) ((!(gson instanceof Gson))?gson.fromJson(facilityJson, FacilityModel.class):GsonInstrumentation.fromJson(gson, facilityJson, FacilityModel.class)));
                            }
                        }
                        if (appConfigObj.has("appConfiguration")) {
                            JSONObject configObj = appConfigObj.optJSONObject("appConfiguration");
                            if (configObj != null) {
                                // Missing configuration keys become "" through optString, or false
                                // through optBoolean for SHOWPROFILEBARCODE.
                                GuIdConfigurationsModel guidConfigModel = new GuIdConfigurationsModel();
                                guidConfigModel.setFACILITYID(configObj.optString("FACILITYID"));
                                guidConfigModel.setAPPID(configObj.optString("APPID"));
                                guidConfigModel.setLOGO(configObj.optString("LOGO"));
                                guidConfigModel.setSHOWPROFILEBARCODE(configObj.optBoolean("SHOWPROFILEBARCODE"));
                                guidConfigModel.setTHEMECOLOR(configObj.optString("THEMECOLOR"));
                                guidConfigModel.setLEADERBOARDUNIT(configObj.optString("LEADERBOARDUNIT"));
                                guidConfigModel.setWEEKLYGOALMINIMUM(configObj.optString("WEEKLYGOALMINIMUM"));
                                guidConfigModel.setFLURRYANDROIDKEY(configObj.optString("FLURRYANDROIDKEY"));
                                guidConfigModel.setFLURRYIOSKEY(configObj.optString("FLURRYIOSKEY"));
                                guidConfigModel.setAMAZONANDROIDKEY(configObj.optString("AMAZONANDROIDKEY"));
                                guidConfigModel.setAMAZONIOSKEY(configObj.optString("AMAZONIOSKEY"));
                                guidConfigModel.setANDROIDAPIKEY(configObj.optString("ANDROIDAPIKEY"));
                                guidConfigModel.setAPPLEID(configObj.optString("APPLEID"));
                                guidConfigModel.setOUTSIDEWORKOUTSCOUNT(configObj.optString("OUTSIDEWORKOUTSCOUNT"));
                                guidConfigModel.setLISTEN360KEY(configObj.optString("LISTEN360KEY"));
                                guidConfigModel.setLISTEN360ENABLED(configObj.optString("LISTEN360ENABLED"));
                                guidConfigModel.setSHOWCONNECTIONSTATUS(configObj.optString("SHOWCONNECTIONSTATUS"));
                                guidConfigModel.setSHOWSTARTWORKOUT(configObj.optString("SHOWSTARTWORKOUT"));
                                guidLocationModel.setmGuIdConfigurationsModel(guidConfigModel);
                            }
                        }
                        // Every element is added, even one with neither key, so the list length
                        // always equals the array length.
                        models.add(guidLocationModel);
                    }
                } else
                    model.setSuccess(false);
                model.setList_guids(models);
            } catch (Exception e) {
                e.printStackTrace();
                // The list is not attached on failure, so callers cannot rely on it being present
                // when success is false.
                model.setSuccess(false);
            }
        }
        return model;
    }

}
