/*
 * Parses the rides statistics reply into a RidesModel: two visit totals plus four lists covering
 * favourite weekdays, class times, class name-and-time pairs and instructors. Each list is read in
 * its own try block, so a bad element in one list drops only that list while the others and the
 * totals still fill in. A null or empty reply sets success false; otherwise this method never sets
 * the success flag.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RidesModel;
import com.zalbemex.burn.models.TopThreeDaysModel;
import com.zalbemex.burn.models.TopThreeFavInstructorModel;
import com.zalbemex.burn.models.TopThreeFavNameAndTimeModel;
import com.zalbemex.burn.models.TopThreeFavTimeModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class RidesParser implements ModelParser<Model>{

    @Override
    public Model parse(String response,Context context) {

        RidesModel favoritesModel=new RidesModel();
        if (!AppUtils.isNullOrEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // optInt gives 0 for a missing total, so an absent count reads as zero visits.
                favoritesModel.setTOTALVISITSTHISMONTH(object.optInt("TOTALVISITSTHISMONTH"));
                favoritesModel.setTOTALVISITSTHISYEAR(object.optInt("TOTALVISITSTHISYEAR"));


                if (object.has("TOPTHREEFAVDAYOFWEEK")) {
                    try {
                        // optJSONArray returns null when the value is not an array, and the null
                        // and length checks then leave the list unset rather than setting an empty
                        // one.
                        JSONArray jsonArray = object.optJSONArray("TOPTHREEFAVDAYOFWEEK");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<TopThreeDaysModel> topThreeDaysModelList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TopThreeDaysModel messageModel = new TopThreeDaysModel();
                                // A non-object element, JSON null included, fails this cast and is
                                // caught below.
                                JSONObject addressObj = (JSONObject) jsonArray.opt(i);
                                messageModel.setFAVDAYOFWEEK(addressObj.optString("FAVDAYOFWEEK"));
                                messageModel.setCLASSESTAKEN(addressObj.optString("CLASSESTAKEN"));
                                topThreeDaysModelList.add(messageModel);
                            }
                            // The list is attached only after the whole loop succeeds, so a
                            // failure midway discards the entries already built for this key.
                            favoritesModel.setTOPTHREEFAVDAYOFWEEK(topThreeDaysModelList);
                        }
                    } catch (Exception e) {
                        // Errors are only printed here, so parsing continues with the next list.
                        e.printStackTrace();
                    }

                }

                if (object.has("TOPTHREEFAVTIME")) {
                    try {
                        JSONArray jsonArray = object.optJSONArray("TOPTHREEFAVTIME");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<TopThreeFavTimeModel> topThreeFavTimeModelList = new ArrayList<>();
                            // The loop runs over every element, not just three, so the list length
                            // follows the server's array.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TopThreeFavTimeModel messageModel = new TopThreeFavTimeModel();
                                JSONObject addressObj = (JSONObject) jsonArray.opt(i);
                                // Class times and counts are kept as strings exactly as sent, with
                                // an empty string for a missing key.
                                messageModel.setFAVCLASSTIME(addressObj.optString("FAVCLASSTIME"));
                                messageModel.setCLASSESTAKEN(addressObj.optString("CLASSESTAKEN"));
                                topThreeFavTimeModelList.add(messageModel);
                            }
                            favoritesModel.setTOPTHREEFAVTIME(topThreeFavTimeModelList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Same pattern as the time list, with the class name added to each entry.
                if (object.has("TOPTHREEFAVNAMEANDTIME")) {
                    try {
                        JSONArray jsonArray = object.optJSONArray("TOPTHREEFAVNAMEANDTIME");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<TopThreeFavNameAndTimeModel> topThreeFavNameAndTimeModelList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TopThreeFavNameAndTimeModel messageModel = new TopThreeFavNameAndTimeModel();
                                JSONObject addressObj = (JSONObject) jsonArray.opt(i);
                                messageModel.setFAVCLASSTIME(addressObj.optString("FAVCLASSTIME"));
                                messageModel.setCLASSESTAKEN(addressObj.optString("CLASSESTAKEN"));
                                messageModel.setFAVCLASSNAME(addressObj.optString("FAVCLASSNAME"));

                                topThreeFavNameAndTimeModelList.add(messageModel);
                            }
                            favoritesModel.setTOPTHREEFAVNAMEANDTIME(topThreeFavNameAndTimeModelList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Instructor entries carry id, names, gender, image and class total, all read as
                // strings.
                if (object.has("TOPTHREEFAVEINSTRUCTORS")) {
                    try {
                        JSONArray jsonArray = object.optJSONArray("TOPTHREEFAVEINSTRUCTORS");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<TopThreeFavInstructorModel> topThreeFavInstructorModelList = new ArrayList<>();
                            // Each instructor object becomes one model in array order; no
                            // deduplication or sorting is applied.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TopThreeFavInstructorModel messageModel = new TopThreeFavInstructorModel();
                                JSONObject addressObj = (JSONObject) jsonArray.opt(i);
                                messageModel.setINSTRUCTORID(addressObj.optString("INSTRUCTORID"));
                                messageModel.setFIRSTNAME(addressObj.optString("FIRSTNAME"));
                                messageModel.setLASTNAME(addressObj.optString("LASTNAME"));
                                messageModel.setGENDER(addressObj.optString("GENDER"));
                                messageModel.setIMAGE(addressObj.optString("IMAGE"));
                                messageModel.setTOTALCLASSES(addressObj.optString("TOTALCLASSES"));

                                topThreeFavInstructorModelList.add(messageModel);
                            }
                            favoritesModel.setTOPTHREEFAVEINSTRUCTORS(topThreeFavInstructorModelList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            } catch (JSONException e) {
                // Reached only when the reply is not a JSON object; the model comes back with none
                // of its fields set by this method.
                e.printStackTrace();
            }
        } else {
            favoritesModel.setSuccess(false);
        }
        return favoritesModel;
    }
}
