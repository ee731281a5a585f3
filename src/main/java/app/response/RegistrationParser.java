/*
 * Parses the reply to a registration or profile update into a RegistrationModel and, on success,
 * stores key profile values in preferences and caches the whole reply. Success is decided by
 * matching the top-level message against two fixed phrases, ignoring case. Only then is the nested
 * profile object read, its first address flattened into the model, and its acceptances converted
 * with Gson. The parsed root and profile objects are kept in instance fields, so each call
 * overwrites what the previous call left there.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ProfileAcceptance;
import com.zalbemex.burn.models.RegistrationModel;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.LocationPrefs;
import app.util.PrefsUtils;

@Instrumented
public class RegistrationParser implements ModelParser<Model> {
    /**
     * Root object of the most recent reply; reassigned on each parse call.
     */
    JSONObject response=null;
    /**
     * Nested profile object of the most recent successful reply; left as it was when a reply lacks
     * profile.
     */
    JSONObject profile=null;


    /**
     * Converts each element of the ProfileAcceptances array into a ProfileAcceptance through Gson,
     * keeping array order; a record without that key yields an immutable empty list. A non-object
     * element throws ClassCastException at the cast, and a non-array value makes getJSONArray
     * throw JSONException.
     */
    protected  static List<ProfileAcceptance> parseProfileAcceptances( JSONObject profileRecord) throws JSONException {
        if (profileRecord.has("ProfileAcceptances")) {
            JSONArray ProfileAcceptances = profileRecord.getJSONArray("ProfileAcceptances");
            List<ProfileAcceptance> list = new ArrayList<>();
            for (int i = 0; i < ProfileAcceptances.length(); i++) {
                JSONObject acceptanceObj = (JSONObject) ProfileAcceptances.get(i);
                String json = acceptanceObj.toString();
                // Each element is turned back into text and handed to a fresh Gson via the New
                // Relic instrumentation wrapper, which maps matching fields onto
                // ProfileAcceptance.
                ProfileAcceptance profileAcceptance = GsonInstrumentation.fromJson(new Gson(), json, ProfileAcceptance.class);
                list.add(profileAcceptance);
            }
            return list;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Every failure, from malformed JSON to a bad acceptance element, lands in the final catch and
     * returns success false; fields already copied before the failure remain on the returned
     * model.
     */
    @Override
    public Model parse(String response, Context context) {

        RegistrationModel registrationModel=new RegistrationModel();
        try {

            // Inside this method the bare name response means the String parameter, so
            // this.response is needed to reach the field.
            this.response =new JSONObject(response);

            // The comparison is exact apart from case: a message differing in wording or
            // punctuation, or a missing message (optString gives an empty string), goes to the
            // failure branch.
            if(this.response.optString("message").equalsIgnoreCase("You have successfully registered.") ||this.response.optString("message").equalsIgnoreCase("Profile has been successfully updated.")){

                registrationModel.setSuccess(true);

                // Without profile, success stays true but no fields, preferences or cache are
                // written.
                if (this.response.has("profile")) {
                    this.profile =this.response.optJSONObject("profile");
                    // This inner message is replaced later by the top-level message, so the model
                    // ends up with the top-level text.
                    registrationModel.setMessage(profile.optString("message"));
                    registrationModel.setBarcodeid(profile.optString("BARCODEID"));
                    registrationModel.setProfileid(profile.optString("PROFILEID"));
                    registrationModel.setFirstname(profile.optString("FIRSTNAME"));
                    registrationModel.setLastname(profile.optString("LASTNAME"));
                    registrationModel.setGender(profile.optString("GENDER"));
                    registrationModel.setEmail(profile.optString("EMAIL"));
                    registrationModel.setBirthdate(profile.optString("BIRTHDATE"));
                    registrationModel.setOptin(profile.optBoolean("OPTIN"));
                    registrationModel.setScreenoptin(profile.optBoolean("SCREENOPTIN"));
                    registrationModel.setEmergencyname(profile.optString("EMERGENCYNAME"));
                    registrationModel.setEmergencyemail(profile.optString("EMERGENCYEMAIL"));
                    registrationModel.setEmergencyphone(profile.optString("EMERGENCYPHONE"));
                    registrationModel.setEmergencyrelationship(profile.optString("EMERGENCYRELATIONSHIP"));
                    // Numeric fields use optInt, so missing or non-numeric values become 0;
                    // missing booleans likewise become false.
                    registrationModel.setHeightfeet(profile.optInt("HEIGHTFEET"));
                    registrationModel.setHeightinches(profile.optInt("HEIGHTINCHES"));
                    registrationModel.setWeight(profile.optInt("WEIGHT"));
                    registrationModel.setNickname(profile.optString("NICKNAME"));
                    registrationModel.setShoesize(profile.optString("SHOESIZE"));
                    registrationModel.setExternalid(profile.optString("EXTERNALID"));
                    registrationModel.setActive(profile.optBoolean("ACTIVE"));
                    registrationModel.setShoerental(profile.optBoolean("SHOERENTAL"));
                    registrationModel.setHomephone(profile.optString("HOMEPHONE"));
                    registrationModel.setWorkphone(profile.optString("WORKPHONE"));
                    registrationModel.setMobilephone(profile.optString("MOBILEPHONE"));
                    registrationModel.setNotes(profile.optString("NOTES"));
                    registrationModel.setHrzone0start(profile.optInt("HRZONE0START"));
                    registrationModel.setHrzone1start(profile.optInt("HRZONE1START"));
                    registrationModel.setHrzone2start(profile.optInt("HRZONE2START"));
                    registrationModel.setHrzone3start(profile.optInt("HRZONE3START"));
                    registrationModel.setHrzone4start(profile.optInt("HRZONE4START"));
                    registrationModel.setHrzone0end(profile.optInt("HRZONE0END"));
                    registrationModel.setHrzone1end(profile.optInt("HRZONE1END"));
                    registrationModel.setHrzone2end(profile.optInt("HRZONE2END"));
                    registrationModel.setHrzone3end(profile.optInt("HRZONE3END"));
                    registrationModel.setHrzone4end(profile.optInt("HRZONE4END"));
                    registrationModel.setUseprofilezones(profile.optBoolean("USEPROFILEZONES"));
                    registrationModel.setMaxheartrateoverride(profile.optInt("MAXHEARTRATEOVERRIDE"));
                    registrationModel.setDeviceid(profile.optString("DEVICEID"));
                    registrationModel.setChallengeoptin(profile.optBoolean("CHALLENGEOPTIN"));
                    registrationModel.setFirsttimevisitor(profile.optBoolean("FIRSTTIMEVISITOR"));
                    registrationModel.setIsvip(profile.optBoolean("ISVIP"));
                    registrationModel.setImage(profile.optString("IMAGE"));
                    registrationModel.setReferral(profile.optString("REFERRAL"));
                    registrationModel.setFacebookid(profile.optString("FACEBOOKID"));
                    registrationModel.setFacebooktoken(profile.optString("FACEBOOKTOKEN"));
                    registrationModel.setPrimarylocationid(profile.optString("PRIMARYLOCATIONID"));

                    // These writes persist the profile id, names, primary location, email and
                    // image for readers of those preferences, and NEW_IMAGE is reset to an empty
                    // string.
                    PrefsUtils.saveProfileId(context, profile.optString("PROFILEID"));
                    PrefsUtils.saveString(context, "PROFILE_FIRST_NAME",profile.optString("FIRSTNAME"));
                    PrefsUtils.saveString(context, "PROFILE_LAST_NAME",profile.optString("LASTNAME"));
                    LocationPrefs.saveLocationId(context, profile.optString("PRIMARYLOCATIONID"));
                    PrefsUtils.saveString(context, "PROFILE_EMAIL", profile.optString("EMAIL"));
                    PrefsUtils.saveString(context, "PROFILE_IMAGE", profile.optString("IMAGE"));
                    PrefsUtils.saveString(context, "NEW_IMAGE","");

                    // Age is saved from the birthdate only when that string is non-empty; a
                    // missing key gives an empty string and skips it.
                    if(!AppUtils.isNullOrEmpty(profile.optString("BIRTHDATE"))){
                        AppUtils.saveAgeFromBirthdate(profile.optString("BIRTHDATE"),context);
                    }

                    if(profile.has("ProfileAddresses")){
                        // Only the first address in the array is flattened into the model; later
                        // entries are ignored and an empty array leaves the address fields unset.
                        if(profile.optJSONArray("ProfileAddresses")!=null) {
                            JSONArray jsonArray = profile.optJSONArray("ProfileAddresses");
                            if (jsonArray.length() != 0) {
                                JSONObject addressObj = (JSONObject) jsonArray.get(0);
                                registrationModel.setProfileaddressid(addressObj.optString("PROFILEADDRESSID"));
                                registrationModel.setStreet1(addressObj.optString("STREET1"));
                                registrationModel.setStreet2(addressObj.optString("STREET2"));
                                registrationModel.setCity(addressObj.optString("CITY"));
                                registrationModel.setZip(addressObj.optString("ZIP"));
                                registrationModel.setCountry(addressObj.optString("COUNTRY"));
                                registrationModel.setCompany(addressObj.optString("COMPANY"));
                            }
                        }

                    }
                    // Separately from the flattened fields, the whole ProfileAddresses value is
                    // kept as its JSON text, or an empty string when absent.
                    registrationModel.setProfileAddresses(profile.optString("ProfileAddresses"));
                    // A JSONException here aborts the rest, so login, the final message and the
                    // cache save are skipped and success is set back to false.
                    registrationModel.setProfileAcceptances(parseProfileAcceptances(profile));

                    registrationModel.setLogin(profile.optString("Login"));
                    registrationModel.setMessage(this.response.optString("message"));

                    // This saves the raw reply string passed in, not the parsed field, and only on
                    // the success path.
                    ConfigCache.save(context,response);

                }

            }else{
                // On a non-matching message the server's text is passed through to the caller.
                registrationModel.setSuccess(false);
                registrationModel.setMessage(this.response.optString("message"));
            }

        }catch (Exception ex){
            ex.printStackTrace();
            registrationModel.setSuccess(false);
        }
        return registrationModel;
    }
}
