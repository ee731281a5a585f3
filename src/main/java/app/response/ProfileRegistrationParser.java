/*
 * Parses a profile response, a JSON array whose first element is the profile object, into a
 * RegistrationModel. It also writes identity, name, email, image, location and barcode values to
 * preferences, caches the raw response, and caches it again wrapped under a profile key. These
 * writes happen while fields are read, so a failure partway leaves earlier writes in place.
 */
package app.response;

import android.content.Context;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.LocationPrefs;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RegistrationModel;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class ProfileRegistrationParser extends RegistrationParser {

	@Override
	public Model parse(String response, Context context) {

		final RegistrationModel registrationModel = new RegistrationModel();

		try {
			if (!AppUtils.isNullOrEmpty(response)) {
				JSONArray jsonArray = new JSONArray(response);
				if (jsonArray.length() > 0) {
					// Only the first element is used, and any others are ignored. A non-object
					// first element makes this cast throw, which the outer catch turns into
					// failure.
					JSONObject jsonObject = (JSONObject) jsonArray.opt(0);

					// The raw array text is cached before any field is read, so it is stored even
					// if parsing later fails.
					ConfigCache.save(context, response);

					// Success is set as soon as the array is non-empty. An exception later flips
					// it back to false.
					registrationModel.setSuccess(true);
					// The barcode is saved only when the key is present, so a response without
					// BARCODEID leaves any earlier stored barcode unchanged.
					if (jsonObject.has("BARCODEID")) {
						String barcode_id = jsonObject.optString("BARCODEID");
						registrationModel.setBarcodeid(barcode_id);
						PrefsUtils.saveString(context, AppConstants.barcodeIdKey, barcode_id);
					}
					registrationModel.setMessage(jsonObject.optString("message"));
					registrationModel.setProfileid(jsonObject.optString("PROFILEID"));
					// The profile id is stored even when missing, which writes an empty string.
					PrefsUtils.saveProfileId(context, jsonObject.optString("PROFILEID"));
					registrationModel.setFirstname(jsonObject.optString("FIRSTNAME"));
					registrationModel.setLastname(jsonObject.optString("LASTNAME"));
					PrefsUtils.saveString(context, "PROFILE_FIRST_NAME", jsonObject.optString("FIRSTNAME"));
					PrefsUtils.saveString(context, "PROFILE_LAST_NAME", jsonObject.optString("LASTNAME"));
					registrationModel.setGender(jsonObject.optString("GENDER"));
					registrationModel.setEmail(jsonObject.optString("EMAIL"));
					PrefsUtils.saveString(context, "PROFILE_EMAIL", jsonObject.optString("EMAIL"));
					registrationModel.setBirthdate(jsonObject.optString("BIRTHDATE"));
					// Age is derived only from a non-empty birthdate, so a response without one
					// keeps any earlier stored age.
					if (!AppUtils.isNullOrEmpty(jsonObject.optString("BIRTHDATE"))) {
						AppUtils.saveAgeFromBirthdate(jsonObject.optString("BIRTHDATE"), context);
					}
					registrationModel.setOptin(jsonObject.optBoolean("OPTIN"));
					registrationModel.setScreenoptin(jsonObject.optBoolean("SCREENOPTIN"));
					registrationModel.setEmergencyname(jsonObject.optString("EMERGENCYNAME"));
					registrationModel.setEmergencyemail(jsonObject.optString("EMERGENCYEMAIL"));
					registrationModel.setEmergencyphone(jsonObject.optString("EMERGENCYPHONE"));
					registrationModel.setEmergencyrelationship(jsonObject.optString("EMERGENCYRELATIONSHIP"));
					registrationModel.setHeightfeet(jsonObject.optInt("HEIGHTFEET"));
					registrationModel.setHeightinches(jsonObject.optInt("HEIGHTINCHES"));
					registrationModel.setWeight(jsonObject.optInt("WEIGHT"));
					registrationModel.setNickname(jsonObject.optString("NICKNAME"));
					registrationModel.setShoesize(jsonObject.optString("SHOESIZE"));
					registrationModel.setExternalid(jsonObject.optString("EXTERNALID"));
					registrationModel.setActive(jsonObject.optBoolean("ACTIVE"));
					registrationModel.setShoerental(jsonObject.optBoolean("SHOERENTAL"));
					registrationModel.setHomephone(jsonObject.optString("HOMEPHONE"));
					registrationModel.setWorkphone(jsonObject.optString("WORKPHONE"));
					registrationModel.setMobilephone(jsonObject.optString("MOBILEPHONE"));
					registrationModel.setNotes(jsonObject.optString("NOTES"));
					registrationModel.setHrzone0start(jsonObject.optInt("HRZONE0START"));
					registrationModel.setHrzone1start(jsonObject.optInt("HRZONE1START"));
					registrationModel.setHrzone2start(jsonObject.optInt("HRZONE2START"));
					registrationModel.setHrzone3start(jsonObject.optInt("HRZONE3START"));
					registrationModel.setHrzone4start(jsonObject.optInt("HRZONE4START"));
					registrationModel.setHrzone0end(jsonObject.optInt("HRZONE0END"));
					registrationModel.setHrzone1end(jsonObject.optInt("HRZONE1END"));
					registrationModel.setHrzone2end(jsonObject.optInt("HRZONE2END"));
					registrationModel.setHrzone3end(jsonObject.optInt("HRZONE3END"));
					registrationModel.setHrzone4end(jsonObject.optInt("HRZONE4END"));
					registrationModel.setUseprofilezones(jsonObject.optBoolean("USEPROFILEZONES"));
					registrationModel.setMaxheartrateoverride(jsonObject.optInt("MAXHEARTRATEOVERRIDE"));
					registrationModel.setDeviceid(jsonObject.optString("DEVICEID"));
					registrationModel.setChallengeoptin(jsonObject.optBoolean("CHALLENGEOPTIN"));
					registrationModel.setFirsttimevisitor(jsonObject.optBoolean("FIRSTTIMEVISITOR"));
					registrationModel.setIsvip(jsonObject.optBoolean("ISVIP"));
					registrationModel.setImage(jsonObject.optString("IMAGE"));
					// The image is always stored, including an empty value, which clears any
					// earlier PROFILE_IMAGE.
					PrefsUtils.saveString(context, "PROFILE_IMAGE", jsonObject.optString("IMAGE"));
					if (!AppUtils.isNullOrEmpty(jsonObject.optString("IMAGE"))) {
						// Once the server returns an image, the NEW_IMAGE value is reset to empty.
						PrefsUtils.saveString(context, "NEW_IMAGE", "");
					}
					registrationModel.setReferral(jsonObject.optString("REFERRAL"));
					registrationModel.setFacebookid(jsonObject.optString("FACEBOOKID"));
					registrationModel.setFacebooktoken(jsonObject.optString("FACEBOOKTOKEN"));
					registrationModel.setPrimarylocationid(jsonObject.optString("PRIMARYLOCATIONID"));
					// The primary location id is saved unconditionally, so a missing value stores
					// an empty string.
					LocationPrefs.saveLocationId(context, jsonObject.optString("PRIMARYLOCATIONID"));
					if (jsonObject.has("ProfileAddresses")) {
						try {
							JSONArray profileAddresses = jsonObject.getJSONArray("ProfileAddresses");
							if (profileAddresses.length() != 0) {
								// Each address overwrites the same model fields, so the last entry
								// wins. For example, with three addresses the model ends up
								// holding the third one's street, city and zip.
								for (int i = 0; i < profileAddresses.length(); i++) {
									JSONObject extra = (JSONObject) profileAddresses.get(i);
									registrationModel.setProfileaddressid(extra.optString("PROFILEADDRESSID"));
									registrationModel.setStreet1(extra.optString("STREET1"));
									registrationModel.setStreet2(extra.optString("STREET2"));
									registrationModel.setCity(extra.optString("CITY"));
									registrationModel.setState(extra.optString("STATE"));
									registrationModel.setZip(extra.optString("ZIP"));
									registrationModel.setCountry(extra.optString("COUNTRY"));
									registrationModel.setCompany(extra.optString("COMPANY"));
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// The addresses are also kept as their raw JSON string, alongside the
					// flattened last entry.
					registrationModel.setProfileAddresses(jsonObject.optString("ProfileAddresses"));
					// Acceptances are built from the same profile object by
					// parseProfileAcceptances.
					registrationModel.setProfileAcceptances(parseProfileAcceptances(jsonObject));
					registrationModel.setLogin(jsonObject.optString("Login"));

					// Cache the profile again, wrapped under a "profile" key
					JSONObject profileObj = new JSONObject();
					// put can throw JSONException, which the outer catch turns into failure after
					// all fields and preferences have already been written.
					profileObj.put("profile", jsonObject);
					ConfigCache.save(context, JSONObjectInstrumentation.toString(profileObj));
				}
			}else{
				// Only a null or empty response reaches this branch. An empty array skips both
				// branches and never sets success.
				registrationModel.setSuccess(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The model may already hold fields copied before the failure, but callers should rely
			// only on the false flag.
			registrationModel.setSuccess(false);
		}
		return registrationModel;
	}
}
