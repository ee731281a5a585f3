/*
 * Stores the member's home studio id in the settings and finds a studio by id among those in the
 * cached configuration.
 */
package app.util;

import android.content.Context;

import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LocationsModel;

/** The member's home studio (PRIMARYLOCATIONID of the profile) and look-ups in the configuration's studios. */
public class LocationPrefs {

    private static final String LOCATION_ID = "PRIMARYLOCATIONID";

    public static void saveLocationId(Context context, String locationId) {
        PrefsUtils.saveString(context, LOCATION_ID, locationId);
    }

    public static String getSelectedLocationId(Context context) {
        // Returns "" when no id was saved.
        return PrefsUtils.getString(context, LOCATION_ID);
    }

    public static LocationsModel getLocation(Context context, String locationId) {
        ConfigurationsModel configuration = ConfigCache.getConfiguration(context);
        if (configuration != null && configuration.getLocationsModels() != null) {
            for (LocationsModel location : configuration.getLocationsModels()) {
                // String.valueOf turns a null id into the text "null" instead of throwing; the
                // first studio whose id matches wins.
                if (String.valueOf(locationId).equals(location.getFacilitylocationid())) {
                    return location;
                }
            }
        }
        // Also reached when no configuration is cached or it lists no studios.
        return null;
    }
}
