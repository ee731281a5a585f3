package app.util;

import android.os.Build;

/** The User-Agent the app's API calls carry. */
public class UserAgentProvider {

    public static String getUserAgent() {
        return "Shadyside/1.0 (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
