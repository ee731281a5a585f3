/*
 * Feeds literal JSON replies to the app's response parsers inside a Robolectric application and
 * checks the rules they apply: zone percentages that fall back to defaults, home sections parsed
 * independently of each other, registration success decided by the server's message, and
 * configuration and login kept as separate cached entries. Each parser takes the application as
 * well as the text, and the last test reads back what parsing stored through ConfigCache and the
 * shared preferences.
 */
package app.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.util.ConfigCache;

import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.HomeScreenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParserRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void zonesLeftAtZeroTakeTheDefaultPercentages() {
        // Only ZONE3END is absent and the other ends are "0"; the expected defaults put the end of
        // zone 0 at 60 and zone 4 at 91 to 100 percent.
        ConfigurationsModel configuration = (ConfigurationsModel) new FacilityConfigParser().parse(
                "{\"APPID\":\"101\",\"ZONE0END\":\"0\",\"ZONE1END\":\"0\",\"ZONE2END\":\"0\",\"ZONE4END\":\"0\"}", app);

        assertEquals("60", configuration.getZone0end());
        assertEquals("91", configuration.getZone4start());
        assertEquals("100", configuration.getZone4end());
    }

    @Test
    public void aHomeSectionSentEmptyLeavesTheOthers() {
        // A null recentworkoutcount must not stop recentpoints from being read.
        HomeScreenModel home = (HomeScreenModel) new HomeScreenParser().parse("{\"recentworkoutcount\":null,\"recentpoints\":{\"WEEKPOINTS\":40}}", app);

        assertEquals(40, home.getRecentpoints().getWEEKPOINTS());
    }

    @Test
    public void registrationSucceedsOnlyOnTheServersSuccessMessages() {
        // A reply whose message reports a successful update must count as success; one reporting
        // the e-mail as taken must not.
        assertTrue(new RegistrationParser().parse("{\"message\":\"Profile has been successfully updated.\",\"profile\":{\"PROFILEID\":\"7\"}}", app).isSuccess());
        assertFalse(new RegistrationParser().parse("{\"message\":\"E-mail already in use.\"}", app).isSuccess());
    }

    @Test
    public void configurationAndLoginAreCachedApartAndAProfileKeepsTheToken() {
        new FacilityConfigParser().parse("{\"APPID\":\"101\",\"ZONE0END\":\"60\"}", app);
        new LoginParser().parse("{\"AccessToken\":\"a1\",\"RefreshToken\":\"r1\",\"ExpiresIn\":60,\"profile\":{\"PROFILEID\":\"7\",\"FIRSTNAME\":\"Ann\"}}", app);
        // Saving a newer profile replaces the cached login's first name, yet the stored
        // CACHED_LOGIN text must still hold the refresh token from the login reply.
        ConfigCache.save(app, "{\"profile\":{\"PROFILEID\":\"7\",\"FIRSTNAME\":\"Anna\"}}");

        assertEquals("101", ConfigCache.getConfiguration(app).getAppid());
        assertEquals("Anna", ConfigCache.getLoginModel(app).getFirstname());
        assertTrue(app.getSharedPreferences("Zalbemex_Pref", 0).getString("CACHED_LOGIN", "").contains("\"RefreshToken\":\"r1\""));
    }
}
