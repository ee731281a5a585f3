/*
 * Runs the live-workout screen end to end. setUp gives it a signed-in member with a birthdate, a
 * saved strap address, permissions, an enabled adapter, a location and an accelerometer, and it
 * binds a real BluetoothLeService. startWorkout then connects STRAP through the Bluetooth shadows
 * and presses start; beat feeds in heart readings, step feeds in strides, and finishAndSave ends
 * the workout. The tests then read what StudioServer received, what PostWorkoutDao kept offline,
 * or what the screen shows. The main looper's clock is moved by hand throughout, and runUntil and
 * awaitStarted wait for asynchronous replies by advancing it in 50 ms steps.
 */
package com.zalbemex.burn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import app.Looping;
import app.TestStudio;
import app.database.PostWorkoutDao;
import app.gatt.GattAttributes;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.PrefsUtils;

import com.zalbemex.burn.bluetooth.BluetoothLeService;
import com.zalbemex.burn.models.DbPostWorkoutModel;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.StudioServer;

/** A live workout: a strap played through Robolectric's Bluetooth shadows into the app's BluetoothLeService. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartWorkoutActivityTest.PittsburghGeocoder.class)
public class StartWorkoutActivityTest {

    /**
     * The screen finds this address under CONNECTED_DEVICE_ADDRESS, and this device's shadow holds
     * every GATT connection the tests use.
     */
    private static final String STRAP = "C4:7C:8D:6A:11:02";
    private StudioServer server;
    private Application app;
    /**
     * Set again by each startWorkout to the newest connection; beat sends its notifications
     * through it.
     */
    private BluetoothGatt gatt;
    /**
     * The characteristic that beat writes readings into; its descriptor later shows whether the
     * app enabled notifications.
     */
    private BluetoothGattCharacteristic heartRate;
    private StartWorkoutActivity screen;
    private ActivityController<StartWorkoutActivity> controller;

    /** The platform's geocoder, answering for the phone's position. */
    @Implements(Geocoder.class)
    public static class PittsburghGeocoder {
        /**
         * Ignores the coordinates and maxResults, so every lookup returns the one address that the
         * screen shows as "Pittsburgh, PA".
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setLocality("Pittsburgh");
            address.setAdminArea("Pennsylvania");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestStudio.signedIn();
        app = RuntimeEnvironment.getApplication();
        // the heart beats for ever: frames are drawn only as the clock moves on (see runUntil)
        ShadowChoreographer.setPaused(true);
        // The birthdate from the stored login is saved so that PrefsUtils.getUserAge, used below
        // for the maximum heart rate and for calories, has a value.
        AppUtils.saveBirthdate(ConfigCache.getLoginModel(app), app);
        // With this address saved, the screen is expected to connect to STRAP on its own.
        PrefsUtils.saveString(app, "CONNECTED_DEVICE_ADDRESS", STRAP);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.45);
        here.setLongitude(-79.93);
        // The simulated fix gives the screen a position to geocode; the geocoder shadow turns it
        // into the area text that the first test checks.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // step sends its events to the listeners of this accelerometer.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // the system creates the app's service when the workout screen binds it
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        // bindService for BluetoothLeService now returns this instance's binder, so the screen and
        // the test share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    /** The paused frames and the dialogs still up would reach into the next test: they end with this one. */
    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // Idling runs whatever the dismissals queued, before the next test's setUp.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the workout screen, lets the saved strap connect and send its first reading, and starts the workout. */
    private void startWorkout(String mode) {
        controller = Robolectric.buildActivity(StartWorkoutActivity.class,
                new Intent(app, StartWorkoutActivity.class).putExtra("WORKOUT_TYPE", mode)).setup();
        screen = controller.get();
        // Gives the screen's startup work a looper step to run, so that a connection to STRAP
        // exists before it is looked up.
        runUntil(() -> true);
        List<BluetoothGatt> gatts = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(STRAP)).getBluetoothGatts();
        // Each startWorkout opens a new connection on the same device, so the newest one in the
        // list belongs to this screen; tests that start several workouts depend on this.
        gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService heart = new BluetoothGattService(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // A notify-only characteristic with the client configuration descriptor, so that the first
        // test can read back the value the app wrote to enable notifications.
        heartRate = new BluetoothGattCharacteristic(UUID.fromString(GattAttributes.HEART_RATE_MEASUREMENT), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        heartRate.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(GattAttributes.CLIENT_CHARACTERISTIC_CONFIG), BluetoothGattDescriptor.PERMISSION_WRITE));
        heart.addCharacteristic(heartRate);
        BluetoothGattService battery = new BluetoothGattService(UUID.fromString(GattAttributes.BATTERY_SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(UUID.fromString(GattAttributes.BATTERY_LEVEL),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        // This is the battery level the screen reads and shows as " 80%".
        level.setValue(new byte[]{80});
        battery.addCharacteristic(level);
        shadowOf(gatt).addDiscoverableService(heart);
        shadowOf(gatt).addDiscoverableService(battery);
        // Both services are added before the connection is reported, so discovery finds them.
        shadowOf(gatt).notifyConnection(STRAP);
        // This first reading arrives before the start and still counts in the posted average heart
        // rate.
        beat(100);
        // The same button starts the workout here and pauses it in finishAndSave.
        screen.findViewById(R.id.btn_start_workout).performClick();
        runUntil(() -> true);
    }

    /** The strap notifies one heart-rate measurement (flags 0: a UINT8 value); a second passes. */
    private void beat(int bpm) {
        beat(bpm, 1000);
    }

    private void beat(int bpm, long millisToNext) {
        // Byte 0 holds the flags and byte 1 the rate; the cast keeps the low eight bits, so 175 is
        // stored as -81 and read back as 175 by an unsigned reader.
        heartRate.setValue(new byte[]{0, (byte) bpm});
        // The callback is called directly, the way the platform delivers a notification.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, heartRate, heartRate.getValue());
        // Advancing the main looper runs the reading's handling and moves the clock that the
        // screen measures time by.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millisToNext));
    }

    /** A stride: the app counts one when the phone's acceleration peaks, at most one each 400 ms of wall-clock time. */
    private void step() throws InterruptedException {
        // The 400 ms limit is on wall-clock time, which idling the looper does not advance, so the
        // thread really sleeps; 450 ms clears the limit with room to spare.
        Thread.sleep(450);
        // A z value of 20 with the current timestamp is the peak that counts as one stride.
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0, 0, 20})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    /** Pauses, holds the finish ring and saves; a workout under five minutes is posted after the member confirms. */
    private void finishAndSave(boolean underFiveMinutes) {
        // Clicking the start button while the workout runs pauses it and brings up the finish
        // dialog.
        screen.findViewById(R.id.btn_start_workout).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        // A down and then an up on the ring's centre are sent as the hold that the dialog waits
        // for before Save.
        finish.findViewById(R.id.iv_center).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        finish.findViewById(R.id.iv_center).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        finish.findViewById(R.id.btn_save).performClick();
        if (underFiveMinutes) {
            // The short-workout question is the newest dialog, and btn_yes confirms posting.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        }
    }

    /** Lets the app run until done: its calls answer on the main looper, and a screen's frame waits for the clock. */
    private void runUntil(BooleanSupplier done) {
        Looping.idleUntil(() -> {
            // Each poll moves the main looper on 50 ms, so replies queued on it run and paused
            // frames can be drawn before done is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    private Intent awaitStarted(Class<?> screenClass) {
        Intent[] started = new Intent[1];
        runUntil(() -> {
            // Started intents are taken off the queue one at a time and dropped until one targets
            // screenClass; the loop stops at the first match, so any later intents stay queued.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && started[0] == null; next = shadowOf(app).getNextStartedActivity()) {
                started[0] = next.getComponent() != null && screenClass.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The dialog on screen that asks whether to keep or discard a workout whose post failed (a progress dialog may come after it). */
    private Dialog failedPostDialog() {
        Dialog[] shown = new Dialog[1];
        runUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Only a dialog that is still showing and has btn_discard can be picked, so a
                // progress dialog shown after it never takes its place.
                shown[0] = dialog.isShowing() && dialog.findViewById(R.id.btn_discard) != null ? dialog : shown[0];
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Only the mobile network is set, to connected or disconnected in both its detailed and
        // plain state, and it is reported as available in either case.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Keytel's calories a second for Jane (female, 140 lb). */
    private double calories(int bpm) {
        // The per-minute formula divided by 60 gives a figure per second, and dividing by 4.184
        // turns kilojoules into kilocalories; weight enters as 140 lb times 0.05741.
        return ((0.074 * PrefsUtils.getUserAge(app)) - (0.05741 * 140) + (0.4472 * bpm) - 20.4022) / 60 / 4.184;
    }

    @Test
    public void aRunWithHeartRateIsPostedWithItsZonesPointsAndCalories() throws Exception {
        startWorkout("RUNNING");
        // Without a stored GDPR acceptance, the screen asks for agreement first; agreeing is
        // expected to post it and set IS_GDPR_ACCEPTANCE.
        ShadowDialog.getShownDialogs().get(0).findViewById(R.id.btn_yes_agree).performClick();
        runUntil(() -> PrefsUtils.getBoolean(app, "IS_GDPR_ACCEPTANCE"));
        assertTrue(server.member(TestStudio.PROFILE_ID).getBoolean("GDPR"));
        // The area text depends on the geocoder's reply, so it is awaited instead of read at once.
        runUntil(() -> "Pittsburgh, PA".equals(((TextView) screen.findViewById(R.id.tv_mode_area)).getText().toString()));
        assertEquals(" 80%", ((TextView) screen.findViewById(R.id.text_start_workout_device_battery)).getText().toString());
        // A first byte of 1 in the descriptor is the notification enable that the app wrote.
        assertTrue(heartRate.getDescriptors().get(0).getValue()[0] == 1);
        // a minute in each zone (age-predicted max heart rate, zones in percent of it: 0-60, 61-70, 71-80, 81-90, 91-100)
        int[] minuteBpm = {100, 120, 140, 160, 175};
        for (int bpm : minuteBpm) {
            for (int second = 0; second < 60; second++) {
                beat(bpm);
                // Three strides in the first minute, each more than 450 ms after the last, give
                // the three stride distances checked below.
                if (second < 3 && bpm == 100) {
                    step();
                }
            }
        }
        assertEquals("175", ((TextView) screen.findViewById(R.id.tv_heart_rate)).getText().toString());
        finishAndSave(false);
        // The result screen starts only after the post succeeded; its intent is kept so that
        // screen can be opened later.
        Intent greatJob = awaitStarted(WorkoutGreatJobActivity.class);

        JSONObject posted = server.data.getJSONArray("workouts").getJSONObject(0);
        assertEquals("RUNNING@Pittsburgh, PA", posted.getString("NAME"));
        for (int zone = 0; zone < 5; zone++) {
            assertEquals("60", posted.getString("ZONE" + zone + "TIME"));
            // Each zone's calories are 60 seconds of the per-second figure for that zone's single
            // rate, rounded to the nearest whole number.
            assertEquals(String.valueOf(Math.round(60 * calories(minuteBpm[zone]))), posted.getString("ZONE" + zone + "CALORIES"));
        }
        // 10 matches 0, 1, 2, 3 and 4 points a minute for zones 0 to 4, with one minute in each
        // zone.
        assertEquals("10", posted.getString("TOTALPOINTS"));
        assertEquals("100,120,140,160,175", posted.getString("HEARTRATEBREAKDOWN"));
        // Worked: 100 + 60 × (100 + 120 + 140 + 160 + 175) = 41800, and 41800 over 301 readings is
        // 138.9, posted as 139.
        assertEquals("139", posted.getString("AVGHEARTRATE")); // the mean of all readings, the one before the start too
        // Each stride adds 0.000473 miles.
        assertEquals(3 * 0.000473, Double.parseDouble(posted.getString("DISTANCE")), 1e-6);
        // the pace in miles an hour: the three strides took the workout's first three to ten seconds
        double strideSeconds = 3 * 0.000473 * 3600 / Double.parseDouble(posted.getString("AVERAGESPEED"));
        assertTrue(strideSeconds >= 3 && strideSeconds < 10);
        // getByAlive("1") finds no row once the post has succeeded.
        assertNull(new PostWorkoutDao(app).getByAlive("1"));

        WorkoutGreatJobActivity done = Robolectric.buildActivity(WorkoutGreatJobActivity.class, greatJob).setup().get();
        // The result screen repeats the points that were posted.
        assertEquals("10 POINTS", ((TextView) done.findViewById(R.id.tv_points)).getText().toString());
        done.findViewById(R.id.btn_earned).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workoutsSavedOfflineAreEachPostedFromTheDashboardLater() throws Exception {
        // Storing the acceptance in advance skips the agreement dialog, so startWorkout leaves the
        // screen in the same state in each of these tests.
        PrefsUtils.saveBoolean(app, "IS_GDPR_ACCEPTANCE", true);
        // While offline, finished workouts are kept by PostWorkoutDao instead of being posted.
        setOnline(false);
        // one saved minute by minute as it goes, then one ended before its first minute
        startWorkout("WORKOUT");
        for (int second = 0; second < 70; second++) {
            beat(140);
        }
        finishAndSave(true);
        startWorkout("RUNNING");
        for (int second = 0; second < 30; second++) {
            beat(175);
        }
        finishAndSave(true);
        List<DbPostWorkoutModel> kept = new PostWorkoutDao(app).getByAlive("0");
        assertEquals(2, kept.size());
        // 70 seconds at 140 fall in zone 2 and 30 seconds at 175 in zone 4; the rows come back in
        // the order they were saved.
        assertEquals("70", kept.get(0).getZONE2TIME());
        assertEquals("30", kept.get(1).getZONE4TIME());

        // back online, a workout posted at once leaves the two waiting
        setOnline(true);
        // This ride is posted at once and becomes the server's first workout, so the two kept
        // workouts must land at positions 1 and 2.
        startWorkout("CYCLING");
        beat(150);
        finishAndSave(true);
        awaitStarted(WorkoutGreatJobActivity.class);
        Robolectric.buildActivity(DashboardActivity.class).setup();
        // The dashboard offers the kept workouts, and btn_post sends them.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_post).performClick();
        awaitStarted(DashboardActivity.class);
        JSONArray workouts = server.data.getJSONArray("workouts");
        assertEquals(3, workouts.length());
        assertEquals("70", workouts.getJSONObject(1).getString("ZONE2TIME"));
        assertEquals("WORKOUT@", workouts.getJSONObject(1).getString("NAME"));
        assertEquals("30", workouts.getJSONObject(2).getString("ZONE4TIME"));
        assertEquals("RUNNING@", workouts.getJSONObject(2).getString("NAME"));
        // No kept row remains once each one has been posted.
        assertNull(new PostWorkoutDao(app).getByAlive("0"));
    }

    @Test
    public void aWorkoutDiscardedWhenItsPostFailsLetsTheNextBePosted() throws Exception {
        PrefsUtils.saveBoolean(app, "IS_GDPR_ACCEPTANCE", true);
        setOnline(false);
        startWorkout("WORKOUT");
        for (int second = 0; second < 20; second++) {
            beat(140);
        }
        finishAndSave(true);
        startWorkout("RUNNING");
        for (int second = 0; second < 20; second++) {
            beat(175);
        }
        finishAndSave(true);
        // back online, a workout booked at the studio overlaps both: each post fails and asks what to do
        setOnline(true);
        // A booking from 2000 to 2999 overlaps any workout done now.
        server.data.getJSONArray("workouts").put(new JSONObject().put("PROFILEID", TestStudio.PROFILE_ID)
                .put("STARTDATETIME", "2000-01-01 00:00:00").put("ENDDATETIME", "2999-12-31 23:59:59"));
        Robolectric.buildActivity(DashboardActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_post).performClick();
        // The first kept workout's failed post is discarded and the second is saved anyway with
        // btn_ok, which is why only RUNNING joins the booking.
        failedPostDialog().findViewById(R.id.btn_discard).performClick();
        failedPostDialog().findViewById(R.id.btn_ok).performClick();
        awaitStarted(DashboardActivity.class);
        JSONArray workouts = server.data.getJSONArray("workouts");
        assertEquals(2, workouts.length());
        assertEquals("RUNNING@", workouts.getJSONObject(1).getString("NAME"));
        assertNull(new PostWorkoutDao(app).getByAlive("0"));
    }

    @Test
    public void aWorkoutIsLoggedOnFitbitWhenAFitbitAccountIsConnected() throws Exception {
        PrefsUtils.saveBoolean(app, "IS_GDPR_ACCEPTANCE", true);
        // With a token and a user id saved, a finished workout is also expected to be logged on
        // Fitbit, which the server records under "fitbit".
        PrefsUtils.saveString(app, "FITBIT_TOKEN", "Bearer fitbit-token-5001");
        PrefsUtils.saveString(app, "FITBIT_USER_ID", "4QX7ZP");
        startWorkout("CYCLING");
        for (int second = 0; second < 20; second++) {
            beat(150);
        }
        finishAndSave(true);
        awaitStarted(WorkoutGreatJobActivity.class);
        assertEquals(1, server.data.getJSONArray("workouts").length());
        JSONObject logged = server.data.getJSONArray("fitbit").getJSONObject(0).getJSONArray("activities").getJSONObject(0);
        assertEquals("CYCLING", logged.getString("activityParentName"));
        // 20 readings a second apart make 20000 ms.
        assertEquals(20000, logged.getLong("duration"));
        // Unlike the zone calories, the logged figure is truncated to an int, not rounded.
        assertEquals((int) (20 * calories(150)), logged.getInt("calories"));
    }

    @Test
    public void aWorkoutOverlappingAnotherIsSavedOnlyWhenTheMemberInsistsAndThenEarnsNoPoints() throws Exception {
        PrefsUtils.saveBoolean(app, "IS_GDPR_ACCEPTANCE", true);
        server.data.getJSONArray("workouts").put(new JSONObject().put("PROFILEID", TestStudio.PROFILE_ID)
                .put("STARTDATETIME", "2000-01-01 00:00:00").put("ENDDATETIME", "2999-12-31 23:59:59"));
        startWorkout("WORKOUT");
        for (int second = 0; second < 60; second++) {
            beat(175);
        }
        finishAndSave(true);
        // The overlap question offers both Discard and OK; it is awaited because the post is
        // answered asynchronously.
        runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_discard) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        // Until the member insists, only the booking is on the server.
        assertEquals(1, server.data.getJSONArray("workouts").length());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        awaitStarted(WorkoutGreatJobActivity.class);
        JSONObject saved = server.data.getJSONArray("workouts").getJSONObject(1);
        assertEquals("60", saved.getString("ZONE4TIME"));
        // Saved despite the overlap, the workout keeps its zone time but earns 0 points.
        assertEquals("0", saved.getString("TOTALPOINTS"));
    }

    @Test
    public void theClockRunsOnWhenReadingsComeFasterThanOneASecondAndStopsWhilePaused() {
        PrefsUtils.saveBoolean(app, "IS_GDPR_ACCEPTANCE", true);
        startWorkout("WORKOUT");
        // 71 readings 0.9 s apart: the clock, ticking each second since the start, shows 63 of the 63.9 seconds
        for (int reading = 0; reading < 71; reading++) {
            beat(140, 900);
        }
        assertEquals("00:01:03", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());

        // paused for half a minute and resumed from the finish ring, it goes on from where it stopped
        screen.findViewById(R.id.btn_start_workout).performClick();
        for (int second = 0; second < 30; second++) {
            beat(140);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_resume).performClick();
        for (int second = 0; second < 10; second++) {
            beat(140);
        }
        // The 30 paused seconds add nothing: 63.9 + 10 = 73.9 running seconds, shown as 00:01:13.
        assertEquals("00:01:13", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void theScreenLetsGoOfTheStepSensorWhilePausedAndOfItsClockWhenClosed() {
        PrefsUtils.saveBoolean(app, "IS_GDPR_ACCEPTANCE", true);
        startWorkout("RUNNING");
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // hasListener(screen) can be checked because the activity itself is the sensor listener.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(screen));
        controller.resume();
        assertTrue(shadowOf(sensors).hasListener(screen));

        // After destroy and five idle seconds, an empty queue shows the screen's ticking was
        // removed; a tick still posted would give a non-zero next time.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void theZoneIsTheWholePercentOfMaxHeartRateAndEachSecondEarnsItsZonesPoints() {
        PrefsUtils.saveBoolean(app, "IS_GDPR_ACCEPTANCE", true);
        startWorkout("WORKOUT");
        int maxHeartRate = 220 - PrefsUtils.getUserAge(app);
        int[] zoneStarts = {61, 71, 81, 91};
        for (int start : zoneStarts) {
            // This is the first rate inside the zone: for a maximum of 190, 61 % is 115.9, so 116
            // is in zone 1, while 115 (60.5 %) still counts as zone 0.
            int firstBpm = (int) Math.ceil(start * maxHeartRate / 100.0);
            for (int second = 0; second < 60; second++) {
                // Calling onHeartRateData directly counts one second per reading without moving
                // the clock; each pass adds one second just below the zone's start and one second
                // at it.
                screen.onHeartRateData(String.valueOf(firstBpm - 1));
                screen.onHeartRateData(String.valueOf(firstBpm));
            }
        }
        DbPostWorkoutModel workout = screen.buildWorkoutModel();
        // Each start adds 60 seconds below it and 60 at it, so zones 1 to 3 get 60 from each side,
        // giving 60, 120, 120, 120 and 60.
        assertEquals("60", workout.getZONE0TIME());
        assertEquals("120", workout.getZONE1TIME());
        assertEquals("120", workout.getZONE2TIME());
        assertEquals("120", workout.getZONE3TIME());
        assertEquals("60", workout.getZONE4TIME());
        // 16 matches 0 to 4 points a minute by zone: 0×1 + 1×2 + 2×2 + 3×2 + 4×1.
        assertEquals("16", workout.getTOTALPOINTS());
    }
}
