/*
 * Parses a login response into a LoginModel and, along the way, updates the shared SessionManager
 * and saves profile details to preferences, location prefs and the config cache. Token handling
 * and the top-level BARCODEID run first for any JSON object. The nested "profile" object then
 * decides the outcome: if it is present the model is filled and cached, and if it is absent the
 * login fails with the top-level message. Errors outside the address block end in success false,
 * but writes already made are not undone.
 */
package app.response;

import android.content.Context;

import app.session.SessionManager;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.LocationPrefs;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.AccessToken;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends RegistrationParser to reuse its static parseProfileAcceptances helper for the
 * acceptances list.
 */
public class LoginParser extends RegistrationParser {

    @Override
    public Model parse(String responseStr, Context ctx) {
        LoginModel loginModel = new LoginModel();
        // Null or empty input skips every session and preference write and returns an unsuccessful
        // model.
        if(!AppUtils.isNullOrEmpty(responseStr)) {

            try {
                JSONObject jsonObj = new JSONObject(responseStr);
                // Success is set here in advance and is cleared later when the "profile" object is
                // missing or any step throws.
                loginModel.setSuccess(true);

                // A token counts only when all three keys are present: AccessToken, RefreshToken
                // and ExpiresIn. Any subset is ignored.
                boolean hasStoredToken = false;
                if(jsonObj.has("AccessToken") &&
                        jsonObj.has("RefreshToken") &&
                        jsonObj.has("ExpiresIn")) {
                    hasStoredToken = true;
                }

                // An existing session token is never replaced, so the response's token is applied
                // only when the session holds none. getString and getLong throw on values they
                // cannot convert, which sends control to the outer catch.
                if (hasStoredToken && SessionManager.getInstance().getAccessToken() == null) {
                    AccessToken token = new AccessToken();
                    token.setAccessToken(jsonObj.getString("AccessToken"));
                    token.setRefreshToken(jsonObj.getString("RefreshToken"));
                    token.setExpiresIn(jsonObj.getLong("ExpiresIn"));

                    SessionManager.getInstance().setAccessToken(token);
                    loginModel.setToken(token);
                }

                // set logged in if token retrieve or if already exists
                SessionManager.getInstance().setLoggedIn(hasStoredToken || SessionManager.getInstance().getAccessToken() != null);

                // The top-level BARCODEID is stored first. A non-null BARCODEID inside the
                // profile, handled near the end, overwrites both the model value and the saved
                // preference.
                if (jsonObj.has("BARCODEID")) {
                    String barcode = jsonObj.optString("BARCODEID");
                    loginModel.setBarcodeid(barcode);
                    PrefsUtils.saveString(ctx, AppConstants.barcodeIdKey, barcode);
                }

                if(jsonObj.has("profile")){

                    // optJSONObject returns null when "profile" is not an object. In that case the
                    // next call throws and the outer catch marks the login failed.
                    JSONObject jsonobject = jsonObj.optJSONObject("profile");
                    // This profile-level message is later overwritten by the top-level "message".
                    loginModel.setMessage(jsonobject.optString("message"));
                    loginModel.setProfileid(jsonobject.optString("PROFILEID"));
                    // The profile id goes both to the model and to preferences through
                    // PrefsUtils.saveProfileId.
                    PrefsUtils.saveProfileId(ctx, jsonobject.optString("PROFILEID"));

                    loginModel.setFirstname(jsonobject.optString("FIRSTNAME"));
                    loginModel.setLastname(jsonobject.optString("LASTNAME"));
                    // Name and email are copied into plain preference keys. optString writes an
                    // empty string when a key is absent.
                    PrefsUtils.saveString(ctx,"PROFILE_FIRST_NAME",jsonobject.optString("FIRSTNAME"));
                    PrefsUtils.saveString(ctx,"PROFILE_LAST_NAME",jsonobject.optString("LASTNAME"));

                    loginModel.setGender(jsonobject.optString("GENDER"));

                    loginModel.setEmail(jsonobject.optString("EMAIL"));

                    PrefsUtils.saveString(ctx,"PROFILE_EMAIL",jsonobject.optString("EMAIL"));

                    loginModel.setBirthdate(jsonobject.optString("BIRTHDATE"));
                    loginModel.setOptin(jsonobject.optBoolean("OPTIN"));

                    loginModel.setScreenoptin(jsonobject.optBoolean("SCREENOPTIN"));

                    loginModel.setEmergencyname(jsonobject.optString("EMERGENCYNAME"));
                    loginModel.setEmergencyemail(jsonobject.optString("EMERGENCYEMAIL"));

                    loginModel.setEmergencyphone(jsonobject.optString("EMERGENCYPHONE"));
                    loginModel.setEmergencyrelationship(jsonobject.optString("EMERGENCYRELATIONSHIP"));
                    // Numeric fields use optInt, so a missing or non-numeric value becomes 0
                    // rather than stopping the parse.
                    loginModel.setHeightfeet(jsonobject.optInt("HEIGHTFEET"));
                    loginModel.setHeightinches(jsonobject.optInt("HEIGHTINCHES"));
                    loginModel.setWeight(jsonobject.optInt("WEIGHT"));
                    loginModel.setNickname(jsonobject.optString("NICKNAME"));
                    loginModel.setShoesize(jsonobject.optString("SHOESIZE"));
                    loginModel.setExternalid(jsonobject.optString("EXTERNALID"));
                    loginModel.setActive(jsonobject.optBoolean("ACTIVE"));
                    loginModel.setShoerental(jsonobject.optBoolean("SHOERENTAL"));
                    loginModel.setHomephone(jsonobject.optString("HOMEPHONE"));
                    loginModel.setWorkphone(jsonobject.optString("WORKPHONE"));
                    loginModel.setMobilephone(jsonobject.optString("MOBILEPHONE"));
                    loginModel.setNotes(jsonobject.optString("NOTES"));
                    loginModel.setHrzone0start(jsonobject.optInt("HRZONE0START"));
                    loginModel.setHrzone1start(jsonobject.optInt("HRZONE1START"));
                    loginModel.setHrzone2start(jsonobject.optInt("HRZONE2START"));
                    loginModel.setHrzone3start(jsonobject.optInt("HRZONE3START"));
                    loginModel.setHrzone4start(jsonobject.optInt("HRZONE4START"));

                    loginModel.setHrzone0end(jsonobject.optInt("HRZONE0END"));
                    loginModel.setHrzone1end(jsonobject.optInt("HRZONE1END"));
                    loginModel.setHrzone2end(jsonobject.optInt("HRZONE2END"));
                    loginModel.setHrzone3end(jsonobject.optInt("HRZONE3END"));
                    loginModel.setHrzone4end(jsonobject.optInt("HRZONE4END"));
                    loginModel.setUseprofilezones(jsonobject.optBoolean("USEPROFILEZONES"));
                    loginModel.setMaxheartrateoverride(jsonobject.optInt("MAXHEARTRATEOVERRIDE"));
                    // The heart-rate override is the only profile number also saved to
                    // preferences, under the same key name as in the JSON. A missing value stores
                    // 0.
                    PrefsUtils.putInt(ctx,"MAXHEARTRATEOVERRIDE",jsonobject.optInt("MAXHEARTRATEOVERRIDE"));
                    loginModel.setDeviceid(jsonobject.optString("DEVICEID"));
                    loginModel.setChallengeoptin(jsonobject.optBoolean("CHALLENGEOPTIN"));
                    loginModel.setFirsttimevisitor(jsonobject.optBoolean("FIRSTTIMEVISITOR"));
                    loginModel.setIsvip(jsonobject.optBoolean("ISVIP"));
                    loginModel.setImage(jsonobject.optString("IMAGE"));

                    // PROFILE_IMAGE is always overwritten, even with an empty string. NEW_IMAGE is
                    // reset to empty only when the server returns a non-empty image.
                    PrefsUtils.saveString(ctx, "PROFILE_IMAGE", jsonobject.optString("IMAGE"));
                    if(!AppUtils.isNullOrEmpty(jsonobject.optString("IMAGE"))) {
                        PrefsUtils.saveString(ctx, "NEW_IMAGE", "");
                    }

                    loginModel.setReferral(jsonobject.optString("REFERRAL"));
                    loginModel.setFacebookid(jsonobject.optString("FACEBOOKID"));
                    loginModel.setFacebooktoken(jsonobject.optString("FACEBOOKTOKEN"));
                    loginModel.setPrimarylocationid(jsonobject.optString("PRIMARYLOCATIONID"));

                    // The primary location id is saved through LocationPrefs as well as on the
                    // model.
                    LocationPrefs.saveLocationId(ctx, jsonobject.optString("PRIMARYLOCATIONID"));

                    // ADD ADDRESSES ARRAY
                    if (jsonobject.has("ProfileAddresses")) {
                        // This nested try keeps a malformed address list from failing the whole
                        // login. Any error here blanks all eight address fields instead.
                        try {
                            JSONArray array = jsonobject.getJSONArray("ProfileAddresses");
                            // An empty array leaves the address fields untouched.
                            if (array.length() != 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    // each address overwrites the previous one, so the last entry is kept
                                    JSONObject profileAddress = (JSONObject) array.get(j);
                                    loginModel.setProfileaddressid(profileAddress.optString("PROFILEADDRESSID"));
                                    loginModel.setStreet1(profileAddress.optString("STREET1"));
                                    loginModel.setStreet2(profileAddress.optString("STREET2"));
                                    loginModel.setCity(profileAddress.optString("CITY"));
                                    loginModel.setState(profileAddress.optString("STATE"));
                                    loginModel.setZip(profileAddress.optString("ZIP"));
                                    loginModel.setCountry(profileAddress.optString("COUNTRY"));
                                    loginModel.setCompany(profileAddress.optString("COMPANY"));
                                }
                            }
                        } catch ( Exception e ) {
                            loginModel.setProfileaddressid("");
                            loginModel.setStreet1("");
                            loginModel.setStreet2("");
                            loginModel.setCity("");
                            loginModel.setState("");
                            loginModel.setZip("");
                            loginModel.setCountry("");
                            loginModel.setCompany("");
                        }
                    }
                    // The raw ProfileAddresses value is also stored as text, whether or not the
                    // array parsed. optString yields an empty string when the key is absent.
                    loginModel.setProfileAddresses(jsonobject.optString("ProfileAddresses"));

                    loginModel.setProfileAcceptances(RegistrationParser.parseProfileAcceptances(jsonobject));

                    loginModel.setLogin(jsonobject.optString("Login"));

                    // The top-level "message" replaces the one read from the profile earlier, so
                    // the profile-level message never survives on this path.
                    loginModel.setMessage(jsonObj.optString("message"));


                    // The entire raw response, not just the profile, is cached, and only when a
                    // profile was present.
                    ConfigCache.save(ctx, responseStr); // save config file


                    // The isNull check skips an explicit JSON null, so such a value leaves any
                    // top-level barcode in place.
                    if(jsonobject.has("BARCODEID") && !jsonobject.isNull("BARCODEID")) {
                        String barcode = jsonobject.optString("BARCODEID");
                        loginModel.setBarcodeid(barcode);
                        PrefsUtils.saveString(ctx, AppConstants.barcodeIdKey, barcode);
                    }


                }else {
                    // Without a profile the login fails. The token, the logged-in flag and any
                    // top-level barcode set above stay in effect.
                    loginModel.setSuccess(false);
                    loginModel.setMessage(jsonObj.optString("message"));
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception outside the address block lands here and marks failure. Fields and
                // preferences already written are left as they are.
                loginModel.setSuccess(false);
            }
        }else {
            loginModel.setSuccess(false);
        }
        return loginModel;
    }
}
