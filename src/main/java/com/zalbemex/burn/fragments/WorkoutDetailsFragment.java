/*
 * Shows one workout from either of two sources. Three matching lists (names, icons, values) drive
 * one inflated reading row per index. The graph pager gets both models, one of them null. saveData
 * POSTs the rating bar's value and the notes text to the workout's rating endpoint; onResponse
 * goes back to the workouts tab on success or shows a retry dialog. Discard returns to the same
 * tab without sending anything.
 */
package com.zalbemex.burn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.adapters.GraphPagerAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.PostWorkoutResponseParser;
import app.response.SubmitRatingParser;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.WorkoutDetailShareActivity;
import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.burn.models.SubmitRatingModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * One workout: a past one from the list ("WORKOUTS", LastWorkoutModel) or the one just posted ("POSTWORKOUT"). Its
 * readings, the time in each zone and the heart-rate breakdown (GraphPagerAdapter's two pages); the member's notes
 * and rating are saved to it; the share button makes a picture of it to share.
 */
public class WorkoutDetailsFragment extends Fragment implements ResponseListener {

    public static final String TAG = WorkoutDetailsFragment.class.getName();

    LinearLayout lly_readings;
    TextView tv_workout_name;
    TextView tv_location;
    TextView tv_date;
    Button btn_discard;
    Button btn_save;
    LinearLayout lly_add_activity;
    TextView tv_notes;
    TextView tv_time_in_zones_lable;
    TextView tv_toolbar_title;
    TextView tv_mode_icon;
    TextView tv_no_data;
    ImageView iv_toolbar_left_icon;
    LinearLayout ll_dots;
    EditText tv_notes_lable;
    ImageView iv_img;
    TextView tv_add;
    TextView tv_add_image;
    ViewPager view_pager;
    LinearLayout ll_gallery;
    RatingBar rb_rating;
    private DashboardActivity dashboardActivity;
    private LastWorkoutModel lastWorkout;
    private PostWorkoutModel postWorkout;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workout_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        dashboardActivity = (DashboardActivity) getActivity();
        // The rating bar is looked up directly in the inflated layout.
        rb_rating = rootView.findViewById(R.id.rb_rating);
        List<String> names, values, icons;
        String name;
        // Only the "WORKOUTS" key is tested; otherwise "POSTWORKOUT" is read. Either lastWorkout
        // or postWorkout is assigned, and share and saveData pick between them by testing
        // lastWorkout for null.
        if (getArguments().containsKey("WORKOUTS")) {
            lastWorkout = (LastWorkoutModel) getArguments().getSerializable("WORKOUTS");
            name = lastWorkout.getNAME();
            tv_date.setText(AppUtils.formatDateShort(lastWorkout.getDATECOMPLETED()));
            tv_notes_lable.setText(lastWorkout.getNOTES());
            rb_rating.setRating(lastWorkout.getINSTRUCTORRATING());
            names = lastWorkout.getList_names();
            icons = lastWorkout.getList_icons();
            values = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                // Each shown value joins the value and its metric as text, for example "450" and "
                // cal" give "450 cal"; both lists need at least as many entries as the names list.
                values.add(lastWorkout.getList_values().get(i) + lastWorkout.getList_metrics().get(i));
            }
        } else {
            postWorkout = (PostWorkoutModel) getArguments().getSerializable("POSTWORKOUT");
            // The post-workout summary lists are filled here, before they are read just below.
            PostWorkoutResponseParser.fillSummaryLists(dashboardActivity, postWorkout);
            name = postWorkout.getNAME();
            names = postWorkout.getList_names();
            icons = postWorkout.getList_icons();
            values = postWorkout.getList_values();
        }
        // the app names a workout "MODE@place"
        String[] modeAndPlace = name.split("@", 2);
        tv_workout_name.setText(modeAndPlace[0]);
        tv_location.setText(modeAndPlace.length > 1 ? modeAndPlace[1] : "");
        tv_mode_icon.setTypeface(AppUtils.getAllIconsTypeface(dashboardActivity));
        // Matching ignores case; any mode other than running or cycling gets the general workouts
        // icon.
        tv_mode_icon.setText(modeAndPlace[0].equalsIgnoreCase("RUNNING") ? R.string.icon_running
                : modeAndPlace[0].equalsIgnoreCase("CYCLING") ? R.string.icon_cycling : R.string.icon_workouts);
        // The list sizes come from the names list, so the icon and value lists must be at least as
        // long.
        tv_no_data.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < names.size(); i++) {
            View reading = inflater.inflate(R.layout.layout_workout_values, lly_readings, false);
            TextView icon = reading.findViewById(R.id.tv_img);
            icon.setTypeface(AppUtils.getAllIconsTypeface(dashboardActivity));
            icon.setTextColor(ColorUtils.getThemeColor(dashboardActivity));
            icon.setText(icons.get(i));
            ((TextView) reading.findViewById(R.id.tv_value)).setText(values.get(i));
            ((TextView) reading.findViewById(R.id.tv_value_lable)).setText(names.get(i));
            lly_readings.addView(reading);
        }
        // Two dots for GraphPagerAdapter's two pages.
        WorkoutsFragment.showDots(view_pager, ll_dots, 2);
        view_pager.setAdapter(new GraphPagerAdapter(dashboardActivity, postWorkout, lastWorkout));
        iv_img.setOnClickListener(view -> share());
        tv_add_image.setOnClickListener(view -> share());
        return rootView;
    }

    /** The workout's share screen, which makes a picture of it. */
    private void share() {
        // The "WORKOUTS" extra carries either model, and fromKey tells the share screen which one;
        // the cast gives both branches of the conditional one Serializable type.
        startActivity(new Intent(dashboardActivity, WorkoutDetailShareActivity.class)
                .putExtra(AppConstants.fromKey, lastWorkout != null ? "lastworkout" : "workouts")
                .putExtra("WORKOUTS", lastWorkout != null ? lastWorkout : (Serializable) postWorkout));
    }

    @Override
    public void onResponse(Model model) {
        // Only rating replies are handled; other model types are ignored.
        if (model instanceof SubmitRatingModel && model.isSuccess()) {
            navigateToWorkouts();
        } else if (model instanceof SubmitRatingModel) {
            AppUtils.showDialogRes(dashboardActivity, R.string.str_pls_try_again);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** Leaves the workout as it was posted, without the notes and rating. */
    void discardWorkOut() {
        navigateToWorkouts();
    }

    /** Sends the member's rating of the workout, with the notes as its comment. */
    void saveData() {
        // The two models expose the appointment id differently: the past workout's is turned into
        // text, while the posted one's is used as it is.
        String workoutId = lastWorkout != null ? String.valueOf(lastWorkout.getAPPOINTMENTID()) : postWorkout.getAPPOINTMENTID();
        Map<String, Object> rating = new HashMap<>();
        // The bar's float is rounded to a whole number, for example 3.5 stars is sent as 4.
        rating.put("RATING", Math.round(rb_rating.getRating()));
        rating.put("COMMENT", tv_notes_lable.getText().toString());
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/workout/" + workoutId + "/rating";
        // The map becomes the JSON body, so RATING and COMMENT are its only fields.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true,
                url, new JSONObject(rating), APIConstants.REQUEST_TYPE.POST, this, new SubmitRatingParser()));
    }

    void navigateToBack() {
        dashboardActivity.onBackPressed();
    }

    void navigateToWorkouts() {
        AppUtils.postReplaceFragment(new WorkoutsFragment(), WorkoutsFragment.TAG, null, dashboardActivity);
    }
}
