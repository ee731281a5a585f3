/*
 * Turns a JSON array of facility-location entries into one GUIDFacilityLocationModel with a
 * success flag and a list of LocationsModel. For each array element, parse reads the nested
 * "FacilityLocation" object into a LocationsModel, copying string and boolean fields, replacing
 * JSON-null coordinates with "0.0" and building a seven-day hours list. Locations flagged
 * HIDEINPORTAL are built but not kept. Any exception during parsing sets success to false and
 * leaves the location list unset.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.GUIDFacilityLocationModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacilityLocationParser implements ModelParser<Model> {

    @Override
    public Model parse(String response, Context context) {
        // The model is returned even for empty input, with success left at its default and no
        // location list.
        GUIDFacilityLocationModel model = new GUIDFacilityLocationModel();
        if (!AppUtils.isNullOrEmpty(response)) {
            try {
                JSONArray jsonArray = new JSONArray(response);
                ArrayList<LocationsModel> models = new ArrayList<LocationsModel>();
                // An empty array "[]" sets neither success nor the location list, so callers see
                // the same state as for empty input.
                if (jsonArray.length() > 0) {
                    // Success is set before the loop, so it stays true when every entry is hidden
                    // or lacks "FacilityLocation" and the final list is empty.
                    model.setSuccess(true);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        LocationsModel locationsModel = new LocationsModel();
                        // The cast requires every element to be a JSON object; any other element
                        // type throws, and the catch below marks the whole response as failed.
                        JSONObject appConfigObj = (JSONObject) jsonArray.opt(i);
                        // Elements without a "FacilityLocation" key, or whose value is not an
                        // object, are skipped and add nothing to the list.
                        if (appConfigObj.has("FacilityLocation")) {
                            JSONObject obj = appConfigObj.optJSONObject("FacilityLocation");
                            if (obj != null) {
                                // optString returns "" for a missing key, so absent fields become
                                // empty strings rather than null.
                                locationsModel.setFacilitylocationid(obj.optString("FACILITYLOCATIONID"));
                                locationsModel.setFacilityid(obj.optString("FACILITYID"));
                                locationsModel.setStreet1(obj.optString("STREET1"));
                                locationsModel.setCity(obj.optString("CITY"));
                                locationsModel.setState(obj.optString("STATE"));
                                locationsModel.setZip(obj.optString("ZIP"));
                                locationsModel.setCountry(obj.optString("COUNTRY"));
                                locationsModel.setPhone(obj.optString("PHONE"));
                                locationsModel.setStreet2(obj.optString("STREET2"));
                                locationsModel.setHours(obj.optString("HOURS"));
                                locationsModel.setEmail(obj.optString("EMAIL"));
                                locationsModel.setManager(obj.optString("MANAGER"));
                                locationsModel.setExternalid(obj.optString("EXTERNALID"));
                                locationsModel.setDescription(obj.optString("DESCRIPTION"));
                                // org.json's optString turns a JSON null into the text "null", so
                                // {"LATITUDE": null} becomes "0.0" here, while a missing key stays
                                // "".
                                String latitude = obj.optString("LATITUDE");
                                if (latitude.equals("null"))
                                    latitude = "0.0";
                                locationsModel.setLatitude(latitude);

                                String longitude = obj.optString("LONGITUDE");
                                if (longitude.equals("null"))
                                    longitude = "0.0";
                                locationsModel.setLongitude(longitude);
                                locationsModel.setServertimeoffset(obj.optString("SERVERTIMEOFFSET"));
                                locationsModel.setName(obj.optString("NAME"));
                                locationsModel.setPhoneext(obj.optString("PHONEEXT"));
                                locationsModel.setBookingurl(obj.optString("BOOKINGURL"));
                                locationsModel.setCheckouturl(obj.optString("CHECKOUTURL"));
                                locationsModel.setRatingurl(obj.optString("RATINGURL"));
                                locationsModel.setSocialurl(obj.optString("SOCIALURL"));
                                locationsModel.setClassdetailurl(obj.optString("CLASSDETAILURL"));
                                locationsModel.setLocationurl(obj.optString("LOCATIONURL"));
                                locationsModel.setEmailfromname(obj.optString("EMAILFROMNAME"));
                                // optBoolean yields false for a missing or non-boolean key, so a
                                // location is visible unless HIDEINPORTAL is explicitly true.
                                locationsModel.setHideInPortal(obj.optBoolean("HIDEINPORTAL"));
                                locationsModel.setDateformat(obj.optString("DATEFORMAT"));
                                locationsModel.setLocationbookingwindow(obj.optString("LOCATIONBOOKINGWINDOW"));
                                locationsModel.setDisplayorder(obj.optString("DISPLAYORDER"));
                                locationsModel.setIcsenabled(obj.optString("ICSENABLED"));
                                locationsModel.setBookingconversion(obj.optString("BOOKINGCONVERSION"));
                                locationsModel.setPurchaseconversion(obj.optString("PURCHASECONVERSION"));
                                locationsModel.setMailchimpapikey(obj.optString("MAILCHIMPAPIKEY"));
                                locationsModel.setMailchimplistid(obj.optString("MAILCHIMPLISTID"));
                                locationsModel.setMailchimpenabled(obj.optString("MAILCHIMPENABLED"));
                                locationsModel.setPackageheader(obj.optString("PACKAGEHEADER"));
                                locationsModel.setPackagefooter(obj.optString("PACKAGEFOOTER"));
                                locationsModel.setFacilitylocationactivities(obj.optString("FacilityLocationActivities"));
                                locationsModel.setFacebookurl(obj.optString("FACEBOOKURL"));
                                locationsModel.setTwitterurl(obj.optString("TWITTERURL"));
                                locationsModel.setINSTAGRAMURL(obj.optString("INSTAGRAMURL"));
                                locationsModel.setAPPSCHEDULEURL(obj.optString("APPSCHEDULEURL"));
                                locationsModel.setREDIRECTAPPID(obj.optString("REDIRECTAPPID"));
                                // APPID is read from the outer array element, not from the nested
                                // "FacilityLocation" object.
                                locationsModel.setAPPID(appConfigObj.optString("APPID"));

                                locationsModel.setTravelPassAccepted(obj.optBoolean("TRAVELPASS"));

                                //hours
                                ArrayList<String> arrayList = new ArrayList<>();
                                // Each day adds exactly one entry, in Sunday-to-Saturday order, so
                                // the list always has seven entries; for example MONDAYHOURS
                                // "6am-8pm" adds "Mon: 6am-8pm", and an empty value adds "Mon:
                                // N/A" and leaves the day's setter uncalled.
                                if (!AppUtils.isNullOrEmpty(obj.optString("SUNDAYHOURS"))) {
                                    locationsModel.setSundayHours(obj.optString("SUNDAYHOURS"));
                                    arrayList.add("Sun: " + locationsModel.getSundayHours());
                                } else
                                    arrayList.add("Sun: N/A");
                                if (!AppUtils.isNullOrEmpty(obj.optString("MONDAYHOURS"))) {
                                    locationsModel.setMondayHours(obj.optString("MONDAYHOURS"));
                                    arrayList.add("Mon: " + locationsModel.getMondayHours());
                                } else
                                    arrayList.add("Mon: N/A");

                                if (!AppUtils.isNullOrEmpty(obj.optString("TUESDAYHOURS"))) {
                                    locationsModel.setTuesdayHours(obj.optString("TUESDAYHOURS"));
                                    arrayList.add("Tue: " + locationsModel.getTuesdayHours());
                                } else
                                    arrayList.add("Tue: N/A");

                                if (!AppUtils.isNullOrEmpty(obj.optString("WEDNESDAYHOURS"))) {
                                    locationsModel.setWednesdayHours(obj.optString("WEDNESDAYHOURS"));
                                    arrayList.add("Wed: " + locationsModel.getWednesdayHours());
                                } else
                                    arrayList.add("Wed: N/A");

                                if (!AppUtils.isNullOrEmpty(obj.optString("THURSDAYHOURS"))) {
                                    locationsModel.setThurdayHours(obj.optString("THURSDAYHOURS"));
                                    arrayList.add("Thu: " + locationsModel.getThurdayHours());
                                } else
                                    arrayList.add("Thu: N/A");

                                if (!AppUtils.isNullOrEmpty(obj.optString("FRIDAYHOURS"))) {
                                    locationsModel.setFridayHours(obj.optString("FRIDAYHOURS"));
                                    arrayList.add("Fri: " + locationsModel.getFridayHours());
                                } else
                                    arrayList.add("Fri: N/A");

                                if (!AppUtils.isNullOrEmpty(obj.optString("SATURDAYHOURS"))) {
                                    locationsModel.setSaturdayHours(obj.optString("SATURDAYHOURS"));
                                    arrayList.add("Sat: " + locationsModel.getSaturdayHours());
                                } else
                                    arrayList.add("Sat: N/A");

                                locationsModel.setDaysHours(arrayList);


                                // A hidden location is fully parsed but dropped here, so it never
                                // reaches the returned list.
                                if (!obj.optBoolean("HIDEINPORTAL")) {
                                    models.add(locationsModel);
                                }
                            }
                        }


                    }
                    // The list is attached only after the loop completes; an exception partway
                    // through leaves it unset even though earlier entries were parsed.
                    model.setLocationsModels(models);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // This overrides the success already set at the start of the loop, so a late
                // failure still reports the whole parse as failed.
                model.setSuccess(false);
            }
        }
        return model;
    }

}
