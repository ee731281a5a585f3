/*
 * Copies the fields of a single JSON object response into a NextWorkoutModel. The model is marked
 * successful once the text parses. A null or empty response returns the model untouched.
 */
package app.response;

import android.content.Context;

import app.util.AppUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.NextWorkoutModel;

import org.json.JSONException;
import org.json.JSONObject;

public class NextWorkoutParser implements ModelParser<Model> {

	@Override
	public Model parse(String response, Context context) {
		// The Model reference is cast to NextWorkoutModel on each setter call, and the object
		// keeps its concrete type throughout.
		Model model = new NextWorkoutModel();


		// When the response is null or empty, success is never written, so the caller sees
		// whatever the model holds by default.
		if (!AppUtils.isNullOrEmpty(response)) {

			try {
				// Only this constructor can throw here; the opt getters never do. Missing keys
				// fall back to 0 for ints, an empty string for strings, and false for booleans.
				// ACTIVE and ISAVAILABLE instead default to true, so a response without them is
				// treated as active and available. Values of the wrong type also take these
				// fallbacks. For example, "MAXCAPACITY":"ten" gives 0, while "MAXCAPACITY":"10" is
				// coerced to 10.
				JSONObject jsonObject = new JSONObject(response);
				((NextWorkoutModel) model).setSuccess(true);
				((NextWorkoutModel) model).setAPPOINTMENTID(jsonObject.optInt("APPOINTMENTID"));
				((NextWorkoutModel) model).setNAME(jsonObject.optString("NAME"));
				((NextWorkoutModel) model).setFACILITYLOCATIONID(jsonObject.optInt("FACILITYLOCATIONID"));
				((NextWorkoutModel) model).setACTIVITYID(jsonObject.optInt("ACTIVITYID"));
				((NextWorkoutModel) model).setACTIVE(jsonObject.optBoolean("ACTIVE", true));
				((NextWorkoutModel) model).setAPPOINTMENTID(jsonObject.optInt("APPOINTMENTID"));
				((NextWorkoutModel) model).setDESCRIPTION(jsonObject.optString("DESCRIPTION"));
				((NextWorkoutModel) model).setINSTRUCTORID(jsonObject.optString("INSTRUCTORID"));
				((NextWorkoutModel) model).setSTARTDATETIME(jsonObject.optString("STARTDATETIME"));
				((NextWorkoutModel) model).setENDDATETIME(jsonObject.optString("ENDDATETIME"));
				((NextWorkoutModel) model).setEXTERNALID(jsonObject.optString("EXTERNALID"));
				((NextWorkoutModel) model).setEXTERNALIDALT(jsonObject.optString("EXTERNALIDALT"));
				((NextWorkoutModel) model).setISAVAILABLE(jsonObject.optBoolean("ISAVAILABLE", true));
				((NextWorkoutModel) model).setHIDDEN(jsonObject.optBoolean("HIDDEN"));
				((NextWorkoutModel) model).setISCANCELLED(jsonObject.optBoolean("ISCANCELLED"));
				((NextWorkoutModel) model).setISENROLLED(jsonObject.optBoolean("ISENROLLED"));
				((NextWorkoutModel) model).setISWAITLISTAVAILABLE(jsonObject.optBoolean("ISWAITLISTAVAILABLE"));
				((NextWorkoutModel) model).setMAXCAPACITY(jsonObject.optInt("MAXCAPACITY"));
				((NextWorkoutModel) model).setTOTALBOOKED(jsonObject.optInt("TOTALBOOKED"));
				((NextWorkoutModel) model).setTOTALBOOKEDWAITLIST(jsonObject.optInt("TOTALBOOKEDWAITLIST"));
				((NextWorkoutModel) model).setWEBBOOKED(jsonObject.optInt("WEBBOOKED"));
				((NextWorkoutModel) model).setWEBBOOKEDCAPACITY(jsonObject.optInt("WEBBOOKEDCAPACITY"));
				((NextWorkoutModel) model).setMESSAGES(jsonObject.optString("MESSAGES"));
				((NextWorkoutModel) model).setDATEMODIFIED(jsonObject.optString("DATEMODIFIED"));
				((NextWorkoutModel) model).setDATEADDED(jsonObject.optString("DATEADDED"));
				((NextWorkoutModel) model).setFACILITYLOCATIONRESOURCEID(jsonObject.optInt("FACILITYLOCATIONRESOURCEID"));
				((NextWorkoutModel) model).setDATECOMPLETED(jsonObject.optString("DATECOMPLETED"));
				((NextWorkoutModel) model).setCOLORCODE(jsonObject.optInt("COLORCODE"));
				((NextWorkoutModel) model).setADDITIONALNOTES(jsonObject.optString("ADDITIONALNOTES"));
				((NextWorkoutModel) model).setSTARTED(jsonObject.optBoolean("STARTED"));
				((NextWorkoutModel) model).setISENROLLMENT(jsonObject.optBoolean("ISENROLLMENT"));
				((NextWorkoutModel) model).setISSUBSTITUTE(jsonObject.optBoolean("ISSUBSTITUTE"));
				((NextWorkoutModel) model).setCANCELOFFSET(jsonObject.optInt("CANCELOFFSET"));
				((NextWorkoutModel) model).setPTPCOMPLETED(jsonObject.optBoolean("PTPCOMPLETED"));
				((NextWorkoutModel) model).setISAPPOINTMENT(jsonObject.optBoolean("ISAPPOINTMENT"));
				((NextWorkoutModel) model).setLOCATIONNAME(jsonObject.optString("LOCATIONNAME"));
				((NextWorkoutModel) model).setINSTRUCTORFIRSTNAME(jsonObject.optString("INSTRUCTORFIRSTNAME"));
				((NextWorkoutModel) model).setINSTRUCTORLASTNAME(jsonObject.optString("INSTRUCTORLASTNAME"));
				((NextWorkoutModel) model).setSPOTNUMBER(jsonObject.optInt("SPOTNUMBER"));
				((NextWorkoutModel) model).setACTIVITYTYPEID(jsonObject.optInt("ACTIVITYTYPEID"));
				((NextWorkoutModel) model).setACTIVITYTYPENAME(jsonObject.optString("ACTIVITYTYPENAME"));
				((NextWorkoutModel) model).setICON(jsonObject.optString("ICON"));
				((NextWorkoutModel) model).setWAITLIST(jsonObject.optBoolean("WAITLIST"));
				((NextWorkoutModel) model).setAPPICON(jsonObject.optString("APPICON"));
				((NextWorkoutModel) model).setWAITLISTPOSITION(jsonObject.optInt("WAITLISTPOSITION"));
			} catch (JSONException e) {
				// Reached only when the text is not a JSON object. In that case no field has been
				// set, and the model is marked unsuccessful.
				e.printStackTrace();
				((NextWorkoutModel) model).setSuccess(false);
			}

		}

		return model;
	}
}
