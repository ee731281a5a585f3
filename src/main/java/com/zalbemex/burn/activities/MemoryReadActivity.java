/*
 * Binds HeartBleService on create. Once the binding arrives, it registers a HeartBleReceiver for
 * the service's four GATT broadcasts and asks the service to connect to the saved address. The
 * receiver reports through the handler and feeds the analyzer, whose callback storeRecords writes
 * every sample, updates the screen and starts WorkoutSaver. onDestroy removes the receiver and
 * notifications, then releases the service binding and the view binding.
 */
package com.zalbemex.burn.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import app.database.DeviceMemoryDao;
import app.heart.HeartBleReceiver;
import app.heart.HeartRateAnalyzer;
import app.heart.HeartRecord;
import app.ui.WorkoutSaver;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.PrefsUtils;
import com.ly.heart_library.HeartBleService;
import com.zalbemex.burn.models.DeviceMemoryModel;
import com.zalbemex.xshadyside.R;
import java.util.List;
import pl.droidsonroids.gif.GifTextView;

/**
 * Downloads the workouts stored in the paired strap's memory (pref CONNECTED_DEVICE_ADDRESS): the vendor's
 * HeartBleService connects to it, HeartRateAnalyzer answers its handshake and reads its records, which are kept in
 * memory_device one workout ("s0", "s1", ...) per unbroken run of samples; WorkoutSaver then posts each one.
 */
public class MemoryReadActivity extends BaseActivity {

    public static final String TAG = MemoryReadActivity.class.getName();
    /**
     * The largest gap, in seconds, between consecutive samples that still counts as the same
     * workout.
     */
    private static final long SAMPLE_SECONDS = 2;

    TextView txt_syncronise;
    public TextView txt_download_content;
    public TextView tv_storage_quit_hint;
    TextView txt_records_found;
    public LinearLayout mLlyPost;
    LinearLayout lly_saved_data;
    public LinearLayout lly_memory_dialog_top;
    LinearLayout lly_download;
    public GifTextView gif_phone_right_mark;
    public boolean hasUnsavedWorkouts;
    private Unbinder unbinder;
    private HeartBleReceiver heartBleReceiver;
    private final HeartRateAnalyzer analyzer = new HeartRateAnalyzer();
    private boolean downloaded = false;

    /**
     * Runs on the main thread, so it may update views. A message whose arg1 is 10 enables the
     * strap's notifications, and one whose arg1 is 12 shows the disconnect text.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.arg1 == 10) {
            heartBleReceiver.notifier.enableNotifications(heartBleReceiver.bleService);
        } else if (message.arg1 == 12 && !downloaded) {
            txt_syncronise.setText(R.string.str_strap_disconnected);
        }
        return true;
    });

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            HeartBleService heartBleService = ((HeartBleService.LocalBinder) service).getService();
            heartBleReceiver = new HeartBleReceiver(handler, heartBleService, analyzer);
            IntentFilter filter = new IntentFilter("com.heart.ble.ACTION_GATT_CONNECTED");
            filter.addAction("com.heart.ble.ACTION_GATT_SERVICES_DISCOVERED");
            filter.addAction("com.heart.ble.ACTION_GATT_DISCONNECTED");
            filter.addAction("com.heart.ble.ACTION_DATA_AVAILABLE");
            // The receiver is registered only after the service is bound, because it needs the
            // service instance; until then heartBleReceiver stays null.
            registerReceiver(heartBleReceiver, filter);
            heartBleService.connect(PrefsUtils.getString(MemoryReadActivity.this, "CONNECTED_DEVICE_ADDRESS"));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_read);
        unbinder = ButterKnife.bind(this);
        // The callback is set before the service is bound, so no records can arrive without it.
        analyzer.setCallback(this::storeRecords);
        bindService(new Intent(this, HeartBleService.class), connection, BIND_AUTO_CREATE);
    }

    /** Keeps the strap's samples, a new workout wherever they stop following each other, and has them posted. */
    private void storeRecords(List<HeartRecord> records) {
        downloaded = true;
        DeviceMemoryDao deviceMemoryDao = new DeviceMemoryDao(this);
        String last = deviceMemoryDao.getLastWorkout();
        // Numbering continues after the stored workouts: a last id of "s4" gives first = 5, and an
        // empty store starts at 0.
        int first = AppUtils.isNullOrEmpty(last) ? 0 : Integer.parseInt(last.substring(1)) + 1;
        int workout = first;
        long previous = 0;
        deviceMemoryDao.open();
        for (int i = 0; i < records.size(); i++) {
            long time = HeartRateAnalyzer.parseTimestamp(records.get(i).getKey());
            // Example: samples at 0 s, 2 s, 3 s and 10 s. The 2 s and 1 s gaps are within 2000 ms,
            // but the 7 s gap exceeds it, so the first three samples share one id and the last
            // gets the next.
            if (i > 0 && time - previous > SAMPLE_SECONDS * 1000) {
                workout++;
            }
            previous = time;
            DeviceMemoryModel sample = new DeviceMemoryModel();
            // Sno is the index within this download, so it restarts at 0 on every download.
            sample.setSno(String.valueOf(i));
            sample.setDate(records.get(i).getKey());
            sample.setHeartRate(String.valueOf(records.get(i).getBpm()));
            sample.setWorkout("s" + workout);
            deviceMemoryDao.insert(sample);
        }
        deviceMemoryDao.close();
        lly_download.setVisibility(View.GONE);
        mLlyPost.setVisibility(View.VISIBLE);
        tv_storage_quit_hint.setVisibility(View.VISIBLE);
        // Counts the workouts as workout - first + 1; for example, first 5 and last 7 gives 3.
        // With no records the count would wrongly be 1, so 0 is shown instead.
        txt_records_found.setText(getString(R.string.str_records_found, records.isEmpty() ? 0 : workout - first + 1));
        hasUnsavedWorkouts = true;
        new WorkoutSaver().start(this, ConfigCache.getConfiguration(this), ConfigCache.getLoginModel(this),
                PrefsUtils.getString(this, "CONNECTED_DEVICE_ADDRESS"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the service never connected; in that case no receiver was registered and there
        // is nothing to undo.
        if (heartBleReceiver != null) {
            heartBleReceiver.notifier.disableNotifications(heartBleReceiver.bleService);
            unregisterReceiver(heartBleReceiver);
        }
        unbindService(connection);
        unbinder.unbind();
    }
}
