/*
 * Part of the stand-in studio backend (see StudioServer): workouts posted by the app, kept under the store's
 * "workouts" (the member's history); and the part of Fitbit's Web API the app calls, which the app reaches through
 * its own base-URL setting ("fitbit.baseUrl", pointed at this server), for the Fitbit accounts under "fitbit".
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class WorkoutRoutes {

    static void register(StudioServer server) {
        server.route("POST", "([^/]+)/workout", true, call -> postWorkout(server, call));
        server.route("POST", "fitbit/1/user/([^/]+)/activities\\.json", false, call -> logFitbitActivity(server, call));
        server.route("GET", "fitbit/oauth2/authorize", false, call -> authorizeFitbit(server, call));
    }

    /**
     * Stores a workout for the signed-in member and answers with it as stored. A workout that overlaps one the member
     * already has is refused, unless ignoreOverlappingAppointments is true.
     */
    static StudioServer.Reply postWorkout(StudioServer server, StudioServer.Call call) throws JSONException {
        JSONObject workout = call.json();
        String profileId = call.member.getString("PROFILEID");
        JSONArray workouts = server.data.getJSONArray("workouts");
        if (!"true".equals(call.query("ignoreOverlappingAppointments"))) {
            for (int i = 0; i < workouts.length(); i++) {
                JSONObject stored = workouts.getJSONObject(i);
                if (stored.getString("PROFILEID").equals(profileId)
                        && workout.optString("STARTDATETIME").compareTo(stored.optString("ENDDATETIME")) < 0
                        && stored.optString("STARTDATETIME").compareTo(workout.optString("ENDDATETIME")) < 0) {
                    return StudioServer.Reply.json(new JSONObject().put("error", "OverlappingWorkout")
                            .put("message", "This workout overlaps a workout you have already saved."));
                }
            }
        }
        workout.put("WORKOUTID", String.valueOf(workouts.length() + 1)).put("APPOINTMENTID", String.valueOf(workouts.length() + 1))
                .put("APPID", call.part(1)).put("PROFILEID", profileId).put("POINTS", workout.optString("TOTALPOINTS", "0"));
        for (int zone = 0; zone < 5; zone++) {
            // a workout without cadence has no time in the RPM zones
            workout.put("ZONE" + zone + "RPMTIME", workout.optString("ZONE" + zone + "RPMTIME", "0"));
        }
        workouts.put(workout);
        return StudioServer.Reply.json(workout);
    }

    /**
     * Fitbit's sign-in page, as the member signed in to Fitbit there allows the app (OAuth 2 implicit grant): a new
     * token for the member's Fitbit account, handed back in the redirect's fragment.
     */
    static StudioServer.Reply authorizeFitbit(StudioServer server, StudioServer.Call call) throws JSONException {
        JSONObject account = server.data.getJSONArray("fitbit").getJSONObject(0);
        account.put("ACCESSTOKEN", UUID.randomUUID().toString());
        return StudioServer.Reply.redirect(call.query("redirect_uri") + "#access_token=" + account.getString("ACCESSTOKEN")
                + "&user_id=" + account.getString("USERID") + "&scope=activity&token_type=Bearer");
    }

    /** Fitbit's "log an activity": the form's fields kept on the account whose bearer token came, answered as activityLog. */
    static StudioServer.Reply logFitbitActivity(StudioServer server, StudioServer.Call call) throws JSONException {
        JSONObject account = StudioServer.find(server.data.getJSONArray("fitbit"), "USERID", call.part(1));
        String authorization = call.header("Authorization");
        if (account == null || !("Bearer " + account.getString("ACCESSTOKEN")).equals(authorization)) {
            return StudioServer.Reply.status(401, "{\"errors\":[{\"errorType\":\"invalid_token\"}]}");
        }
        JSONObject form = new JSONObject();
        for (String pair : call.body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        JSONArray activities = account.getJSONArray("activities");
        JSONObject log = new JSONObject().put("logId", activities.length() + 1).put("activityId", 90001)
                .put("activityParentId", 90001).put("activityParentName", form.optString("activityName"))
                .put("calories", form.optInt("manualCalories")).put("description", form.optString("activityName"))
                .put("duration", form.optLong("durationMillis")).put("startTime", form.optString("startTime"))
                .put("startDate", form.optString("date")).put("distance", form.optDouble("distance", 0));
        activities.put(log);
        return StudioServer.Reply.status(201, new JSONObject().put("activityLog", log).toString());
    }
}
