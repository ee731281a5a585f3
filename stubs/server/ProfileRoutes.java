/*
 * Part of the stand-in studio backend (see StudioServer): profile edits, the password change, closing the account,
 * the stored payment card and push settings.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Iterator;

final class ProfileRoutes {

    static void register(StudioServer server) {
        server.route("POST", "[^/]+/profile/([^/]+)/update", true, call -> {
            JSONObject member = server.member(call.part(1));
            JSONObject edits = call.json();
            for (Iterator<String> keys = edits.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!key.equals("PROFILEID") && !key.equals("PASSWORD")) {
                    member.put(key, edits.get(key));
                }
            }
            // a paired strap comes as ?DEVICEID=&DEVICETYPE=
            if (!call.query("DEVICEID").isEmpty()) {
                member.put("DEVICEID", call.query("DEVICEID")).put("DEVICETYPE", call.query("DEVICETYPE"));
            }
            // the app sends the birthday as M/d/yyyy; the profile keeps it as a date-time
            String[] birthday = member.optString("BIRTHDATE").split("/");
            if (birthday.length == 3) {
                member.put("BIRTHDATE", LocalDate.of(Integer.parseInt(birthday[2]), Integer.parseInt(birthday[0]),
                        Integer.parseInt(birthday[1])) + "T00:00:00");
            }
            return StudioServer.Reply.json(new JSONObject().put("message", "Profile has been successfully updated.")
                    .put("profile", AccountRoutes.profile(member)));
        });
        server.route("POST", "[^/]+/profile/([^/]+)/changepassword", true, call -> {
            JSONObject member = server.member(call.part(1));
            if (!member.optString("PASSWORD").equals(call.json().optString("CURRENTPASSWORD"))) {
                return StudioServer.Reply.status(400, "The current password is incorrect.");
            }
            member.put("PASSWORD", call.json().getString("NEWPASSWORD"));
            return StudioServer.Reply.json(new JSONObject().put("message", "Your password has been changed."));
        });
        server.route("POST", "[^/]+/profile/([^/]+)/deleteidentity", true, call -> {
            JSONArray members = server.data.getJSONArray("members");
            for (int i = 0; i < members.length(); i++) {
                if (members.getJSONObject(i).getString("PROFILEID").equals(call.part(1))) {
                    members.remove(i);
                    return StudioServer.Reply.text("true");
                }
            }
            return StudioServer.Reply.text("false");
        });
        server.route("GET", "[^/]+/profile/([^/]+)/paymentoptions", true, call -> StudioServer.Reply.json(
                new JSONObject().put("Success", true).put("Data", server.member(call.part(1)).optJSONArray("CARDS"))));
        server.route("POST", "[^/]+/profile/([^/]+)/updatecreditcard", true, call -> updateCard(server.member(call.part(1)), call.json()));
        server.route("GET", "[^/]+/profile/([^/]+)/pushsettings", true, call -> StudioServer.Reply.json(push(server.member(call.part(1)))));
        server.route("POST", "[^/]+/profile/([^/]+)/pushsettings", true, call -> {
            JSONObject member = server.member(call.part(1));
            JSONObject settings = call.json();
            member.put("OPTOUT", settings.optBoolean("OPTOUT")).put("RECEIVEAUTONOTIFICATIONS", settings.optBoolean("RECEIVEAUTONOTIFICATIONS"))
                    .put("MOBILEDEVICETYPE", settings.optString("MOBILEDEVICETYPE"));
            return StudioServer.Reply.json(push(member).put("MOBILEDEVICETYPE", member.optString("MOBILEDEVICETYPE"))
                    .put("PROFILEID", member.getString("PROFILEID")));
        });
    }

    private static JSONObject push(JSONObject member) throws JSONException {
        return new JSONObject().put("OPTOUT", member.optBoolean("OPTOUT"))
                .put("RECEIVEAUTONOTIFICATIONS", member.optBoolean("RECEIVEAUTONOTIFICATIONS", true));
    }

    /** Stores the member's card when its number passes the Luhn check and it has not expired; else says why not. */
    private static StudioServer.Reply updateCard(JSONObject member, JSONObject card) throws JSONException {
        String number = card.optString("CARDNUMBER").replaceAll("[ -]", "");
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = Character.digit(number.charAt(number.length() - 1 - i), 10);
            digit = i % 2 == 1 ? digit * 2 : digit;
            sum += digit > 9 ? digit - 9 : digit;
        }
        String refused = null;
        if (!number.matches("\\d{12,19}") || sum % 10 != 0) {
            refused = "The card number is not valid.";
        } else if (!card.optString("EXPMONTH").matches("\\d{1,2}") || !card.optString("EXPYEAR").matches("\\d{4}")
                || YearMonth.of(card.getInt("EXPYEAR"), Math.max(1, Math.min(12, card.getInt("EXPMONTH")))).isBefore(YearMonth.now())) {
            refused = "The card has expired.";
        } else if (card.optString("CARDHOLDER").trim().isEmpty()) {
            refused = "The card holder's name is missing.";
        }
        if (refused != null) {
            return StudioServer.Reply.json(new JSONObject().put("Success", false).put("Data", refused));
        }
        JSONObject stored = new JSONObject().put("ID", "1").put("LASTFOUR", number.substring(number.length() - 4))
                .put("CARDTYPE", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : number.startsWith("3") ? "Amex" : "Card");
        for (String key : new String[]{"EXPMONTH", "EXPYEAR", "CARDHOLDER", "ADDRESS", "CITY", "STATE", "POSTAL", "COUNTRY"}) {
            stored.put(key, card.optString(key));
        }
        member.put("CARDS", new JSONArray().put(stored));
        return StudioServer.Reply.json(new JSONObject().put("Success", true).put("Data", "Your card has been updated."));
    }
}
