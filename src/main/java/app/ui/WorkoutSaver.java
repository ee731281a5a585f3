/*
 * Uploads workouts recorded on a heart-rate strap, one numbered storage slot at a time, and
 * removes each slot once the server accepts it. start() loads slot "s0"; loadStorage() reads that
 * slot's samples from DeviceMemoryDao, and processMemory() resets the running totals and feeds
 * each heart rate through processHeartRate() and applyHeartRateZone(). After the last sample,
 * postWorkout() sends the totals built by buildWorkoutJson(), and the reply arrives in
 * onResponse(). A success deletes the slot and moves to the next number, while a failure opens a
 * dialog to drop the slot or send it again. The loop ends at the first empty slot, where the
 * activity is switched to its "all saved" state.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.database.DeviceMemoryDao;
import app.network.ApiRequestTask;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ConfigCache;
import app.util.NameFormatter;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.MemoryReadActivity;
import com.zalbemex.burn.activities.StartWorkoutActivity;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.DeviceMemoryListModel;
import com.zalbemex.burn.models.DeviceMemoryModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Every accumulator field below is per slot: processMemory() resets them before each slot is read,
 * so they only ever hold one workout.
 */
public class WorkoutSaver implements app.network.ResponseListener {

    // the strap keeps one sample every 2 seconds
    private static final int SAMPLE_SECONDS = 2;
    private MemoryReadActivity activity;
    private RegistrationModel mRegistrationModel = null;
    private LoginModel sLoginModel = null;
    private DeviceMemoryListModel deviceMemoryListModel;
    private ConfigurationsModel configurationsModel;
    /**
     * Seconds spent in each heart-rate zone, raised by SAMPLE_SECONDS for each sample that lands
     * in that zone.
     */
    private int zone0 = 0, zone1 = 0, zone2 = 0, zone3 = 0, zone4 = 0;
    /**
     * Calories credited to each zone, summed from SAMPLE_SECONDS times the per-second figure from
     * WorkoutStatsHelper.computeCalories.
     */
    private double zone0Calories = 0, zone1Calories, zone2Calories = 0, zone3Calories = 0, zone4Calories = 0;
    private float fltTotalPoints = 0;
    private double lastValue = 0;
    /**
     * Key of the slot being posted, set only once loadStorage() finds samples in it; onResponse()
     * and the discard button delete by this key.
     */
    private String currentStorage = "s0";
    private String m_deviceId = "";
    /**
     * Once the retry button sets this, it stays true for every later post made by this saver,
     * since nothing resets it.
     */
    private boolean ignoreOverlappingAppointments = false;

    /**
     * Holds the user's age from PrefsUtils and is passed to the heart-rate percent and calorie
     * helpers.
     */
    private int userProfile;
    private double currentHeartRate;
    /**
     * Starts at 300 so the first real reading always replaces it; if a slot has no positive
     * reading, 300 is what gets posted as the minimum.
     */
    private int minHeartRate = 300;
    private int maxHeartRate = 0;
    private int avgHeartRate = 70;
    private double heartRateSum = 0;
    /**
     * Number of the current slot; it is raised only after the current slot is deleted, so "s" +
     * storageNumber always names the next slot to try.
     */
    private int storageNumber = 0;

    /**
     * Every accepted reading, in order; its size is the divisor for the running average.
     */
    private ArrayList<Double> listHeartRate;
    /**
     * Buffer of readings not yet folded into a breakdown entry; it is cleared each time it reaches
     * 120 readings.
     */
    private ArrayList<Double> listActualHeartRateForLastBreakDown;
    /**
     * One integer average per full 120-reading block, sent as the comma-separated
     * HEARTRATEBREAKDOWN.
     */
    private ArrayList<Integer> listBreakdown;

    /**
     * Called after every reading is added, so the size check first passes at exactly 120 (120 / 2
     * == 60). At SAMPLE_SECONDS = 2 that is one entry per 240 seconds. A final block shorter than
     * 120 readings never becomes an entry.
     */
    private void addBreakdownAverage() {
        int sum = 0;
        if (listActualHeartRateForLastBreakDown.size() / 2 == 60) {
            double sumOfList = 0;
            for (int i = 0; i < listActualHeartRateForLastBreakDown.size(); i++) {
                sumOfList = sumOfList + listActualHeartRateForLastBreakDown.get(i);
            }
            AppUtils.logDebug("AVGOFACTUALHARTRATELISTFORBREAKDOWN LIST SUM", "<><>" + sumOfList);
            // The sum is truncated to int before an integer division, so the average rounds down;
            // for example, a sum of 15059.0 over 120 readings gives 125.
            sum = (int) sumOfList;
            int average = sum / listActualHeartRateForLastBreakDown.size();

            listBreakdown.add(average);
            AppUtils.logDebug("BREAKDOWNLIST LIST", "<><>" + listBreakdown);
            listActualHeartRateForLastBreakDown.clear();
        }
    }

    private String strTotalPoints, strOutPoints;

    /**
     * Refreshes the display strings from the totals. While no zone has earned any calories, the
     * strings keep their earlier values (null before the first update).
     */
    private void updateTotalPoints() {

        /*  For total calories accumulation */

        double totalCals = zone0Calories + zone1Calories + zone2Calories + zone3Calories + zone4Calories;

        if (totalCals > 0) {
            // Points are shown only when the configuration counts outside workouts; otherwise the
            // points string is blanked.
            if (configurationsModel.isOUTSIDEWORKOUTSCOUNT()) {
                strOutPoints = NameFormatter.formatNumber((int) fltTotalPoints);
            } else {
                strOutPoints = "";
            }
            strTotalPoints = NameFormatter.formatNumber((int) totalCals);
        }
    }

    /**
     * rate is the value returned by getHeartRatePercent and is truncated to an int before the zone
     * checks. origin is the raw bpm, which the calorie helper uses instead.
     */
    private void applyHeartRateZone(double rate, double origin) {
        int r = (int) rate;
        AppUtils.logDebug("% TO CHECK A ZONE % ", "" + r);
        AppUtils.logDebug("% OLD POINTS % ", "" + fltTotalPoints);

        // The zone bounds and point values are configuration strings parsed again on every sample;
        // a non-numeric value throws NumberFormatException.
        int z0S = Integer.parseInt(configurationsModel.getZone0start());
        int z0E = Integer.parseInt(configurationsModel.getZone0end());
        int z1S = Integer.parseInt(configurationsModel.getZone1start());
        int z1E = Integer.parseInt(configurationsModel.getZone1end());
        int z2S = Integer.parseInt(configurationsModel.getZone2start());
        int z2E = Integer.parseInt(configurationsModel.getZone2end());
        int z3S = Integer.parseInt(configurationsModel.getZone3start());
        int z3E = Integer.parseInt(configurationsModel.getZone3end());
        int z4S = Integer.parseInt(configurationsModel.getZone4start());
        int z4E = Integer.parseInt(configurationsModel.getZone4end());

        // Bounds are inclusive and checked from zone 0 upward, so the first matching zone wins
        // where ranges overlap. A value outside every range adds no time, points or calories.
        if (z0S <= r && r <= z0E) {
            int scoreTemp = Integer.parseInt(configurationsModel.getPointszone0());
            // The zone's point value is treated as a per-minute rate and scaled to one sample. For
            // example, 6 points gives 6 × 2/60 = 0.2 points per 2-second reading.
            float scoreTemp2 = ((float) scoreTemp) * (SAMPLE_SECONDS / 60.0f);
            fltTotalPoints = fltTotalPoints + scoreTemp2;
            zone0 += SAMPLE_SECONDS;
            zone0Calories = zone0Calories + SAMPLE_SECONDS * new WorkoutStatsHelper().computeCalories(origin, sLoginModel, userProfile);
        } else if (z1S <= r && r <= z1E) {
            int scoreTemp = Integer.parseInt(configurationsModel.getPointszone1());
            float scoreTemp2 = ((float) scoreTemp) * (SAMPLE_SECONDS / 60.0f);
            fltTotalPoints = fltTotalPoints + scoreTemp2;
            zone1 += SAMPLE_SECONDS;
            zone1Calories = zone1Calories + SAMPLE_SECONDS * new WorkoutStatsHelper().computeCalories(origin, sLoginModel, userProfile);
        } else if (z2S <= r && r <= z2E) {
            int scoreTemp = Integer.parseInt(configurationsModel.getPointszone2());
            float scoreTemp2 = ((float) scoreTemp) * (SAMPLE_SECONDS / 60.0f);
            fltTotalPoints = fltTotalPoints + scoreTemp2;
            zone2 += SAMPLE_SECONDS;
            zone2Calories = zone2Calories + SAMPLE_SECONDS * new WorkoutStatsHelper().computeCalories(origin, sLoginModel, userProfile);
        } else if (z3S <= r && r <= z3E) {
            int scoreTemp = Integer.parseInt(configurationsModel.getPointszone3());
            float scoreTemp2 = ((float) scoreTemp) * (SAMPLE_SECONDS / 60.0f);
            fltTotalPoints = fltTotalPoints + scoreTemp2;
            zone3 += SAMPLE_SECONDS;
            zone3Calories = zone3Calories + SAMPLE_SECONDS * new WorkoutStatsHelper().computeCalories(origin, sLoginModel, userProfile);
        } else if (z4S <= r && r <= z4E) {
            int scoreTemp = Integer.parseInt(configurationsModel.getPointszone4());
            float scoreTemp2 = ((float) scoreTemp) * (SAMPLE_SECONDS / 60.0f);
            fltTotalPoints = fltTotalPoints + scoreTemp2;
            zone4 += SAMPLE_SECONDS;
            zone4Calories = zone4Calories + SAMPLE_SECONDS * new WorkoutStatsHelper().computeCalories(origin, sLoginModel, userProfile);
        }
        // Recomputed after every sample so the displayed totals track the running sums.
        updateTotalPoints();
    }

    /**
     * Slots are keyed "s0", "s1", and so on. A slot with no samples counts as the end of the
     * queue.
     */
    private void loadStorage(int id) {
        String storage = "s" + id;
        deviceMemoryListModel = new DeviceMemoryDao(activity).queryByWorkout(storage);
        // A non-empty slot is required here; processMemory() posts only when it reaches a last
        // index, so an empty list would never post.
        if (deviceMemoryListModel != null && deviceMemoryListModel.getList_memory_device() != null && deviceMemoryListModel.getList_memory_device().size() > 0) {
            currentStorage = storage;
            processMemory(deviceMemoryListModel);
        } else {
            // No more slots remain, so the post controls are hidden, the completion message is
            // shown and the activity's unsaved flag is cleared.
            activity.gif_phone_right_mark.setVisibility(View.VISIBLE);
            activity.gif_phone_right_mark.setBackgroundResource(R.drawable.saved_storage);
            activity.mLlyPost.setVisibility(View.GONE);
            activity.lly_memory_dialog_top.setVisibility(View.VISIBLE);
            activity.tv_storage_quit_hint.setVisibility(View.GONE);
            activity.txt_download_content.setText("All workouts have been saved successfully");
            activity.hasUnsavedWorkouts = false;
        }
    }

    /**
     * Non-positive readings are ignored entirely: they do not count toward time, calories,
     * min/max, the average or the breakdown.
     */
    private void processHeartRate(int heartRate) {
        if (heartRate > 0) {

            // Converts the bpm into the zone scale using the configured zone calculation id, the
            // user's age and the login model; this value, not the raw bpm, selects the zone.
            currentHeartRate = new WorkoutStatsHelper().getHeartRatePercent(heartRate, Integer.parseInt(configurationsModel.getHrzonecalculationid()), userProfile, sLoginModel);
            applyHeartRateZone(currentHeartRate, heartRate);

            if (heartRate > maxHeartRate) {
                maxHeartRate = heartRate;
            }

            if (heartRate < minHeartRate) {
                minHeartRate = heartRate;
            }

            listHeartRate.add((double) heartRate);
            heartRateSum += heartRate;
            // The average is re-derived from the running sum on each reading and rounded to the
            // nearest integer. For example, readings 100, 101 and 101 sum to 302, and 302 / 3 =
            // 100.67 rounds to 101.
            avgHeartRate = (int) Math.round(heartRateSum / listHeartRate.size());

            listActualHeartRateForLastBreakDown.add((double) heartRate);

            addBreakdownAverage();
        }
    }

    /**
     * The request runs asynchronously with a progress message, and its result returns through
     * onResponse(), because this object is passed as the listener.
     */
    private void postWorkout() {
        JSONObject jsonObject = buildWorkoutJson();

        // The overlap flag goes in the query string as the literal text true or false.
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "workout?ignoreOverlappingAppointments=" + ignoreOverlappingAppointments;
        app.response.PostWorkoutResponseParser parser = new app.response.PostWorkoutResponseParser();

        AppUtils.executeAsyncTask(new ApiRequestTask(activity, AppUtils.getStringOrNull(activity, R.string.please_wait), true, url, jsonObject, APIConstants.REQUEST_TYPE.POST, this, parser));

    }

    /**
     * All values are sent as strings. Start and end times come from the first and last stored
     * samples, so the list must be non-empty.
     */
    private JSONObject buildWorkoutJson() {
        JSONObject jsonObject = new JSONObject();

        String bd;

        try {

            // The breakdown is joined with commas and no trailing separator, for example [120,135]
            // gives "120,135". A workout shorter than one block sends "0".
            if (listBreakdown.size() > 0) {
                StringBuilder bdb = new StringBuilder();

                int ck = 0;
                for (int d : listBreakdown) {
                    bdb.append("" + d);
                    ck++;
                    if (ck < listBreakdown.size()) {
                        bdb.append(",");
                    }
                }

                bd = bdb.toString();
            } else {
                bd = "0";
            }

            jsonObject.put("STARTDATETIME", deviceMemoryListModel.getList_memory_device().get(0).getDate());
            jsonObject.put("ENDDATETIME", deviceMemoryListModel.getList_memory_device().get(deviceMemoryListModel.getList_memory_device().size() - 1).getDate());
            jsonObject.put("FACILITYLOCATIONID", sLoginModel.getPrimarylocationid());

            jsonObject.put("NAME", "Workout@" + PrefsUtils.getString(activity, StartWorkoutActivity.cityKey));

            jsonObject.put("PROFILEID", PrefsUtils.getProfileId(activity));

            jsonObject.put("ZONE0TIME", "" + zone0);
            jsonObject.put("ZONE1TIME", "" + zone1);
            jsonObject.put("ZONE2TIME", "" + zone2);
            jsonObject.put("ZONE3TIME", "" + zone3);
            jsonObject.put("ZONE4TIME", "" + zone4);
            // Calories are rounded to whole numbers; a negative total is sent as "0".
            jsonObject.put("ZONE0CALORIES", zone0Calories >= 0 ? "" + Math.round(zone0Calories) : "0");
            jsonObject.put("ZONE1CALORIES", zone1Calories >= 0 ? "" + Math.round(zone1Calories) : "0");
            jsonObject.put("ZONE2CALORIES", zone2Calories >= 0 ? "" + Math.round(zone2Calories) : "0");
            jsonObject.put("ZONE3CALORIES", zone3Calories >= 0 ? "" + Math.round(zone3Calories) : "0");
            jsonObject.put("ZONE4CALORIES", zone4Calories >= 0 ? "" + Math.round(zone4Calories) : "0");
            jsonObject.put("DISTANCE", "0");
            jsonObject.put("AVERAGESPEED", "0");
            jsonObject.put("MAXHEARTRATE", maxHeartRate + "");
            jsonObject.put("MINHEARTRATE", minHeartRate + "");
            jsonObject.put("AVGHEARTRATE", avgHeartRate + "");
            jsonObject.put("DEVICEID", m_deviceId);
            jsonObject.put("HEARTRATEBREAKDOWN", "" + bd);

            // Mirrors updateTotalPoints(): points are sent only when outside workouts count, and
            // otherwise as "0".
            if (configurationsModel.isOUTSIDEWORKOUTSCOUNT()) {
                jsonObject.put("TOTALPOINTS", Math.round(fltTotalPoints) + "");
            } else {
                jsonObject.put("TOTALPOINTS", "0");
            }

        } catch (Exception e) {
            // Any failure while filling the object is only printed, and the partly filled object
            // is still returned and posted.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Every total is reset first because the same saver posts several slots in turn, and without
     * the reset one workout's figures would carry into the next.
     */
    private void processMemory(DeviceMemoryListModel listModel) {

        fltTotalPoints = 0;
        listHeartRate = new ArrayList<Double>();
        listActualHeartRateForLastBreakDown = new ArrayList<Double>();
        listBreakdown = new ArrayList<Integer>();

        minHeartRate = 300;
        maxHeartRate = 0;
        avgHeartRate = 70;
        heartRateSum = 0;

        zone0 = 0;
        zone1 = 0;
        zone2 = 0;
        zone3 = 0;
        zone4 = 0;

        zone0Calories = 0;
        zone1Calories = 0;
        zone2Calories = 0;
        zone3Calories = 0;
        zone4Calories = 0;

        int i = 0;

        while (i < listModel.getList_memory_device().size()) {
            DeviceMemoryModel deviceMemoryModel = listModel.getList_memory_device().get(i);
            if (!AppUtils.isNullOrEmpty(deviceMemoryModel.getHeartRate())) {
                // Heart rates are stored as text that may hold a decimal and are rounded up, so
                // "72.1" becomes 73. Empty values are skipped, but text that cannot be parsed
                // throws.
                int localheartRate = (int) Math.ceil(Float.parseFloat(deviceMemoryModel.getHeartRate()));
                if (localheartRate > 0) {
                    processHeartRate(localheartRate);
                }
            }

            // The post is triggered from inside the loop, after the last sample has been
            // processed, even when that last sample had no heart rate.
            if (i == listModel.getList_memory_device().size() - 1) {
                postWorkout();
            }

            i++;
        }
    }

    /**
     * Shown when the server rejects a post. The dialog cannot be dismissed by an outside tap, but
     * it can be cancelled with back, which leaves the slot in place and stops the queue.
     */
    private void showSaveDialog() {
        final Dialog dialogOption = new Dialog(activity);
        //To hide the title bar
        dialogOption.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogOption.setContentView(R.layout.dialog_save_workout);

        Window window = dialogOption.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Set your custom background here
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogOption.setCanceledOnTouchOutside(false);
        dialogOption.setCancelable(true);

        TextView mTvContentMsg = (TextView) dialogOption.findViewById(R.id.tv_content);

        // Set the font for each individual text view.
        mTvContentMsg.setTypeface(AppUtils.getOswaldLightTypeface(activity));

        Button cancelDialogBtn = (Button) dialogOption.findViewById(R.id.btn_discard);

        Button okDialogBtn = (Button) dialogOption.findViewById(R.id.btn_ok);

        ButtonStyler.applyStyle(cancelDialogBtn);
        ButtonStyler.applyStyle(okDialogBtn);

        cancelDialogBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //Drop
                DeviceMemoryDao deviceMemoryDao = new DeviceMemoryDao(activity);
                // Discarding deletes the slot's samples before advancing, so the next
                // loadStorage() moves on to the following slot.
                deviceMemoryDao.deleteByWorkout(currentStorage);
                dialogOption.dismiss();
                storageNumber++;
                loadStorage(storageNumber);
            }
        });
        okDialogBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //try again
                ignoreOverlappingAppointments = true;
                loadStorage(storageNumber);
                dialogOption.cancel();
            }
        });
        dialogOption.show();

    }

    @Override
    public void onResponse(Model responseModel) {
        // Only workout-post replies are handled; any other model type is ignored.
        if (responseModel instanceof PostWorkoutModel) {
            PostWorkoutModel postWorkoutModel = (PostWorkoutModel) responseModel;
            // On success the slot is deleted and the next slot is loaded, which repeats the
            // read-and-post cycle until loadStorage() finds an empty slot.
            if (postWorkoutModel.isSuccess()) {
                DeviceMemoryDao deviceMemoryDao = new DeviceMemoryDao(activity);
                deviceMemoryDao.deleteByWorkout(currentStorage);
                storageNumber++;
                loadStorage(storageNumber);
            } else {
                showSaveDialog();
            }
        }
    }

    /**
     * Must be called before anything else, because every other method relies on the activity,
     * configuration and login model set here.
     */
    public void start(MemoryReadActivity activity, ConfigurationsModel configModel, RegistrationModel registrationModel, String deviceId) {
        this.activity = activity;
        this.configurationsModel = configModel;
        this.mRegistrationModel = registrationModel;
        this.m_deviceId = deviceId;
        userProfile = PrefsUtils.getUserAge(activity);
        // The configuration used for zones and points is the cached one loaded here, which
        // replaces the configModel argument stored two lines above.
        configurationsModel = ConfigCache.getConfiguration(activity);
        sLoginModel = ConfigCache.getLoginModel(activity);
        loadStorage(0);

    }
}
