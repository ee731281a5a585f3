package app.util;

import android.content.Context;

import app.response.FacilityConfigParser;
import app.response.LoginParser;

import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LoginModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last configuration and the last login (or profile) reply as JSON, apart from each other, and gives them
 * back parsed. A reply with a "profile" is the member's; any other is the configuration.
 */
public class ConfigCache {

    private static final String CONFIGURATION = "CACHED_CONFIGURATION";
    static final String LOGIN = "CACHED_LOGIN";
    private static final String[] TOKEN_KEYS = {"AccessToken", "RefreshToken", "ExpiresIn"};

    private static String configurationJson;
    private static ConfigurationsModel configuration;
    private static String loginJson;
    private static LoginModel login;

    public static void save(Context context, String json) {
        if (isProfile(json)) {
            PrefsUtils.saveString(context, LOGIN, keepToken(PrefsUtils.getString(context, LOGIN), json));
        } else if (json.trim().startsWith("{")) {
            // not a profile list (ProfileRegistrationParser saves it again, wrapped under "profile")
            PrefsUtils.saveString(context, CONFIGURATION, json);
        }
    }

    public static ConfigurationsModel getConfiguration(Context context) {
        String json = PrefsUtils.getString(context, CONFIGURATION);
        if (json.isEmpty()) {
            return null;
        }
        if (!json.equals(configurationJson)) {
            configurationJson = json;
            configuration = (ConfigurationsModel) new FacilityConfigParser().parse(json, context);
        }
        return configuration;
    }

    public static LoginModel getLoginModel(Context context) {
        String json = PrefsUtils.getString(context, LOGIN);
        if (json.isEmpty()) {
            return null;
        }
        if (!json.equals(loginJson)) {
            loginJson = json;
            login = (LoginModel) new LoginParser().parse(json, context);
        }
        return login;
    }

    /** A profile reply carries no token: the one of the login it replaces stays, so the session outlives a restart. */
    private static String keepToken(String previous, String json) {
        try {
            JSONObject reply = new JSONObject(json);
            if (!reply.has(TOKEN_KEYS[0]) && !previous.isEmpty()) {
                JSONObject login = new JSONObject(previous);
                for (String key : TOKEN_KEYS) {
                    if (login.has(key)) {
                        reply.put(key, login.get(key));
                    }
                }
                return reply.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private static boolean isProfile(String json) {
        try {
            return new JSONObject(json).has("profile");
        } catch (JSONException e) {
            return false;
        }
    }
}
