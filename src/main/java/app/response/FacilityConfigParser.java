/*
 * Turns a facility configuration response, given as JSON text, into one ConfigurationsModel and
 * writes selected values to preferences through PrefsUtils as it goes. parse does all the work
 * inside a single try block. Scalar flags and strings are copied with org.json's opt getters, and
 * colours, images and heart-rate zones get defaults or normalisation. The MENUITEMS, WIDGETS,
 * LOCATIONS, REFERREDBY and MARKETINGWIDGETS arrays each become a list of their own model type.
 * formatHours is the only helper; it builds the seven per-day hour lines attached to each
 * location. After every field is set, the raw response text is passed to ConfigCache; if the text
 * cannot be parsed, the returned model has its success flag cleared instead.
 */
package app.response;

import android.content.Context;
import android.net.Uri;

import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.NameFormatter;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.MarketingWidgetsModel;
import com.zalbemex.burn.models.MenuItemsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ReferredbyModel;
import com.zalbemex.burn.models.WidgetsModel;
import com.zalbemex.xshadyside.R;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so each parse call depends only on its arguments. Its side effects still go to
 * shared state: preferences and the config cache reached through the Context.
 */
@Instrumented
public class FacilityConfigParser implements
		ModelParser<com.zalbemex.burn.models.Model> {

	/**
	 * Builds one display line from the hours_of_operation format resource, filling in the day name
	 * from NameFormatter.getDayName and either the given hours or the hours_of_operation_none text
	 * when hours is null. parse passes 1 for Sunday through 7 for Saturday, so a null for day 2
	 * yields the Monday name with the "none" text.
	 */
	private String formatHours(Context context, String hours, int day) {
		return context.getString(R.string.hours_of_operation,
				NameFormatter.getDayName(day),
				(hours == null ? context
						.getString(R.string.hours_of_operation_none) : hours));
	}

	/**
	 * Always returns a ConfigurationsModel, never null. The model is built field by field from the
	 * response, and several values are also persisted along the way. Preference writes made before
	 * a failure are not undone, so preferences can hold part of a response whose model reports
	 * failure.
	 */
	@Override
	public com.zalbemex.burn.models.Model parse(String response,
			Context context) {

		// Created before the try so the catch block can still mark this same object as failed and
		// return it.
		ConfigurationsModel configurationsModel = new ConfigurationsModel();

		try {
			// A response that the JSONObject constructor cannot read as an object ends up in the
			// catch below, before any field or preference is written.
			JSONObject temp = new JSONObject(response);

			// Everything up to the cache save runs only when this check passes; otherwise the
			// model is returned with none of the fields below set.
			if (JSONObjectInstrumentation.toString(temp) != null) {
				configurationsModel.setFacilityid(temp.optString("FACILITYID"));
				configurationsModel
						.setBUILDTARGET(temp.optString("BUILDTARGET"));
				configurationsModel.setFlurryapikey(temp
						.optString("FLURRYANDROIDKEY"));
				configurationsModel.setAppid(temp.optString("APPID"));
				configurationsModel.setALLOWGEOCHECKIN(temp
						.optBoolean("ALLOWGEOCHECKIN"));
				configurationsModel.setLogo(temp.optString("LOGO"));

				// The logo name is stored exactly as received; it is not turned into a URL the way
				// the home screen image is below.
				PrefsUtils.saveString(context, "LOGO",
						temp.optString("LOGO"));
				configurationsModel.setShowprofilebarcode(temp
						.optBoolean("SHOWPROFILEBARCODE"));

				// optString never returns null and gives an empty string for a missing key, so the
				// length check that follows cannot throw.
				String THEMECOLOR = temp.optString("THEMECOLOR");

				// Only a four-character value goes through AppUtils.expandHexColor, for example a
				// value shaped like "#abc". Any other non-empty or empty value is stored exactly
				// as received.
				if (!AppUtils.isNullOrEmpty(THEMECOLOR)
						&& THEMECOLOR.length() == 4) {
					configurationsModel.setThemecolor(AppUtils
							.expandHexColor(THEMECOLOR));
				} else {
					configurationsModel.setThemecolor(temp
							.optString("THEMECOLOR"));
				}

				// Saved after the branch above, so the preference holds the same value the model
				// holds, expanded or not.
				PrefsUtils.saveString(context, "THEME_COLOR",
						configurationsModel.getThemecolor());

				String ZONE0COLOR = temp.optString("ZONE0COLOR");

				// Each zone colour follows the same three-way rule. An empty value gets a fixed
				// default colour, a four-character value is expanded, and anything else is kept
				// verbatim. The zone 1 to 4 blocks below repeat this rule with their own defaults.
				if (AppUtils.isNullOrEmpty(ZONE0COLOR)) {
					configurationsModel.setZone0color("#666666");
				} else if (ZONE0COLOR.length() == 4) {
					configurationsModel.setZone0color(AppUtils
							.expandHexColor(ZONE0COLOR));
				} else {
					configurationsModel
							.setZone0color(temp.optString("ZONE0COLOR"));
				}

				String ZONE1COLOR = temp.optString("ZONE1COLOR");

				if (AppUtils.isNullOrEmpty(ZONE1COLOR)) {
					configurationsModel.setZone1color("#08f1ff");
				} else if (ZONE1COLOR.length() == 4) {
					configurationsModel.setZone1color(AppUtils
							.expandHexColor(ZONE1COLOR));
				} else {
					configurationsModel
							.setZone1color(temp.optString("ZONE1COLOR"));
				}

				String ZONE2COLOR = temp.optString("ZONE2COLOR");

				if (AppUtils.isNullOrEmpty(ZONE2COLOR)) {
					configurationsModel.setZone2color("#11ff00");
				} else if (ZONE2COLOR.length() == 4) {
					configurationsModel.setZone2color(AppUtils
							.expandHexColor(ZONE2COLOR));
				} else {
					configurationsModel
							.setZone2color(temp.optString("ZONE2COLOR"));
				}

				String ZONE3COLOR = temp.optString("ZONE3COLOR");

				if (AppUtils.isNullOrEmpty(ZONE3COLOR)) {
					configurationsModel.setZone3color("#f3891e");
				} else if (ZONE3COLOR.length() == 4) {
					configurationsModel.setZone3color(AppUtils
							.expandHexColor(ZONE3COLOR));
				} else {
					configurationsModel
							.setZone3color(temp.optString("ZONE3COLOR"));
				}

				String ZONE4COLOR = temp.optString("ZONE4COLOR");

				if (AppUtils.isNullOrEmpty(ZONE4COLOR)) {
					configurationsModel.setZone4color("#eb2026");
				} else if (ZONE4COLOR.length() == 4) {
					configurationsModel.setZone4color(AppUtils
							.expandHexColor(ZONE4COLOR));
				} else {
					configurationsModel
							.setZone4color(temp.optString("ZONE4COLOR"));
				}

				// Both image names are read before either is resolved, because the secondary image
				// may fall back to the resolved home screen value.
				String HOMESCREENIMAGE = temp.optString("HOMESCREENIMAGE");
				String SECONDARYIMAGE = temp.optString("SECONDARYIMAGE");
				// A value containing "http" anywhere is treated as a full URL and kept as is. A
				// value that is just a file name is resolved against the API base.
				if (HOMESCREENIMAGE.contains("http")) {
					configurationsModel.setHOMESCREENIMAGE(HOMESCREENIMAGE);
				} else if (!AppUtils.isNullOrEmpty(HOMESCREENIMAGE)) {
					// For example, a HOMESCREENIMAGE of "hero.png" becomes the base URI followed
					// by /FacilityImages/Logos/hero.png. appendPath encodes the segment, so a name
					// containing a slash or space stays within one path segment.
					Uri uriInfoDetails = ApiConfig.baseUri.buildUpon()
							.appendPath("FacilityImages").appendPath("Logos")
							.appendPath(HOMESCREENIMAGE).build();
					HOMESCREENIMAGE = uriInfoDetails.toString();
					configurationsModel.setHOMESCREENIMAGE(HOMESCREENIMAGE);
					AppUtils.logDebug("HOMESCREENIMAGE",
							configurationsModel.getHOMESCREENIMAGE());

				} else {
					// An empty name becomes null here, and the model's home screen image is left
					// unset in this case.
					HOMESCREENIMAGE = null;
				}

				// A missing secondary image reuses whatever the home screen step produced: a full
				// URL, a resolved path, or null. This check must therefore run after the home
				// screen block.
				if (AppUtils.isNullOrEmpty(SECONDARYIMAGE)) {
					configurationsModel.setSECONDARYIMAGE(HOMESCREENIMAGE);
				} else {
					// Unlike the home screen test, this one requires the value to begin with
					// "http". A name with "http" only in its middle is therefore resolved against
					// the base URI.
					if (SECONDARYIMAGE.startsWith("http")) {
						configurationsModel.setSECONDARYIMAGE(SECONDARYIMAGE);
					} else {

						Uri uriInfoDetails = ApiConfig.baseUri.buildUpon()
								.appendPath("FacilityImages")
								.appendPath("Logos")
								.appendPath(SECONDARYIMAGE).build();
						SECONDARYIMAGE = uriInfoDetails.toString();
						configurationsModel.setSECONDARYIMAGE(SECONDARYIMAGE);
					}
				}

				configurationsModel.setGUESTPASSLIMIT(temp
						.optInt("GUESTPASSLIMIT"));

				// optInt gives 0 when the key is missing or not numeric, so the stored string is
				// "0" in that case.
				PrefsUtils.saveString(context, "GUESTPASSLIMIT", ""
						+ temp.optInt("GUESTPASSLIMIT"));

				// The end values stay as strings; the test below compares them textually, so a
				// missing key, which reads as "", does not count as zero.
				String ZONE0END = temp.optString("ZONE0END");
				String ZONE1END = temp.optString("ZONE1END");
				String ZONE2END = temp.optString("ZONE2END");
				String ZONE3END = temp.optString("ZONE3END");
				String ZONE4END = temp.optString("ZONE4END");

				// All-zero zone bounds mean the facility has none set; use default percentages
				if (ZONE0END.equalsIgnoreCase("0")
						&& ZONE1END.equalsIgnoreCase("0")
						&& ZONE2END.equalsIgnoreCase("0")) {
					// With ZONE0END, ZONE1END and ZONE2END all equal to "0", the fixed bands 0–60,
					// 61–70, 71–80, 81–90 and 91–100 replace the server values. ZONE3END and
					// ZONE4END are not consulted for this choice.
					configurationsModel.setZone0start("0");
					configurationsModel.setZone0end("60");
					configurationsModel.setZone1start("61");
					configurationsModel.setZone1end("70");
					configurationsModel.setZone2start("71");
					configurationsModel.setZone2end("80");
					configurationsModel.setZone3start("81");
					configurationsModel.setZone3end("90");
					configurationsModel.setZone4start("91");
					configurationsModel.setZone4end("100");

				} else {
					// If any of the first three end values is non-zero, for example "0", "70",
					// "0", all ten start and end values are taken verbatim from the response, even
					// empty ones.
					configurationsModel.setZone0start(temp
							.optString("ZONE0START"));

					configurationsModel.setZone0end(temp.optString("ZONE0END"));

					configurationsModel.setZone1start(temp
							.optString("ZONE1START"));

					configurationsModel.setZone1end(temp.optString("ZONE1END"));

					configurationsModel.setZone2start(temp
							.optString("ZONE2START"));

					configurationsModel.setZone2end(temp.optString("ZONE2END"));

					configurationsModel.setZone3start(temp
							.optString("ZONE3START"));

					configurationsModel.setZone3end(temp.optString("ZONE3END"));

					configurationsModel.setZone4start(temp
							.optString("ZONE4START"));

					configurationsModel.setZone4end(temp.optString("ZONE4END"));
				}

				// Points per zone and the zone calculation id are copied as strings with no
				// defaults; missing keys become empty strings.
				configurationsModel.setPointszone0(temp
						.optString("POINTSZONE0"));

				configurationsModel.setPointszone1(temp
						.optString("POINTSZONE1"));

				configurationsModel.setPointszone2(temp
						.optString("POINTSZONE2"));

				configurationsModel.setPointszone3(temp
						.optString("POINTSZONE3"));

				configurationsModel.setPointszone4(temp
						.optString("POINTSZONE4"));

				configurationsModel.setHrzonecalculationid(temp
						.optString("HRZONECALCULATIONID"));

				// RPM bounds are read as integers, and optInt yields 0 for any missing or
				// non-numeric entry. There is no all-zero default band here as there is for
				// heart-rate zones.
				configurationsModel.setRPMZONE0START(temp
						.optInt("RPMZONE0START"));

				configurationsModel
						.setRPMZONE0END(temp.optInt("RPMZONE0END"));

				configurationsModel.setRPMZONE1START(temp
						.optInt("RPMZONE1START"));

				configurationsModel
						.setRPMZONE1END(temp.optInt("RPMZONE1END"));

				configurationsModel.setRPMZONE2START(temp
						.optInt("RPMZONE2START"));

				configurationsModel
						.setRPMZONE2END(temp.optInt("RPMZONE2END"));

				configurationsModel.setRPMZONE3START(temp
						.optInt("RPMZONE3START"));

				configurationsModel
						.setRPMZONE3END(temp.optInt("RPMZONE3END"));

				configurationsModel.setRPMZONE4START(temp
						.optInt("RPMZONE4START"));

				configurationsModel
						.setRPMZONE4END(temp.optInt("RPMZONE4END"));

				// BASECOLOR is stored verbatim, without the four-character expansion applied to
				// the theme and zone colours.
				configurationsModel.setBASECOLOR(temp.optString("BASECOLOR"));
				configurationsModel.setDisplaykm(temp.optBoolean("DISPLAYKM"));

				// The display and require flags below come in pairs per registration field, each
				// read with optBoolean. A missing key therefore means false, which hides the field
				// and does not require it.
				configurationsModel.setDisplayfirstname(temp
						.optBoolean("DISPLAYFIRSTNAME"));

				configurationsModel.setRequirefirstname(temp
						.optBoolean("REQUIREFIRSTNAME"));

				configurationsModel.setDisplaylastname(temp
						.optBoolean("DISPLAYLASTNAME"));

				configurationsModel.setRequirelastname(temp
						.optBoolean("REQUIRELASTNAME"));

				configurationsModel.setDisplayemail(temp
						.optBoolean("DISPLAYEMAIL"));

				configurationsModel.setRequireemail(temp
						.optBoolean("REQUIREEMAIL"));

				configurationsModel.setDisplaypassword(temp
						.optBoolean("DISPLAYPASSWORD"));

				configurationsModel.setRequirepassword(temp
						.optBoolean("REQUIREPASSWORD"));

				configurationsModel.setDisplayaddress(temp
						.optBoolean("DISPLAYADDRESS"));

				configurationsModel.setRequireaddress(temp
						.optBoolean("REQUIREADDRESS"));

				configurationsModel.setDisplayaddress2(temp
						.optBoolean("DISPLAYADDRESS2"));

				configurationsModel.setRequireaddress2(temp
						.optBoolean("REQUIREADDRESS2"));

				configurationsModel.setDisplaycity(temp
						.optBoolean("DISPLAYCITY"));

				configurationsModel.setRequirecity(temp
						.optBoolean("REQUIRECITY"));

				configurationsModel.setDisplaystate(temp
						.optBoolean("DISPLAYSTATE"));

				configurationsModel.setRequirestate(temp
						.optBoolean("REQUIRESTATE"));

				configurationsModel.setDisplayzip(temp
						.optBoolean("DISPLAYZIP"));

				configurationsModel.setRequirezip(temp.optBoolean("REQUIREZIP"));

				configurationsModel.setDisplaycountry(temp
						.optBoolean("DISPLAYCOUNTRY"));

				configurationsModel.setRequirecountry(temp
						.optBoolean("REQUIRECOUNTRY"));

				configurationsModel.setDisplayphone(temp
						.optBoolean("DISPLAYPHONE"));

				configurationsModel.setRequirephone(temp
						.optBoolean("REQUIREPHONE"));

				configurationsModel.setDisplayemergency(temp
						.optBoolean("DISPLAYEMERGENCY"));

				configurationsModel.setRequireemergency(temp
						.optBoolean("REQUIREEMERGENCY"));

				configurationsModel.setDisplaygender(temp
						.optBoolean("DISPLAYGENDER"));

				configurationsModel.setRequiregender(temp
						.optBoolean("REQUIREGENDER"));

				configurationsModel.setDisplaybirthday(temp
						.optBoolean("DISPLAYBIRTHDAY"));

				configurationsModel.setRequirebirthday(temp
						.optBoolean("REQUIREBIRTHDAY"));

				configurationsModel.setDisplaycreditcard(temp
						.optBoolean("DISPLAYCREDITCARD"));

				configurationsModel.setRequirecreditcard(temp
						.optBoolean("REQUIRECREDITCARD"));

				configurationsModel.setDisplayweight(temp
						.optBoolean("DISPLAYWEIGHT"));

				configurationsModel.setRequireweight(temp
						.optBoolean("REQUIREWEIGHT"));

				configurationsModel.setDisplayshoerental(temp
						.optBoolean("DISPLAYSHOERENTAL"));

				configurationsModel.setRequireshoerental(temp
						.optBoolean("REQUIRESHOERENTAL"));

				configurationsModel.setDisplayinstudio(temp
						.optBoolean("DISPLAYINSTUDIO"));

				configurationsModel.setRequireinstudio(temp
						.optBoolean("REQUIREINSTUDIO"));

				configurationsModel.setDisplayreferredby(temp
						.optBoolean("DISPLAYREFERREDBY"));

				configurationsModel.setRequirereferredby(temp
						.optBoolean("REQUIREREFERREDBY"));

				configurationsModel.setDisplayterms(temp
						.optBoolean("DISPLAYTERMS"));

				configurationsModel.setRequireterms(temp
						.optBoolean("REQUIRETERMS"));

				configurationsModel.setDisplayheartrate(temp
						.optBoolean("DISPLAYHEARTRATE"));

				configurationsModel.setRequireheartrate(temp
						.optBoolean("REQUIREHEARTRATE"));

				configurationsModel.setDisplayshoesize(temp
						.optBoolean("DISPLAYSHOESIZE"));

				configurationsModel.setRequireshoesize(temp
						.optBoolean("REQUIRESHOESIZE"));

				configurationsModel
						.setDisplayheight(temp.optBoolean("DISPLAYHEIGHT"));

				configurationsModel
						.setRequireheight(temp.optBoolean("REQUIREHEIGHT"));

				// Terms and privacy text are stored as received; missing keys give empty strings.
				configurationsModel.setTermsandconditions(temp
						.optString("TERMSANDCONDITIONS"));

				configurationsModel.setPrivacypolicy(temp
						.optString("PRIVACYPOLICY"));

				configurationsModel.setLeaderboardunit(temp
						.optString("LEADERBOARDUNIT"));

				configurationsModel.setLeaderboardunit(temp
						.optString("LEADERBOARDUNIT"));

				configurationsModel.setWeeklygoalminimum(temp
						.optString("WEEKLYGOALMINIMUM"));

				configurationsModel.setPERKVILLEENABLED(temp
						.optBoolean("PERKVILLEENABLED"));

				configurationsModel.setPERKVILLETOKEN(temp
						.optString("PERKVILLETOKEN"));

				configurationsModel.setPERKVILLEREFERRALPOINTS(temp
						.optString("PERKVILLEREFERRALPOINTS"));

				configurationsModel.setOAUTHLOGIN(temp
						.optBoolean("OAUTHLOGIN"));

				configurationsModel.setOAUTHURL(temp.optString("OAUTHURL"));

				configurationsModel.setSCHEDULINGSYSTEMID(temp
						.optString("SCHEDULINGSYSTEMID"));

				configurationsModel.setGUID(temp.optString("GUID"));

				configurationsModel.setLISTEN360ENABLED(temp
						.optBoolean("LISTEN360ENABLED"));

				configurationsModel.setLISTEN360KEY(temp
						.optString("LISTEN360KEY"));

				configurationsModel.setDisplaycreditcard(temp
						.optBoolean("DISPLAYCREDITCARD"));

				configurationsModel.setREQUIRECREDITCARD(temp
						.optBoolean("REQUIRECREDITCARD"));

				configurationsModel.setFACILITYEMAIL(temp
						.optString("FACILITYEMAIL"));

				// Only a subset of these settings is also written to preferences. The model keeps
				// every value, while the stored keys are the ones read back elsewhere without the
				// model.
				PrefsUtils.saveBoolean(context, "DISPLAYCREDITCARD",
						temp.optBoolean("DISPLAYCREDITCARD"));

				// The GUID is written under the preference key named by AppConstants.baseUrl, not
				// under a key spelled "GUID".
				PrefsUtils
						.saveString(context, AppConstants.baseUrl,
								temp.optString("GUID"));

				PrefsUtils.saveString(context, "SCHEDULINGSYSTEMID",
						temp.optString("SCHEDULINGSYSTEMID"));

				PrefsUtils.saveString(context,
						"LEADERBOARDUNIT",
						temp.optString("LEADERBOARDUNIT"));

				PrefsUtils.saveBoolean(context, "ISLISTEN360ENABLED",
						temp.optBoolean("LISTEN360ENABLED"));

				configurationsModel.setSHOWCONNECTIONSTATUS(temp
						.optBoolean("SHOWCONNECTIONSTATUS"));

				configurationsModel.setSHOWSTARTWORKOUT(temp
						.optBoolean("SHOWSTARTWORKOUT"));

				// Each list below is created even when its JSON array is absent, so the model
				// always receives a non-null, possibly empty, list.
				ArrayList<MenuItemsModel> menuItemslist = new ArrayList<MenuItemsModel>();

				// Success is set here, before the arrays are read, because nothing below can raise
				// a JSONException that would reach the catch and clear it.
				configurationsModel.setSuccess(true);

				// optJSONArray returns null when the key is missing or is not an array; both cases
				// leave the menu list empty.
				JSONArray pArray = temp.optJSONArray("MENUITEMS");

				if (pArray != null && pArray.length() > 0) {

					for (int i = 0; i < pArray.length(); i++) {
						MenuItemsModel menuItmModel = new MenuItemsModel();

						// Each element is read with optJSONObject, which returns null for an
						// element that is not an object. The field reads that follow require a
						// real object.
						JSONObject jObj = pArray.optJSONObject(i);

						menuItmModel.setFacilityid(jObj.optString("FACILITYID"));
						menuItmModel.setAppid(jObj.optString("APPID"));
						menuItmModel.setPosition(jObj.optString("POSITION"));
						menuItmModel.setLabel(jObj.optString("LABEL"));

						// An icon is set only when ICON is non-empty; otherwise the model's icon
						// stays at its default.
						if (!AppUtils.isNullOrEmpty(jObj.optString("ICON"))) {

							// Strip the two-character prefix and the trailing character, then parse the hex code point
							String icon = jObj.optString("ICON").substring(2);
							// The remaining text must be valid base-16 digits, since
							// Long.parseLong throws a NumberFormatException that the JSONException
							// handler does not catch. Middle digits "f015" parse to 61461 and fit
							// in a char. The cast keeps only the low 16 bits, so "1f015" would
							// come out as the same char 0xf015.
							menuItmModel.setIcon((char) Long.parseLong(
									icon.substring(0, icon.length() - 1), 16));
						}

						// Menu items are appended in array order; POSITION is stored as a string
						// and no sorting happens here.
						menuItmModel.setUrl(jObj.optString("URL"));
						menuItmModel.setMENUID(jObj.optString("MENUID"));
						menuItmModel.setISHIDDEN(jObj.optBoolean("ISHIDDEN"));
						menuItemslist.add(menuItmModel);
					}
				}

				configurationsModel.setMenuItemsModels(menuItemslist);

				ArrayList<WidgetsModel> widgetlist = new ArrayList<WidgetsModel>();
				JSONArray widgetArray = temp.optJSONArray("WIDGETS");

				if (widgetArray != null && widgetArray.length() > 0) {

					for (int i = 0; i < widgetArray.length(); i++) {
						WidgetsModel widgetsModel = new WidgetsModel();

						JSONObject jObj = widgetArray.optJSONObject(i);

						widgetsModel.setFacility_id(jObj.optString("FACILITYID"));
						widgetsModel.setApp_id(jObj.optString("APPID"));
						widgetsModel.setWidget_id(jObj.optString("WIDGETID"));
						// Widget POSITION is read as an int, unlike the menu item position, which
						// is read as a string; a missing position becomes 0.
						widgetsModel.setPosition(jObj.optInt("POSITION"));
						widgetsModel.setUrl(jObj.optString("URL"));
						widgetsModel.setImage(jObj.optString("IMAGE"));

						widgetsModel.setmTitle(jObj.optString("TITLE"));

						widgetsModel.setmHeight(jObj.optString("HEIGHT"));

						widgetsModel.setmWidth(jObj.optString("WIDTH"));

						widgetlist.add(widgetsModel);
					}
				}

				configurationsModel.setWidgetsModels(widgetlist);

				ArrayList<LocationsModel> locationlist = new ArrayList<LocationsModel>();

				JSONArray locationArray = temp.optJSONArray("LOCATIONS");

				if (locationArray != null && locationArray.length() > 0) {

					for (int i = 0; i < locationArray.length(); i++) {
						LocationsModel locationsModel = new LocationsModel();

						JSONObject jObj = locationArray.optJSONObject(i);
						// Each location is read from its own array element, jObj. The
						// facility-level values further down come from temp instead.
						locationsModel.setTravelPassAccepted(jObj.optBoolean("TRAVELPASS"));
						locationsModel.setCurrencyCode(jObj.optString("CURRENCYCODE"));
						locationsModel
								.setFacilitylocationid(jObj
										.optString("FACILITYLOCATIONID"));

						locationsModel.setFacilityid(jObj.optString("FACILITYID"));

						locationsModel.setStreet1(jObj.optString("STREET1"));

						locationsModel.setCity(jObj.optString("CITY"));

						locationsModel.setState(jObj.optString("STATE"));

						locationsModel.setZip(jObj.optString("ZIP"));

						locationsModel.setCountry(jObj.optString("COUNTRY"));

						locationsModel.setPhone(jObj.optString("PHONE"));

						locationsModel.setStreet2(jObj.optString("STREET2"));

						locationsModel.setHours(jObj.optString("HOURS"));

						locationsModel.setEmail(jObj.optString("EMAIL"));

						locationsModel.setManager(jObj.optString("MANAGER"));

						locationsModel.setExternalid(jObj.optString("EXTERNALID"));

						locationsModel.setDescription(jObj
								.optString("DESCRIPTION"));

						// With Android's org.json, a JSON null read through optString comes back
						// as the text "null". That case is replaced with "0.0" so the coordinate
						// is still a number string. A missing key yields an empty string and is
						// stored unchanged.
						String LATITUDE = jObj.optString("LATITUDE");
						if (LATITUDE.equals("null")) {
							LATITUDE = "0.0";
						}

						locationsModel.setLatitude(LATITUDE);

						String LONGITUDE = jObj.optString("LONGITUDE");

						if (LONGITUDE.equals("null")) {
							LONGITUDE = "0.0";
						}

						locationsModel.setLongitude(LONGITUDE);

						locationsModel.setServertimeoffset(jObj
								.optString("SERVERTIMEOFFSET"));

						locationsModel.setName(jObj.optString("NAME"));

						locationsModel.setPhoneext(jObj.optString("PHONEEXT"));

						locationsModel.setBookingurl(jObj.optString("BOOKINGURL"));

						locationsModel
								.setCheckouturl(jObj.optString("CHECKOUTURL"));

						locationsModel.setRatingurl(jObj.optString("RATINGURL"));

						locationsModel.setSocialurl(jObj.optString("SOCIALURL"));

						locationsModel.setClassdetailurl(jObj
								.optString("CLASSDETAILURL"));

						locationsModel.setLocationurl(jObj.optString("LOCATIONURL"));

						locationsModel.setEmailfromname(jObj
								.optString("EMAILFROMNAME"));

						locationsModel
								.setHideInPortal(jObj.optBoolean("HIDEINPORTAL"));

						locationsModel.setDateformat(jObj.optString("DATEFORMAT"));

						locationsModel.setLocationbookingwindow(jObj
								.optString("LOCATIONBOOKINGWINDOW"));

						locationsModel
								.setDisplayorder(jObj.optString("DISPLAYORDER"));

						locationsModel.setIcsenabled(jObj.optString("ICSENABLED"));

						locationsModel.setBookingconversion(jObj
								.optString("BOOKINGCONVERSION"));

						locationsModel.setPurchaseconversion(jObj
								.optString("PURCHASECONVERSION"));

						locationsModel.setMailchimpapikey(jObj
								.optString("MAILCHIMPAPIKEY"));

						locationsModel.setMailchimplistid(jObj
								.optString("MAILCHIMPLISTID"));

						locationsModel.setMailchimpenabled(jObj
								.optString("MAILCHIMPENABLED"));

						locationsModel
								.setPackageheader(jObj.optString("PACKAGEHEADER"));

						locationsModel
								.setPackagefooter(jObj.optString("PACKAGEFOOTER"));

						locationsModel.setFacilitylocationactivities(jObj
								.optString("FacilityLocationActivities"));

						locationsModel.setFacebookurl(jObj.optString("FACEBOOKURL"));

						locationsModel.setTwitterurl(jObj.optString("TWITTERURL"));

						locationsModel.setINSTAGRAMURL(jObj.optString("INSTAGRAMURL"));

						locationsModel.setAPPSCHEDULEURL(jObj.optString("APPSCHEDULEURL"));

						locationsModel.setREDIRECTAPPID(jObj.optString("REDIRECTAPPID"));

						// APPID and GUESTPASSLIMIT come from the top-level object, so every
						// location in the list carries the facility's values, not per-location
						// ones.
						locationsModel.setAPPID(temp.optString("APPID"));
						locationsModel.setGUESTPASSLIMIT(temp.optInt("GUESTPASSLIMIT"));
						// The list always ends with seven entries in Sunday-to-Saturday order, one
						// per day, whether or not the response gave hours for that day.
						ArrayList<String> dayOfHours = new ArrayList<String>();
						// DAY is reassigned before each block to match the day being read, from 1
						// for Sunday up to 7 for Saturday.
						int DAY = 1;

						if (!AppUtils.isNullOrEmpty(jObj
								.optString("SUNDAYHOURS"))) {
							locationsModel.setSundayHours(jObj
									.optString("SUNDAYHOURS"));
							dayOfHours.add(formatHours(context,
									locationsModel.getSundayHours(), DAY));
						} else {
							// For a day with no hours, the per-day setter on the model is skipped,
							// and the line shows the "none" text from formatHours.
							dayOfHours.add(formatHours(context, null, DAY));
						}
						DAY = 2;
						if (!AppUtils.isNullOrEmpty(jObj
								.optString("MONDAYHOURS"))) {
							locationsModel.setMondayHours(jObj
									.optString("MONDAYHOURS"));
							dayOfHours.add(formatHours(context,
									locationsModel.getMondayHours(), DAY));
						} else {
							dayOfHours.add(formatHours(context, null, DAY));
						}

						DAY = 3;
						if (!AppUtils.isNullOrEmpty(jObj
								.optString("TUESDAYHOURS"))) {
							locationsModel.setTuesdayHours(jObj
									.optString("TUESDAYHOURS"));
							dayOfHours.add(formatHours(context,
									locationsModel.getTuesdayHours(), DAY));
						} else {
							dayOfHours.add(formatHours(context, null, DAY));
						}

						DAY = 4;
						if (!AppUtils.isNullOrEmpty(jObj
								.optString("WEDNESDAYHOURS"))) {
							locationsModel.setWednesdayHours(jObj
									.optString("WEDNESDAYHOURS"));
							dayOfHours.add(formatHours(context,
									locationsModel.getWednesdayHours(), DAY));
						} else {
							dayOfHours.add(formatHours(context, null, DAY));
						}

						DAY = 5;
						if (!AppUtils.isNullOrEmpty(jObj
								.optString("THURSDAYHOURS"))) {
							locationsModel.setThurdayHours(jObj
									.optString("THURSDAYHOURS"));
							dayOfHours.add(formatHours(context,
									locationsModel.getThurdayHours(), DAY));
						} else {
							dayOfHours.add(formatHours(context, null, DAY));
						}

						DAY = 6;
						if (!AppUtils.isNullOrEmpty(jObj
								.optString("FRIDAYHOURS"))) {
							locationsModel.setFridayHours(jObj
									.optString("FRIDAYHOURS"));
							dayOfHours.add(formatHours(context,
									locationsModel.getFridayHours(), DAY));
						} else {
							dayOfHours.add(formatHours(context, null, DAY));
						}

						DAY = 7;
						if (!AppUtils.isNullOrEmpty(jObj
								.optString("SATURDAYHOURS"))) {
							locationsModel.setSaturdayHours(jObj
									.optString("SATURDAYHOURS"));
							dayOfHours.add(formatHours(context,
									locationsModel.getSaturdayHours(), DAY));
						} else {
							dayOfHours.add(formatHours(context, null, DAY));
						}

						// The formatted lines go to the model alongside the raw per-day strings
						// set above. The raw strings exist only for days that had hours.
						locationsModel.setDaysHours(dayOfHours);

						locationlist.add(locationsModel);
					}
				}

				configurationsModel.setLocationsModels(locationlist);

				// Referral sources are copied field by field as strings in array order, with no
				// filtering.
				ArrayList<ReferredbyModel> referredbylist = new ArrayList<ReferredbyModel>();

				JSONArray referredbyArray = temp.optJSONArray("REFERREDBY");

				if (referredbyArray != null && referredbyArray.length() > 0) {

					for (int i = 0; i < referredbyArray.length(); i++) {
						ReferredbyModel referredbyModel = new ReferredbyModel();

						JSONObject jObj = referredbyArray.optJSONObject(i);

						referredbyModel
								.setFacilityreferralid(jObj
										.optString("FACILITYREFERRALID"));
						referredbyModel
								.setFacilityid(jObj.optString("FACILITYID"));

						referredbyModel
								.setFacilitylocationid(jObj
										.optString("FACILITYLOCATIONID"));

						referredbyModel.setReferraltype(jObj
								.optString("REFERRALTYPE"));

						referredbylist.add(referredbyModel);
					}
				}

				configurationsModel.setReferredbyModels(referredbylist);

				// Only marketing widgets that are active and within their date window reach the
				// model. Filtered entries are built and then discarded.
				ArrayList<MarketingWidgetsModel> marketingdata = new ArrayList<MarketingWidgetsModel>();

				JSONArray marketingwidgets = temp
						.optJSONArray("MARKETINGWIDGETS");
				if (marketingwidgets != null && marketingwidgets.length() > 0) {

					for (int i = 0; i < marketingwidgets.length(); i++) {
						MarketingWidgetsModel marketingModel = new MarketingWidgetsModel();

						JSONObject jObj = marketingwidgets.optJSONObject(i);
						marketingModel.setFacility_id(jObj
								.optString("FACILITYID"));
						marketingModel.setApp_id(jObj.optString("APPID"));
						marketingModel.setPosition(jObj.optInt("POSITION"));
						marketingModel.setUrl(jObj.optString("URL"));
						marketingModel.setTitle(jObj.optString("TITLE"));
						marketingModel.setSub_title(jObj.optString("SUBTITLE"));
						marketingModel.setStart_time(jObj
								.optString("STARTDATETIME"));
						marketingModel
								.setEnd_time(jObj.optString("ENDDATETIME"));
						marketingModel.setInactive(jObj.optBoolean("INACTIVE"));
						// The date check runs for every entry, inactive ones included. Its result
						// is combined with the INACTIVE flag below.
						boolean isDateInRangeval = AppUtils
								.isDateInRange(jObj
										.optString("STARTDATETIME"), jObj
										.optString("ENDDATETIME"));
						// An entry with INACTIVE missing counts as active, because optBoolean
						// defaults to false. It is kept only if AppUtils.isDateInRange also
						// accepts its start and end strings.
						if (jObj.optBoolean("INACTIVE") == false
								&& isDateInRangeval)
							marketingdata.add(marketingModel);
					}
				}

				configurationsModel.setMarketingWidgetsModel(marketingdata);

				configurationsModel.setOUTSIDEWORKOUTSCOUNT(temp
						.optBoolean("OUTSIDEWORKOUTSCOUNT"));

				// has is true even when the value is JSON null; in that case optBoolean yields
				// false, matching the else branch.
				if (temp.has("SHOWMEMBERSLOCATIONSPECIFIC")) {
					configurationsModel
							.setSHOWMEMBERSLOCATIONSPECIFIC(temp
									.optBoolean("SHOWMEMBERSLOCATIONSPECIFIC"));

					PrefsUtils.saveBoolean(context,
							"IS_SHOW_MEMBERS_LOCATION_SPECIFIC",
							temp.optBoolean("SHOWMEMBERSLOCATIONSPECIFIC"));
				} else {
					// An absent key also writes false to preferences, so a value saved from an
					// earlier response does not persist.
					configurationsModel.setSHOWMEMBERSLOCATIONSPECIFIC(false);

					PrefsUtils.saveBoolean(context,
							"IS_SHOW_MEMBERS_LOCATION_SPECIFIC", false);
				}

				// The model and the preference get the same optBoolean result, false when the key
				// is missing.
				configurationsModel.setUSEHRCALORIES(temp
						.optBoolean("USEHRCALORIES"));

				PrefsUtils.saveBoolean(context, "USEHRCALORIES",
						temp.optBoolean("USEHRCALORIES"));

				// When the key is present but holds JSON null, optString returns the text "null",
				// which is what gets stored. An absent key stores an empty string instead.
				if (temp.has("ABCPLANID")) {
					configurationsModel.setABCPLANID(temp
							.optString("ABCPLANID"));

					PrefsUtils.saveString(context, "ABCPLANID",
							temp.optString("ABCPLANID"));
				} else {
					configurationsModel.setABCPLANID("");
					PrefsUtils.saveString(context, "ABCPLANID", "");
				}

				// The phone number is written under two preference keys: ABC_PHONE here and
				// facility_phone_key further down.
				if (temp.has("PHONE")) {
					configurationsModel.setPHONE(temp.optString("PHONE"));

					PrefsUtils.saveString(context, "ABC_PHONE",
							temp.optString("PHONE"));
				} else {
					configurationsModel.setPHONE("");
					PrefsUtils.saveString(context, "ABC_PHONE", "");
				}

				// The refer and favourite image values, along with the facility URL, are stored
				// verbatim, without the base-URI resolution used for the home screen image.
				configurationsModel.setREFERIMAGE(temp.optString("REFERIMAGE"));

				PrefsUtils.saveString(context, "REFERIMAGE",
						temp.optString("REFERIMAGE"));

				configurationsModel.setFAVORITEIMAGE(temp
						.optString("FAVORITEIMAGE"));

				PrefsUtils.saveString(context, "FAVORITEIMAGE",
						temp.optString("FAVORITEIMAGE"));

				configurationsModel.setFACILITYURL(temp.optString("FACILITYURL"));

				PrefsUtils.saveString(context, "FACILITYURL",
						temp.optString("FACILITYURL"));
				// When PHONE is absent, optString gives the same empty string as the else branch
				// above, so the model's phone value matches in both paths.
				String mPhno = temp.optString("PHONE");
				configurationsModel.setPHONE(mPhno);

				PrefsUtils.saveString(context, "facility_phone_key", mPhno);

				/**
				 * Defining the tab changes
				 */
				configurationsModel.setDEFAULTSCHEDULEPAGE(temp.optString("DEFAULTSCHEDULEPAGE"));

				configurationsModel.setALLOWCREDITCARDUPDATE(temp.optBoolean("ALLOWCREDITCARDUPDATE"));

				// Tab visibility flags default to false when missing, like every other optBoolean
				// read here.
				configurationsModel.setSHOWHOMETAB(temp.optBoolean("SHOWHOMETAB"));

				configurationsModel.setSHOWSCHEDULETAB(temp.optBoolean("SHOWSCHEDULETAB"));

				configurationsModel.setSHOWWORKOUTSTAB(temp.optBoolean("SHOWWORKOUTSTAB"));

				configurationsModel.setSHOWBUYTAB(temp.optBoolean("SHOWBUYTAB"));

				configurationsModel.setSHOWPROFILETAB(temp.optBoolean("SHOWPROFILETAB"));


				//Making updation for the profile screen

				configurationsModel.setDISPLAYPROFILEGENDER(temp.optBoolean("DISPLAYPROFILEGENDER"));

				// The profile-screen display flags mirror the registration display flags above but
				// come from separate DISPLAYPROFILE keys, so the two screens can differ.
				configurationsModel.setDISPLAYPROFILEBIRTHDAY(temp.optBoolean("DISPLAYPROFILEBIRTHDAY"));

				configurationsModel.setDISPLAYPROFILEEMERGENCY(temp.optBoolean("DISPLAYPROFILEEMERGENCY"));

				configurationsModel.setDISPLAYPROFILEWEIGHT(temp.optBoolean("DISPLAYPROFILEWEIGHT"));

				configurationsModel.setDISPLAYPROFILEHEARTRATE(temp.optBoolean("DISPLAYPROFILEHEARTRATE"));

				configurationsModel.setDISPLAYPROFILEHEIGHT(temp.optBoolean("DISPLAYPROFILEHEIGHT"));

				configurationsModel.setDISPLAYPROFILESHOESIZE(temp.optBoolean("DISPLAYPROFILESHOESIZE"));

				configurationsModel.setDISPLAYPROFILESHOERENTAL(temp.optBoolean("DISPLAYPROFILESHOERENTAL"));

				configurationsModel.setDISPLAYPROFILEINSTUDIO(temp.optBoolean("DISPLAYPROFILEINSTUDIO"));

				configurationsModel.setDISPLAYPROFILEFIRSTNAME(temp.optBoolean("DISPLAYPROFILEFIRSTNAME"));

				configurationsModel.setDISPLAYPROFILELASTNAME(temp.optBoolean("DISPLAYPROFILELASTNAME"));

				configurationsModel.setDISPLAYPROFILEEMAIL(temp.optBoolean("DISPLAYPROFILEEMAIL"));

				configurationsModel.setDISPLAYPROFILEPASSWORD(temp.optBoolean("DISPLAYPROFILEPASSWORD"));

				configurationsModel.setDISPLAYPROFILEADDRESS(temp.optBoolean("DISPLAYPROFILEADDRESS"));

				configurationsModel.setDISPLAYPROFILEADDRESS2(temp.optBoolean("DISPLAYPROFILEADDRESS2"));

				configurationsModel.setDISPLAYPROFILECITY(temp.optBoolean("DISPLAYPROFILECITY"));

				configurationsModel.setDISPLAYPROFILESTATE(temp.optBoolean("DISPLAYPROFILESTATE"));

				configurationsModel.setDISPLAYPROFILEZIP(temp.optBoolean("DISPLAYPROFILEZIP"));

				configurationsModel.setDISPLAYPROFILECOUNTRY(temp.optBoolean("DISPLAYPROFILECOUNTRY"));

				configurationsModel.setDISPLAYPROFILEPHONE(temp.optBoolean("DISPLAYPROFILEPHONE"));

				configurationsModel.setSHOWREGISTERBUTTON(temp.optBoolean("SHOWREGISTERBUTTON"));

				configurationsModel.setTRAVELPASS(temp.optBoolean("TRAVELPASS"));

				configurationsModel.setLateCancellationText(temp.optString("LATECANCELLATIONTEXT"));

				// optInt gives 0 for a missing or non-numeric value.
				configurationsModel.setLateCancellationHours(temp.optInt("LATECANCELLATIONHOURS"));

				configurationsModel.setGDPROPTIN(temp.optBoolean("GDPROPTIN"));

				// The model's ACTIVEAPP value is read from the key "APP", not from a key of the
				// same name.
				configurationsModel.setACTIVEAPP(temp.optBoolean("APP"));

				// The raw response is cached only after all the mapping above has completed. Text
				// that failed to parse never reaches the cache.
				ConfigCache.save(context, response);

			}
		} catch (JSONException e) {
			// The model returned in this case has success false and none of the response fields
			// set.
			configurationsModel.setSuccess(false);
			e.printStackTrace();
		}
		// Callers should check the success flag instead of testing for null, since a model is
		// returned on both paths.
		return configurationsModel;
	}

}
