/*
 * Part of the stand-in studio backend (see StudioServer): an app's configuration, the enterprise's studios,
 * log in with the stored password, and token refresh.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

final class AccountRoutes {

    static void register(StudioServer server) {
        server.route("GET", "([^/]+)/configuration", false, call -> configuration(server, call.part(1)));
        server.route("GET", "([^/]+)/enterprise/locations", false, call -> enterpriseLocations(server, call.part(1)));
        server.route("POST", "([^/]+)/login/([^/]*)", false, call -> login(server, call.json()));
        server.route("GET", "[^/]+/profile/([^/]+)", true, call -> {
            JSONObject member = server.member(call.part(1));
            return member == null ? StudioServer.Reply.status(404, "{\"message\":\"No such profile\"}")
                    : StudioServer.Reply.json(new JSONArray().put(profile(member)));
        });
        server.route("POST", "[^/]+/profile/([^/]+)/gdpr", true, call -> {
            server.member(call.part(1)).put("GDPR", true);
            return StudioServer.Reply.text("true");
        });
        server.route("GET", "profile/requestrefreshtoken", false, call -> {
            String profileId = server.useRefreshToken(call.query("refreshToken"));
            return profileId == null ? StudioServer.Reply.status(401, "{\"message\":\"Invalid refresh token\"}")
                    : StudioServer.Reply.json(server.issueToken(new JSONObject(), profileId));
        });
    }

    /** The app's configuration: the enterprise's defaults, the app's own values, and the app's studios. */
    static StudioServer.Reply configuration(StudioServer server, String appId) throws JSONException {
        JSONObject app = StudioServer.find(server.data.getJSONArray("apps"), "APPID", appId);
        if (app == null) {
            return StudioServer.Reply.status(404, "{\"message\":\"Unknown app\"}");
        }
        JSONObject configuration = new JSONObject(server.data.getJSONObject("configuration").toString());
        JSONObject own = app.getJSONObject("configuration");
        for (Iterator<String> keys = own.keys(); keys.hasNext(); ) {
            String key = keys.next();
            configuration.put(key, own.get(key));
        }
        return StudioServer.Reply.json(configuration.put("APPID", appId).put("LOCATIONS", locations(server, appId)));
    }

    static JSONArray locations(StudioServer server, String appId) throws JSONException {
        JSONArray all = server.data.getJSONArray("locations");
        JSONArray ofApp = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (appId.equals(all.getJSONObject(i).optString("APPID"))) {
                ofApp.put(all.getJSONObject(i));
            }
        }
        return ofApp;
    }

    private static StudioServer.Reply enterpriseLocations(StudioServer server, String enterprise) throws JSONException {
        if (!enterprise.equals(server.data.getString("enterprise"))) {
            return StudioServer.Reply.status(404, "{\"message\":\"Unknown enterprise\"}");
        }
        JSONArray all = server.data.getJSONArray("locations");
        JSONArray reply = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject location = all.getJSONObject(i);
            reply.put(new JSONObject().put("APPID", location.getString("APPID")).put("FacilityLocation", location));
        }
        return StudioServer.Reply.json(reply);
    }

    private static StudioServer.Reply login(StudioServer server, JSONObject credentials) throws JSONException {
        JSONArray members = server.data.getJSONArray("members");
        String username = credentials.optString("USERNAME");
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            boolean named = username.equalsIgnoreCase(member.optString("Login")) || username.equalsIgnoreCase(member.optString("EMAIL"));
            if (named && member.optString("PASSWORD").equals(credentials.optString("PASSWORD"))) {
                JSONObject reply = new JSONObject().put("message", "Login successful.")
                        .put("BARCODEID", member.optString("BARCODEID")).put("profile", profile(member));
                return StudioServer.Reply.json(server.issueToken(reply, member.getString("PROFILEID")));
            }
        }
        return StudioServer.Reply.json(new JSONObject().put("message", "The user name or password is incorrect."));
    }

    /** A member as the profile replies show it: everything but the password. */
    static JSONObject profile(JSONObject member) throws JSONException {
        JSONObject profile = new JSONObject(member.toString());
        profile.remove("PASSWORD");
        return profile;
    }
}
