/*
 * Runs a live heart-rate workout screen: it binds a Bluetooth LE service for the saved heart-rate
 * device and turns its broadcasts into bpm readings. While the workout is started, each reading
 * adds to zone time, zone calories, points, min/max/average bpm and a per-minute average list, and
 * every full minute is saved to the local workout table. A self-reposting handler tick shows
 * elapsed time, and accelerometer events count steps to derive distance and pace. Finishing goes
 * through a hold-to-confirm dialog that posts the workout as JSON, or stores it locally when
 * offline, optionally posts to FitBit, and then opens the summary screen. onCreate must load the
 * configuration and build the heart animator before connectSavedDevice registers the receiver,
 * because the zone and broadcast handlers read both.
 */
package com.zalbemex.burn.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.ConfigCache;
import app.util.GpsTracker;
import app.util.NameFormatter;
import app.util.PrefsUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.WearablePairing;
import app.ui.WorkoutStatsHelper;

import app.database.PostWorkoutDao;

import com.zalbemex.burn.bluetooth.BluetoothLeService;
import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.DbPostWorkoutModel;
import com.zalbemex.burn.models.FitBitModel;
import com.zalbemex.burn.models.GdprModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.burn.models.StatesModel;
import com.zalbemex.burn.ui.HeartBeatView;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.burn.utils.CircleProgressBar;
import com.zalbemex.xshadyside.R;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.network.ApiRequestTask;
import app.network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import app.response.FitBitParser;
import app.response.GdprParser;
import app.response.PostWorkoutResponseParser;

import base.BaseActivity;
import app.fitbit.FitBitRequestTask;
import app.gatt.GattAttributes;
import app.transform.CircleTransform;
import app.logging.AppLogger;

/**
 * Implements ResponseListener so that every network task started here reports back through
 * onResponse, and SensorEventListener so the accelerometer feeds onSensorChanged.
 */
@Instrumented
public class StartWorkoutActivity extends BaseActivity implements ResponseListener, SensorEventListener {

    /**
     * Threshold for the low-pass filtered acceleration magnitude. The accelerometer includes
     * gravity, about 9.8 at rest, so a reading counts as a step only when movement pushes the
     * filtered value past 11.
     */
    private static final int CADENCE_THRESHOLD = 11;
    /**
     * Preferences key for the cached city name, shown in tv_mode_area when there is no network; it
     * is public and static so other code can read the same key.
     */
    public static String cityKey = "CITY";
    @BindView(R.id.iv_toolbar_left_icon)
    ImageView iv_toolbar_left_icon;
    @BindView(R.id.tv_mode_icon)
    TextView tv_mode_icon;
    @BindView(R.id.tv_mode)
    TextView tv_mode;
    @BindView(R.id.iv_bg_main)
    public ImageView iv_bg_main;
    @BindView(R.id.tv_mode_area)
    TextView tv_mode_area;
    @BindView(R.id.img_device_scan_icon)
    ImageView img_device_scan_icon;
    @BindView(R.id.tv_heart_lable)
    TextView tv_heart_lable;
    /**
     * Shows the latest bpm, or the N/A string after a disconnect; onHeartRateData alternates it
     * with tv_heart_rate_percentage.
     */
    @BindView(R.id.tv_heart_rate)
    public TextView tv_heart_rate;
    @BindView(R.id.tv_heart_rate_percentage)
    public TextView tv_heart_rate_percentage;

    @BindView(R.id.heart_beat_view)
    HeartBeatView heart_beat_view;
    @BindView(R.id.iv_down_arrow_right)
    ImageView iv_down_arrow_right;
    @BindView(R.id.iv_down_arrow_left)
    ImageView iv_down_arrow_left;

    @BindView(R.id.rly_pace_distance)
    RelativeLayout rly_pace_distance;

    @BindView(R.id.tv_distance_lable)
    TextView tv_distance_lable;
    /**
     * Shared display slot that shows pace or distance, depending on paceShown; RightDownArrow and
     * onSensorChanged both write to it.
     */
    @BindView(R.id.tv_distance)
    public TextView tv_distance;
    @BindView(R.id.tv_time_lable)
    TextView tv_time_lable;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_points_lable)
    TextView tv_points_lable;
    @BindView(R.id.tv_points)
    TextView tv_points;
    @BindView(R.id.tv_calories_lable)
    TextView tv_calories_lable;
    @BindView(R.id.tv_calories)
    TextView tv_calories;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.btn_start_workout)
    Button btn_start_workout;
    @BindView(R.id.btn_resume)
    Button btn_resume;
    @BindView(R.id.btn_finish)
    Button btn_finish;
    @BindView(R.id.text_start_workout_device_battery_icon)
    TextView text_start_workout_device_battery_icon;
    @BindView(R.id.text_start_workout_device_battery)
    TextView text_start_workout_device_battery;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.lly_heart1)
    LinearLayout lly_heart1;
    @BindView(R.id.lly_heart2)
    LinearLayout lly_heart2;

    // main toolbar
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    //view_pace_distance
    @BindView(R.id.view_pace_distance)
    View view_pace_distance;
    @BindView(R.id.tv_autoconnecting)
    TextView tv_autoconnecting;
    @BindView(R.id.tv_distance_icon)
    TextView tv_distance_icon;
    @BindView(R.id.rly_time)
    RelativeLayout rly_time;
    @BindView(R.id.tv_time_icon)
    TextView tv_time_icon;
    @BindView(R.id.tv_calories_icon)
    TextView tv_calories_icon;
    @BindView(R.id.tv_points_icon)
    TextView tv_points_icon;
    @BindView(R.id.img_footer_home)
    TextView img_footer_home;
    @BindView(R.id.tv_footer_home)
    TextView tv_footer_home;
    @BindView(R.id.img_footer_schedule)
    TextView img_footer_schedule;
    @BindView(R.id.tv_footer_schedule)
    TextView tv_footer_schedule;
    @BindView(R.id.img_footer_workouts)
    TextView img_footer_workouts;
    @BindView(R.id.tv_footer_workouts)
    TextView tv_footer_workouts;
    @BindView(R.id.img_footer_buy)
    TextView img_footer_buy;
    @BindView(R.id.tv_footer_buy)
    TextView tv_footer_buy;
    @BindView(R.id.img_footer_profile)
    public CircularImageViewNew img_footer_profile;
    @BindView(R.id.tv_footer_profile)
    TextView tv_footer_profile;
    @BindView(R.id.ll_home)
    public LinearLayout ll_home;
    @BindView(R.id.ll_schedule)
    public LinearLayout ll_schedule;
    @BindView(R.id.ll_workouts)
    public LinearLayout ll_workouts;
    @BindView(R.id.ll_buy)
    public LinearLayout ll_buy;
    @BindView(R.id.ll_profile)
    public LinearLayout ll_profile;
    @BindView(R.id.lly_footer)
    public LinearLayout lly_footer;

    /**
     * Heart-rate percentage from the last positive reading, as computed by WorkoutStatsHelper; it
     * chooses the zone and feeds the percent text.
     */
    private double hrPercent;
    /**
     * Running extremes start at 0 and 300, so the first positive reading replaces both; until then
     * the reported values are 0 and 300.
     */
    private int maxHeartRate = 0;
    private int minHeartRate = 300;
    /**
     * Recomputed as the rounded mean of every positive reading; 70 is only what gets reported if
     * no reading ever arrives.
     */
    private int avgHeartRate = 70;
    private double heartRateSum = 0;
    private int heartRateCount = 0;
    public int heartRate = 0;
    /**
     * Progress counter for the hold-to-finish circle in the finish dialog; it is reset each time
     * that dialog is built.
     */
    int holdProgress = 0;
    private Intent workoutIntent;
    /**
     * Empty by default, so the equalsIgnoreCase checks in readIntentExtras and timerRunnable still
     * work when the intent carries no resume extra.
     */
    private String workoutSource = "";
    /**
     * Zone seconds: each reading that accumulateZone handles while the workout is started adds one
     * to exactly one of these, so a reading is treated as one second.
     */
    private int zone3Seconds;
    private int zone4Seconds;
    private int zone2Seconds;

    /**
     * Taken from the resume intent. Once it is true, saveWorkoutLocally stops deleting the
     * existing alive rows before it writes.
     */
    private boolean workoutSynced;
    private int workoutTimeSeconds;
    private PostWorkoutModel postWorkoutModel;
    private int zone1Seconds;
    private int zone0Seconds;
    /**
     * Built in connectSavedDevice. bindBleService reuses it for rebinding, so a rebind needs that
     * path to have run first.
     */
    private Intent serviceIntent;
    private boolean gattConnected = false;
    private String deviceAddress;
    private Dialog finishDialog;
    private ConfigurationsModel config;
    /**
     * Set when the service binds and cleared on service disconnect or in onDestroy; callers check
     * it for null before use.
     */
    public BluetoothLeService bleService;
    private ValueAnimator heartAnimator;
    /**
     * Binding callback: after binding, the service is initialized, a failed initialize closes the
     * activity, and otherwise a connect is requested when a device address is known.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((BluetoothLeService.LocalBinder) service).getService();
            if (!bleService.initialize()) {
                AppLogger.error("Unable to initialize Bluetooth");
                // finish() does not return from this method, so the connect check below still runs
                // after a failed initialize.
                finish();
            }

            if (!AppUtils.isNullOrEmpty(deviceAddress)) {
                bleService.connect(deviceAddress);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }

    };
    /**
     * True once a data broadcast has arrived and false again after a disconnect. It decides
     * whether the start button really starts the workout and whether the timer is posted.
     */
    private boolean receivingHeartRate;
    private boolean needsReconnect = true;
    /**
     * Set by a disconnect so that the next data broadcast knows it must restart the stopped timer,
     * but only while workoutRunning.
     */
    private boolean timerSuspended = false;
    /**
     * Milliseconds already counted before the current running stretch; timerRunnable adds the
     * uptime since startUptime to it.
     */
    private long pausedElapsed = 0;
    private long elapsedMillis = 0;
    /**
     * Created while the activity is constructed on the main thread, so timer runs and UI updates
     * happen on that thread.
     */
    private Handler timerHandler = new Handler();
    private long startUptime = 0;
    private LoginModel loginModel;
    private boolean workoutRunning = false;
    /**
     * False between onPause and onResume; while it is false, the handlers keep counting but skip
     * their view updates.
     */
    private boolean isVisible = true;
    /**
     * Raw bpm values for the current minute; computeMinuteAverage empties it every 60 samples.
     */
    private ArrayList<Double> heartRateSamples;
    /**
     * One integer average per 60 samples, joined with commas into HEARTRATEBREAKDOWN for both the
     * upload and the local row.
     */
    private ArrayList<Integer> averageHeartRates;
    /**
     * True while the workout is counting; accumulateZone and the readings-based display cycle only
     * run when it is set.
     */
    private boolean workoutStarted = false;
    /**
     * Counts readings from 1 to 30 to switch between showing bpm and showing percent, and then
     * resets.
     */
    private int hrReadingCount = 0;
    private double zone0Calories = 0;
    private double zone1Calories = 0;
    private double zone2Calories = 0;
    private double zone3Calories = 0;
    private double zone4Calories = 0;
    private int userAge;
    private int stepCount = 0;
    private boolean showDistance = true;
    /**
     * Set only when the user confirms the repost in showSaveDialog; it goes out as the
     * overlapping-appointments query flag and forces TOTALPOINTS to 0 in the JSON.
     */
    private boolean ignoreOverlapping = false;
    /**
     * Collects minute averages; when a fifth one is added, it is cleared and the timer is
     * restarted.
     */
    private ArrayList<Integer> breakdownBuffer = new ArrayList<>();
    private boolean autoStartEnabled = true;
    /**
     * True means tv_distance shows pace, false means it shows distance; RightDownArrow flips it.
     */
    private boolean paceShown = true;
    /**
     * First local save inserts a row, later saves update it.
     */
    private boolean hasSyncedBefore = false;
    private String workoutMode = "workout";
    /**
     * Float points: each zone-second adds the configured zone value divided by 60, so that value
     * is effectively points per minute.
     */
    private float points = 0;
    private SensorManager sensorManager;
    private long lastStepTime = 0;
    private Sensor stepSensor;
    /**
     * Exponentially smoothed acceleration magnitude, kept between sensor events.
     */
    private float filteredAcceleration = 0;
    private String averageSpeed;
    /**
     * Distance as text, stored raw locally and sanitized before upload; it starts at "0".
     */
    private String distanceText = "0";
    /**
     * Expected in yyyy-MM-dd HH:mm:ss form, because elapsedBetween parses it with that pattern and
     * postFitbitActivity takes its time part from index 11.
     */
    private String startDateTime;
    private String endDateTime;
    /**
     * Timer tick that reposts itself every 1000 ms while it is scheduled. In continue mode the
     * elapsed time is the zone-seconds total, so 90 s in zone 1 and 30 s in zone 2 give 120000 ms
     * and show "00:02:00". Otherwise it is pausedElapsed plus the uptime since startUptime.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (workoutSource.equalsIgnoreCase(AppConstants.workoutContinueKey)) {
                elapsedMillis = (zone0Seconds +
                        zone1Seconds +
                        zone2Seconds +
                        zone3Seconds +
                        zone4Seconds) * 1000;
            } else {
                elapsedMillis = pausedElapsed + SystemClock.uptimeMillis() - startUptime;
            }

            @SuppressLint("DefaultLocale")
            String formatTime = formatDuration(elapsedMillis);
            // The elapsed time is still updated when the screen is hidden, so pausing and saving
            // use the right value.
            if (isVisible) {
                tv_time.setText(formatTime);
            }

            timerHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Receives the BLE service's broadcasts on the main thread and drives connection state,
     * heart-rate intake and battery display.
     */
    private final BroadcastReceiver gattReceiver = new BroadcastReceiver() {
        @SuppressLint("ResourceAsColor")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                AppUtils.logDebug("ACTION_GATT_CONNECTED", "Called");
                // A connected device needs no scan, so the scan icon is locked while the heartbeat
                // view and the scrolling line animate.
                img_device_scan_icon.setClickable(false);
                img_device_scan_icon.setEnabled(false);
                gattConnected = true;
                heart_beat_view.start();
                heartAnimator.start();
                img_device_scan_icon.setImageDrawable(ContextCompat.getDrawable(StartWorkoutActivity.this, R.drawable.icon_heart));

            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                tv_autoconnecting.setVisibility(View.VISIBLE);
                timerSuspended = true;
                pausedElapsed = elapsedMillis;
                timerHandler.removeCallbacks(timerRunnable);
                heart_beat_view.stop();
                heartAnimator.cancel();
                if (isVisible) {
                    img_device_scan_icon.setImageDrawable(ContextCompat.getDrawable(StartWorkoutActivity.this, R.drawable.icon_heart_dots));
                    ensureBluetoothEnabled();
                }
                // The scan icon is re-enabled only when no workout time has been counted, so the
                // device cannot be swapped mid-workout.
                if (pausedElapsed <= 0) {
                    img_device_scan_icon.setClickable(true);
                    img_device_scan_icon.setEnabled(true);
                }
                receivingHeartRate = false;
                tv_heart_rate.setText(getResources().getString(R.string.str_na));
                tv_heart_rate_percentage.setText(getResources().getString(R.string.str_na));
                AppUtils.logDebug("ACTION_GATT_DISCONNECTED", "Called");
                needsReconnect = true;
                // Unbinds and then rebinds after 500 ms to force a fresh connect through
                // onServiceConnected; the sleep blocks the main thread for that half second.
                unbindService(serviceConnection);
                try {
                    Thread.sleep(500);
                    bindBleService();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Subscribes to heart-rate notifications once the device's services are known;
                // without this no data broadcasts arrive.
                if (bleService != null) {
                    enableHeartRateNotify(bleService.getSupportedGattServices());
                }
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                tv_autoconnecting.setVisibility(View.GONE);
                AppLogger.log("Received data");
                // Resumes a timer that a disconnect suspended: the current elapsed time becomes
                // the new base and the uptime clock restarts, so the gap while disconnected is not
                // counted.
                if (timerSuspended && workoutRunning) {
                    timerSuspended = false;
                    pausedElapsed = elapsedMillis;
                    startUptime = SystemClock.uptimeMillis();
                    timerHandler.removeCallbacks(timerRunnable);
                    timerHandler.postDelayed(timerRunnable, 0);
                }
                receivingHeartRate = true;
                String heartString = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                onHeartRateData(heartString);
                if (isVisible) {
                    refreshTotals();
                }
                // Battery level is mapped to one of five icons in steps of 20, for example 55
                // lands in the third bucket and 81 or more in the fifth.
                if (bleService != null) {
                    int batteryLevel = bleService.getBatteryLevel();
                    text_start_workout_device_battery.setText(" " + batteryLevel + "%");
                    if (batteryLevel <= 20)
                        text_start_workout_device_battery_icon.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_battery_1));
                    else if (batteryLevel > 20 && batteryLevel <= 40)
                        text_start_workout_device_battery_icon.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_battery_2));
                    else if (batteryLevel > 40 && batteryLevel <= 60)
                        text_start_workout_device_battery_icon.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_battery_3));
                    else if (batteryLevel > 60 && batteryLevel <= 80)
                        text_start_workout_device_battery_icon.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_battery_4));
                    else
                        text_start_workout_device_battery_icon.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_battery_5));
                }
            }
        }
    };

    /**
     * Parses both timestamps with the yyyy-MM-dd HH:mm:ss pattern and returns end minus start in
     * milliseconds; for example 10:00:00 to 10:30:15 on the same day gives 1815000. Any parse
     * failure, including a null input, returns 0.
     */
    private long elapsedBetween(String start, String end) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDate = format.parse(start);
            Date endDate = format.parse(end);
            long startMs = startDate.getTime();
            long endMs = endDate.getTime();
            return endMs - startMs;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * POSTs with no body to baseUrl/webUrl/profile/<profile id>/gdpr behind a progress dialog; the
     * result comes back through onResponse.
     */
    private void submitProfile() {
        GdprParser parser = new GdprParser();
        ApiRequestTask task = new ApiRequestTask(this,
                AppUtils.getStringOrNull(this, R.string.please_wait), true,
                Uri.parse(ApiConfig.baseUrl).buildUpon().
                        appendPath(AppConstants.webUrl).
                        appendPath("profile").
                        appendPath(PrefsUtils.getProfileId(this)).
                        appendPath("gdpr").build().toString(), null,
                APIConstants.REQUEST_TYPE.POST, this, parser);
        AppUtils.executeAsyncTask(task);
    }

    /**
     * Looks up the zone color for the current whole-number percent and tints the line and heart
     * views with it.
     */
    private void refreshHeartDisplay() {
        int selectedColor = new WorkoutStatsHelper().getZoneColor(this, (int) hrPercent, config, loginModel);
        applyHeartColor(selectedColor);
    }

    /**
     * Runs after every stored sample and acts only at exactly 60. Because the int cast binds to
     * the sum before the division, the average is truncated: a sum of 7230 over 60 gives 120.
     * Clearing the list afterwards keeps it from ever going past 60.
     */
    private void computeMinuteAverage() {
        if (heartRateSamples.size() == 60) {
            AppUtils.logDebug("mAvgOfActualHartRateListForBreakdown", "" + heartRateSamples.size());
            double sum = 0;
            for (int i = 0; i < heartRateSamples.size(); i++) {
                sum = sum + heartRateSamples.get(i);
            }
            int average = (int) sum / heartRateSamples.size();
            averageHeartRates.add(average);
            breakdownBuffer.add(average);
            // On every fifth minute average, the buffer is emptied and the timer is restarted at
            // once.
            if (breakdownBuffer != null && breakdownBuffer.size() > 4) {
                timerHandler.removeCallbacks(timerRunnable);
                needsReconnect = true;
                breakdownBuffer.clear();
                timerHandler.postDelayed(timerRunnable, 0);
            }
            heartRateSamples.clear();
            // Each completed minute is written to the local table, so an interrupted workout can
            // be resumed with at most one minute lost.
            saveWorkoutLocally();
        }
    }

    /**
     * Restores counters and displayed totals from a saved row, marks the workout as started and
     * running, and starts the timer and the step sensor. The parses run in order inside one try,
     * so the first field that does not parse stops the restore there; anything after it, including
     * the timer start, is skipped.
     */
    private void restoreWorkoutState(DbPostWorkoutModel currentWorkout) {
        try {
            zone0Seconds = Integer.parseInt(currentWorkout.getZONE0TIME());
            zone1Seconds = Integer.parseInt(currentWorkout.getZONE1TIME());
            zone2Seconds = Integer.parseInt(currentWorkout.getZONE2TIME());
            zone3Seconds = Integer.parseInt(currentWorkout.getZONE3TIME());
            zone4Seconds = Integer.parseInt(currentWorkout.getZONE4TIME());
            zone0Calories = Double.parseDouble(currentWorkout.getZONE0CALORIES());
            zone1Calories = Double.parseDouble(currentWorkout.getZONE1CALORIES());
            zone2Calories = Double.parseDouble(currentWorkout.getZONE2CALORIES());
            zone3Calories = Double.parseDouble(currentWorkout.getZONE3CALORIES());
            zone4Calories = Double.parseDouble(currentWorkout.getZONE4CALORIES());
            stepCount = Integer.parseInt(currentWorkout.getSTEPS());
            tv_distance.setText("" + currentWorkout.getDISTANCE());
            tv_calories.setText("" + currentWorkout.getTOTAL_CALORIES());
            // The TOTALPOINTS text shown here is replaced below by the formatted POINTS value
            // whenever that value is not negative.
            String pointsCount = currentWorkout.getTOTALPOINTS();
            tv_points.setText("" + pointsCount);
            startDateTime = currentWorkout.getSTARTDATETIME();
            workoutTimeSeconds = Integer.parseInt(currentWorkout.getTIME());
            btn_start_workout.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_pause));
            workoutStarted = true;
            points = Float.parseFloat(currentWorkout.getPOINTS());
            if (points >= 0) {
                String pointsTxt = NameFormatter.formatNumber((int) points);
                tv_points.setText(pointsTxt);
            }
            workoutRunning = true;
            AppLogger.log("StartTime : %1$d", startUptime);
            timerHandler.postDelayed(timerRunnable, 0);
            registerStepSensor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one second, a per-minute points share and a calorie amount to the zone that contains
     * the truncated percent (79.9 counts as 79). Bounds come from the user's profile when
     * useprofilezones is set, otherwise from the configuration strings, which must parse as
     * integers. Zones are tested 0 to 4 with inclusive bounds, so on overlap the lower zone wins.
     */
    private void accumulateZone(double hrPercent, double bpm) {
        int percent = (int) hrPercent;
        int zone0Min = 0, zone0Max = 0;
        int zone1Min = 0, zone1Max = 0;
        int zone2Min = 0, zone2Max = 0;
        int zone3Min = 0, zone3Max = 0;
        int zone4Min = 0, zone4Max = 0;
        if (loginModel.isUseprofilezones()) {
            zone0Min = loginModel.getHrzone0start();
            zone0Max = loginModel.getHrzone0end();
            zone1Min = loginModel.getHrzone1start();
            zone1Max = loginModel.getHrzone1end();
            zone2Min = loginModel.getHrzone2start();
            zone2Max = loginModel.getHrzone2end();
            zone3Min = loginModel.getHrzone3start();
            zone3Max = loginModel.getHrzone3end();
            zone4Min = loginModel.getHrzone4start();
            zone4Max = loginModel.getHrzone4end();
        } else {
            zone0Min = Integer.parseInt(config.getZone0start());
            zone0Max = Integer.parseInt(config.getZone0end());
            zone1Min = Integer.parseInt(config.getZone1start());
            zone1Max = Integer.parseInt(config.getZone1end());
            zone2Min = Integer.parseInt(config.getZone2start());
            zone2Max = Integer.parseInt(config.getZone2end());
            zone3Min = Integer.parseInt(config.getZone3start());
            zone3Max = Integer.parseInt(config.getZone3end());
            zone4Min = Integer.parseInt(config.getZone4start());
            zone4Max = Integer.parseInt(config.getZone4end());
        }
        if (zone0Min <= percent && percent <= zone0Max) {
            int value = Integer.parseInt(config.getPointszone0());
            // A points value of 3 adds 0.05 per reading, so 60 readings in this zone add 3 points.
            points = points + value * (1f / 60);
            zone0Seconds = zone0Seconds + 1;
            zone0Calories = zone0Calories + new WorkoutStatsHelper().computeCalories(bpm, loginModel, userAge);
        } else if (zone1Min <= percent && percent <= zone1Max) {
            int value = Integer.parseInt(config.getPointszone1());
            points = points + value * (1f / 60);
            zone1Seconds = zone1Seconds + 1;
            zone1Calories = zone1Calories + new WorkoutStatsHelper().computeCalories(bpm, loginModel, userAge);
        } else if (zone2Min <= percent && percent <= zone2Max) {
            int value = Integer.parseInt(config.getPointszone2());
            points = points + value * (1f / 60);
            zone2Seconds = zone2Seconds + 1;
            zone2Calories = zone2Calories + new WorkoutStatsHelper().computeCalories(bpm, loginModel, userAge);
        } else if (zone3Min <= percent && percent <= zone3Max) {
            int value = Integer.parseInt(config.getPointszone3());
            points = points + value * (1f / 60);
            zone3Seconds = zone3Seconds + 1;
            zone3Calories = zone3Calories + new WorkoutStatsHelper().computeCalories(bpm, loginModel, userAge);
        } else if (zone4Min <= percent && percent <= zone4Max) {
            int value = Integer.parseInt(config.getPointszone4());
            points = points + value * (1f / 60);
            zone4Seconds = zone4Seconds + 1;
            zone4Calories = zone4Calories + new WorkoutStatsHelper().computeCalories(bpm, loginModel, userAge);
        } else {
            int value = Integer.parseInt(config.getPointszone0());
            points = points + value * (1f / 60);
            zone0Seconds = zone0Seconds + 1;
            zone0Calories = zone0Calories + new WorkoutStatsHelper().computeCalories(bpm, loginModel, userAge);
        }
        if (isVisible) refreshTotals();
    }

    private void applyHeartColor(int color) {
        AppUtils.setImageTint(iv_line, color);
        AppUtils.setImageTint(heart_beat_view, color);
    }

    private void resetWorkoutDb() {
        new PostWorkoutDao(this).deleteAlive();
    }

    /**
     * Sums the zone calories and updates the display only once the total is positive. Points are
     * shown only when OUTSIDEWORKOUTSCOUNT is set, otherwise a dash.
     */
    private void refreshTotals() {
        double totalWorkoutCalories = zone0Calories + zone1Calories +
                zone2Calories + zone3Calories + zone4Calories;
        if (totalWorkoutCalories > 0) {
            if (config.isOUTSIDEWORKOUTSCOUNT()) {
                String formattedPoints = "" + new WorkoutStatsHelper().formatCount((int) points);
                tv_points.setText(formattedPoints);
            } else {
                tv_points.setText("-");
            }
            String calories = "" + new WorkoutStatsHelper().formatCount((int) totalWorkoutCalories);
            tv_calories.setText(calories);
        }
    }

    /**
     * On Android 12 and later, the enable prompt needs BLUETOOTH_CONNECT, so without that
     * permission only a toast is shown and no prompt is started.
     */
    private void requestBluetoothEnable() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.str_enable_permisions), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(enableBtIntent, WearablePairing.enableBluetoothRequestCode);
    }

    /**
     * Stores the elapsed time as the base for the next running stretch and opens the finish
     * dialog. The button label is set to the pause string last, after anything the caller set.
     */
    private void pauseWorkout() {
        workoutRunning = false;
        pausedElapsed = elapsedMillis;
        if (receivingHeartRate) timerHandler.removeCallbacks(timerRunnable);
        needsReconnect = true;
        timerSuspended = false;
        showFinishDialog(StartWorkoutActivity.this);
        btn_start_workout.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_pause));
    }

    /**
     * Reads the resume source and deletion flag from the intent; a continue source immediately
     * restores the saved alive row.
     */
    private void readIntentExtras() {
        workoutIntent = getIntent();
        if (workoutIntent.hasExtra(AppConstants.fromResumeWorkoutKey)) {
            workoutSource = workoutIntent.getStringExtra(AppConstants.fromResumeWorkoutKey);
            workoutSynced = workoutIntent.getBooleanExtra(AppConstants.isResumeDeletedKey, false);
        }
        if (workoutSource.equalsIgnoreCase(AppConstants.workoutContinueKey)) {
            restoreWorkoutState(getSavedWorkout());
        }
    }

    /**
     * Shows the connected or the dotted heart icon, depending only on whether a device address is
     * saved.
     */
    private void updateDeviceIcon() {
        if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(this, "CONNECTED_DEVICE_ADDRESS"))) {
            img_device_scan_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_heart));
        } else {
            img_device_scan_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_heart_dots));
        }
    }

    /**
     * WORKOUT mode hides the pace and distance row, RUNNING uses running art, and any other type
     * string uses cycling art. Without the extra, the screen keeps its layout defaults and
     * workoutMode stays "workout".
     */
    private void applyWorkoutMode() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("WORKOUT_TYPE")) {
            workoutMode = intent.getStringExtra("WORKOUT_TYPE");
            tv_mode.setText(workoutMode);
            if (workoutMode.equalsIgnoreCase("WORKOUT")) {
                rly_pace_distance.setVisibility(View.GONE);
                view_pace_distance.setVisibility(View.GONE);
                iv_bg_main.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splash_workouts));
                tv_mode_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_workouts));
            } else if (workoutMode.equalsIgnoreCase("RUNNING")) {
                tv_mode_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_running));
                iv_bg_main.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splash_running));
            } else {
                tv_mode_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_cycling));
                iv_bg_main.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splash_cycling));
            }
        }
    }

    /**
     * With a location fix available, the location lookup task runs in the background; without one,
     * the location dialog is shown instead.
     */
    @SuppressLint("StaticFieldLeak")
    final void loadUserData() {
        GpsTracker gpsTracker = new GpsTracker(this);
        if (gpsTracker.canGetLocation()) {
            AsyncTaskInstrumentation.execute(new LocationLookupTask(this, gpsTracker), new Void[0]);
        } else {
            fetchConfiguration(this);
        }
    }

    /**
     * Online, the location is looked up fresh. Offline, the cached city is shown if one exists;
     * otherwise the area label is left as it is.
     */
    private void loadLocationArea() {
        if (AppUtils.isNetworkAvailable(this)) {
            loadUserData();
        } else if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(this, cityKey))) {
            tv_mode_area.setText(PrefsUtils.getString(this, cityKey));
        }
    }

    /**
     * Must run before any code that reads config or loginModel, such as connectSavedDevice and
     * accumulateZone.
     */
    private void loadConfigurations() {
        loginModel = ConfigCache.getLoginModel(this);
        config = ConfigCache.getConfiguration(this);
        applyFooterVisibility(config);
    }


    /**
     * Builds a name-to-abbreviation list from the states.json asset and returns the abbreviation
     * whose NAME matches exactly; the last match wins. An unmatched name is returned unchanged. A
     * read or parse failure is caught, and only the entries parsed before it are searched.
     */
    final String getStateAbbreviation(String stateName) {
        String abbreviation = stateName;
        ArrayList<StatesModel> statesList = new ArrayList<>();
        try {
            JSONArray statesArray = new JSONObject(readAssetText(this, "states.json")).getJSONArray("states");
            for (int i = 0; i < statesArray.length(); i++) {
                JSONObject jobject = statesArray.getJSONObject(i);
                StatesModel s = new StatesModel();
                s.setTitle(jobject.optString("NAME"));
                s.setId(jobject.optString("ABBREVIATION"));
                statesList.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < statesList.size(); i++) {
            if (statesList.get(i).getTitle().equals(stateName)) {
                abbreviation = statesList.get(i).getId();
            }
        }
        return abbreviation;
    }

    /**
     * Returns the first row flagged alive ("1"), or a fresh empty model when there is none;
     * restoreWorkoutState then fails on its first parse and restores nothing.
     */
    private DbPostWorkoutModel getSavedWorkout() {
        DbPostWorkoutModel model = new DbPostWorkoutModel();
        PostWorkoutDao postWorkoutDao = new PostWorkoutDao(this);
        final ArrayList<DbPostWorkoutModel> list = postWorkoutDao.getByAlive("" + 1);
        return list != null && list.size() > 0 ? list.get(0) : model;
    }

    /**
     * Ignores non-positive bpm. For each positive reading it updates the percent, the zones while
     * started, the extremes and the rounded running mean; for example readings of 90, 100 and 111
     * sum to 301, and 301/3 gives 100. It then feeds the minute sampler.
     */
    private void recordHeartRate(int bpm) {
        if (bpm > 0) {
            int hrCalcId = Integer.parseInt(config.getHrzonecalculationid());
            hrPercent = new WorkoutStatsHelper().getHeartRatePercent(bpm, hrCalcId, userAge, loginModel);
            if (workoutStarted) {
                accumulateZone(hrPercent, bpm);
            }
            if (bpm > maxHeartRate) maxHeartRate = bpm;
            if (bpm < minHeartRate) minHeartRate = bpm;
            heartRateSum += bpm;
            heartRateCount++;
            avgHeartRate = (int) Math.round(heartRateSum / heartRateCount);
            heartRateSamples.add((double) bpm);
            computeMinuteAverage();
        }
    }

    /**
     * Builds an endless 2-second linear animation that slides two copies of the heart line by one
     * width, with the second copy one width behind. With a 200 px width at progress 0.25, the
     * first copy sits at 50 and the second at -150, so together they scroll without a gap.
     */
    private void initHeartAnimator() {
        heart_beat_view.setImageTintList(ColorStateList.valueOf(ColorUtils.getThemeColor(this)));
        iv_line.setImageTintList(ColorStateList.valueOf(ColorUtils.getThemeColor(this)));
        heartAnimator = ValueAnimator.ofFloat(0f, 1f);
        heartAnimator.setRepeatCount(ValueAnimator.INFINITE);
        heartAnimator.setInterpolator(new LinearInterpolator());
        heartAnimator.setDuration(2000);
        heartAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float width = lly_heart1.getWidth();
                float translationX = progress * width;
                lly_heart1.setTranslationX(translationX);
                lly_heart2.setTranslationX(translationX - width);
            }
        });
    }

    private void initLists() {
        heartRateSamples = new ArrayList<>();
        averageHeartRates = new ArrayList<>();
    }

    /**
     * Returns false when there is no adapter, or when the connect permission is missing; in that
     * case it also requests the permission, and onRequestPermissionsResult shows the enable prompt
     * if it is granted. Otherwise it returns true, and also starts the enable prompt when
     * Bluetooth is off.
     */
    private boolean ensureBluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter == null) {
            return false;
        }
        if (!adapter.isEnabled()) {
            boolean hasBtPermission = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasBtPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                        == PackageManager.PERMISSION_GRANTED;
            }
            if (!hasBtPermission) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, WearablePairing.permissionRequestCode);
                return false;
            }
            requestBluetoothEnable();
        }
        return true;
    }

    /**
     * Reads an asset as UTF-8 in one read sized by available(); returns null on IOException.
     */
    public static String readAssetText(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Listens for six actions, but the receiver only has branches for connected, disconnected,
     * services discovered and data, so battery-data and adapter-state broadcasts reach it and are
     * ignored.
     */
    private static IntentFilter buildGattFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        filter.addAction("com.example.bluetooth.le.ACTION_BAT_DATA_AVAILABLE");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return filter;
    }

    /**
     * Also keeps sensorManager and stepSensor, so onPause and onResume can unregister and
     * re-register the same listener.
     */
    private void registerStepSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(StartWorkoutActivity.this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Builds the upload body. Minute averages of 118, 132 and 140 become "118,132,140", negative
     * zone calories become "0", distance and speed are blank in WORKOUT mode, and TOTALPOINTS is 0
     * unless outside workouts count and overlaps were not ignored. A failure part way through
     * returns the fields put so far.
     */
    private JSONObject buildWorkoutJson() {
        JSONObject workoutPayload = new JSONObject();
        String heartRateHistory = "";
        try {
            if (averageHeartRates.size() > 0) {
                StringBuilder hrStringBuilder = new StringBuilder();
                int index = 0;
                for (int hr : averageHeartRates) {
                    hrStringBuilder.append("" + hr);
                    index++;
                    if (index < averageHeartRates.size()) hrStringBuilder.append(",");
                }
                heartRateHistory = hrStringBuilder.toString();
            }
            workoutPayload.put("STARTDATETIME", startDateTime);
            workoutPayload.put("ENDDATETIME", endDateTime);
            workoutPayload.put("FACILITYLOCATIONID", loginModel.getPrimarylocationid());
            workoutPayload.put("NAME", workoutMode + "@" + tv_mode_area.getText().toString());
            workoutPayload.put("PROFILEID", PrefsUtils.getProfileId(this));
            workoutPayload.put("ZONE0TIME", "" + zone0Seconds);
            workoutPayload.put("ZONE1TIME", "" + zone1Seconds);
            workoutPayload.put("ZONE2TIME", "" + zone2Seconds);
            workoutPayload.put("ZONE3TIME", "" + zone3Seconds);
            workoutPayload.put("ZONE4TIME", "" + zone4Seconds);
            workoutPayload.put("ZONE0CALORIES", (zone0Calories >= 0) ? "" + Math.round(zone0Calories) : "0");
            workoutPayload.put("ZONE1CALORIES", (zone1Calories >= 0) ? "" + Math.round(zone1Calories) : "0");
            workoutPayload.put("ZONE2CALORIES", (zone2Calories >= 0) ? "" + Math.round(zone2Calories) : "0");
            workoutPayload.put("ZONE3CALORIES", (zone3Calories >= 0) ? "" + Math.round(zone3Calories) : "0");
            workoutPayload.put("ZONE4CALORIES", (zone4Calories >= 0) ? "" + Math.round(zone4Calories) : "0");
            String fixedDistance;
            // A distance string in scientific notation, as Float.toString gives for values under
            // 0.001, is sent as "0".
            if (!AppUtils.isNullOrEmpty(distanceText) && !distanceText.contains("E")) {
                fixedDistance = distanceText;
            } else {
                fixedDistance = "0";
            }

            if (!workoutMode.equalsIgnoreCase("WORKOUT")) {
                workoutPayload.put("DISTANCE", "" + fixedDistance);
                workoutPayload.put("AVERAGESPEED", "" + averageSpeed);

            } else {
                workoutPayload.put("DISTANCE", "");
                workoutPayload.put("AVERAGESPEED", "");
            }
            workoutPayload.put("MAXHEARTRATE", "" + maxHeartRate);
            workoutPayload.put("MINHEARTRATE", "" + minHeartRate);
            workoutPayload.put("AVGHEARTRATE", "" + avgHeartRate);
            workoutPayload.put("DEVICEID", "" + deviceAddress);
            workoutPayload.put("HEARTRATEBREAKDOWN", heartRateHistory);
            if (config.isOUTSIDEWORKOUTSCOUNT() && !ignoreOverlapping) {
                workoutPayload.put("TOTALPOINTS", "" + Math.round(points));
            } else {
                workoutPayload.put("TOTALPOINTS", "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workoutPayload;
    }


    /**
     * Sends the workout JSON to baseUrl plus the app id plus /workout, with the current
     * ignoreOverlapping value as the query flag; the result comes back through onResponse.
     */
    private void postWorkout() {
        JSONObject requestBody = buildWorkoutJson();
        String endpoint = ApiConfig.baseUrl + config.getAppid() + "/workout?ignoreOverlappingAppointments=" + ignoreOverlapping;
        PostWorkoutResponseParser parser = new PostWorkoutResponseParser();
        ApiRequestTask task = new ApiRequestTask(this,
                AppUtils.getStringOrNull(this, R.string.please_wait), true,
                endpoint, requestBody,
                APIConstants.REQUEST_TYPE.POST, this, parser);
        AppUtils.executeAsyncTask(task);
    }
    /**
     * Depends on serviceIntent having been set in connectSavedDevice.
     */
    private void bindBleService() {
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * In a new session, the first save deletes leftover alive rows so that only this workout
     * remains. The first save then inserts a row and later saves update through updateAll with
     * "1"; the offline finish path calls updateAll with "0" after this.
     */
    private void saveWorkoutLocally() {
        if (!workoutSynced) {
            workoutSynced = true;
            resetWorkoutDb();
        }

        if (!hasSyncedBefore) {
            hasSyncedBefore = true;
            PostWorkoutDao workoutDao = new PostWorkoutDao(this);
            workoutDao.insert(buildWorkoutModel());
        } else {
            PostWorkoutDao workoutDao = new PostWorkoutDao(this);
            workoutDao.updateAll(buildWorkoutModel(), "1");
        }
    }

    /**
     * Sends mode, displayed calories, start time, today's date, distance and duration to the
     * user's FitBit activities endpoint. The start time is startDateTime from index 11, the
     * HH:mm:ss part. WORKOUT mode always sends distance "0.1". Duration is the zone seconds times
     * 1000, for example 1800 readings give 1800000.
     */
    private void postFitbitActivity() {
        String durationString = "";
        FitBitParser parser = new FitBitParser();
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            body.put("activityName", workoutMode);
            body.put("manualCalories", tv_calories.getText().toString());
            durationString = startDateTime.substring(11);
            body.put("startTime", durationString);
            body.put("date", AppUtils.getTodayIso());
            String paceString;
            if (!AppUtils.isNullOrEmpty(distanceText) && !distanceText.contains("E")) {
                paceString = distanceText;
            } else {
                paceString = "";
            }
            if (!workoutMode.equalsIgnoreCase("WORKOUT")) {
                body.put("distance", "" + paceString);

            } else {
                body.put("distance", "0.1");
            }
            int durationMillis = ((zone0Seconds + zone1Seconds + zone2Seconds + zone3Seconds + zone4Seconds) * 1000);
            body.put("durationMillis", durationMillis);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String endpoint = PrefsUtils.getString(this, "FITBIT_USER_ID") + "/activities.json";
        FitBitRequestTask req = new FitBitRequestTask(this,
                AppUtils.getStringOrNull(this, R.string.please_wait), true,
                endpoint, body,
                APIConstants.REQUEST_TYPE.POST, this, parser);
        AppUtils.executeAsyncTask(req);
    }

    /**
     * Styles every label and icon. The buy-tab glyph is built from a hex code point, and the
     * footer avatar prefers a Base64 image stored in preferences over the stored profile image
     * URL, which is loaded at 400x400 and cropped to a circle.
     */
    private void applyTypefaces() {
        tv_calories.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_calories_lable.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_mode_icon.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_mode_icon.setTextColor(ColorUtils.getThemeColor(this));
        tv_mode.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_mode_area.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_heart_lable.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_heart_rate.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_heart_rate_percentage.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_distance_lable.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_time_lable.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_distance.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_time.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_points_lable.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_points.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_sub_title.setTypeface(AppUtils.getOswaldLightTypeface(this));
        ButtonStyler.applyStyle(btn_start_workout);

        tv_title.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_toolbar_title.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_toolbar_title.setText(AppUtils.getStringOrNull(this, R.string.str_workouts));
        tv_time_icon.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_time_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_workout_time));
        tv_time_icon.setTextColor(ColorUtils.getThemeColor(this));
        tv_distance_icon.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_distance_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_workout_distance));
        tv_distance_icon.setTextColor(ColorUtils.getThemeColor(this));
        tv_calories_icon.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_calories_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_workout_calories));
        tv_calories_icon.setTextColor(ColorUtils.getThemeColor(this));
        tv_points_icon.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_points_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_workout_points));
        tv_points_icon.setTextColor(ColorUtils.getThemeColor(this));
        text_start_workout_device_battery_icon.setText(AppUtils.getStringOrNull(this, R.string.str_battery_1));
        text_start_workout_device_battery_icon.setTypeface(AppUtils.getFmFont(this));
        text_start_workout_device_battery.setTextColor(ContextCompat.getColor(this, R.color.white));
        text_start_workout_device_battery_icon.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_autoconnecting.setTextColor(ColorUtils.getThemeColor(this));
        tv_autoconnecting.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_heart_rate_percentage.setVisibility(View.GONE);
        ButtonStyler.tintIcon(iv_down_arrow_left);
        ButtonStyler.tintIcon(iv_down_arrow_right);
        Typeface typFace = AppUtils.getOswaldLightTypeface(this);
        tv_footer_buy.setTypeface(typFace);
        tv_footer_home.setTypeface(typFace);
        tv_footer_profile.setTypeface(typFace);
        tv_footer_schedule.setTypeface(typFace);
        tv_footer_workouts.setTypeface(typFace);
        img_footer_home.setTypeface(AppUtils.getAllIconsTypeface(this));
        img_footer_schedule.setTypeface(AppUtils.getAllIconsTypeface(this));
        img_footer_workouts.setTypeface(AppUtils.getAllIconsTypeface(this));
        // icon font glyph for the buy tab
        String Unicodes = "0027";
        int i = Integer.parseInt(Unicodes, 16);
        String s = new String(Character.toChars(i));

        img_footer_buy.setText(s);

        img_footer_buy.setTypeface(AppUtils.getAllIconsTypeface(this));
        if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(this, "NEW_IMAGE"))) {
            byte[] decodedString = Base64.decode(PrefsUtils.getString(this, "NEW_IMAGE"), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.length);
            img_footer_profile.setImageBitmap(decodedByte);
        } else {
            if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(this, "PROFILE_IMAGE"))) {
                Picasso.with(this)
                        .load(PrefsUtils.getString(this, "PROFILE_IMAGE"))
                        .resize(400, 400)
                        .centerCrop()
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.user_pic_place_holder)
                        .into(img_footer_profile);
            }
        }
    }

    /**
     * Consent dialog that cannot be cancelled: No sends the activity a back press, and Yes submits
     * consent through submitProfile.
     */
    private void showGdprDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gdpr_permission);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (window != null) {
            window.setAttributes(lp);
        }
        dialog.setCancelable(false);
        TextView txt_heading = dialog.findViewById(R.id.txt_heading);
        txt_heading.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
        final Button btn_no = dialog.findViewById(R.id.btn_no);
        ButtonStyler.applyStyle(btn_no);
        final Button btn_yes_agree = dialog.findViewById(R.id.btn_yes_agree);
        ButtonStyler.applyStyle(btn_yes_agree);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.onBackPressed();
            }
        });
        btn_yes_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                submitProfile();
            }
        });
        dialog.show();
    }

    /**
     * Shown when the server rejects the workout. OK retries with overlapping appointments ignored;
     * Discard goes to the dashboard without touching the local row.
     */
    private void showSaveDialog() {
        final Dialog dialog = new Dialog(StartWorkoutActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_workout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        tv_content.setTypeface(AppUtils.getOswaldLightTypeface(this));
        Button btn_discard = (Button) dialog.findViewById(R.id.btn_discard);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        ButtonStyler.applyStyle(btn_ok);
        ButtonStyler.applyStyle(btn_discard);
        btn_discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartWorkoutActivity.this, DashboardActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ignoreOverlapping = true;
                postWorkout();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Shows the location dialog for the given activity; a null activity does nothing.
     */
    private static void fetchConfiguration(Activity activity) {
        if (activity != null) {
            new WorkoutStatsHelper().showLocationDialog(activity);
        }
    }

    /**
     * With a saved device, binds the BLE service (the connect happens in onServiceConnected),
     * registers the GATT receiver and asks for GDPR consent if the configuration requires it and
     * it is not yet stored. Without a saved device, the pairing dialog opens instead. The receiver
     * is registered only in the first case, and onDestroy unregisters it under the same condition.
     */
    public void connectSavedDevice() {
        // Reconnect to the saved heart rate device, if there is one
        if (!PrefsUtils.getString(StartWorkoutActivity.this, "CONNECTED_DEVICE_ADDRESS").equalsIgnoreCase("") &&
                !AppUtils.isNullOrEmpty(PrefsUtils.getString(StartWorkoutActivity.this, "CONNECTED_DEVICE_ADDRESS"))) {
            deviceAddress = PrefsUtils.getString(StartWorkoutActivity.this, "CONNECTED_DEVICE_ADDRESS");
            serviceIntent = new Intent(this, BluetoothLeService.class);
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
            img_device_scan_icon.setClickable(false);
            img_device_scan_icon.setEnabled(false);
            tv_autoconnecting.setVisibility(View.VISIBLE);
            registerReceiver(gattReceiver, buildGattFilter());
            if (config.isGDPROPTIN()) {
                if (!PrefsUtils.getBoolean(this, "IS_GDPR_ACCEPTANCE")) {
                    showGdprDialog(StartWorkoutActivity.this);
                }
            }
        } else {
            AppConstants.releaseFlag = true;
            new WearablePairing().showDevicesDialog(StartWorkoutActivity.this, config.isGDPROPTIN(), true);

        }

    }

    /**
     * Toggles the shared slot between distance and pace, and only overwrites the value when there
     * is text to show.
     */
    @OnClick(R.id.iv_down_arrow_right)
    void RightDownArrow() {
        if (paceShown) {
            paceShown = false;
            iv_down_arrow_right.setImageDrawable(ContextCompat.getDrawable(StartWorkoutActivity.this, R.drawable.icon_up_arrow_work));
            ButtonStyler.tintIcon(iv_down_arrow_right);
            tv_distance_lable.setText("Distance");
            if (!AppUtils.isNullOrEmpty(distanceText)) {
                tv_distance.setText(distanceText);
            }
        } else {
            paceShown = true;
            iv_down_arrow_right.setImageDrawable(ContextCompat.getDrawable(StartWorkoutActivity.this, R.drawable.icon_down_arrow_work));
            ButtonStyler.tintIcon(iv_down_arrow_right);
            tv_distance_lable.setText("Pace");
            if (!AppUtils.isNullOrEmpty(averageSpeed)) {
                tv_distance.setText(averageSpeed);
            }

        }
    }

    /**
     * Builds the local row with the same aggregates as the upload. The end time is now, TIME is
     * the milliseconds from start to now, and the raw distance and pace text are kept. Unlike the
     * upload, TOTALPOINTS depends only on OUTSIDEWORKOUTSCOUNT. It also stores steps, rounded
     * points and the displayed calorie text, all of which restoreWorkoutState reads back.
     */
    public DbPostWorkoutModel buildWorkoutModel() {
        DbPostWorkoutModel model = new DbPostWorkoutModel();
        String heartRateHistory = "";
        model.setISALIVE("1");
        if (averageHeartRates.size() > 0) {
            StringBuilder hrStringBuilder = new StringBuilder();
            int index = 0;
            for (int hr : averageHeartRates) {
                hrStringBuilder.append("" + hr);
                index++;
                if (index < averageHeartRates.size()) hrStringBuilder.append(",");
            }
            heartRateHistory = hrStringBuilder.toString();
        }
        model.setSTARTDATETIME(startDateTime);
        model.setENDDATETIME(AppUtils.getCurrentDateTimeUs());
        model.setFACILITYLOCATIONID(loginModel.getPrimarylocationid());
        model.setNAME(workoutMode + "@" + tv_mode_area.getText().toString());
        model.setPROFILEID(PrefsUtils.getProfileId(this));
        model.setZONE0TIME("" + zone0Seconds);
        model.setZONE1TIME("" + zone1Seconds);
        model.setZONE2TIME("" + zone2Seconds);
        model.setZONE3TIME("" + zone3Seconds);
        model.setZONE4TIME("" + zone4Seconds);
        model.setZONE0CALORIES((zone0Calories >= 0) ? "" + Math.round(zone0Calories) : "0");
        model.setZONE1CALORIES((zone1Calories >= 0) ? "" + Math.round(zone1Calories) : "0");
        model.setZONE2CALORIES((zone2Calories >= 0) ? "" + Math.round(zone2Calories) : "0");
        model.setZONE3CALORIES((zone3Calories >= 0) ? "" + Math.round(zone3Calories) : "0");
        model.setZONE4CALORIES((zone4Calories >= 0) ? "" + Math.round(zone4Calories) : "0");
        model.setDISTANCE("" + distanceText);
        model.setAVERAGESPEED("" + averageSpeed);
        model.setMAXHEARTRATE("" + maxHeartRate);
        model.setMINHEARTRATE("" + minHeartRate);
        model.setAVGHEARTRATE("" + avgHeartRate);
        model.setDEVICEID("" + deviceAddress);
        model.setTIME("" + elapsedBetween(startDateTime, AppUtils.getCurrentDateTimeUs()));
        model.setHEARTRATEBREAKDOWN("" + heartRateHistory);
        if (config.isOUTSIDEWORKOUTSCOUNT()) {
            model.setTOTALPOINTS("" + Math.round(points));
        } else {
            model.setTOTALPOINTS("0");
        }
        model.setSTEPS("" + stepCount);
        model.setPOINTS("" + Math.round(points));
        model.setTOTAL_CALORIES(tv_calories.getText().toString());
        model.setPACE("" + averageSpeed);
        return model;
    }

    /**
     * Takes the string bpm from a data broadcast; null, non-numeric or non-positive values change
     * nothing.
     */
    public void onHeartRateData(String data) {
        AppUtils.logDebug("data :", " " + data);
        if (data == null) return;
        int bpm = 0;
        try {
            if (AppUtils.isNumeric(data)) {
                bpm = Integer.parseInt(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bpm > 0) {
            heartRate = bpm;
            heart_beat_view.setDurationBasedOnBPM(heartRate);
            // Set the duration based on BPM
            if (heartRate <= 80) {
                heartAnimator.setDuration(3000);
            } else if (heartRate > 80 && heartRate <= 120) {
                heartAnimator.setDuration(2000);
            } else {
                heartAnimator.setDuration(1000);
            }
            String heartText = "" + bpm;
            if (isVisible) {
                tv_heart_rate.setText(heartText);
            }
            // Readings 1 to 15 show bpm, 16 to 30 show percent, and the 31st resets the count
            // without changing the display, so the full cycle is 31 readings.
            if (workoutStarted) {
                recordHeartRate(heartRate);
                hrReadingCount = hrReadingCount + 1;
                if (hrReadingCount <= 15) {
                    if (isVisible) {
                        tv_heart_rate_percentage.setVisibility(View.GONE);
                        tv_heart_rate.setVisibility(View.VISIBLE);
                        // round(hrPercent * 100) / 100 is long division, so 72.68 gives 7268 / 100
                        // = 72 and the text is "72%".
                        tv_heart_rate_percentage.setText((int) (Math.round(hrPercent * 100) / 100) + "%");
                    }
                } else if (hrReadingCount > 15 && hrReadingCount <= 30) {
                    if (isVisible) {
                        tv_heart_rate.setVisibility(View.GONE);
                        tv_heart_rate_percentage.setVisibility(View.VISIBLE);
                        tv_heart_rate_percentage.setText((int) (Math.round(hrPercent * 100) / 100) + "%");
                    }
                } else {
                    hrReadingCount = 0;
                }
            }
        }
    }

    /**
     * Builds the full-screen finish dialog with three actions: resume restarts timing and the step
     * sensor, a press and release on the center circle reveals save and discard, and save posts or
     * stores the workout.
     */
    public void showFinishDialog(final StartWorkoutActivity activity) {
        holdProgress = 0;
        finishDialog = new Dialog(activity);
        finishDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finishDialog.setContentView(R.layout.dialog_finish_workout);
        finishDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        finishDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        finishDialog.setCanceledOnTouchOutside(false);
        finishDialog.setCancelable(false);
        final ImageView iv_center = finishDialog.findViewById(R.id.iv_center);
        iv_center.setBackground(AppUtils.createCircleDrawable(this));
        final CircleProgressBar progressBar = finishDialog.findViewById(R.id.custom_progressBar);
        progressBar.setColors(ColorUtils.getThemeColor(activity), ContextCompat.getColor(activity, R.color.white));
        final TextView tv_lable = finishDialog.findViewById(R.id.tv_lable);
        final Button btn_resume = finishDialog.findViewById(R.id.btn_resume);
        final Button btn_discard = finishDialog.findViewById(R.id.btn_discard);
        final Button btn_save = finishDialog.findViewById(R.id.btn_save);
        final LinearLayout lly_save_discard = finishDialog.findViewById(R.id.lly_save_discard);
        tv_lable.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
        btn_discard.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
        ButtonStyler.applyStyle(btn_resume);
        ButtonStyler.applyStyle(btn_save);
        btn_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishDialog.dismiss();
                heartAnimator.start();
                workoutStarted = true;
                startUptime = SystemClock.uptimeMillis();
                if (receivingHeartRate) timerHandler.postDelayed(timerRunnable, 0);
                registerStepSensor();
                btn_start_workout.setText(AppUtils.getStringOrNull(activity, R.string.str_pause));
            }
        });
        iv_center.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On release, the progress steps back while it is below 100; save and discard
                    // appear only if the bar reports exactly 100 afterwards.
                    while (holdProgress > 0 && !(progressBar.getProgress() == 100)) {
                        progressBar.setProgressWithAnimation(holdProgress);
                        holdProgress = holdProgress - 1;
                    }
                    if (progressBar.getProgress() == 100) {
                        tv_lable.setText(AppUtils.getStringOrNull(activity, R.string.str_workout_done));
                        btn_resume.setVisibility(View.GONE);
                        lly_save_discard.setVisibility(View.VISIBLE);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // On press, updateProgress is called for every value from 0 to 100 within this
                    // one event, leaving holdProgress at 101.
                    holdProgress = 0;
                    while (holdProgress < 101) {
                        progressBar.updateProgress(holdProgress);
                        holdProgress = holdProgress + 1;
                    }
                }
                return true;
            }
        });
        btn_discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discard deletes the saved alive row before leaving, so the workout cannot be
                // resumed later.
                PostWorkoutDao postWorkoutDao = new PostWorkoutDao(StartWorkoutActivity.this);
                postWorkoutDao.deleteAlive();
                finishDialog.dismiss();
                Intent intent = new Intent(StartWorkoutActivity.this, DashboardActivity.class);
                startActivity(intent);
                finish();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long milis = elapsedMillis;
                // Whole minutes of elapsed time: 299000 ms gives 4, so workouts under 5 minutes
                // need an extra confirmation before saving.
                int minutes = (int) (milis / (1000 * 60));
                if (minutes >= 5) {
                    endDateTime = AppUtils.getCurrentDateTimeUs();
                    if (AppUtils.isNetworkAvailable(StartWorkoutActivity.this))
                        postWorkout();
                    else {
                        // Offline, the workout is written locally, updated through updateAll with
                        // "0", and the screen closes without a summary.
                        finishDialog.dismiss();
                        saveWorkoutLocally();
                        PostWorkoutDao postWorkoutDao = new PostWorkoutDao(StartWorkoutActivity.this);
                        postWorkoutDao.updateAll(buildWorkoutModel(), "0");
                        finish();
                    }
                    AppUtils.logDebug("PostWorkoutDataSource", "PostWorkoutDataSource insertData");
                } else {

                    final Dialog dialog = new Dialog(StartWorkoutActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_save_workout_five_minutes);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    TextView tv_content = (TextView) dialog.findViewById(R.id.txt_are_you_sure_you_want_to_post_it);
                    tv_content.setTypeface(AppUtils.getOswaldLightTypeface(StartWorkoutActivity.this));
                    Button btn_save_ok = (Button) dialog.findViewById(R.id.btn_yes);
                    ButtonStyler.applyStyle(btn_save_ok);
                    Button btn_cancel = (Button) dialog.findViewById(R.id.btn_no);
                    ButtonStyler.applyStyle(btn_cancel);
                    // Cancel closes both dialogs and resumes the workout the same way btn_resume
                    // does.
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finishDialog.dismiss();
                            finishDialog.dismiss();
                            heartAnimator.start();
                            workoutStarted = true;
                            startUptime = SystemClock.uptimeMillis();
                            if (receivingHeartRate)
                                timerHandler.postDelayed(timerRunnable, 0);
                            registerStepSensor();
                            btn_start_workout.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_pause));
                        }
                    });
                    btn_save_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            endDateTime = AppUtils.getCurrentDateTimeUs();
                            if (AppUtils.isNetworkAvailable(StartWorkoutActivity.this))
                                postWorkout();
                            else {
                                finishDialog.dismiss();
                                saveWorkoutLocally();
                                PostWorkoutDao postWorkoutDao = new PostWorkoutDao(StartWorkoutActivity.this);
                                postWorkoutDao.updateAll(buildWorkoutModel(), "0");
                                finish();
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
        finishDialog.show();
    }

    /**
     * Walks every service and characteristic and enables notifications on each one that
     * GattAttributes names "Heart Rate Measurement". The name and UUID lists built along the way
     * stay local to this call. The method uses bleService directly, so callers must make sure it
     * is bound.
     */
    public void enableHeartRateNotify(List<BluetoothGattService> gattServices) {
        if (gattServices == null) return;
        String uuid;
        String unknownServiceString = getResources().getString(R.string.str_unknown_service);
        String unknownCharaString = getResources().getString(R.string.str_unknown_characteristic);
        ArrayList<Map<String, String>> gattServiceData = new ArrayList<>();
        ArrayList<ArrayList<Map<String, String>>> gattCharacteristicData =
                new ArrayList<>();
        ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics =
                new ArrayList<>();
        for (BluetoothGattService gattService : gattServices) {
            HashMap<String, String> currentServiceData = new HashMap<>();
            uuid = gattService.getUuid().toString();
            currentServiceData.put("NAME", GattAttributes.lookup(uuid, unknownServiceString));
            currentServiceData.put("UUID", uuid);
            gattServiceData.add(currentServiceData);

            ArrayList<Map<String, String>> gattCharacteristicGroupData =
                    new ArrayList<>();
            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();
            ArrayList<BluetoothGattCharacteristic> charas =
                    new ArrayList<>();

            // Loops through available Characteristics.
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                charas.add(gattCharacteristic);
                HashMap<String, String> currentCharaData = new HashMap<>();
                uuid = gattCharacteristic.getUuid().toString();
                if (GattAttributes.lookup(uuid, unknownCharaString).equalsIgnoreCase("Heart Rate Measurement")) {
                    currentCharaData.put(
                            "NAME", GattAttributes.lookup(uuid, unknownCharaString));
                    currentCharaData.put("UUID", uuid);
                    bleService.setCharacteristicNotification(gattCharacteristic, true);
                }
                gattCharacteristicGroupData.add(currentCharaData);
            }
            mGattCharacteristics.add(charas);
            gattCharacteristicData.add(gattCharacteristicGroupData);
        }
    }

    /**
     * Toolbar back: while running with time already counted, it pauses into the finish dialog
     * instead of leaving.
     */
    @OnClick(R.id.iv_toolbar_left_icon)
    void backNavigation() {
        if (workoutRunning && pausedElapsed != 0) {
            pauseWorkout();
        } else {
            super.onBackPressed();
        }

    }

    @OnClick(R.id.img_device_scan_icon)
    void deviceScan() {
        new WearablePairing().showDevicesDialog(StartWorkoutActivity.this, config.isGDPROPTIN(), false);
    }

    /**
     * A successful workout post either finishes straight to the summary screen or, when a FitBit
     * token is stored, first posts to FitBit, whose reply finishes the same way. A failed post
     * offers the overlap retry, and a GDPR reply stores acceptance.
     */
    @Override
    public void onResponse(Model result) {
        if (result instanceof PostWorkoutModel) {
            postWorkoutModel = (PostWorkoutModel) result;
            if (postWorkoutModel.isSuccess()) {
                if (AppUtils.isNullOrEmpty(PrefsUtils.getString(StartWorkoutActivity.this, "FITBIT_TOKEN"))) {
                    PostWorkoutDao postWorkoutDao = new PostWorkoutDao(StartWorkoutActivity.this);
                    postWorkoutDao.deleteAlive();
                    if (finishDialog != null && finishDialog.isShowing())
                        finishDialog.dismiss();
                    AppConstants.nameWorkoutKey = workoutMode + "," + tv_mode_area.getText().toString();
                    Intent intent = new Intent(this, WorkoutGreatJobActivity.class);
                    intent.putExtra("str_points", "" + tv_points.getText().toString());
                    intent.putExtra("str_workout_type", "" + workoutMode);
                    intent.putExtra(AppConstants.fromKey, "workouts");
                    intent.putExtra("POSTWORKOUT", postWorkoutModel);
                    startActivity(intent);
                    finish();
                } else {
                    postFitbitActivity();
                }
            } else {
                showSaveDialog();
            }
        } else if (result instanceof FitBitModel) {
            FitBitModel model = (FitBitModel) result;
            PostWorkoutDao postWorkoutDao = new PostWorkoutDao(StartWorkoutActivity.this);
            postWorkoutDao.deleteAlive();
            if (finishDialog != null && finishDialog.isShowing())
                finishDialog.dismiss();
            AppConstants.nameWorkoutKey = workoutMode + "," + tv_mode_area.getText().toString();
            Intent intent = new Intent(this, WorkoutGreatJobActivity.class);
            intent.putExtra("str_points", "" + tv_points.getText().toString());
            intent.putExtra("str_workout_type", "" + workoutMode);
            intent.putExtra(AppConstants.fromKey, "workouts");
            intent.putExtra("POSTWORKOUT", postWorkoutModel);
            startActivity(intent);
            finish();
        } else if (result instanceof GdprModel) {
            PrefsUtils.saveBoolean(StartWorkoutActivity.this, "IS_GDPR_ACCEPTANCE", true);
        }
    }

    /**
     * Formats as HH:MM:SS with zero padding; 3725000 ms gives 1 h, 2 min, 5 s, shown as
     * "01:02:05". Hours of 100 or more simply print more digits.
     */
    public String formatDuration(long millis) {
        int hours = (int) (millis / 3600000);
        int minutes = (int) ((millis % 3600000) / 60000);
        int seconds = (int) ((millis % 60000) / 1000);

        String timeString = "";

        if (hours < 10) {
            timeString += "0" + hours;
        } else {
            timeString += hours;
        }

        if (minutes < 10) {
            timeString += ":" + "0" + minutes;
        } else {
            timeString += ":" + minutes;
        }

        if (seconds < 10) {
            timeString += ":" + "0" + seconds;
        } else {
            timeString += ":" + seconds;
        }

        return timeString;
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The system back button does nothing while the workout is running, so the workout is only
     * ended through the finish dialog.
     */
    @Override
    public void onBackPressed() {
        if (!workoutRunning) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_mode_fragment);
        // Views must be bound before any setup below touches them.
        ButterKnife.bind(this);
        applyTypefaces();
        initLists();
        applyWorkoutMode();
        loadConfigurations();
        readIntentExtras();
        userAge = PrefsUtils.getUserAge(this);
        initHeartAnimator();
        // Runs after initHeartAnimator and loadConfigurations, because it registers the receiver
        // whose handlers use heartAnimator and config.
        connectSavedDevice();
        updateDeviceIcon();
        loadLocationArea();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and animation, and unbinds only when a service is still held, so a
        // binding that was never made or already dropped is not unbound twice.
        timerHandler.removeCallbacks(timerRunnable);
        heartAnimator.cancel();
        if (bleService != null) {
            unbindService(serviceConnection);
            bleService = null;
        }
        if (!PrefsUtils.getString(StartWorkoutActivity.this, "CONNECTED_DEVICE_ADDRESS").equalsIgnoreCase("") &&
                !AppUtils.isNullOrEmpty(PrefsUtils.getString(StartWorkoutActivity.this, "CONNECTED_DEVICE_ADDRESS"))) {
            try {
                // Unregisters only under the condition connectSavedDevice used to register; the
                // IllegalArgumentException catch covers a receiver that is not registered.
                if (gattReceiver != null) unregisterReceiver(gattReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops step counting while hidden; heart-rate data and the timer keep running.
        needsReconnect = true;
        isVisible = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(StartWorkoutActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WearablePairing.permissionRequestCode) {
            // Shows the enable prompt only after the connect permission requested in
            // ensureBluetoothEnabled is granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestBluetoothEnable();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        if (bleService != null) {
            // Asks the bound service to reconnect to the saved device each time the screen
            // returns.
            boolean reconnectStarted = bleService.connect(deviceAddress);
            AppLogger.log("Connect request result = %1$s", reconnectStarted);
        }
        if (sensorManager != null) {
            sensorManager.registerListener(StartWorkoutActivity.this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        ensureBluetoothEnabled();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        long now = System.currentTimeMillis();
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float alpha = 0.3f;
            // Low-pass filter giving 30% weight to the old value: from 9.8 with a new magnitude of
            // 12.5, the result is 2.94 + 8.75 = 11.69, above the threshold.
            filteredAcceleration = (float) (alpha * filteredAcceleration + (1 - alpha) * Math.sqrt(x * x + y * y + z * z));
            // A step needs both the threshold and more than 400 ms since the last step, which caps
            // counting at 2.5 steps per second.
            if (filteredAcceleration > CADENCE_THRESHOLD && now - lastStepTime > 400) {
                stepCount++;
                lastStepTime = now;
                // Each step adds a fixed 0.000473 of distance, so 1000 steps give 0.473.
                float distanceval = stepCount * 0.000473f;
                distanceText = "" + distanceval;
                if (!AppUtils.isNullOrEmpty(distanceText) && distanceText.contains("E"))
                    distanceText = "0.000";
                // Distance per hour of elapsed time: 0.473 after 600000 ms gives 2.838, shown as
                // "2.84". With elapsedMillis at 0, float division gives Infinity, and its first
                // four characters are what get shown.
                float Pace = distanceval * 3600000 / elapsedMillis;
                String strPace = String.format(Locale.US, "%.2f", Pace);
                if (isVisible) {
                    if (!paceShown) {
                        tv_distance.setText(distanceText.substring(0, 5));
                    } else {
                        // Only the first four characters are kept, so "12.34" is shown as "12.3".
                        averageSpeed = "" + strPace.substring(0, 4);
                        tv_distance.setText(averageSpeed);
                    }
                }
            }
        }
    }

    /**
     * When heart-rate data is flowing, the first press starts the workout (start time, stored
     * uptime, timer, step sensor) and the next press stops it and opens the pause flow. Without
     * data, a PAUSE label pauses, and otherwise the pairing dialog opens when no device is saved.
     */
    @OnClick(R.id.btn_start_workout)
    void startWorkout() {
        if (receivingHeartRate) {
            workoutRunning = true;
            timerSuspended = false;
            heartAnimator.start();
            if (!workoutStarted) {
                workoutStarted = true;
                startDateTime = AppUtils.getCurrentDateTimeUs();
                startUptime = SystemClock.uptimeMillis();
                PrefsUtils.putLong(this, "STARTTIME", startUptime);
                if (receivingHeartRate) timerHandler.postDelayed(timerRunnable, 0);
                registerStepSensor();
                btn_start_workout.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_pause));
            } else {
                heartAnimator.cancel();
                workoutStarted = false;
                btn_start_workout.setText(AppUtils.getStringOrNull(StartWorkoutActivity.this, R.string.str_resume));
                pauseWorkout();
            }
        } else {
            if (btn_start_workout.getText().toString().equalsIgnoreCase("PAUSE")) {
                pauseWorkout();
            } else {
                if (PrefsUtils.getString(StartWorkoutActivity.this, "CONNECTED_DEVICE_ADDRESS").equalsIgnoreCase("") ||
                        AppUtils.isNullOrEmpty(PrefsUtils.getString(StartWorkoutActivity.this, "CONNECTED_DEVICE_ADDRESS"))) {
                    new WearablePairing().showDevicesDialog(StartWorkoutActivity.this, config.isGDPROPTIN(), false);
                }
            }
        }

    }

    /**
     * Hides each footer tab the configuration turns off, and hides the whole footer when all five
     * are off.
     */
    public void applyFooterVisibility(ConfigurationsModel config) {
        if (!config.isSHOWHOMETAB()) {
            ll_home.setVisibility(View.GONE);
        }
        if (!config.isSHOWSCHEDULETAB()) {
            ll_schedule.setVisibility(View.GONE);
        }
        if (!config.isSHOWWORKOUTSTAB()) {
            ll_workouts.setVisibility(View.GONE);
        }
        if (!config.isSHOWBUYTAB()) {
            ll_buy.setVisibility(View.GONE);
        }
        if (!config.isSHOWPROFILETAB()) {
            ll_profile.setVisibility(View.GONE);
        }
        if (!config.isSHOWHOMETAB() && !config.isSHOWSCHEDULETAB() && !config.isSHOWWORKOUTSTAB() &&
                !config.isSHOWBUYTAB() && !config.isSHOWPROFILETAB()) {
            lly_footer.setVisibility(View.GONE);
        }
    }

}
