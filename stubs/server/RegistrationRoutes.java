/*
 * Part of the stand-in studio backend (see StudioServer): a new member's profile, the app account of an existing club
 * member (ABC agreement or MOSO barcode), the forgotten agreement number sent by e-mail, and the profile photo.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

final class RegistrationRoutes {

    static void register(StudioServer server) {
        server.route("POST", "[^/]+/profile/new", false, call -> newProfile(server, call));
        server.route("POST", "[^/]+/CreateAccountABC", false, call -> {
            JSONObject form = call.json();
            JSONObject club = clubMember(server, "AGREEMENTNUMBER", form.optString("agreementNumber"), form.optString("barcode"));
            String refused = createAccount(server, club, form.optString("username"), form.optString("password"), form.optString("confirmpassword"));
            return StudioServer.Reply.text(refused != null ? refused : "You have registered!");
        });
        server.route("POST", "[^/]+/profile/motionsoftregister", false, call -> {
            JSONObject club = clubMember(server, "SYSTEM", "MOSO", call.query("barcode"));
            String refused = createAccount(server, club, call.query("username"), call.query("password"), call.query("confirmpassword"));
            return StudioServer.Reply.json(new JSONObject().put("message", refused != null ? refused : "You have registered!")
                    .put("profile", refused != null ? "" : AccountRoutes.profile(server.member(club.getString("PROFILEID")))));
        });
        server.route("POST", "[^/]+/RetrieveAccountABC", false, call -> retrieveAgreement(server, call.query("LocationID"), call.query("Email")));
        server.route("POST", "[^/]+/profile/([^/]+)/updateimage", true, call -> {
            if (!call.member.getString("PROFILEID").equals(call.part(1))) {
                return StudioServer.Reply.status(403, "{\"message\":\"Not your profile\"}");
            }
            String url = System.getProperty("app.baseUrl") + "images/" + call.part(1) + ".png";
            server.data.put("images", server.data.optJSONObject("images") != null ? server.data.getJSONObject("images") : new JSONObject());
            server.data.getJSONObject("images").put(url, call.json().getString("base64string"));
            call.member.put("IMAGE", url);
            return StudioServer.Reply.json(new JSONObject().put("message", "Image has been updated.").put("url", url));
        });
    }

    private static StudioServer.Reply newProfile(StudioServer server, StudioServer.Call call) throws JSONException {
        JSONObject member = call.json();
        if (member.optString("EMAIL").isEmpty() || member.optString("PASSWORD").isEmpty()) {
            return StudioServer.Reply.json(new JSONObject().put("message", "An e-mail address and a password are required."));
        }
        if (taken(server, member.optString("Login")) || taken(server, member.optString("EMAIL"))) {
            return StudioServer.Reply.json(new JSONObject().put("message", "A profile with this e-mail address or user name already exists."));
        }
        if (!call.query("DEVICEID").isEmpty()) {
            member.put("DEVICEID", call.query("DEVICEID"));
        }
        member.put("BIRTHDATE", isoDate(member.optString("BIRTHDATE"))).put("WEIGHT", member.optString("WEIGHT").isEmpty() ? 0 : member.optInt("WEIGHT"));
        add(server, member);
        return StudioServer.Reply.json(new JSONObject().put("message", "You have successfully registered.").put("profile", AccountRoutes.profile(member)));
    }

    /** The club's membership with this barcode and key (ABC: agreement number; MOSO: the system), or null. */
    private static JSONObject clubMember(StudioServer server, String key, String value, String barcode) throws JSONException {
        JSONArray club = server.data.getJSONArray("clubMembers");
        for (int i = 0; i < club.length(); i++) {
            JSONObject membership = club.getJSONObject(i);
            if (membership.optString(key).equals(value) && membership.getString("BARCODE").equals(barcode)) {
                return membership;
            }
        }
        return null;
    }

    /** Gives a club membership its app account; the reason when it cannot, else null. */
    private static String createAccount(StudioServer server, JSONObject club, String username, String password, String confirm)
            throws JSONException {
        if (club == null) {
            return "We could not find a membership with these details.";
        } else if (club.has("PROFILEID")) {
            return "This membership already has an account.";
        } else if (password.isEmpty() || !password.equals(confirm)) {
            return "The passwords do not match.";
        } else if (taken(server, username)) {
            return "This user name is already taken.";
        }
        JSONObject member = new JSONObject().put("Login", username).put("PASSWORD", password).put("BARCODEID", club.getString("BARCODE"))
                .put("FIRSTNAME", club.getString("FIRSTNAME")).put("LASTNAME", club.getString("LASTNAME"))
                .put("EMAIL", club.getString("EMAIL")).put("PRIMARYLOCATIONID", club.getString("FACILITYLOCATIONID"));
        club.put("PROFILEID", add(server, member).getString("PROFILEID"));
        return null;
    }

    private static StudioServer.Reply retrieveAgreement(StudioServer server, String locationId, String email) throws JSONException {
        JSONArray club = server.data.getJSONArray("clubMembers");
        for (int i = 0; i < club.length(); i++) {
            JSONObject membership = club.getJSONObject(i);
            if (membership.has("AGREEMENTNUMBER") && membership.getString("EMAIL").equalsIgnoreCase(email)
                    && membership.getString("FACILITYLOCATIONID").equals(locationId)) {
                server.data.put("outbox", server.data.optJSONArray("outbox") != null ? server.data.getJSONArray("outbox") : new JSONArray());
                server.data.getJSONArray("outbox").put(new JSONObject().put("TO", membership.getString("EMAIL"))
                        .put("BODY", "Your agreement number is " + membership.getString("AGREEMENTNUMBER") + "."));
                return StudioServer.Reply.json(new JSONObject().put("message", "We have e-mailed your agreement number to " + email + "."));
            }
        }
        return StudioServer.Reply.json(new JSONObject().put("message", "No membership at this studio has that e-mail address."));
    }

    private static boolean taken(StudioServer server, String name) throws JSONException {
        JSONArray members = server.data.getJSONArray("members");
        for (int i = 0; !name.isEmpty() && i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (name.equalsIgnoreCase(member.optString("Login")) || name.equalsIgnoreCase(member.optString("EMAIL"))) {
                return true;
            }
        }
        return false;
    }

    /** Stores a new member under the next profile id, with what a new profile starts with. */
    private static JSONObject add(StudioServer server, JSONObject member) throws JSONException {
        JSONArray members = server.data.getJSONArray("members");
        int id = 0;
        for (int i = 0; i < members.length(); i++) {
            id = Math.max(id, members.getJSONObject(i).getInt("PROFILEID"));
        }
        String profileId = String.valueOf(id + 1);
        member.put("PROFILEID", profileId).put("EXTERNALID", "EXT-" + profileId).put("ACTIVE", true).put("CREDITS", 0).put("GDPR", false)
                .put("IMAGE", "").put("BARCODEID", member.optString("BARCODEID", "SHD" + profileId))
                .put("ProfileAcceptances", new JSONArray().put(new JSONObject().put("CATEGORY", "T&C").put("ACCEPTED", true)));
        members.put(member);
        return member;
    }

    /** The app sends the birthday as M/d/yyyy; profiles hold it as yyyy-MM-ddT00:00:00. */
    private static String isoDate(String date) {
        try {
            return LocalDate.parse(date, DateTimeFormatter.ofPattern("M/d/yyyy")) + "T00:00:00";
        } catch (DateTimeParseException e) {
            return date;
        }
    }
}
