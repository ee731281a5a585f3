package app.session;

import com.zalbemex.burn.models.AccessToken;

/** The signed-in member's API token, for the life of the process (ConfigCache's login reply brings it back). */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private AccessToken accessToken;
    private boolean loggedIn;

    public static SessionManager getInstance() {
        return instance;
    }

    public synchronized AccessToken getAccessToken() {
        return accessToken;
    }

    public synchronized void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isExpired(AccessToken token) {
        return token.isExpired();
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    public synchronized void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
