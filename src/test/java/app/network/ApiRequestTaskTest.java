/*
 * Sends requests through TestStudio.call to a local StudioServer and checks what each parser
 * builds and what the request path leaves behind in preferences, the session and the log. Each
 * test starts its own server and resets the shared session, so any test that needs a login does it
 * itself. The token tests log in first and then call a member path.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.TestStudio;
import app.response.FacilityConfigParser;
import app.response.GdprParser;
import app.response.LoginParser;
import app.response.ModelParser;
import app.response.ProfileRegistrationParser;
import app.session.SessionManager;
import app.util.ApiConfig;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.AuthenticationErrorModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.GdprModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.utils.APIConstants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StudioServer;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTaskTest {

    private StudioServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StudioServer.start();
        app = RuntimeEnvironment.getApplication();
        // SessionManager is a singleton that outlives a single test, so the token and the
        // signed-in flag from an earlier login are cleared here.
        SessionManager.getInstance().setAccessToken(null);
        SessionManager.getInstance().setLoggedIn(false);
        // The login path is built from apiPath, which is static, so it is set again before every
        // test.
        ApiConfig.apiPath = "101/";
    }

    private Model call(String path, JSONObject params, APIConstants.REQUEST_TYPE type, ModelParser parser) {
        return TestStudio.call(ApiConfig.baseUrl + path, params, type, parser);
    }

    /**
     * Posts the credentials to login/11 under apiPath; the tests pass either the password the
     * server accepts or a wrong one.
     */
    private LoginModel logIn(String password) throws Exception {
        JSONObject credentials = new JSONObject().put("USERNAME", "jane@example.com").put("PASSWORD", password);
        return (LoginModel) call(ApiConfig.apiPath + "login/11", credentials, APIConstants.REQUEST_TYPE.POST, new LoginParser());
    }

    @Test
    public void getReachesItsParser() {
        ConfigurationsModel configuration = (ConfigurationsModel) call("101/configuration", null,
                APIConstants.REQUEST_TYPE.GET, new FacilityConfigParser());

        assertTrue(configuration.isSuccess());
        assertEquals(2, configuration.getLocationsModels().size());
        // Besides being parsed, the configuration GET is expected to store the theme colour in
        // preferences.
        assertEquals("#E8462B", PrefsUtils.getString(app, "THEME_COLOR"));
    }

    @Test
    public void postLogsInAndStoresTheToken() throws Exception {
        LoginModel login = logIn("Pulse2026");

        assertTrue(login.isSuccess());
        assertEquals("5001", PrefsUtils.getProfileId(app));
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertEquals(login.getToken().getAccessToken(), SessionManager.getInstance().getAccessToken().getAccessToken());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginModel login = logIn("guess");

        assertFalse(login.isSuccess());
        assertEquals("The user name or password is incorrect.", login.getMessage());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetriedOnce() throws Exception {
        logIn("Pulse2026");
        String oldToken = SessionManager.getInstance().getAccessToken().getAccessToken();
        String refreshToken = SessionManager.getInstance().getAccessToken().getRefreshToken();
        server.expireAccessTokens();
        // Clearing the log leaves only the lines from the refresh-and-retry call, which are
        // checked for the refresh token below.
        ShadowLog.clear();

        RegistrationModel profile = (RegistrationModel) call("101/profile/5001", null,
                APIConstants.REQUEST_TYPE.GET, new ProfileRegistrationParser());

        assertTrue(profile.isSuccess());
        assertEquals("Jane", profile.getFirstname());
        // The new access token shows that the refresh happened, and the successful profile reply
        // shows that the original call was sent again.
        assertNotEquals(oldToken, SessionManager.getInstance().getAccessToken().getAccessToken());
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg.contains(refreshToken));
        }
    }

    @Test
    public void signedInCallWithoutTokenGivesAuthenticationError() {
        // The member is marked as signed in, but the token was cleared in setUp, so the call has
        // no token to send.
        SessionManager.getInstance().setLoggedIn(true);

        Model reply = call("101/profile/5001", null, APIConstants.REQUEST_TYPE.GET, new ProfileRegistrationParser());

        assertTrue(reply instanceof AuthenticationErrorModel);
    }

    @Test
    public void serverErrorShowsTheGenericErrorAndFails() {
        // Only the next request gets a 503, so the configuration call is the one that fails.
        server.failNext(503);

        Model reply = call("101/configuration", null, APIConstants.REQUEST_TYPE.GET, new FacilityConfigParser());

        assertFalse(reply.isSuccess());
        // The failure reaches the user as the generic-error toast, which is read back from the
        // toast shadow.
        assertEquals(app.getString(com.zalbemex.xshadyside.R.string.generic_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rawGdprReplyIsWrappedForItsParser() throws Exception {
        logIn("Pulse2026");

        GdprModel gdpr = (GdprModel) call("101/profile/5001/gdpr", null, APIConstants.REQUEST_TYPE.POST, new GdprParser());

        assertTrue(gdpr.isGdpr());
        // The server's record for member 5001 shows that the POST took effect, beyond the parsed
        // reply.
        assertTrue(server.member("5001").getBoolean("GDPR"));
    }
}
