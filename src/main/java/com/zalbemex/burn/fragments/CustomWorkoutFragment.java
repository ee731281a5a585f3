/*
 * Builds a workout entered by hand: the name and icon come from the static selectedActivity, and
 * the duration and distance from list dialogs. The calories are computed from the duration and the
 * member's weight. saveData turns these into a JSON workout that ends now and starts the chosen
 * duration earlier, and POSTs it to the app's workout endpoint. On success onResponse clears the
 * selection and shows the workouts list. On failure it offers to save anyway, which repeats the
 * POST with ignoreOverlappingAppointments=true. minutes, miles and the overlap flag are instance
 * fields, while the selected activity is static and shared with the grid screen.
 */
package com.zalbemex.burn.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.PostWorkoutResponseParser;
import app.ui.WearablePairing;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.StartWorkoutActivity;
import com.zalbemex.burn.models.CustomAddModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A workout done without the strap: the activity (picked on CustomAddActivityFragment's grid), its time and distance;
 * the calories are the activity's MET value times the member's weight and the hours. Saved as a workout (POST
 * {app}/workout), its time and calories outside the heart-rate zones (zone 0), then listed with the others.
 */
public class CustomWorkoutFragment extends Fragment implements ResponseListener {

    public static final String TAG = CustomWorkoutFragment.class.getName();
    /** The activity picked on CustomAddActivityFragment's grid. */
    public static CustomAddModel selectedActivity;

    LinearLayout lly_readings;
    TextView tv_workout_name;
    TextView tv_location;
    TextView tv_date;
    Button btn_save;
    LinearLayout lly_add_activity;
    LinearLayout llDistance;
    TextView tv_notes_lable;
    EditText et_notes;
    TextView tv_add_activity_lable;
    TextView tv_toolbar_title;
    TextView tv_custom_icon;
    ImageView img_device_scan_icon;
    ImageView iv_toolbar_left_icon;
    TextView tv_img_hour;
    TextView tv_value_hour;
    TextView tv_value_lable_hour;
    TextView tv_img_distance;
    TextView tv_value_distance;
    TextView tv_value_lable_distance;
    TextView tv_img_calories;
    TextView tv_value_calories;
    TextView tv_value_lable_calories;
    ImageView iv_img;
    TextView tv_add;
    TextView tv_edit_icon;
    TextView tv_distance_edit_icon;
    TextView tv_add_image;
    LinearLayout llHours;
    LinearLayout ll_gallery;
    private DashboardActivity dashboardActivity;
    /**
     * It stays 0 until a time is picked, and saveData refuses 0.
     */
    private int minutes;
    private float miles;
    /**
     * It is false on the first POST; only "save anyway" sets it, and it then stays true for later
     * saves from this instance.
     */
    private boolean ignoreOverlapping = false;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_custom_workout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        dashboardActivity = (DashboardActivity) getActivity();
        // The date shown is the current date; saveData likewise ends the workout at the moment of
        // saving.
        tv_date.setText(AppUtils.formatDateShort(AppUtils.getCurrentDateTimeUs()));
        tv_location.setText(PrefsUtils.getString(dashboardActivity, StartWorkoutActivity.cityKey));
        tv_custom_icon.setTypeface(AppUtils.getAllIconsTypeface(dashboardActivity));
        showValues();
        return rootView;
    }

    private void showValues() {
        if (selectedActivity != null) {
            tv_workout_name.setText(selectedActivity.getTitle());
            // The activity's code is a hex string parsed to one character of the icon font: "41"
            // would give 'A'.
            tv_custom_icon.setText(String.valueOf((char) Integer.parseInt(selectedActivity.getUnicode(), 16)));
        }
        // Shown as hours and minutes: 75 minutes gives "1:15".
        tv_value_hour.setText(String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60));
        tv_value_distance.setText(String.valueOf(miles));
        tv_value_calories.setText(String.valueOf(calories()));
    }

    /** MET value x weight in kg x hours. */
    private int calories() {
        LoginModel login = ConfigCache.getLoginModel(dashboardActivity);
        // The weight is taken in pounds; 150 is used when there is no login model or the weight is
        // not positive.
        int pounds = login != null && login.getWeight() > 0 ? login.getWeight() : 150;
        // Pounds are converted to kilograms with 0.4536. For a value of 8, 150 lb and 45 minutes:
        // 8 × 150 × 0.4536 × 0.75 = 408.24, rounded to 408. With no activity the result is 0.
        return selectedActivity == null ? 0 : Math.round(selectedActivity.getCal_value() * pounds * 0.4536f * minutes / 60f);
    }

    private void pick(int title, final String[] choices, final boolean hours) {
        new AlertDialog.Builder(dashboardActivity).setTitle(title).setItems(choices, (dialog, which) -> {
            if (hours) {
                // Choice index 0 to 11 becomes 15 to 180 minutes, matching the labels built in
                // showHours.
                minutes = (which + 1) * 15;
            } else {
                // The distance is read back from the chosen label, for example "2.5".
                miles = Float.parseFloat(choices[which]);
            }
            showValues();
        }).show();
    }

    @Override
    public void onResponse(Model model) {
        if (model instanceof PostWorkoutModel && model.isSuccess()) {
            // The selection is cleared so the next custom workout starts empty.
            selectedActivity = null;
            AppUtils.postReplaceFragment(new WorkoutsListFragment(), WorkoutsListFragment.TAG, null, dashboardActivity);
        } else if (model instanceof PostWorkoutModel) {
            // as the workout screen does: the member may save it anyway, over the workout it overlaps
            new AlertDialog.Builder(dashboardActivity).setMessage(R.string.str_save_workout_failed)
                    .setPositiveButton(R.string.str_save_anyway, (dialog, which) -> {
                        // The overlap flag is set before saveData so the repeated POST carries
                        // ignoreOverlappingAppointments=true.
                        ignoreOverlapping = true;
                        saveData();
                    }).setNegativeButton(R.string.str_discard, null).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void saveData() {
        // Distance may stay 0; only the activity and the time are required.
        if (selectedActivity == null || minutes == 0) {
            AppUtils.showDialogRes(dashboardActivity, R.string.str_custom_workout_incomplete);
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date end = new Date();
        JSONObject workout = new JSONObject();
        try {
            // The start is the end minus the duration: 45 minutes ending at 10:00:00 starts at
            // 09:15:00. Both are formatted in the device's time zone.
            workout.put("STARTDATETIME", format.format(new Date(end.getTime() - minutes * 60000L))).put("ENDDATETIME", format.format(end))
                    .put("FACILITYLOCATIONID", ConfigCache.getLoginModel(dashboardActivity).getPrimarylocationid())
                    .put("NAME", selectedActivity.getTitle()).put("PROFILEID", PrefsUtils.getProfileId(dashboardActivity))
                    .put("DISTANCE", String.valueOf(miles)).put("DEVICEID", "").put("TOTALPOINTS", "0").put("NOTES", et_notes.getText().toString());
            // Zones 0 to 4 are all sent; only zone 0 carries values, the duration in seconds (45
            // minutes gives "2700") and the computed calories.
            for (int zone = 0; zone < 5; zone++) {
                workout.put("ZONE" + zone + "TIME", zone == 0 ? String.valueOf(minutes * 60) : "0")
                        .put("ZONE" + zone + "CALORIES", zone == 0 ? String.valueOf(calories()) : "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other requests in these screens, this URL uses the app id under the base URL
        // rather than the API path.
        String url = ApiConfig.baseUrl + dashboardActivity.dashboardModel.getAppid() + "/workout?ignoreOverlappingAppointments=" + ignoreOverlapping;
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true,
                url, workout, APIConstants.REQUEST_TYPE.POST, this, new PostWorkoutResponseParser()));
    }

    void getImageList() {
        AppUtils.postReplaceFragment(new CustomAddActivityFragment(), CustomAddActivityFragment.TAG, null, dashboardActivity);
    }

    void showDistance() {
        String[] choices = new String[20];
        for (int i = 0; i < choices.length; i++) {
            // Labels run 0.5, 1.0 and so on up to 10.0 in half-mile steps.
            choices[i] = String.valueOf((i + 1) / 2f);
        }
        pick(R.string.str_distance, choices, false);
    }

    void deviceScan() {
        new WearablePairing().showDevicesDialog(dashboardActivity, dashboardActivity.dashboardModel.isGDPROPTIN(), false);
    }

    void backNavigation() {
        dashboardActivity.onBackPressed();
    }

    void showGallery() {
        AppUtils.postReplaceFragment(new PhotoGalleryFragment(), PhotoGalleryFragment.TAG, null, dashboardActivity);
    }

    void showHours() {
        String[] choices = new String[12];
        for (int i = 0; i < choices.length; i++) {
            // Labels run 0:15 to 3:00 in quarter hours.
            choices[i] = String.format(Locale.US, "%d:%02d", (i + 1) * 15 / 60, (i + 1) * 15 % 60);
        }
        pick(R.string.str_time, choices, true);
    }
}
