/*
 * Part of the stand-in studio backend (see StudioServer): the home summary computed from the member's stored workouts,
 * points and booked classes, the member's barcode, check-in, travel passes, and the chats with trainers.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class HomeRoutes {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(StudioServer server) {
        server.route("GET", "([^/]+)/profile/([^/]+)/homescreen", true, call -> StudioServer.Reply.json(homeScreen(server, call.part(1), call.part(2))));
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
            JSONArray notes = server.data.getJSONArray("trainerNotes");
            JSONObject note = new JSONObject().put("PROFILENOTEID", notes.length() + 1).put("CLIENTID", Integer.parseInt(call.part(1)))
                    .put("TRAINERID", Integer.parseInt(call.part(2))).put("FROMCLIENT", true).put("NOTE", call.json().optString("NOTE"))
                    .put("CREATEDATE", LocalDateTime.now().format(DATE_TIME)).put("READBYCLIENT", true).put("READBYTRAINER", false);
            notes.put(note);
            return StudioServer.Reply.json(note);
        });
    }

    /**
     * The member's figures (HomeScreenParser's shape): workouts, calories and heart rate from the stored and the posted
     * workouts, points and leaderboard place as the rewards calls count them, the next booked class of the timetable.
     */
    private static JSONObject homeScreen(StudioServer server, String appId, String profileId) throws JSONException {
        LocalDate today = LocalDate.now();
        int weekCount = 0, monthCount = 0, weekCalories = 0, monthCalories = 0, weekHeartRate = 0, weekMaxHeartRate = 0;
        JSONObject last = null;
        for (JSONObject workout : HistoryRoutes.workouts(server, profileId)) {
            int daysAgo = workout.getInt("DAYSAGO");
            if (daysAgo < 30) {
                monthCount++;
                monthCalories += workout.optInt("CALORIES");
            }
            if (daysAgo < 7) {
                weekCount++;
                weekCalories += workout.optInt("CALORIES");
                weekHeartRate += workout.optInt("AVGHEARTRATE");
                weekMaxHeartRate = Math.max(weekMaxHeartRate, workout.optInt("MAXHEARTRATE"));
            }
            if (last == null || daysAgo < last.getInt("DAYSAGO")) {
                last = workout;
            }
        }
        JSONObject home = new JSONObject()
                .put("recentworkoutcount", new JSONObject().put("INSIDEWEEK", weekCount).put("INSIDEMONTH", monthCount))
                .put("recentcalories", new JSONObject().put("WEEKTOTAL", weekCalories).put("MONTHTOTAL", monthCalories))
                .put("recentheartrate", new JSONObject().put("WEEKAVERAGEHR", weekCount == 0 ? 0 : weekHeartRate / weekCount).put("WEEKMAXHR", weekMaxHeartRate))
                .put("recentpoints", new JSONObject().put("WEEKPOINTS", RewardsRoutes.points(server, profileId, today.minusWeeks(1), today))
                        .put("MONTHPOINTS", RewardsRoutes.points(server, profileId, today.minusMonths(1), today))
                        .put("LIFETIMEPOINTS", RewardsRoutes.points(server, profileId, LocalDate.MIN, today)))
                .put("refer", server.data.getJSONObject("referral"));
        DateTimeFormatter range = DateTimeFormatter.ofPattern("MM-dd-yyyy");
        for (JSONObject row : RewardsRoutes.leaderboard(server, appId, today.minusMonths(1).format(range), today.format(range))) {
            if (row.getString("PROFILEID").equals(profileId)) {
                home.put("leaderboardposition", row);
            }
        }
        if (last != null) {
            home.put("lastworkout", last);
        }
        JSONObject next = nextClass(server, profileId);
        return next == null ? home : home.put("nextworkout", next);
    }

    /** The first class still to come that the member has booked, as the schedule shows it. */
    private static JSONObject nextClass(StudioServer server, String profileId) throws JSONException {
        JSONObject next = null;
        JSONArray timetable = server.data.getJSONArray("timetable");
        for (int i = 0; i < timetable.length(); i++) {
            JSONObject slot = timetable.getJSONObject(i);
            LocalDate day = LocalDate.now().plusDays(slot.getInt("DAY"));
            JSONObject upcoming = ScheduleRoutes.appointment(server, slot, day, server.member(profileId));
            if (upcoming.getBoolean("ISENROLLED") && upcoming.getString("STARTDATETIME").compareTo(LocalDateTime.now().format(DATE_TIME)) > 0
                    && (next == null || upcoming.getString("STARTDATETIME").compareTo(next.getString("STARTDATETIME")) < 0)) {
                next = upcoming;
            }
        }
        // the home summary's spot is a number, 0 when the room has none
        return next == null ? null : next.put("SPOTNUMBER", next.getString("SPOTNUMBER").isEmpty() ? 0 : next.getInt("SPOTNUMBER"));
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

    /** The instructors of the member's home studio, each with the member's unread messages from them and the last message. */
    private static JSONArray trainers(StudioServer server, String profileId) throws JSONException {
        JSONArray instructors = server.data.getJSONArray("instructors");
        JSONArray reply = new JSONArray();
        for (int i = 0; i < instructors.length(); i++) {
            JSONObject instructor = instructors.getJSONObject(i);
            if (!instructor.optString("FACILITYLOCATIONID").equals(server.member(profileId).optString("PRIMARYLOCATIONID"))) {
                continue;
            }
            JSONObject trainer = new JSONObject().put("INSTRUCTORID", instructor.getInt("INSTRUCTORID"))
                    .put("FIRSTNAME", instructor.optString("FIRSTNAME")).put("LASTNAME", instructor.optString("LASTNAME")).put("IMAGE", instructor.optString("IMAGE"));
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
        JSONArray all = server.data.getJSONArray("trainerNotes");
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
