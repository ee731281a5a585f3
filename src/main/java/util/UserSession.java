package util;

import android.content.Context;

import app.util.LocationPrefs;

import com.zalbemex.burn.models.LocationsModel;

import java.util.List;

/** The signed-in member's home studio: among the listed studios, or else from the configuration. */
public class UserSession {

    public static LocationsModel getHomeLocation(Context context, List<LocationsModel> locations) {
        String homeId = LocationPrefs.getSelectedLocationId(context);
        for (LocationsModel location : locations) {
            if (location.getFacilitylocationid().equals(homeId)) {
                return location;
            }
        }
        return LocationPrefs.getLocation(context, homeId);
    }
}
