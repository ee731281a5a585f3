package util;

import android.content.Context;

import app.util.LocationPrefs;

import com.zalbemex.burn.models.LocationsModel;

/** Tells whether a studio is the member's own (home) studio. */
public class LocationTracker {

    public static boolean checkLocation(LocationsModel location, Context context) {
        return location.getFacilitylocationid().equals(LocationPrefs.getSelectedLocationId(context));
    }
}
