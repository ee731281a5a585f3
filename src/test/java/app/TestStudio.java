package app;

import android.content.Context;

import app.network.ApiRequestTask;
import app.response.FacilityConfigParser;
import app.response.LoginParser;
import app.response.ModelParser;
import app.session.SessionManager;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import server.StudioServer;

/** Test helper: a fresh stand-in backend, and the app set up against it as the start screens leave it. */
public final class TestStudio {

    public static final String APP_ID = "101";
    public static final String LOCATION_ID = "11";
    public static final String USERNAME = "jane@example.com";
    public static final String PASSWORD = "Pulse2026";
    public static final String PROFILE_ID = "5001";

    /** The first app chosen and its configuration loaded, nobody signed in. */
    public static StudioServer appChosen() throws Exception {
        return appChosen(APP_ID, LOCATION_ID);
    }

    /** This app and studio chosen and the app's configuration loaded, nobody signed in. */
    public static StudioServer appChosen(String appId, String locationId) throws Exception {
        StudioServer server = StudioServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // SessionManager is one shared instance, so sign-in left by an earlier test is cleared
        // first.
        SessionManager.getInstance().setAccessToken(null);
        SessionManager.getInstance().setLoggedIn(false);
        // Trailing slash because paths are appended directly. With app "101" and location "11",
        // login goes to baseUrl + "101/login/11".
        ApiConfig.apiPath = appId + "/";
        AppConstants.webUrl = appId;
        PrefsUtils.saveString(app, "appid", appId);
        PrefsUtils.saveString(app, "KEY_MULTILOCATION_ID", locationId);
        // Same URL as baseUrl + apiPath + "configuration".
        call(ApiConfig.baseUrl + appId + "/configuration", null, APIConstants.REQUEST_TYPE.GET, new FacilityConfigParser());
        return server;
    }

    /** As appChosen, and Jane signed in as the login screen signs her in. */
    public static StudioServer signedIn() throws Exception {
        StudioServer server = appChosen();
        JSONObject credentials = new JSONObject().put("USERNAME", USERNAME).put("PASSWORD", PASSWORD);
        call(ApiConfig.baseUrl + ApiConfig.apiPath + "login/" + LOCATION_ID, credentials, APIConstants.REQUEST_TYPE.POST, new LoginParser());
        // Leaves the same flag the start screens leave after sign-in.
        PrefsUtils.saveString(RuntimeEnvironment.getApplication(), "iSAppSignInOrSignup", "done");
        return server;
    }

    /** Runs one API call through the app's ApiRequestTask and gives back what its listener received. */
    public static Model call(String url, JSONObject params, APIConstants.REQUEST_TYPE type, ModelParser parser) {
        // Arrays let the listener write from the lambda. answered is separate because the model
        // received may itself be null.
        final Model[] reply = new Model[1];
        final boolean[] answered = new boolean[1];
        AppUtils.executeAsyncTask(new ApiRequestTask(RuntimeEnvironment.getApplication(), url, params, type, model -> {
            reply[0] = model;
            answered[0] = true;
        }, parser));
        // Waits at most 15 s for the listener before the test fails.
        Looping.idleUntil(() -> answered[0]);
        return reply[0];
    }
}
