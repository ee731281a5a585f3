/*
 * Reads battery and power state from the sticky ACTION_BATTERY_CHANGED intent, which
 * registerReceiver with a null receiver returns, and from PowerManager. getChargingState packs two
 * flags into an int. getBatteryLevel caches the level as a fraction for one minute in static
 * fields, guarded by the class lock.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.google.android.gms.common.util.PlatformVersion;

public final class BatteryUtils {
    /**
     * A single filter is shared by both lookups.
     */
    private static final IntentFilter sIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private static long lastUpdateTime;
    private static float cachedLevel;

    static {
        // NaN marks that no level has been read yet, which forces the first call to query.
        cachedLevel = Float.NaN;
    }

    public BatteryUtils() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static int getChargingState(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, sIntentFilter);
            int plugged = 0;
            if (batteryIntent != null) {
                plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            }

            // Only AC, USB and wireless plug sources count as charging.
            int pluggedBits = plugged & (BatteryManager.BATTERY_PLUGGED_AC | BatteryManager.BATTERY_PLUGGED_USB | BatteryManager.BATTERY_PLUGGED_WIRELESS);
            boolean charging = pluggedBits != 0;
            PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return -1;
            } else {
                boolean screenOn;
                // isInteractive is used on KitKat Watch and newer, and isScreenOn on older
                // releases.
                if (PlatformVersion.isAtLeastKitKatWatch()) {
                    screenOn = powerManager.isInteractive();
                } else {
                    screenOn = powerManager.isScreenOn();
                }

                return (charging ? 1 : 0) | (screenOn ? 2 : 0);
            }
        } else {
            return -1;
        }
    }

    /**
     * A level read less than 60000 ms ago by elapsedRealtime is reused. Otherwise the level is
     * recomputed as level divided by scale, so 45 of 100 gives 0.45.
     */
    public static synchronized float getBatteryLevel(Context context) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastUpdateTime < 60000L && !Float.isNaN(cachedLevel)) {
            return cachedLevel;
        } else {
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, sIntentFilter);
            if (batteryIntent != null) {
                cachedLevel = (float)batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float)batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            }

            // The time is stamped even when no intent came back, but a still-NaN cache fails the
            // isNaN check and forces a re-read on the next call.
            lastUpdateTime = SystemClock.elapsedRealtime();
            return cachedLevel;
        }
    }
}
