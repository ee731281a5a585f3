package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ListView;

import app.adapters.BleDeviceAdapter;
import app.util.AppUtils;

import com.zalbemex.xshadyside.R;

/**
 * Finds heart-rate straps: a Bluetooth LE scan that hands each strap found to an app.adapters.BleDeviceAdapter, and
 * the dialog listing them that the workout screen opens when no strap is stored (a pick there goes on as the adapter says).
 */
public class WearablePairing {

    public static int enableBluetoothRequestCode = 1001;
    public static int permissionRequestCode = 1002;
    private static final long SCAN_PERIOD = 10000;

    public void showDevicesDialog(Activity activity, boolean gdprOptIn, boolean startWorkoutAfter) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ble_devices);
        BleDeviceAdapter adapter = new BleDeviceAdapter(activity, dialog, false);
        ((ListView) dialog.findViewById(R.id.lv_devices)).setAdapter(adapter);
        BluetoothAdapter.LeScanCallback scan = scan(activity, adapter, adapter::notifyDataSetChanged);
        dialog.setOnDismissListener(d -> stopScan(scan));
        dialog.show();
    }

    /**
     * Scans for straps for ten seconds, handing each one found to the adapter and then running onFound. Asks to turn
     * Bluetooth on when it is off; gives the scan to stop, or null when there is none.
     */
    public static BluetoothAdapter.LeScanCallback scan(Activity activity, BleDeviceAdapter adapter, Runnable onFound) {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (bluetooth == null || !AppUtils.hasBluetoothLe(activity)) {
            AppUtils.showDialogRes(activity, R.string.ble_not_supported);
            return null;
        }
        if (!bluetooth.isEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), enableBluetoothRequestCode);
            return null;
        }
        BluetoothAdapter.LeScanCallback scan = (device, rssi, scanRecord) -> activity.runOnUiThread(() -> {
            adapter.addDevice(device, rssi);
            onFound.run();
        });
        bluetooth.startLeScan(scan);
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopScan(scan), SCAN_PERIOD);
        return scan;
    }

    public static void stopScan(BluetoothAdapter.LeScanCallback scan) {
        if (scan != null) {
            BluetoothAdapter.getDefaultAdapter().stopLeScan(scan);
        }
    }
}
