/*
 * Part of the stand-in studio backend (see StudioServer): the class schedule. A week of classes relative to today
 * (the seed's "timetable": day offset and time), the class types and instructors, and a member's bookings, spots,
 * wait-list places, cancellations and favourite class types, kept on the classes and the member (CREDITS) in the store.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ScheduleRoutes {

    private static final String APPOINTMENT = "[^/]+/profile/([^/]+)/appointment/([^/]+)/";

    static void register(StudioServer server) {
        server.route("GET", "[^/]+/appointments", true, call -> appointments(server, call));
        server.route("GET", "[^/]+/activities", true, call -> StudioServer.Reply.json(server.data.getJSONArray("classtypes")));
        server.route("GET", "[^/]+/instructors", true, call -> StudioServer.Reply.json(
                matching(server.data.getJSONArray("instructors"), "FACILITYLOCATIONID", call.query("facilityLocationID"))));
        server.route("POST", APPOINTMENT + "book", true, call -> book(server, call));
        server.route("GET", APPOINTMENT + "spot", true, call -> StudioServer.Reply.json(
                new JSONObject().put("Spot", String.valueOf(spotOf(appointment(server, call), call.part(1))))));
        server.route("POST", APPOINTMENT + "waitlist", true, call -> waitlist(server, call));
        server.route("POST", APPOINTMENT + "cancel", true, call -> cancel(server, call));
        server.route("POST", "[^/]+/profile/([^/]+)/favorite/([^/]+)", true, call -> {
            JSONArray favourites = server.member(call.part(1)).optJSONArray("FAVORITES");
            JSONArray kept = favourites == null ? new JSONArray() : remove(favourites, call.part(2));
            server.member(call.part(1)).put("FAVORITES", "true".equals(call.query("isfavorite")) ? kept.put(call.part(2)) : kept);
            return StudioServer.Reply.json(new JSONObject().put("message", "successfully updated"));
        });
    }

    /** The studio's classes between two days (with a class type or instructor), as the member sees them. */
    private static StudioServer.Reply appointments(StudioServer server, StudioServer.Call call) throws JSONException {
        LocalDate from = LocalDate.parse(call.query("startdate"));
        LocalDate to = LocalDate.parse(call.query("enddate"));
        JSONObject member = server.member(call.query("profileID"));
        List<JSONObject> found = new ArrayList<>();
        JSONArray slots = matching(server.data.getJSONArray("timetable"), "FACILITYLOCATIONID", call.query("facilityLocationID"));
        for (int i = 0; i < slots.length(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            LocalDate day = LocalDate.now().plusDays(slot.getInt("DAY"));
            if (!day.isBefore(from) && !day.isAfter(to)
                    && (call.query("activityID").isEmpty() || call.query("activityID").equals(slot.optString("ACTIVITYID")))
                    && (call.query("instructorID").isEmpty() || call.query("instructorID").equals(slot.optString("INSTRUCTORID")))) {
                found.add(appointment(server, slot, day, member));
            }
        }
        found.sort(Comparator.comparing(a -> a.optString("STARTDATETIME")));
        return StudioServer.Reply.json(new JSONArray(found));
    }

    static JSONObject appointment(StudioServer server, JSONObject slot, LocalDate day, JSONObject member) throws JSONException {
        JSONObject type = StudioServer.find(server.data.getJSONArray("classtypes"), "ACTIVITYID", slot.getString("ACTIVITYID"));
        JSONObject instructor = StudioServer.find(server.data.getJSONArray("instructors"), "INSTRUCTORID", slot.getString("INSTRUCTORID"));
        LocalDateTime start = day.atTime(LocalTime.parse(slot.getString("START")));
        JSONObject reply = new JSONObject()
                .put("APPOINTMENTID", slot.getInt("APPOINTMENTID")).put("FACILITYLOCATIONID", slot.getInt("FACILITYLOCATIONID"))
                .put("ACTIVITYID", slot.getInt("ACTIVITYID")).put("INSTRUCTORID", slot.getInt("INSTRUCTORID"))
                .put("NAME", type.getString("APPNAME")).put("APPICON", type.getString("APPICON")).put("APPIMAGE", type.getString("APPIMAGE"))
                .put("DESCRIPTION", slot.getString("DESCRIPTION")).put("STARTDATETIME", start.toString() + ":00")
                .put("ENDDATETIME", start.plusMinutes(slot.getInt("MINUTES")).toString() + ":00")
                .put("INSTRUCTORFIRSTNAME", instructor.getString("FIRSTNAME")).put("INSTRUCTORLASTNAME", instructor.getString("LASTNAME"))
                .put("INSTRUCTORIMAGE", instructor.getString("IMAGE")).put("MAXCAPACITY", slot.getInt("MAXCAPACITY"))
                .put("TOTALBOOKED", booked(slot)).put("TOTALBOOKEDWAITLIST", slot.getJSONArray("WAITLISTED").length())
                .put("ROOMSPOTS", slot.getInt("ROOMSPOTS")).put("ISWAITLISTAVAILABLE", slot.getBoolean("ISWAITLISTAVAILABLE"))
                .put("ACTIVE", true).put("ISAVAILABLE", true).put("ALLOWRESERVATION", true).put("BOOKINGSTATUS", "");
        if (member != null) {
            String profileId = member.getString("PROFILEID");
            boolean enrolled = indexOf(slot.getJSONArray("BOOKED"), profileId) >= 0;
            int waitlisted = indexOf(slot.getJSONArray("WAITLISTED"), profileId);
            JSONArray favourites = member.optJSONArray("FAVORITES");
            reply.put("ISENROLLED", enrolled).put("BOOKINGSTATUS", enrolled ? "modify" : "")
                    .put("WAITLIST", waitlisted >= 0).put("WAITLISTPOSITION", waitlisted + 1)
                    .put("SPOTNUMBER", enrolled && slot.getInt("ROOMSPOTS") > 0 ? String.valueOf(spotOf(slot, profileId)) : "")
                    .put("ISFAVORITE", favourites != null && indexOf(favourites, slot.getString("ACTIVITYID")) >= 0);
        }
        return reply;
    }

    private static JSONObject appointment(StudioServer server, StudioServer.Call call) throws JSONException {
        return StudioServer.find(server.data.getJSONArray("timetable"), "APPOINTMENTID", call.part(2));
    }

    private static int booked(JSONObject slot) throws JSONException {
        return slot.getInt("TOTALBOOKED") + slot.getJSONArray("BOOKED").length();
    }

    /** The member's spot: after the spots the seed's bookings hold, in the order of the app's bookings. */
    private static int spotOf(JSONObject slot, String profileId) throws JSONException {
        return slot.getInt("TOTALBOOKED") + indexOf(slot.getJSONArray("BOOKED"), profileId) + 1;
    }

    /** Books a place, for a credit; a full class or an empty purse is refused with a Message. */
    private static StudioServer.Reply book(StudioServer server, StudioServer.Call call) throws JSONException {
        JSONObject slot = appointment(server, call);
        JSONObject member = server.member(call.part(1));
        String refusal = indexOf(slot.getJSONArray("BOOKED"), call.part(1)) >= 0 ? "You are already booked for this class."
                : booked(slot) >= slot.getInt("MAXCAPACITY") ? "This class is full."
                : member.optInt("CREDITS") < 1 ? "You have no credits left. Please buy more to book." : null;
        if (refusal != null) {
            return StudioServer.Reply.json(new JSONObject().put("Message", refusal));
        }
        slot.getJSONArray("BOOKED").put(call.part(1));
        member.put("CREDITS", member.optInt("CREDITS") - 1);
        return StudioServer.Reply.json(new JSONObject().put("APPOINTMENTID", slot.getInt("APPOINTMENTID")));
    }

    private static StudioServer.Reply waitlist(StudioServer server, StudioServer.Call call) throws JSONException {
        JSONObject slot = appointment(server, call);
        if (!slot.getBoolean("ISWAITLISTAVAILABLE") || booked(slot) < slot.getInt("MAXCAPACITY")) {
            return StudioServer.Reply.json(new JSONObject().put("Message", "This class has no wait-list open."));
        }
        if (indexOf(slot.getJSONArray("WAITLISTED"), call.part(1)) < 0) {
            slot.getJSONArray("WAITLISTED").put(call.part(1));
        }
        return StudioServer.Reply.json(new JSONObject().put("APPOINTMENTID", slot.getInt("APPOINTMENTID"))
                .put("WAITLISTPOSITION", indexOf(slot.getJSONArray("WAITLISTED"), call.part(1)) + 1));
    }

    /** Gives up a booking (its credit back unless within the late-cancellation hours) or a wait-list place. */
    private static StudioServer.Reply cancel(StudioServer server, StudioServer.Call call) throws JSONException {
        JSONObject slot = appointment(server, call);
        JSONObject member = server.member(call.part(1));
        if (indexOf(slot.getJSONArray("BOOKED"), call.part(1)) >= 0) {
            slot.put("BOOKED", remove(slot.getJSONArray("BOOKED"), call.part(1)));
            LocalDateTime start = LocalDate.now().plusDays(slot.getInt("DAY")).atTime(LocalTime.parse(slot.getString("START")));
            int lateHours = server.data.getJSONObject("configuration").optInt("LATECANCELLATIONHOURS");
            if (start.isAfter(LocalDateTime.now().plusHours(lateHours))) {
                member.put("CREDITS", member.optInt("CREDITS") + 1);
            }
        } else if (indexOf(slot.getJSONArray("WAITLISTED"), call.part(1)) >= 0) {
            slot.put("WAITLISTED", remove(slot.getJSONArray("WAITLISTED"), call.part(1)));
        } else {
            return StudioServer.Reply.json(new JSONObject().put("Success", false).put("Message", "You are not booked for this class."));
        }
        return StudioServer.Reply.json(new JSONObject().put("Success", true).put("Message", "Your class has been cancelled."));
    }

    private static JSONArray matching(JSONArray all, String key, String value) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString(key).equals(value)) {
                found.put(all.getJSONObject(i));
            }
        }
        return found;
    }

    private static int indexOf(JSONArray values, String value) {
        for (int i = 0; i < values.length(); i++) {
            if (values.optString(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static JSONArray remove(JSONArray values, String value) {
        JSONArray kept = new JSONArray();
        for (int i = 0; i < values.length(); i++) {
            if (!values.optString(i).equals(value)) {
                kept.put(values.opt(i));
            }
        }
        return kept;
    }
}
