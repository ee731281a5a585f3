/*
 * Part of the stand-in studio backend (see StudioServer): the home summary computed from the member's stored workouts
 * and upcoming classes, the member's barcode, check-in, travel passes, and the chats with trainers.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

final class HomeRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(StudioServer server) {
        server.route("GET", "[^/]+/profile/([^/]+)/homescreen", true, call -> StudioServer.Reply.json(homeScreen(server, call.part(1))));
        server.route("GET", "[^/]+/profile/([^/]+)/barcode", true, call ->
                StudioServer.Reply.json(new JSONObject().put("Success", true).put("Data", server.member(call.part(1)).optString("BARCODEID"))));
        server.route("POST", "[^/]+/profile/([^/]+)/checkin", true, call -> {
            JSONObject member = server.member(call.part(1));
            server.data.optJSONArray("checkins").put(new JSONObject().put("PROFILEID", call.part(1)).put("DATE", LocalDateTime.now().format(DATE_TIME)));
            // a check-in answers with an empty body, unless the member owes a payment
            return member.optBoolean("PASTDUE") ? StudioServer.Reply.json(new JSONObject().put("pastDue", true)) : StudioServer.Reply.text("");
        });
        server.route("GET", "[^/]+/profile/([^/]+)/travelpass", true, call -> StudioServer.Reply.json(travelPass(server, call.part(1))));
        server.route("GET", "[^/]+/profile/([^/]+)/trainers", true, call -> StudioServer.Reply.json(trainers(server, call.part(1))));
        server.route("GET", "[^/]+/profile/([^/]+)/trainers/([^/]+)/notes", true, call -> StudioServer.Reply.json(notes(server, call.part(1), call.part(2))));
        server.route("POST", "[^/]+/profile/([^/]+)/trainers/([^/]+)/notes", true, call -> {
            JSONArray notes = server.data.getJSONObject("trainerChats").getJSONArray("notes");
            JSONObject note = new JSONObject().put("PROFILENOTEID", notes.length() + 1).put("CLIENTID", Integer.parseInt(call.part(1)))
                    .put("TRAINERID", Integer.parseInt(call.part(2))).put("FROMCLIENT", true).put("NOTE", call.json().optString("NOTE"))
                    .put("CREATEDATE", LocalDateTime.now().format(DATE_TIME)).put("READBYCLIENT", true).put("READBYTRAINER", false);
            notes.put(note);
            return StudioServer.Reply.json(note);
        });
    }

    /** The member's figures (HomeScreenParser's shape) from the workouts and classes the store holds. */
    private static JSONObject homeScreen(StudioServer server, String profileId) throws JSONException {
        int weekCount = 0, monthCount = 0, weekCalories = 0, monthCalories = 0, lifetimeCalories = 0;
        int weekPoints = 0, monthPoints = 0, lifetimePoints = 0, weekHeartRate = 0, weekMaxHeartRate = 0;
        JSONObject last = null;
        JSONArray workouts = server.data.getJSONArray("workoutHistory");
        for (int i = 0; i < workouts.length(); i++) {
            JSONObject workout = workouts.getJSONObject(i);
            if (!workout.optString("PROFILEID").equals(profileId)) {
                continue;
            }
            int daysAgo = workout.optInt("DAYSAGO");
            lifetimeCalories += workout.optInt("CALORIES");
            lifetimePoints += workout.optInt("POINTS");
            if (daysAgo < 30) {
                monthCount++;
                monthCalories += workout.optInt("CALORIES");
                monthPoints += workout.optInt("POINTS");
            }
            if (daysAgo < 7) {
                weekCount++;
                weekCalories += workout.optInt("CALORIES");
                weekPoints += workout.optInt("POINTS");
                weekHeartRate += workout.optInt("AVGHEARTRATE");
                weekMaxHeartRate = Math.max(weekMaxHeartRate, workout.optInt("MAXHEARTRATE"));
            }
            if (last == null || daysAgo < last.optInt("DAYSAGO")) {
                last = workout;
            }
        }
        JSONObject home = new JSONObject()
                .put("recentworkoutcount", new JSONObject().put("INSIDEWEEK", weekCount).put("INSIDEMONTH", monthCount))
                .put("recentcalories", new JSONObject().put("WEEKTOTAL", weekCalories).put("MONTHTOTAL", monthCalories).put("LIFETIMETOTAL", lifetimeCalories))
                .put("recentheartrate", new JSONObject().put("WEEKAVERAGEHR", weekCount == 0 ? 0 : weekHeartRate / weekCount).put("WEEKMAXHR", weekMaxHeartRate))
                .put("recentpoints", new JSONObject().put("WEEKPOINTS", weekPoints).put("MONTHPOINTS", monthPoints).put("LIFETIMEPOINTS", lifetimePoints))
                .put("leaderboardposition", rank(server, profileId))
                .put("refer", server.data.getJSONObject("referMessage"));
        if (last != null) {
            home.put("lastworkout", new JSONObject(last.toString())
                    .put("DATECOMPLETED", LocalDate.now().minusDays(last.optInt("DAYSAGO")).atTime(LocalTime.NOON).format(DATE_TIME)));
        }
        JSONObject next = nextClass(server, profileId);
        if (next != null) {
            home.put("nextworkout", next);
        }
        return home;
    }

    /** The member's place among all members by points this month. */
    private static JSONObject rank(StudioServer server, String profileId) throws JSONException {
        JSONArray members = server.data.getJSONArray("members");
        int own = monthPoints(server, profileId), rank = 1;
        for (int i = 0; i < members.length(); i++) {
            if (monthPoints(server, members.getJSONObject(i).optString("PROFILEID")) > own) {
                rank++;
            }
        }
        return new JSONObject().put("PROFILEID", Integer.parseInt(profileId)).put("RANK", rank).put("POINTS", own).put("SIZE", members.length());
    }

    private static int monthPoints(StudioServer server, String profileId) throws JSONException {
        int points = 0;
        JSONArray workouts = server.data.getJSONArray("workoutHistory");
        for (int i = 0; i < workouts.length(); i++) {
            JSONObject workout = workouts.getJSONObject(i);
            if (workout.optString("PROFILEID").equals(profileId) && workout.optInt("DAYSAGO") < 30) {
                points += workout.optInt("POINTS");
            }
        }
        return points;
    }

    /** The member's first class still to come, its times made from today's date. */
    private static JSONObject nextClass(StudioServer server, String profileId) throws JSONException {
        JSONObject next = null;
        LocalDateTime nextStart = null;
        JSONArray classes = server.data.getJSONArray("upcomingClasses");
        for (int i = 0; i < classes.length(); i++) {
            JSONObject upcoming = classes.getJSONObject(i);
            LocalDateTime start = LocalDate.now().plusDays(upcoming.optInt("DAYSAHEAD")).atTime(LocalTime.parse(upcoming.optString("START")));
            if (upcoming.optString("PROFILEID").equals(profileId) && start.isAfter(LocalDateTime.now()) && (next == null || start.isBefore(nextStart))) {
                next = upcoming;
                nextStart = start;
            }
        }
        return next == null ? null : new JSONObject(next.toString()).put("STARTDATETIME", nextStart.format(DATE_TIME))
                .put("ENDDATETIME", nextStart.plusMinutes(next.optInt("MINUTES")).format(DATE_TIME));
    }

    private static JSONObject travelPass(StudioServer server, String profileId) throws JSONException {
        if (server.member(profileId).optBoolean("PASTDUE")) {
            return new JSONObject().put("error", "arrears").put("message", "Member is in arrears.");
        }
        JSONObject pass = StudioServer.find(server.data.getJSONArray("travelPasses"), "PROFILEID", profileId);
        int limit = pass == null ? 0 : pass.optInt("PASSLIMIT");
        return new JSONObject().put("PASSLIMIT", limit).put("REMAINING", pass == null ? 0 : limit - pass.optInt("USED"))
                .put("CODE", pass == null ? "" : pass.optString("CODE"));
    }

    /** The trainers, each with the member's unread messages from them and the last message. */
    private static JSONArray trainers(StudioServer server, String profileId) throws JSONException {
        JSONArray trainers = server.data.getJSONObject("trainerChats").getJSONArray("trainers");
        JSONArray reply = new JSONArray();
        for (int i = 0; i < trainers.length(); i++) {
            JSONObject trainer = new JSONObject(trainers.getJSONObject(i).toString());
            JSONArray notes = notesOf(server, profileId, trainer.optString("INSTRUCTORID"));
            int unread = 0;
            for (int n = 0; n < notes.length(); n++) {
                JSONObject note = notes.getJSONObject(n);
                if (!note.optBoolean("FROMCLIENT") && !note.optBoolean("READBYCLIENT")) {
                    unread++;
                }
                trainer.put("NOTE", note.optString("NOTE")).put("CREATEDATE", note.optString("CREATEDATE"));
            }
            reply.put(trainer.put("UNREADMESSAGES", unread));
        }
        return reply;
    }

    /** The chat with a trainer, newest first; the member has now read the trainer's messages. */
    private static JSONArray notes(StudioServer server, String profileId, String trainerId) throws JSONException {
        JSONArray notes = notesOf(server, profileId, trainerId);
        JSONArray newestFirst = new JSONArray();
        for (int n = notes.length() - 1; n >= 0; n--) {
            newestFirst.put(new JSONObject(notes.getJSONObject(n).toString()));
            notes.getJSONObject(n).put("READBYCLIENT", true);
        }
        return newestFirst;
    }

    private static JSONArray notesOf(StudioServer server, String profileId, String trainerId) throws JSONException {
        JSONArray all = server.data.getJSONObject("trainerChats").getJSONArray("notes");
        JSONArray notes = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject note = all.getJSONObject(i);
            if (note.optString("CLIENTID").equals(profileId) && note.optString("TRAINERID").equals(trainerId)) {
                notes.put(note);
            }
        }
        return notes;
    }
}
