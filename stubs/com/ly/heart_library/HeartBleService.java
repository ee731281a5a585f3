/*
 * Stand-in for the strap vendor's SDK service com.ly.heart_library.HeartBleService (not served anywhere): it connects
 * to the strap over Bluetooth LE and relays what the strap does as the com.heart.ble.* broadcasts, a notified value as
 * hex text with the characteristic's uuid. e() = the strap's services, g() = notifications on or off for a
 * characteristic, h() = bytes written to the strap (on the writable characteristic of the service notifying).
 */
package com.ly.heart_library;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;
import java.util.UUID;

public class HeartBleService extends Service {

    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private final IBinder binder = new LocalBinder();
    private BluetoothGatt gatt;
    private BluetoothGattService notifying;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                sendBroadcast(new Intent("com.heart.ble.ACTION_GATT_CONNECTED"));
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                sendBroadcast(new Intent("com.heart.ble.ACTION_GATT_DISCONNECTED"));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                sendBroadcast(new Intent("com.heart.ble.ACTION_GATT_SERVICES_DISCOVERED"));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            StringBuilder hex = new StringBuilder();
            for (byte b : characteristic.getValue()) {
                hex.append(String.format("%02X", b));
            }
            sendBroadcast(new Intent("com.heart.ble.ACTION_DATA_AVAILABLE").putExtra("uuid", characteristic.getUuid().toString())
                    .putExtra("com.heart.ble.ui.EXTRA_DATA", hex.toString()));
        }
    };

    public class LocalBinder extends Binder {
        public HeartBleService getService() {
            return HeartBleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        return super.onUnbind(intent);
    }

    /** Connects to the strap at this address; false when this phone has no Bluetooth. */
    public boolean connect(String address) {
        BluetoothManager manager = getSystemService(BluetoothManager.class);
        if (manager == null || manager.getAdapter() == null) {
            return false;
        }
        gatt = manager.getAdapter().getRemoteDevice(address).connectGatt(this, false, callback);
        return true;
    }

    public List<BluetoothGattService> e() {
        return gatt == null ? null : gatt.getServices();
    }

    public boolean g(BluetoothGattCharacteristic characteristic, boolean enable) {
        if (gatt == null || !gatt.setCharacteristicNotification(characteristic, enable)) {
            return false;
        }
        notifying = characteristic.getService();
        BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (config != null) {
            config.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(config);
        }
        return true;
    }

    public boolean h(byte[] bytes) {
        if (gatt == null || notifying == null) {
            return false;
        }
        for (BluetoothGattCharacteristic characteristic : notifying.getCharacteristics()) {
            if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                characteristic.setValue(bytes);
                return gatt.writeCharacteristic(characteristic);
            }
        }
        return false;
    }
}
