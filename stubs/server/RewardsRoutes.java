/*
 * Part of the stand-in studio backend (see StudioServer): the packages an app sells (bought on the studio's web
 * page, never here), credits remaining, points and leaderboards summed from the stored points and posted workouts,
 * the referral message and recorded referrals, and guest passes recorded up to the configuration's GUESTPASSLIMIT
 * a month.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class RewardsRoutes {

    /** The dates of the app's leaderboard ranges (AppUtils.saveMonthYearRange). */
    private static final DateTimeFormatter RANGE_DATE = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    static void register(StudioServer server) {
        server.route("GET", "([^/]+)/services", false, call -> StudioServer.Reply.json(ofApp(server, "packages", call.part(1))));
        server.route("GET", "[^/]+/profile/([^/]+)/creditsremaining", true,
                call -> StudioServer.Reply.text(String.valueOf(server.member(call.part(1)).optInt("CREDITS"))));
        server.route("GET", "[^/]+/profile/([^/]+)/points", true, call -> {
            LocalDate today = LocalDate.now();
            String id = call.part(1);
            return StudioServer.Reply.json(new JSONObject().put("WEEKPOINTS", points(server, id, today.minusWeeks(1), today))
                    .put("MONTHPOINTS", points(server, id, today.minusMonths(1), today))
                    .put("LIFETIMEPOINTS", points(server, id, LocalDate.MIN, today)));
        });
        server.route("GET", "([^/]+)/leaderboard/([^/]+)/([^/]+)", true,
                call -> StudioServer.Reply.json(new JSONArray(leaderboard(server, call.part(1), call.part(2), call.part(3)))));
        server.route("GET", "([^/]+)/leaderboard/([^/]+)/([^/]+)/([^/]+)", true, call -> {
            for (JSONObject row : leaderboard(server, call.part(1), call.part(2), call.part(3))) {
                if (row.getString("PROFILEID").equals(call.part(4))) {
                    return StudioServer.Reply.json(row);
                }
            }
            return StudioServer.Reply.status(404, "{\"message\":\"Not on this leaderboard\"}");
        });
        server.route("GET", "[^/]+/referral", true, call -> StudioServer.Reply.json(server.data.getJSONObject("referral")));
        server.route("POST", "[^/]+/profile/([^/]+)/referrals", true, call -> {
            JSONArray numbers = call.json().getJSONArray("NUMBERS");
            for (int i = 0; i < numbers.length(); i++) {
                server.data.getJSONArray("referrals").put(new JSONObject().put("PROFILEID", call.part(1))
                        .put("NUMBER", numbers.getString(i)).put("DATE", LocalDate.now().toString()));
            }
            return StudioServer.Reply.json(new JSONObject().put("message", numbers.length() + " friends referred"));
        });
        server.route("GET", "[^/]+/guestpass", true, call -> StudioServer.Reply.text(server.data.getString("guestpass")));
        server.route("GET", "[^/]+/profile/([^/]+)/guestpasses", true,
                call -> StudioServer.Reply.text(String.valueOf(guestPassesThisMonth(server, call.part(1)))));
        server.route("POST", "([^/]+)/profile/([^/]+)/guestpasses", true, call -> {
            JSONArray numbers = call.json().getJSONArray("NUMBERS");
            int sent = guestPassesThisMonth(server, call.part(2));
            int limit = guestPassLimit(server, call.part(1));
            if (sent + numbers.length() > limit) {
                return StudioServer.Reply.status(403, "You have sent " + sent + " of your " + limit + " guest passes this month.");
            }
            for (int i = 0; i < numbers.length(); i++) {
                server.data.getJSONArray("guestpasses").put(new JSONObject().put("PROFILEID", call.part(2))
                        .put("NUMBER", numbers.getString(i)).put("DATE", LocalDate.now().toString()));
            }
            return StudioServer.Reply.text(String.valueOf(sent + numbers.length()));
        });
    }

    /** The entries of a store list that belong to an app. */
    private static JSONArray ofApp(StudioServer server, String key, String appId) throws JSONException {
        JSONArray all = server.data.getJSONArray(key);
        JSONArray ofApp = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (appId.equals(all.getJSONObject(i).optString("APPID"))) {
                ofApp.put(all.getJSONObject(i));
            }
        }
        return ofApp;
    }

    /** A member's points between two dates: the stored points and those of the workouts posted (the store's "workouts"). */
    static int points(StudioServer server, String profileId, LocalDate from, LocalDate to) throws JSONException {
        int points = 0;
        JSONArray stored = server.data.getJSONArray("memberpoints");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject entry = stored.getJSONObject(i);
            LocalDate day = LocalDate.now().minusDays(entry.getInt("DAYSAGO"));
            if (entry.getString("PROFILEID").equals(profileId) && !day.isBefore(from) && !day.isAfter(to)) {
                points += entry.getInt("POINTS");
            }
        }
        JSONArray workouts = server.data.optJSONArray("workouts");
        for (int i = 0; workouts != null && i < workouts.length(); i++) {
            JSONObject workout = workouts.getJSONObject(i);
            String start = workout.optString("STARTDATETIME");
            if (workout.optString("PROFILEID").equals(profileId) && start.length() >= 10) {
                LocalDate day = LocalDate.parse(start.substring(0, 10));
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    points += workout.optInt("TOTALPOINTS");
                }
            }
        }
        return points;
    }

    /** The app's members and leaders by points between two dates, most first; equal points share a rank. */
    static List<JSONObject> leaderboard(StudioServer server, String appId, String from, String to) throws JSONException {
        LocalDate start = LocalDate.parse(from, RANGE_DATE);
        LocalDate end = LocalDate.parse(to, RANGE_DATE);
        List<JSONObject> rows = new ArrayList<>();
        for (String key : new String[]{"members", "leaders"}) {
            JSONArray people = server.data.getJSONArray(key);
            for (int i = 0; i < people.length(); i++) {
                JSONObject person = people.getJSONObject(i);
                JSONObject location = StudioServer.find(server.data.getJSONArray("locations"), "FACILITYLOCATIONID",
                        person.optString("PRIMARYLOCATIONID"));
                if (location != null && appId.equals(location.optString("APPID"))) {
                    JSONObject row = new JSONObject();
                    for (String field : new String[]{"PROFILEID", "FIRSTNAME", "LASTNAME", "NICKNAME", "GENDER", "IMAGE"}) {
                        row.put(field, person.optString(field));
                    }
                    rows.add(row.put("POINTS", points(server, person.getString("PROFILEID"), start, end)));
                }
            }
        }
        rows.sort((a, b) -> b.optInt("POINTS") - a.optInt("POINTS"));
        for (int i = 0; i < rows.size(); i++) {
            boolean tied = i > 0 && rows.get(i).optInt("POINTS") == rows.get(i - 1).optInt("POINTS");
            rows.get(i).put("RANK", tied ? rows.get(i - 1).getInt("RANK") : i + 1).put("SIZE", rows.size());
        }
        return rows;
    }

    private static int guestPassesThisMonth(StudioServer server, String profileId) throws JSONException {
        JSONArray passes = server.data.getJSONArray("guestpasses");
        String month = LocalDate.now().toString().substring(0, 7);
        int count = 0;
        for (int i = 0; i < passes.length(); i++) {
            JSONObject pass = passes.getJSONObject(i);
            if (pass.getString("PROFILEID").equals(profileId) && pass.getString("DATE").startsWith(month)) {
                count++;
            }
        }
        return count;
    }

    /** The app's own GUESTPASSLIMIT, else the enterprise configuration's. */
    private static int guestPassLimit(StudioServer server, String appId) throws JSONException {
        JSONObject app = StudioServer.find(server.data.getJSONArray("apps"), "APPID", appId);
        return app.getJSONObject("configuration").optInt("GUESTPASSLIMIT",
                server.data.getJSONObject("configuration").getInt("GUESTPASSLIMIT"));
    }
}
