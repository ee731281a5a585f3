package app.util;

import android.content.Context;

import app.session.SessionManager;

/** Signs the member out: the token, the cached login, the "signed in" mark and a picked profile photo go. */
public class SessionUtils {

    public static void clearSession(Context context) {
        SessionManager.getInstance().setAccessToken(null);
        SessionManager.getInstance().setLoggedIn(false);
        AppUtils.removeSharedPreference(context, ConfigCache.LOGIN);
        AppUtils.removeSharedPreference(context, "iSAppSignInOrSignup");
        AppConstants.baseUri = null;
    }
}
