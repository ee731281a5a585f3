/*
 * Part of the stand-in studio backend (see StudioServer): the start screens' calls: the enterprise's apps (its
 * regions), "forgot user name" (the app's members), and whether an e-mail is known to the studio's member system (its
 * club members).
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class StartRoutes {

    static void register(StudioServer server) {
        server.route("GET", "([^/]+)/enterprise/apps", false, call -> apps(server, call.part(1)));
        // raw-text replies: the app wraps them into {"message"} and {"number"} itself
        server.route("POST", "[^/]+/ForgotUsername", false, call -> {
            String email = call.query("Email");
            return StudioServer.Reply.text(withEmail(server, "members", email) > 0
                    ? "Your user name has been sent to " + email + "." : "No member has the e-mail address " + email + ".");
        });
        server.route("GET", "[^/]+/is-email-in-integrator", false,
                call -> StudioServer.Reply.text(String.valueOf(withEmail(server, "clubMembers", call.query("email")))));
    }

    /** Each app of the enterprise: its facility record (the region's name and country) and its configuration. */
    private static StudioServer.Reply apps(StudioServer server, String enterprise) throws JSONException {
        if (!enterprise.equals(server.data.getString("enterprise"))) {
            return StudioServer.Reply.status(404, "{\"message\":\"Unknown enterprise\"}");
        }
        JSONArray apps = server.data.getJSONArray("apps");
        JSONArray reply = new JSONArray();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            JSONObject facility = new JSONObject().put("NAME", app.getString("NAME")).put("COUNTRY", app.getString("COUNTRY"));
            JSONObject configuration = new JSONObject(AccountRoutes.configuration(server, app.getString("APPID")).body);
            configuration.remove("LOCATIONS");
            reply.put(new JSONObject().put("facility", facility).put("appConfiguration", configuration));
        }
        return StudioServer.Reply.json(reply);
    }

    /** How many of the store's members ("members": the app's; "clubMembers": the studio's member system's) have the e-mail. */
    private static int withEmail(StudioServer server, String key, String email) throws JSONException {
        JSONArray members = server.data.getJSONArray(key);
        int count = 0;
        for (int i = 0; i < members.length(); i++) {
            if (!email.isEmpty() && email.equalsIgnoreCase(members.getJSONObject(i).optString("EMAIL"))) {
                count++;
            }
        }
        return count;
    }
}
