/*
 * Keeps one GATT connection to a heart-rate device and turns its callbacks into broadcasts. A
 * client binds, calls initialize to get the adapter, then calls connect with the device address.
 * The callback starts service discovery on connect, reads the battery level once services are
 * found, and decodes each heart-rate notification. Heart-rate values arrive only after the client
 * enables notifications through setCharacteristicNotification on a characteristic taken from
 * getSupportedGattServices. Unbinding closes the connection, so a later connect opens a fresh one.
 */
package com.zalbemex.burn.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;
import java.util.UUID;

import app.gatt.GattAttributes;
import app.logging.AppLogger;

/**
 * Connects to the heart-rate strap saved by the app and relays what it sends (the Android BluetoothLeGatt sample's
 * service): connection changes, discovered services, the heart rate as decimal text and the battery level, as the
 * com.example.bluetooth.le.* broadcasts StartWorkoutActivity listens for.
 */
public class BluetoothLeService extends Service {

    /**
     * Receivers must filter on these exact action strings; none of the broadcasts is scoped to a
     * package.
     */
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String ACTION_BAT_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_BAT_DATA_AVAILABLE";
    /**
     * This key holds the heart rate, as decimal text, in ACTION_DATA_AVAILABLE broadcasts only.
     */
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    private static final UUID UUID_HEART_RATE_MEASUREMENT = UUID.fromString(GattAttributes.HEART_RATE_MEASUREMENT);
    private static final UUID UUID_BATTERY_LEVEL = UUID.fromString(GattAttributes.BATTERY_LEVEL);

    /**
     * Clients get this service instance itself through the binder, so binding works only from the
     * same process.
     */
    private final IBinder binder = new LocalBinder();
    private BluetoothAdapter bluetoothAdapter;
    /**
     * The address of the last connect call; connect compares against it to decide whether the
     * existing gatt can be reused.
     */
    private String bluetoothDeviceAddress;
    /**
     * The open connection, null before the first connect and after unbind.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * The last battery level read; it stays 0 until a read succeeds.
     */
    private int batteryLevel;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // Discovery can start only once connected. Its boolean result, whether discovery
                // began, is only logged.
                AppLogger.log("Connected to GATT server, discovering services: %1$s", gatt.discoverServices());
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // When discovery fails nothing is broadcast, so clients never get a
            // services-discovered event for that attempt.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
                BluetoothGattService battery = gatt.getService(UUID.fromString(GattAttributes.BATTERY_SERVICE));
                // The read is issued only when the device has both the battery service and its
                // level characteristic; the value comes back in onCharacteristicRead.
                if (battery != null && battery.getCharacteristic(UUID_BATTERY_LEVEL) != null) {
                    gatt.readCharacteristic(battery.getCharacteristic(UUID_BATTERY_LEVEL));
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS && UUID_BATTERY_LEVEL.equals(characteristic.getUuid())) {
                // The level is one unsigned byte at offset 0. The broadcast carries no extra, so
                // receivers fetch the value with getBatteryLevel.
                batteryLevel = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                broadcastUpdate(ACTION_BAT_DATA_AVAILABLE);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (UUID_HEART_RATE_MEASUREMENT.equals(characteristic.getUuid())) {
                // flags bit 0: the heart rate is a UINT16 rather than a UINT8
                int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                // The value starts after the flags byte, at offset 1, and is little-endian. Flags
                // 0x00 with bytes 00 48 read 72; flags 0x01 with bytes 01 2C 01 read 300.
                int format = (flags & 0x01) != 0 ? BluetoothGattCharacteristic.FORMAT_UINT16 : BluetoothGattCharacteristic.FORMAT_UINT8;
                Intent intent = new Intent(ACTION_DATA_AVAILABLE);
                intent.putExtra(EXTRA_DATA, String.valueOf(characteristic.getIntValue(format, 1)));
                sendBroadcast(intent);
            }
        }
    };

    private void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action));
    }

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Closing on unbind frees the connection. Nulling it makes the next connect with the same
        // address open a new gatt instead of reusing a closed one.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        return super.onUnbind(intent);
    }

    /**
     * Must succeed before connect. It returns false when the system has no Bluetooth manager or
     * the manager has no adapter.
     */
    public boolean initialize() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        return bluetoothAdapter != null;
    }

    /** Connects to the strap at this address, or reconnects to the one last used; false when that cannot start. */
    public boolean connect(String address) {
        if (bluetoothAdapter == null || address == null) {
            return false;
        }
        // For the same address with a live gatt, the existing connection is asked to reconnect
        // rather than a second one being opened.
        if (address.equals(bluetoothDeviceAddress) && bluetoothGatt != null) {
            return bluetoothGatt.connect();
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // autoConnect is false, so this tries to connect directly now instead of waiting for the
        // device to come into range.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        bluetoothDeviceAddress = address;
        // True means only that the attempt started; the outcome arrives later in
        // onConnectionStateChange.
        return true;
    }

    /**
     * Enabling notifications locally is not enough: the device sends them only after its client
     * configuration descriptor is written, which this method also does. Without a gatt it does
     * nothing.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(GattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Null before connect or after unbind; the list is meaningful only after
        // ACTION_GATT_SERVICES_DISCOVERED.
        return bluetoothGatt == null ? null : bluetoothGatt.getServices();
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }
}
