/*
 * Reads and writes the app's one private SharedPreferences file, with typed helpers for the
 * profile id, age and push token kept under fixed keys. Reads fall back to defaults: "", false or
 * 0.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings store ("Zalbemex_Pref"); an absent string reads as "". */
public class PrefsUtils {

    private static final String PREFS_NAME = "Zalbemex_Pref";
    private static final String PROFILE_ID = "PROFILEID";
    private static final String AGE = "age";
    private static final String FCM_TOKEN = "FCM_TOKEN";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A key stored with another type makes this throw ClassCastException.
        return prefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** The zone bounds are stored with putInt; they are read here as floats. */
    public static float getPrefFloat(Context context, String key) {
        // The int widens to float, so a stored 150 reads as 150.0; an absent key reads as 0.0.
        return prefs(context).getInt(key, 0);
    }

    public static void saveProfileId(Context context, String profileId) {
        saveString(context, PROFILE_ID, profileId);
    }

    public static String getProfileId(Context context) {
        return getString(context, PROFILE_ID);
    }

    public static void saveAge(Context context, int age) {
        putInt(context, AGE, age);
    }

    public static int getUserAge(Context context) {
        // Returns 0 when no age was saved.
        return prefs(context).getInt(AGE, 0);
    }

    public static void saveToken(Context context, String token) {
        saveString(context, FCM_TOKEN, token);
    }
}
