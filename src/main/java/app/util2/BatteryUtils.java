package app.util2;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

import com.google.android.gms.common.util.PlatformVersion;

public final class BatteryUtils {
    private static final IntentFilter sIntentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    private static long lastUpdateTime;
    private static float cachedLevel;

    static {
        cachedLevel = Float.NaN;
    }

    public BatteryUtils() {
    }

    @TargetApi(20)
    public static int getChargingState(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            Intent batteryIntent = context.getApplicationContext().registerReceiver((BroadcastReceiver)null, sIntentFilter);
            int plugged = 0;
            if (batteryIntent != null) {
                plugged = batteryIntent.getIntExtra("plugged", 0);
            }

            int pluggedBits = plugged & 7;
            boolean charging = pluggedBits != 0;
            PowerManager powerManager = (PowerManager)context.getSystemService("power");
            if (powerManager == null) {
                return -1;
            } else {
                boolean screenOn;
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

    public static synchronized float getBatteryLevel(Context context) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastUpdateTime < 60000L && !Float.isNaN(cachedLevel)) {
            return cachedLevel;
        } else {
            Intent batteryIntent = context.getApplicationContext().registerReceiver((BroadcastReceiver)null, sIntentFilter);
            if (batteryIntent != null) {
                cachedLevel = (float)batteryIntent.getIntExtra("level", -1) / (float)batteryIntent.getIntExtra("scale", -1);
            }

            lastUpdateTime = SystemClock.elapsedRealtime();
            return cachedLevel;
        }
    }
}
