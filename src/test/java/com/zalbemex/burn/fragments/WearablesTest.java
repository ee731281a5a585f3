/*
 * Drives the wearables flow under Robolectric's Bluetooth shadows. A scripted LE scan reports two
 * devices; picking the first either stores and registers the strap or, on the storage tab, opens
 * the memory download screen. For the download, the test builds the strap's GATT service itself,
 * connects it, and then plays the strap's side of the exchange through strap(). strap() sends one
 * notification frame with its checksum and checks the bytes the app wrote back. storedWorkout()
 * turns a start time and heart-rate samples into memory frames, so each test scripts what the
 * strap holds and then checks the server's data and the local store.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.Looping;
import app.Screens;
import app.TestStudio;
import app.database.DeviceMemoryDao;
import app.database.WearablesDao;
import app.heart.HeartUuids;
import app.util.PrefsUtils;

import com.ly.heart_library.HeartBleService;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.MemoryReadActivity;
import com.zalbemex.xshadyside.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.HexFormat;
import java.util.TimeZone;
import java.util.UUID;

import server.StudioServer;

/** Pairing a heart-rate strap from the side menu's wearables screen, and downloading the workouts in its memory. */
@RunWith(RobolectricTestRunner.class)
public class WearablesTest {

    /**
     * Address of the strap the tests pick. The second scanned device differs only in its last
     * byte.
     */
    private static final String STRAP = "C4:7C:8D:6A:11:02";
    private StudioServer server;
    private Application app;
    private DashboardActivity dashboard;
    private BluetoothGatt gatt;
    /**
     * Notifying characteristic the app subscribes to. It is set by download() and reused by
     * strap() to deliver every frame.
     */
    private BluetoothGattCharacteristic memory;
    /**
     * Advertised name of the first scanned strap. A test may change it before calling scan().
     */
    private String strapName = "HW702-0457";

    @Before
    public void setUp() throws Exception {
        server = TestStudio.signedIn();
        app = RuntimeEnvironment.getApplication();
        // The permission, the LE feature and an enabled adapter are all set before the dashboard
        // is built, so it starts with Bluetooth available.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        HeartBleService service = Robolectric.setupService(HeartBleService.class);
        // Registers the real service's binder, so that a bindService call for that component
        // connects within the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HeartBleService.class), service.onBind(null));
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Closes every dialog still showing and runs queued main-thread work, so nothing from this
        // test is left pending.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the wearables screen from the side menu, on its storage tab or not, and scans: two straps answer. */
    private WearableScanFragment scan(boolean storage) {
        LinearLayout menu = dashboard.findViewById(R.id.ll_side_menu);
        // Clicks each menu entry whose text ends with the title. Each child is cast to TextView.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().endsWith("Heart-rate strap")) {
                menu.getChildAt(i).performClick();
            }
        }
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WearableScanFragment);
        WearableScanFragment wearables = (WearableScanFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (storage) {
            wearables.lly_storage.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        wearables.btn_connect_device.performClick();
        // Exactly one scan callback is expected to be registered after the connect button is
        // pressed. The test calls it directly in place of a real radio.
        BluetoothAdapter.LeScanCallback radio = shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback();
        BluetoothDevice strap = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(STRAP);
        shadowOf(strap).setName(strapName);
        // The named strap comes at -20 dBm, then a device with no name at -85 dBm. The list
        // therefore gets a strong named row first and a weak unnamed row second.
        radio.onLeScan(strap, -20, new byte[0]);
        radio.onLeScan(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C4:7C:8D:6A:11:03"), -85, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        return wearables;
    }

    /** Picks the strap in the storage tab; the memory download starts, and the strap connects to it. */
    private MemoryReadActivity download() throws Exception {
        // With the storage tab chosen, picking the strap opens the memory screen instead of
        // pairing it.
        scan(true).lly_device_list.getChildAt(0).performClick();
        MemoryReadActivity screen = (MemoryReadActivity) Screens.next(dashboard);
        // The first GATT opened to the strap's address is the app's connection, which every later
        // frame goes through.
        gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(STRAP)).getBluetoothGatts().get(0);
        BluetoothGattService vendor = new BluetoothGattService(UUID.fromString(HeartUuids.SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        memory = new BluetoothGattCharacteristic(UUID.fromString(HeartUuids.READ_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // 0x2902 is the standard Client Characteristic Configuration descriptor. Enabling
        // notifications writes 1 into its first byte, which the assertion after connecting checks.
        memory.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        vendor.addCharacteristic(memory);
        // A second, writable characteristic in the same service gives the app somewhere to write
        // its answers, which strap() reads back as the latest written bytes.
        vendor.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(vendor);
        shadowOf(gatt).allowCharacteristicNotification(memory);
        // The connection is reported only after the service is added, so that discovery finds the
        // service and its characteristics.
        shadowOf(gatt).notifyConnection(STRAP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, memory.getDescriptors().get(0).getValue()[0]);
        // the handshake: hello, the time asked for, two more steps and the settings, each answered as the strap expects
        strap("E1" + "00".repeat(10) + "E1", 0x01, 0, 0);
        // Each call passes the expected start of the app's reply first, then the frame the strap
        // sends.
        strap("E201", 0x12, 0, 0);
        strap("E00200E2", 0x23, 0, 0);
        strap("E40301", 0x37, 0, 0, 0, 0, 0, 0, 0);
        return screen;
    }

    /** The strap sends a frame (its checksum added) and checks that the app answers with bytes starting so. */
    private void strap(String answer, int... frame) {
        // The array is one byte longer than the frame, to hold the checksum: the low byte of the
        // sum of all frame bytes, since byte addition wraps. For 0x48, 5, 0 the last byte is 0x4D.
        byte[] bytes = new byte[frame.length + 1];
        for (int i = 0; i < frame.length; i++) {
            bytes[i] = (byte) frame[i];
            bytes[frame.length] += (byte) frame[i];
        }
        memory.setValue(bytes);
        // Delivers the frame as if the strap had notified it, then idles so the app's reply is
        // written before it is checked.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, memory, bytes);
        shadowOf(Looper.getMainLooper()).idle();
        // A null answer is for frames the app is not expected to reply to, such as the data frames
        // of a workout.
        if (answer != null) {
            assertTrue(HexFormat.of().withUpperCase().formatHex(shadowOf(gatt).getLatestWrittenBytes()).startsWith(answer));
        }
    }

    /** A workout in the strap's memory: its start by the strap's clock (local standard time), a heart rate each 2 s. */
    private void storedWorkout(String start, int bpm, int samples, boolean ended) {
        // Adds the zone's raw offset in seconds to the epoch second, so the strap's clock shows
        // local standard time as though it were UTC. The raw offset leaves daylight time out.
        long clock = LocalDateTime.parse(start).atZone(ZoneId.systemDefault()).toEpochSecond() + TimeZone.getDefault().getRawOffset() / 1000;
        // Four clock bytes come first, most significant first, then one byte per sample, each
        // sample holding the same bpm.
        int[] data = new int[4 + samples];
        for (int i = 0; i < data.length; i++) {
            data[i] = i < 4 ? (int) (clock >> (24 - 8 * i)) & 0xFF : bpm;
        }
        // The data is split into frames of at most 16 bytes: 30 samples give 34 bytes, sent as 16,
        // 16 and 2. Each frame is 0x48, then 1 for the first frame and 2 for the rest, then its
        // data length, then the data.
        for (int from = 0; from < data.length; from += 16) {
            int[] frame = new int[3 + Math.min(16, data.length - from)];
            frame[0] = 0x48;
            frame[1] = from == 0 ? 1 : 2;
            frame[2] = frame.length - 3;
            System.arraycopy(data, from, frame, 3, frame.length - 3);
            strap(null, frame);
        }
        // Without the closing frame the workout stays unfinished, which the disconnect test relies
        // on.
        if (ended) {
            strap("E00400E4", 0x48, 5, 0);
        }
    }

    @Test
    public void aStrapPickedFromTheScanIsStoredAndSentToTheProfile() throws Exception {
        WearableScanFragment wearables = scan(false);
        // The list shows a name derived from the advertised one with the strong-signal icon, and
        // shows the nameless device as unknown.
        assertEquals("PULSEBAND 457", ((TextView) wearables.lly_device_list.getChildAt(0).findViewById(R.id.tv_device_id)).getText().toString());
        assertEquals(R.drawable.icon_wifi4, shadowOf(((ImageView) wearables.lly_device_list.getChildAt(0).findViewById(R.id.iv_signal)).getDrawable()).getCreatedFromResId());
        assertEquals("Unknown device", ((TextView) wearables.lly_device_list.getChildAt(1).findViewById(R.id.tv_device_id)).getText().toString());

        wearables.lly_device_list.getChildAt(0).performClick();
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WorkoutsFragment);
        // The server's record of the signed-in member, polled until the strap's number arrives as
        // its device id.
        JSONObject jane = server.member(TestStudio.PROFILE_ID);
        Looping.idleUntil(() -> "0457".equals(jane.optString("DEVICEID")));
        assertEquals("Android", jane.getString("DEVICETYPE"));
        assertEquals(STRAP, PrefsUtils.getString(app, "CONNECTED_DEVICE_ADDRESS"));
        assertEquals(STRAP, new WearablesDao(app).getAllWearables().get(0).getmAddress());
    }

    @Test
    public void aStrapWhoseNameHoldsNoNumberIsStoredToo() throws Exception {
        // The strap advertises a name without a trailing number before the scan runs.
        strapName = "HW702";
        scan(false).lly_device_list.getChildAt(0).performClick();
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WorkoutsFragment);
        assertEquals(STRAP, new WearablesDao(app).getAllWearables().get(0).getmAddress());
    }

    @Test
    public void twoWorkoutsStoredInTheStrapAreReadPostedAndRemoved() throws Exception {
        MemoryReadActivity screen = download();
        // 30 samples taken every 2 s span 29 intervals, so the first workout ends at 07:00:58
        // while its zone time counts 30 × 2 = 60 s. Likewise, 42 samples at 150 bpm give the
        // second workout 84 s in zone 3.
        storedWorkout("2026-01-15T07:00:00", 100, 30, true);
        storedWorkout("2026-01-15T09:00:00", 150, 42, true);
        strap("E00500E5", 0x56, 0, 0);
        assertEquals("2 workouts found", ((TextView) screen.findViewById(R.id.txt_records_found)).getText().toString());
        Looping.idleUntil(() -> "All workouts have been saved successfully".equals(screen.txt_download_content.getText().toString()));

        JSONArray workouts = server.data.getJSONArray("workouts");
        assertEquals(2, workouts.length());
        JSONObject first = workouts.getJSONObject(0);
        assertEquals("2026-01-15 07:00:00", first.getString("STARTDATETIME"));
        assertEquals("2026-01-15 07:00:58", first.getString("ENDDATETIME"));
        assertEquals("60", first.getString("ZONE0TIME"));
        assertEquals(STRAP, first.getString("DEVICEID"));
        JSONObject second = workouts.getJSONObject(1);
        assertEquals("84", second.getString("ZONE3TIME")); // 150 bpm: 81% of the age-predicted maximum
        assertEquals("150", second.getString("MINHEARTRATE"));
        assertEquals("100", first.getString("AVGHEARTRATE"));
        assertEquals("150", second.getString("AVGHEARTRATE"));
        assertEquals("4", second.getString("TOTALPOINTS"));
        // Once both workouts are posted, the local store of read workouts is empty again.
        assertNull(new DeviceMemoryDao(app).getLastWorkout());
    }

    @Test
    public void aRecordWithoutReadingsInTheStrapIsSkipped() throws Exception {
        MemoryReadActivity screen = download();
        // A record start with no data bytes, closed straight away, comes before a real workout.
        // Only the real one is counted and posted.
        strap(null, 0x48, 1, 0);
        strap("E00400E4", 0x48, 5, 0);
        storedWorkout("2026-01-15T07:00:00", 100, 30, true);
        strap("E00500E5", 0x56, 0, 0);
        assertEquals("1 workouts found", ((TextView) screen.findViewById(R.id.txt_records_found)).getText().toString());
        Looping.idleUntil(() -> server.data.optJSONArray("workouts").length() == 1);
    }

    @Test
    public void aStrapThatDisconnectsMidwayLeavesNothingStoredOrPosted() throws Exception {
        MemoryReadActivity screen = download();
        // The workout's closing frame is never sent, so the disconnect arrives in the middle of a
        // record.
        storedWorkout("2026-01-15T07:00:00", 100, 30, false);
        shadowOf(gatt).notifyDisconnection(STRAP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.str_strap_disconnected), ((TextView) screen.findViewById(R.id.txt_syncronise)).getText().toString());
        assertNull(new DeviceMemoryDao(app).getLastWorkout());
        assertEquals(0, server.data.getJSONArray("workouts").length());
    }
}
