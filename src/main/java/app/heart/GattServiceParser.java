/*
 * Walks the GATT services found on a connected device, picks the service whose UUID equals
 * HeartUuids.SERVICE_UUID, and inside it looks for the characteristic whose UUID equals
 * HeartUuids.READ_UUID. Each match that has the notify property is passed to service.g, with true
 * from enableNotifications and false from disableNotifications. The two methods follow the same
 * search and differ only in that flag and in the logging. Each returns false for a null list or
 * when no matching notifiable characteristic exists, and otherwise returns what the last g call
 * returned.
 */
package app.heart;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.ly.heart_library.HeartBleService;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class GattServiceParser {

    /**
     * The result is overwritten by each g call, so if several services or characteristics match,
     * only the last call's return value reaches the caller.
     */
    public boolean enableNotifications(HeartBleService service, List<BluetoothGattService> gattServices) {
        if (gattServices == null) {
            Log.e("HeartBle", "gattServices == null");
            return false;
        } else {
            // Both UUIDs are parsed again on every call; UUID.fromString throws
            // IllegalArgumentException if a constant is not a well-formed UUID string.
            UUID readUuid = UUID.fromString(HeartUuids.READ_UUID);
            UUID serviceUuid = UUID.fromString(HeartUuids.SERVICE_UUID);
            boolean result = false;
            Iterator<BluetoothGattService> serviceIterator = gattServices.iterator();

            while(serviceIterator.hasNext()) {
                BluetoothGattService gattService = serviceIterator.next();
                // Services with any other UUID are skipped without looking at their
                // characteristics.
                if (gattService.getUuid().equals(serviceUuid)) {
                    List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
                    Iterator<BluetoothGattCharacteristic> characteristicIterator = characteristics.iterator();

                    while(characteristicIterator.hasNext()) {
                        BluetoothGattCharacteristic characteristic = characteristicIterator.next();
                        if (characteristic.getUuid().equals(readUuid)) {
                            Log.e("HeartBle", "READ_UUID");
                            // PROPERTY_NOTIFY is a bit flag, so the AND isolates it; a matching
                            // characteristic without that bit is skipped and leaves result
                            // unchanged.
                            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                result = service.g(characteristic, true);
                            }
                        }
                    }
                }
            }

            return result;
        }
    }

    /**
     * Same search as enableNotifications, but with false passed to g and no log line when the list
     * is null.
     */
    public boolean disableNotifications(HeartBleService service, List<BluetoothGattService> gattServices) {
        if (gattServices == null) {
            return false;
        } else {
            UUID readUuid = UUID.fromString(HeartUuids.READ_UUID);
            UUID serviceUuid = UUID.fromString(HeartUuids.SERVICE_UUID);
            boolean result = false;
            Iterator<BluetoothGattService> serviceIterator = gattServices.iterator();

            while(serviceIterator.hasNext()) {
                BluetoothGattService gattService = serviceIterator.next();
                if (gattService.getUuid().equals(serviceUuid)) {
                    List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
                    Iterator<BluetoothGattCharacteristic> characteristicIterator = characteristics.iterator();

                    while(characteristicIterator.hasNext()) {
                        BluetoothGattCharacteristic characteristic = characteristicIterator.next();
                        if (characteristic.getUuid().equals(readUuid)) {
                            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                result = service.g(characteristic, false);
                            }
                        }
                    }
                }
            }

            return result;
        }
    }
}
