package app.gatt;

import java.util.HashMap;

/**
 * Names of the GATT services and characteristics of a heart-rate strap (the BluetoothLeGatt sample's
 * SampleGattAttributes): the workout screen turns on notifications for the one named "Heart Rate Measurement".
 */
public class GattAttributes {

    private static final HashMap<String, String> attributes = new HashMap<>();
    public static final String HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb";
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";

    static {
        attributes.put("0000180d-0000-1000-8000-00805f9b34fb", "Heart Rate Service");
        attributes.put(HEART_RATE_MEASUREMENT, "Heart Rate Measurement");
        attributes.put(BATTERY_SERVICE, "Battery Service");
        attributes.put(BATTERY_LEVEL, "Battery Level");
    }

    public static String lookup(String uuid, String defaultName) {
        String name = attributes.get(uuid);
        return name == null ? defaultName : name;
    }
}
