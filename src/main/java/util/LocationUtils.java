/*
 * Builds lists of studios for display. One list keeps only the studios not hidden in the portal
 * and orders them by their display order. The other is a copy ordered by straight-line distance
 * from a given point. Missing values go last in both.
 */
package util;

import android.content.Context;
import android.location.Location;

import app.util.AppUtils;

import com.zalbemex.burn.models.LocationsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Orders the studios for the studio finder. */
public class LocationUtils {

    /** The studios members may see (not hidden in the portal), in the studio's display order. */
    public static List<LocationsModel> filterLocations(List<LocationsModel> locations, Context context) {
        List<LocationsModel> shown = new ArrayList<>();
        for (LocationsModel location : locations) {
            if (!location.isHideInPortal()) {
                shown.add(location);
            }
        }
        // A missing display order sorts last. A value that is not a number makes parseInt throw.
        // The sort is stable, so studios with equal orders keep the order they came in.
        Collections.sort(shown, Comparator.comparingInt(l -> AppUtils.isNullOrEmpty(l.getDisplayorder()) ? Integer.MAX_VALUE : Integer.parseInt(l.getDisplayorder())));
        return shown;
    }

    /** The studios nearest first; those without coordinates last. */
    public static List<LocationsModel> sortByDistance(List<LocationsModel> locations, double latitude, double longitude) {
        // The list is copied, so the caller's list keeps its own order.
        List<LocationsModel> sorted = new ArrayList<>(locations);
        Collections.sort(sorted, Comparator.comparingDouble(l -> distance(l, latitude, longitude)));
        return sorted;
    }

    private static double distance(LocationsModel location, double latitude, double longitude) {
        if (AppUtils.isNullOrEmpty(location.getLatitude()) || AppUtils.isNullOrEmpty(location.getLongitude())) {
            // Studios without coordinates get the largest distance, which places them after every
            // studio that has coordinates.
            return Double.MAX_VALUE;
        }
        float[] result = new float[1];
        // Android writes the distance in metres into result[0].
        Location.distanceBetween(latitude, longitude, Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()), result);
        return result[0];
    }
}
