package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.PrefsUtils;

public class PostWorkoutResponseParser implements ModelParser<Model> {

	@Override
	public Model parse(String jsonString, Context context) {
		PostWorkoutModel postWorkoutModel = new PostWorkoutModel();
		try {

			JSONObject jsonObject = new JSONObject(jsonString);

			// Any reply carrying an "error" key counts as a failure, even if workout fields are
			// also present.
			if (jsonObject.has("error")) {
				postWorkoutModel.setSuccess(false);

				if (jsonObject.has("error")) {
					postWorkoutModel.setError(jsonObject.optString("error"));
				}
				if (jsonObject.has("message")) {
					postWorkoutModel
							.setError_message(jsonObject.optString("message"));
				}
			} else {
				postWorkoutModel.setSuccess(true);
				// optString yields an empty string for a missing key, so absent stats become ""
				// rather than null; the emptiness checks in fillSummaryLists rely on that.
				postWorkoutModel.setAPPOINTMENTID(jsonObject.optString("APPOINTMENTID"));
				postWorkoutModel.setAVERAGEPOWER(jsonObject.optString("AVERAGEPOWER"));
				postWorkoutModel.setAVERAGESPEED(jsonObject.optString("AVERAGESPEED"));
				postWorkoutModel.setAVERAGEWATTS(jsonObject.optString("AVERAGEWATTS"));
				postWorkoutModel.setAVGHEARTRATE(jsonObject.optString("AVGHEARTRATE"));
				postWorkoutModel.setCHECKEDIN(jsonObject.optString("CHECKEDIN"));
				postWorkoutModel.setDEVICEID(jsonObject.optString("DEVICEID"));
				postWorkoutModel.setDISTANCE(jsonObject.optString("DISTANCE"));
				postWorkoutModel.setEXTERNALID(jsonObject.optString("EXTERNALID"));
				postWorkoutModel.setFACILITYLOCATIONRESOURCESPOTID(jsonObject.optString("FACILITYLOCATIONRESOURCESPOTID"));
				postWorkoutModel.setHEARTRATEBREAKDOWN(jsonObject.optString("HEARTRATEBREAKDOWN"));
				postWorkoutModel.setINSTRUCTORRATING(jsonObject.optString("INSTRUCTORRATING"));
				postWorkoutModel.setINTERVAL(jsonObject.optString("INTERVAL"));
				postWorkoutModel.setLOANERDEVICEID(jsonObject.optString("LOANERDEVICEID"));
				postWorkoutModel.setMAXHEARTRATE(jsonObject.optString("MAXHEARTRATE"));
				postWorkoutModel.setMAXPOWER(jsonObject.optString("MAXPOWER"));
				postWorkoutModel.setMAXSPEED(jsonObject.optString("MAXSPEED"));
				postWorkoutModel.setMAXWATTS(jsonObject.optString("MAXWATTS"));
				postWorkoutModel.setMINHEARTRATE(jsonObject.optString("MINHEARTRATE"));
				postWorkoutModel.setPAIDBY(jsonObject.optString("PAIDBY"));
				postWorkoutModel.setPARTICIPANTS(jsonObject.optString("PARTICIPANTS"));
				postWorkoutModel.setPROFILEAPPOINTMENTID(jsonObject.optString("PROFILEAPPOINTMENTID"));
				postWorkoutModel.setPROFILEID(jsonObject.optString("PROFILEID"));
				postWorkoutModel.setPTP(jsonObject.optString("PTP"));
				postWorkoutModel.setRANK(jsonObject.optString("RANK"));
				postWorkoutModel.setRPMBREAKDOWN(jsonObject.optString("RPMBREAKDOWN"));
				postWorkoutModel.setWAITLIST(jsonObject.optString("WAITLIST"));
				postWorkoutModel.setWATTSBREAKDOWN(jsonObject.optString("WATTSBREAKDOWN"));
				postWorkoutModel.setZONE0CALORIES(jsonObject.optString("ZONE0CALORIES"));
				postWorkoutModel.setZONE0PTPTIME(jsonObject.optString("ZONE0PTPTIME"));
				postWorkoutModel.setZONE0RPMCALORIES(jsonObject.optString("ZONE0RPMCALORIES"));
				postWorkoutModel.setZONE0RPMTIME(jsonObject.optString("ZONE0RPMTIME"));
				postWorkoutModel.setZONE0TIME(jsonObject.optString("ZONE0TIME"));
				postWorkoutModel.setZONE1CALORIES(jsonObject.optString("ZONE1CALORIES"));
				postWorkoutModel.setZONE1PTPTIME(jsonObject.optString("ZONE1PTPTIME"));
				postWorkoutModel.setZONE1RPMCALORIES(jsonObject.optString("ZONE1RPMCALORIES"));
				postWorkoutModel.setZONE1RPMTIME(jsonObject.optString("ZONE1RPMTIME"));
				postWorkoutModel.setZONE1TIME(jsonObject.optString("ZONE1TIME"));
				postWorkoutModel.setZONE2CALORIES(jsonObject.optString("ZONE2CALORIES"));
				postWorkoutModel.setZONE2PTPTIME(jsonObject.optString("ZONE2PTPTIME"));
				postWorkoutModel.setZONE2RPMCALORIES(jsonObject.optString("ZONE2RPMCALORIES"));
				postWorkoutModel.setZONE2RPMTIME(jsonObject.optString("ZONE2RPMTIME"));
				postWorkoutModel.setZONE2TIME(jsonObject.optString("ZONE2TIME"));
				postWorkoutModel.setZONE3CALORIES(jsonObject.optString("ZONE3CALORIES"));
				postWorkoutModel.setZONE3PTPTIME(jsonObject.optString("ZONE3PTPTIME"));
				postWorkoutModel.setZONE3RPMCALORIES(jsonObject.optString("ZONE3RPMCALORIES"));
				postWorkoutModel.setZONE3RPMTIME(jsonObject.optString("ZONE3RPMTIME"));
				postWorkoutModel.setZONE3TIME(jsonObject.optString("ZONE3TIME"));
				postWorkoutModel.setZONE4CALORIES(jsonObject.optString("ZONE4CALORIES"));
				postWorkoutModel.setZONE4PTPTIME(jsonObject.optString("ZONE4PTPTIME"));
				postWorkoutModel.setZONE4RPMCALORIES(jsonObject.optString("ZONE4RPMCALORIES"));
				postWorkoutModel.setZONE4RPMTIME(jsonObject.optString("ZONE4RPMTIME"));
				postWorkoutModel.setZONE4TIME(jsonObject.optString("ZONE4TIME"));
				postWorkoutModel.setPOINTS(jsonObject.optString("POINTS"));
				postWorkoutModel.setNAME(jsonObject.optString("NAME"));

				// Only successful replies are persisted, so a failed request leaves the previously
				// saved reply in place.
				PrefsUtils.saveString(context, "SP_LASTWORKOUT_WIDGETS_RESPONSE", jsonString);
			}

		} catch (Exception e) {
			// Malformed JSON lands here, so the model comes back with success false and no error
			// text.
			e.printStackTrace();
			postWorkoutModel.setSuccess(false);
		}
		return postWorkoutModel;

	}

	/**
	 * Every stat that qualifies is appended to names, values and icons together, so index i in
	 * each list describes the same row; adding to one list without the others would misalign the
	 * display. Rows appear in the fixed order of the checks below.
	 */
	public static void fillSummaryLists(Context mContext, PostWorkoutModel postWorkoutData) {

		ArrayList<String> list_names = new ArrayList<String>();
		ArrayList<String> list_values = new ArrayList<String>();
		ArrayList<String> list_icons = new ArrayList<String>();

		// CHECK FOR TIME
		double total_time = toDouble(postWorkoutData.getZONE0TIME()) + toDouble(postWorkoutData.getZONE1TIME()) + toDouble(postWorkoutData.getZONE2TIME()) + toDouble(postWorkoutData.getZONE3TIME()) + toDouble(postWorkoutData.getZONE4TIME());
		// Unparseable or missing zone times count as 0; for example "600", "1200", "", "x" and
		// "300" sum to 2100, which is handed to formatSecondsHms.
		if (total_time > 0) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_time));
			list_values.add(AppUtils.formatSecondsHms(total_time) + " hrs");
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_hour));
		}

		// CHECK FOR CALORIES
		int total_calories = toInt(postWorkoutData.getZONE0CALORIES()) + toInt(postWorkoutData.getZONE1CALORIES()) + toInt(postWorkoutData.getZONE2CALORIES()) + toInt(postWorkoutData.getZONE3CALORIES()) + toInt(postWorkoutData.getZONE4CALORIES());
		// Each zone is truncated to an int before summing, so "100.9" contributes 100, and the row
		// is skipped when the total is 0.
		if (total_calories > 0) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_calories));
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_calories));
			// Totals of 1000 or more go through formatIndianNumber and get "cal" with no space,
			// while 450 becomes "450 cal".
			if (total_calories > 999) {
				list_values.add(AppUtils.formatIndianNumber("" + total_calories) + "cal");
			} else {
				list_values.add(total_calories + " cal");
			}
		}

		// CHECK FOR HEART RATE
		if (AppUtils.isNullOrEmpty(postWorkoutData.getMAXHEARTRATE()) == false || AppUtils.isNullOrEmpty(postWorkoutData.getMINHEARTRATE()) == false) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_heart_rate));
			list_values.add(postWorkoutData.getAVGHEARTRATE() + "/" + postWorkoutData.getMAXHEARTRATE());
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_heart_rate));
		}

		// CHECK FOR POINTS
		if (AppUtils.isNullOrEmpty(postWorkoutData.getPOINTS()) == false) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_points));
			list_values.add(postWorkoutData.getPOINTS() + "");
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_rewards));
		}

		// CHECK FOR DISTANCE
		if (AppUtils.isNullOrEmpty(postWorkoutData.getDISTANCE()) == false) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_distance));
			list_values.add(postWorkoutData.getDISTANCE() + " mi");
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_distance));
		}

		// CHECK FOR RANK
		if (AppUtils.isNullOrEmpty(postWorkoutData.getRANK()) == false) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_rank));
			list_values.add(postWorkoutData.getRANK() + "");
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_rank_font_awesome));
		}

		// CHECK FOR rpm
		int total_rpm = toInt(postWorkoutData.getZONE0RPMTIME()) + toInt(postWorkoutData.getZONE1RPMTIME()) + toInt(postWorkoutData.getZONE2RPMTIME()) + toInt(postWorkoutData.getZONE3RPMTIME()) + toInt(postWorkoutData.getZONE4RPMTIME());
		if (total_rpm > 0) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_rpm));
			list_values.add(total_rpm + "");
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_hour));
		}

		// CHECK FOR WATTS
		if (AppUtils.isNullOrEmpty(postWorkoutData.getMAXWATTS()) == false) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_watts));
			list_values.add(postWorkoutData.getAVERAGEWATTS() + "/" + postWorkoutData.getMAXWATTS());
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_watts));
		}

		// CHECK FOR SPEED
		if (AppUtils.isNullOrEmpty(postWorkoutData.getAVERAGESPEED()) == false) {
			list_names.add(AppUtils.getStringOrNull(mContext, R.string.str_speed));
			list_values.add(postWorkoutData.getAVERAGESPEED() + " mps");
			list_icons.add(AppUtils.getStringOrNull(mContext, R.string.icon_speed));
		}

		// SETTING FINAL VALUES TO MODEL
		postWorkoutData.setList_icons(list_icons);
		postWorkoutData.setList_values(list_values);
		postWorkoutData.setList_names(list_names);
	}

	/**
	 * Returns 0 for any parse failure, including null input, which makes Double.parseDouble throw.
	 */
	static double toDouble(String value) {
		try {
			return Double.parseDouble(value);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * The cast truncates toward zero ("12.9" gives 12), and doubles beyond the int range clamp to
	 * Integer.MAX_VALUE or MIN_VALUE.
	 */
	private static int toInt(String value) {
		return (int) toDouble(value);
	}
}
