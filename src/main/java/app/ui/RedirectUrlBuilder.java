/*
 * Builds a portal "home/redirect" URL that wraps a target endpoint. The endpoint's placeholders
 * are first filled with the stored selected location id and the login model's external id, then
 * credential, profile and location query parameters are added. findLocationId works separately: it
 * checks the stored location id against a cached location list and falls back to the first
 * location not hidden in the portal. Both paths read the stored selection from LocationPrefs.
 */
package app.ui;

import android.content.Context;

import app.logging.AppLogger;
import app.session.SessionManager;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.LocationPrefs;
import app.util.PrefsUtils;

import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.xshadyside.R;

import java.util.List;

public class RedirectUrlBuilder {

    public static String LOCATION_ID_PLACEHOLDER = "[LOCATIONID]";
    public static String EXTERNAL_ID_PLACEHOLDER = "[EXTERNALID]";

    /**
     * When the list is null, the stored id is returned unchanged. Example: with a stored id of "7"
     * and a list of [3 hidden, 7 hidden, 9 visible], the first loop matches 7, finds it hidden,
     * and the second loop picks 9, so "9" is returned.
     */
    public static String findLocationId(Context c, List<LocationsModel> cachedLocalLocations) {
        String locId = LocationPrefs.getSelectedLocationId(c);
        if (cachedLocalLocations != null) {
            AppLogger.log("Searching for selected Location");
            LocationsModel selectedLocation = null;
            for (LocationsModel l : cachedLocalLocations) {
                if (l.getFacilitylocationid().equals(locId)) {
                    selectedLocation = l;
                    AppLogger.log("Location Found: %1$s", selectedLocation.getName());
                    break;
                }
            }

            // The fallback runs both when the stored id is absent from the list and when it
            // matches a hidden location.
            if (selectedLocation == null || selectedLocation.isHideInPortal()) {
                AppLogger.log("Selected location was hidden in portal. Searching for first non-hidden location");
                for (LocationsModel l : cachedLocalLocations) {
                    if (!l.isHideInPortal()) {
                        selectedLocation = l;
                        AppLogger.log("Location Found: %1$s", selectedLocation.getName());
                        break;
                    }
                }
            }

            // If every location is hidden, a hidden match stays selected, so the stored id is
            // returned. With no match at all, selectedLocation stays null and locId is left
            // unchanged.
            if (selectedLocation != null) {
                locId = selectedLocation.getFacilitylocationid();
            }

        }
        return locId;
    }

    /**
     * Placeholders are substituted before the key is chosen and before the query is built, so the
     * endpoint travels already filled in.
     */
    public static String buildRedirectUrl(String endpoint, Context context) {
        String url = replacePlaceholders(endpoint, context);

        String key;
        // The key starts as the access token string when one exists, or as empty.
        if (SessionManager.getInstance().getAccessToken() != null) {
            key = SessionManager.getInstance().getAccessToken().getAccessToken();
        } else {
            key = "";
        }

        // Without a signed-in session the shared app key is used instead of the access token
        if (!SessionManager.getInstance().isLoggedIn()) {
            key = AppConstants.sharedSecret;

        }

        // The Uri builder encodes the filled-in endpoint as the "url" query value. Note that
        // locationID is read straight from prefs, not through findLocationId.
        return ApiConfig.portalUri.buildUpon()
                .appendPath("home")
                .appendPath("redirect")
                .appendQueryParameter("url", url)
                .appendQueryParameter("profileID", PrefsUtils.getProfileId(context))
                .appendQueryParameter("ID", AppConstants.webUrl)
                .appendQueryParameter("key", key)
                .appendQueryParameter("locationID", LocationPrefs.getSelectedLocationId(context))
                .appendQueryParameter("app", "1")
                .toString();
    }

    private static String replacePlaceholders(String url, Context context) {
        // Every occurrence of the token is replaced, not just the first.
        if (url.contains(LOCATION_ID_PLACEHOLDER)) {
            String selectedLocationId = LocationPrefs.getSelectedLocationId(context);
            url = url.replace(LOCATION_ID_PLACEHOLDER, selectedLocationId);
        }

        // When no external id is available, the token stays in the URL as literal text and an
        // error dialog is shown, yet the URL is still returned.
        if (url.contains(EXTERNAL_ID_PLACEHOLDER)) {
            RegistrationModel rm = ConfigCache.getLoginModel(context);
            if (rm != null && rm.getExternalid() != null) {
                url = url.replace(EXTERNAL_ID_PLACEHOLDER, rm.getExternalid());
            } else {
                AppLogger.error("Null External ID");
                AppUtils.showDialogRes(context, R.string.null_ExternalId);
            }
        }

        return url;
    }

}
