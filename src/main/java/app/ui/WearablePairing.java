package app.ui;

import android.app.Activity;

/**
 * The strap-scan dialog a workout opens when no strap is stored. Only the members the workout screen uses are here:
 * the scan that fills app.adapters.BleDeviceAdapter comes with the pairing work (that adapter does not build yet).
 */
public class WearablePairing {

    public static int enableBluetoothRequestCode = 1001;
    public static int permissionRequestCode = 1002;

    public void showDevicesDialog(Activity activity, boolean gdprOptIn, boolean startWorkoutAfter) {
    }
}
