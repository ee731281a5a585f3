/*
 * Turns notifications on or off for a HeartBleService by handing the service and the GATT service
 * list from its e() call to a GattServiceParser, returning that parser's boolean result.
 */
package app.heart;

import android.bluetooth.BluetoothGattService;

import com.ly.heart_library.HeartBleService;

import java.util.List;

public class HeartNotificationManager {

    public HeartNotificationManager() {
    }

    public boolean disableNotifications(HeartBleService service) {

        // A new parser is built on each call, so no parser state carries over between enable and
        // disable.
        GattServiceParser gattServiceParser = new GattServiceParser();
        List<BluetoothGattService> gattServices = service.e();
        return gattServiceParser.disableNotifications(service, gattServices);
    }

    public boolean enableNotifications(HeartBleService service) {

        GattServiceParser gattServiceParser = new GattServiceParser();
        List<BluetoothGattService> gattServices = service.e();
        return gattServiceParser.enableNotifications(service, gattServices);
    }
}
