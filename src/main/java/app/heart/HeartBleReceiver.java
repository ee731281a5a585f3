/*
 * Turns broadcast intents from the BLE layer into Handler messages whose arg1 carries a code: 9
 * for connected, 10 for services discovered, 12 for disconnected and 14 for a heart-rate value.
 * Heart-rate data is decoded into a bpm placed in obj. Data from the READ_UUID characteristic is
 * instead handed to the analyzer together with bleService. A message is sent for every intent
 * received, so unrecognised actions and READ_UUID data arrive with arg1 left at 0.
 */
package app.heart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ly.heart_library.HeartBleService;

public class HeartBleReceiver extends BroadcastReceiver {
    public Handler handler;
    private boolean started = false;
    public HeartBleService bleService;
    public HeartNotificationManager notifier = new HeartNotificationManager();
    public HeartRateAnalyzer analyzer;

    public HeartBleReceiver(Handler handler, HeartBleService bleService, HeartRateAnalyzer analyzer) {
        this.handler = handler;
        this.bleService = bleService;
        this.analyzer = analyzer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Message message = new Message();

        if ("com.heart.ble.ACTION_GATT_CONNECTED".equals(action)) {
            message.arg1 = 9;

        } else {
            if ("com.heart.ble.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                message.arg1 = 10;

            } else if ("com.heart.ble.ACTION_GATT_DISCONNECTED".equals(action)) {
                message.arg1 = 12;

            } else if ("com.heart.ble.ACTION_DATA_AVAILABLE".equals(action)) {

                // The uuid extra decides the route: heart-rate frames are decoded here, and
                // READ_UUID frames go to the history protocol in HeartRateAnalyzer.
                if (intent.getStringExtra("uuid").toString().equals(HeartUuids.HEART_RATE_UUID)) {
                    message.arg1 = 14;
                    String resultValue = intent.getStringExtra("com.heart.ble.ui.EXTRA_DATA").toString();

                    String data = resultValue.replace(" ", "");
                    data = data.toUpperCase();
                    byte[] frame = FrameDecoder.decodeHex(data);
                    // The bpm is the second byte of the frame. Java bytes are signed, so adding
                    // 256 restores the unsigned value; for example 0xB4 reads as -76 and becomes
                    // 180.
                    int bpm = frame[1];
                    if (bpm < 0) {
                        bpm += 256;
                    }
                    // obj holds a boxed Integer, so the handler must cast it back to read the bpm.
                    message.obj = bpm;
                } else if (intent.getStringExtra("uuid").toString().equals(HeartUuids.READ_UUID)) {
                    String value = intent.getStringExtra("com.heart.ble.ui.EXTRA_DATA");
                    analyzer.onData(value, bleService);
                }


            }
        }
        // Sent after every branch, including those that set no code.
        handler.sendMessage(message);
    }
}
