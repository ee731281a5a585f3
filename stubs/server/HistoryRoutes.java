/*
 * Part of the stand-in studio backend (see StudioServer): the member's workout history, summed and listed from the
 * workouts the store holds (the seed's "workoutHistory" and those posted under "workouts"): counts, calories and
 * heart-rate zones this week and month, favourite days, times, classes and instructors, the last workouts, a
 * workout's rating and notes, and the workout photos (kept under "workoutPhotos", the picture under "images"); it serves
 * every picture kept under "images" (the profile photos too) at its address.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HistoryRoutes {

    /** The member's history is kept apart from the posted workouts: its workouts take ids from here on. */
    private static final int HISTORY_IDS = 1000;
    private static final String[] PERIODS = {"WEEK", "MONTH"};

    static void register(StudioServer server) {
        String profile = "[^/]+/profile/([^/]+)/";
        server.route("GET", profile + "recentworkoutcount", true, call -> StudioServer.Reply.json(summary(server, call.part(1), "count")));
        server.route("GET", profile + "recentcalories", true, call -> StudioServer.Reply.json(summary(server, call.part(1), "calories")));
        server.route("GET", profile + "recentheartrate", true, call -> StudioServer.Reply.json(summary(server, call.part(1), "heartrate")));
        server.route("GET", profile + "favorites", true, call -> StudioServer.Reply.json(favorites(server, call.part(1))));
        server.route("GET", profile + "lastworkouts", true, call -> StudioServer.Reply.json(new JSONArray(workouts(server, call.part(1)))));
        server.route("POST", profile + "workout/([^/]+)/rating", true, call -> {
            JSONObject rating = call.json();
            stored(server, call.part(1), Integer.parseInt(call.part(2))).put("INSTRUCTORRATING", rating.optInt("RATING"))
                    .put("NOTES", rating.optString("COMMENT"));
            return StudioServer.Reply.json(rating.put("PROFILEID", call.part(1)).put("TYPE", "workout"));
        });
        server.route("GET", profile + "photos", true, call -> {
            JSONArray photos = new JSONArray();
            JSONArray all = server.data.optJSONArray("workoutPhotos");
            for (int i = 0; all != null && i < all.length(); i++) {
                if (all.getJSONObject(i).getString("PROFILEID").equals(call.part(1))) {
                    photos.put(all.getJSONObject(i));
                }
            }
            return StudioServer.Reply.json(photos);
        });
        // an uploaded photo is answered with its address alone, as raw text
        server.route("POST", profile + "photo", true, call -> {
            JSONArray photos = server.data.optJSONArray("workoutPhotos");
            server.data.put("workoutPhotos", photos = photos == null ? new JSONArray() : photos);
            JSONObject images = server.data.optJSONObject("images");
            server.data.put("images", images = images == null ? new JSONObject() : images);
            String url = System.getProperty("app.baseUrl") + "images/workout-" + (photos.length() + 1) + ".jpg";
            images.put(url, call.json().getString("base64string"));
            photos.put(new JSONObject().put("PROFILEID", call.part(1)).put("APPOINTMENTID", call.json().optInt("APPOINTMENTID"))
                    .put("APPOINTMENTIMAGEID", photos.length() + 1).put("URL", url));
            return StudioServer.Reply.text(url);
        });
        // the pictures kept under "images" (workout photos and profile photos), each at its address
        server.route("GET", "images/(.+)", false, call -> {
            JSONObject images = server.data.optJSONObject("images");
            String url = System.getProperty("app.baseUrl") + "images/" + call.part(1);
            return images == null || !images.has(url) ? StudioServer.Reply.status(404, "{\"message\":\"No such image\"}")
                    : StudioServer.Reply.bytes(Base64.getMimeDecoder().decode(images.getString(url)));
        });
    }

    /**
     * The member's workouts, newest first, in the backend's workout shape (LastWorkoutParser's): the seed's history
     * (done at noon, so many days ago) and the posted ones (their start time); with DAYSAGO, CALORIES and OUTSIDE (a
     * workout logged without a strap) for the summaries.
     */
    static List<JSONObject> workouts(StudioServer server, String profileId) throws JSONException {
        List<JSONObject> workouts = new ArrayList<>();
        JSONArray history = server.data.getJSONArray("workoutHistory");
        for (int i = 0; i < history.length(); i++) {
            JSONObject workout = history.getJSONObject(i);
            if (workout.getString("PROFILEID").equals(profileId)) {
                workouts.add(record(workout, HISTORY_IDS + i, LocalDate.now().minusDays(workout.getInt("DAYSAGO")).atTime(LocalTime.NOON)));
            }
        }
        JSONArray posted = server.data.getJSONArray("workouts");
        for (int i = 0; i < posted.length(); i++) {
            JSONObject workout = posted.getJSONObject(i);
            if (workout.optString("PROFILEID").equals(profileId) && workout.optString("STARTDATETIME").length() >= 10) {
                workouts.add(record(workout, workout.optInt("APPOINTMENTID", i + 1),
                        LocalDateTime.parse((workout.getString("STARTDATETIME") + "T00:00:00").substring(0, 19).replace(' ', 'T'))));
            }
        }
        workouts.sort((a, b) -> b.optString("DATECOMPLETED").compareTo(a.optString("DATECOMPLETED")));
        return workouts;
    }

    private static JSONObject record(JSONObject workout, int id, LocalDateTime done) throws JSONException {
        JSONObject record = new JSONObject().put("APPOINTMENTID", id).put("NAME", workout.optString("NAME"))
                .put("DATECOMPLETED", done.format(HomeRoutes.DATE_TIME)).put("DAYSAGO", ChronoUnit.DAYS.between(done.toLocalDate(), LocalDate.now()))
                .put("NOTES", workout.optString("NOTES")).put("HEARTRATEBREAKDOWN", workout.optString("HEARTRATEBREAKDOWN"))
                .put("OUTSIDE", workout.has("DEVICEID") && workout.optString("DEVICEID").isEmpty())
                .put("POINTS", workout.optInt("POINTS", workout.optInt("TOTALPOINTS")));
        for (String key : new String[]{"AVGHEARTRATE", "MAXHEARTRATE", "MINHEARTRATE", "INSTRUCTORRATING"}) {
            record.put(key, workout.optInt(key));
        }
        for (String key : new String[]{"DISTANCE", "AVERAGESPEED"}) {
            record.put(key, workout.optDouble(key, 0));
        }
        int calories = 0;
        for (int zone = 0; zone < 5; zone++) {
            for (String key : new String[]{"ZONE" + zone + "TIME", "ZONE" + zone + "CALORIES", "ZONE" + zone + "RPMTIME"}) {
                record.put(key, workout.optInt(key));
            }
            calories += workout.optInt("ZONE" + zone + "CALORIES");
        }
        return record.put("CALORIES", workout.optInt("CALORIES", calories));
    }

    /** The stored workout (seed history or posted) that a record's id names. */
    private static JSONObject stored(StudioServer server, String profileId, int id) throws JSONException {
        if (id >= HISTORY_IDS) {
            return server.data.getJSONArray("workoutHistory").getJSONObject(id - HISTORY_IDS);
        }
        JSONArray posted = server.data.getJSONArray("workouts");
        for (int i = 0; i < posted.length(); i++) {
            if (posted.getJSONObject(i).optInt("APPOINTMENTID", i + 1) == id && posted.getJSONObject(i).optString("PROFILEID").equals(profileId)) {
                return posted.getJSONObject(i);
            }
        }
        throw new JSONException("No workout " + id);
    }

    /** This week's and month's (the last 7 and 30 days) workout counts, calories or heart-rate zone times. */
    private static JSONObject summary(StudioServer server, String profileId, String kind) throws JSONException {
        JSONObject summary = new JSONObject();
        for (String period : PERIODS) {
            int days = period.equals("WEEK") ? 7 : 30, inside = 0, outside = 0, calories = 0, high = 0, heartRate = 0, maxHeartRate = 0;
            double[] zones = new double[5], rpmZones = new double[5];
            for (JSONObject workout : workouts(server, profileId)) {
                if (workout.getInt("DAYSAGO") >= days) {
                    continue;
                }
                if (workout.getBoolean("OUTSIDE")) {
                    outside++;
                } else {
                    inside++;
                }
                calories += workout.getInt("CALORIES");
                high = Math.max(high, workout.getInt("CALORIES"));
                heartRate += workout.getInt("AVGHEARTRATE");
                maxHeartRate = Math.max(maxHeartRate, workout.getInt("MAXHEARTRATE"));
                for (int zone = 0; zone < 5; zone++) {
                    zones[zone] += workout.getInt("ZONE" + zone + "TIME");
                    rpmZones[zone] += workout.getInt("ZONE" + zone + "RPMTIME");
                }
            }
            int count = inside + outside;
            if (kind.equals("count")) {
                summary.put("INSIDE" + period, inside).put("OUTSIDE" + period, outside);
            } else if (kind.equals("calories")) {
                summary.put(period + "TOTAL", calories).put(period + "AVERAGE", count == 0 ? 0 : calories / count).put(period + "HIGH", high);
            } else {
                summary.put(period + "AVERAGEHR", count == 0 ? 0 : heartRate / count).put(period + "MAXHR", maxHeartRate);
                for (int zone = 0; zone < 5; zone++) {
                    summary.put(period + "ZONE" + zone + "TIME", zones[zone]).put(period + zone + "RPMTIME", rpmZones[zone]);
                }
            }
        }
        return summary;
    }

    /**
     * Visits this month and year, and the three days, times, classes at a time and instructors most often worked out
     * with. A class is a workout named by one of the studio's class types; its instructor is the one who teaches that
     * class most often at the member's home studio.
     */
    private static JSONObject favorites(StudioServer server, String profileId) throws JSONException {
        LocalDate today = LocalDate.now();
        int month = 0, year = 0;
        Map<String, Integer> days = new LinkedHashMap<>(), times = new LinkedHashMap<>(), classes = new LinkedHashMap<>(), instructors = new LinkedHashMap<>();
        for (JSONObject workout : workouts(server, profileId)) {
            LocalDateTime done = LocalDateTime.parse(workout.getString("DATECOMPLETED"));
            month += done.getYear() == today.getYear() && done.getMonth() == today.getMonth() ? 1 : 0;
            year += done.getYear() == today.getYear() ? 1 : 0;
            String time = done.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US));
            days.merge(done.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), 1, Integer::sum);
            times.merge(time, 1, Integer::sum);
            String name = workout.getString("NAME").split("@")[0];
            classes.merge(name + "\n" + time, 1, Integer::sum);
            JSONObject instructor = instructorOf(server, profileId, name);
            if (instructor != null) {
                instructors.merge(instructor.toString(), 1, Integer::sum);
            }
        }
        JSONObject favorites = new JSONObject().put("TOTALVISITSTHISMONTH", month).put("TOTALVISITSTHISYEAR", year);
        for (Map.Entry<String, Integer> day : topThree(days)) {
            favorites.append("TOPTHREEFAVDAYOFWEEK", new JSONObject().put("FAVDAYOFWEEK", day.getKey()).put("CLASSESTAKEN", day.getValue()));
        }
        for (Map.Entry<String, Integer> time : topThree(times)) {
            favorites.append("TOPTHREEFAVTIME", new JSONObject().put("FAVCLASSTIME", time.getKey()).put("CLASSESTAKEN", time.getValue()));
        }
        for (Map.Entry<String, Integer> nameAndTime : topThree(classes)) {
            String[] parts = nameAndTime.getKey().split("\n");
            favorites.append("TOPTHREEFAVNAMEANDTIME", new JSONObject().put("FAVCLASSNAME", parts[0]).put("FAVCLASSTIME", parts[1])
                    .put("CLASSESTAKEN", nameAndTime.getValue()));
        }
        for (Map.Entry<String, Integer> instructor : topThree(instructors)) {
            favorites.append("TOPTHREEFAVEINSTRUCTORS", new JSONObject(instructor.getKey()).put("TOTALCLASSES", instructor.getValue()));
        }
        return favorites;
    }

    private static List<Map.Entry<String, Integer>> topThree(Map<String, Integer> counts) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        return entries.subList(0, Math.min(3, entries.size()));
    }

    private static JSONObject instructorOf(StudioServer server, String profileId, String className) throws JSONException {
        JSONObject classType = StudioServer.find(server.data.getJSONArray("classtypes"), "APPNAME", className);
        if (classType == null) {
            return null;
        }
        Map<String, Integer> taught = new LinkedHashMap<>();
        JSONArray timetable = server.data.getJSONArray("timetable");
        for (int i = 0; i < timetable.length(); i++) {
            JSONObject slot = timetable.getJSONObject(i);
            if (slot.getInt("ACTIVITYID") == classType.getInt("ACTIVITYID")
                    && slot.optString("FACILITYLOCATIONID").equals(server.member(profileId).optString("PRIMARYLOCATIONID"))) {
                taught.merge(slot.optString("INSTRUCTORID"), 1, Integer::sum);
            }
        }
        if (taught.isEmpty()) {
            return null;
        }
        JSONObject instructor = StudioServer.find(server.data.getJSONArray("instructors"), "INSTRUCTORID", topThree(taught).get(0).getKey());
        JSONObject reply = new JSONObject();
        for (String field : new String[]{"INSTRUCTORID", "FIRSTNAME", "LASTNAME", "GENDER", "IMAGE"}) {
            reply.put(field, instructor.optString(field));
        }
        return reply;
    }
}
