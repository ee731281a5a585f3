package app.heart;

import app.gatt.GattAttributes;

/** The strap's GATT identities: its vendor service and the characteristic it sends its memory frames on, and the heart rate. */
public class HeartUuids {

    public static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String READ_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String HEART_RATE_UUID = GattAttributes.HEART_RATE_MEASUREMENT;
}
