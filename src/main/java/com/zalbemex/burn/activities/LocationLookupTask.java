package com.zalbemex.burn.activities;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.util.List;
import java.util.Locale;

import app.logging.AppLogger;
import app.util.GpsTracker;
import app.util.PrefsUtils;

/**
 * Finds where a workout happens: the phone's last known position turned into "City, ST" by the geocoder. The workout
 * screen shows it and it is kept as the CITY setting (StartWorkoutActivity.cityKey); without a position the last
 * CITY stays.
 */
class LocationLookupTask extends AsyncTask<Void, Void, String> {

    private final StartWorkoutActivity activity;
    private final GpsTracker gpsTracker;

    LocationLookupTask(StartWorkoutActivity activity, GpsTracker gpsTracker) {
        this.activity = activity;
        this.gpsTracker = gpsTracker;
    }

    @Override
    protected String doInBackground(Void... voids) {
        Location location = gpsTracker.getLocation();
        try {
            List<Address> addresses = location == null ? null
                    : new Geocoder(activity, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                return address.getLocality() + ", " + activity.getStateAbbreviation(address.getAdminArea());
            }
        } catch (Exception e) {
            AppLogger.error(e, "No address for the workout's position");
        }
        return null;
    }

    @Override
    protected void onPostExecute(String area) {
        if (area != null) {
            PrefsUtils.saveString(activity, StartWorkoutActivity.cityKey, area);
        }
        activity.tv_mode_area.setText(PrefsUtils.getString(activity, StartWorkoutActivity.cityKey));
    }
}
