/*
 * Builds the workouts tab of the dashboard. onCreateView colours the icons and labels the five
 * heart-rate zones from the dashboard configuration. It then sends four separate GET requests
 * under the member's profile URL. onResponse handles each reply by its model type, in whatever
 * order they arrive, and fills the workout counts, calories, time-in-zones charts and points.
 * showDots is shared with WorkoutDetailsFragment. The start buttons save the chosen workout type
 * and open StartWorkoutActivity.
 */
package com.zalbemex.burn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.CaloriesResponseParser;
import app.response.HeartRateResponseParser;
import app.response.ModelParser;
import app.response.PointsResponseParser;
import app.response.RecentWorkoutCountParser;
import app.ui.WearablePairing;
import app.ui.WorkoutStatsHelper;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.StartWorkoutActivity;
import com.zalbemex.burn.graphs.StepLineChart;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RecentCaloriesBurnedCountModel;
import com.zalbemex.burn.models.RecentHeartRateModel;
import com.zalbemex.burn.models.RecentPointsModel;
import com.zalbemex.burn.models.RecentWorkoutCountModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import com.numetriclabz.numandroidcharts.ChartData;
import java.util.ArrayList;
import java.util.List;

/**
 * The workouts tab: start a workout (with the strap, running, cycling) or log a custom one; this week's and month's
 * workouts, calories, points and time in the heart-rate zones (a week page and a month page); the way to the list of
 * past workouts.
 */
public class WorkoutsFragment extends Fragment implements ResponseListener {

    public static final String TAG = WorkoutsFragment.class.getName();

    ImageView iv_toolbar_left_icon;
    TextView tv_new_workout_lable;
    TextView tv_time_in_zones_lable;
    TextView tv_your_activity_lable;
    TextView tv_workout_lable;
    TextView tv_workout;
    TextView tv_running_lable;
    TextView tv_running;
    TextView tv_cycling_lable;
    TextView tv_cycling;
    TextView tv_custom_lable;
    TextView tv_custom;
    TextView tv_no_data;
    TextView tv_this_week_lable;
    TextView tv_this_week_workouts;
    TextView tv_this_week_workouts_lable;
    TextView tv_this_week_calories_lable;
    TextView tv_this_week_calories;
    TextView tv_this_week_average_lable;
    TextView tv_this_week_average;
    TextView tv_this_week_high_lable;
    TextView tv_this_week_high;
    TextView tv_this_month_lable;
    TextView tv_this_month_workouts;
    TextView tv_this_month_workouts_lable;
    TextView tv_this_month_calories_lable;
    TextView tv_this_month_calories;
    TextView tv_this_month_average_lable;
    TextView tv_this_month_average;
    TextView tv_this_month_high_lable;
    TextView tv_this_month_high;
    TextView tv_toolbar_title;
    LinearLayout lly_custom_workout;
    LinearLayout lly_workout;
    LinearLayout lly_activity;
    LinearLayout lly_bottom;
    ImageView img_device_scan_icon;
    LinearLayout lly_running;
    LinearLayout lly_cycling;
    LinearLayout ll_no_data;
    TextView tv_graph_one;
    TextView tv_graph_two;
    TextView tv_graph_three;
    TextView tv_graph_four;
    TextView tv_graph_five;
    ViewPager view_pager;
    LinearLayout ll_dots;
    TextView tv_icon;
    TextView tv_name;
    TextView tv_points;
    private DashboardActivity dashboardActivity;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workouts, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        dashboardActivity = (DashboardActivity) getActivity();
        // The points view is looked up directly in the inflated layout.
        tv_points = rootView.findViewById(R.id.tv_points);
        // All five icon views get the icon font and the theme colour in one pass.
        for (TextView icon : new TextView[]{tv_workout, tv_running, tv_cycling, tv_custom, tv_icon}) {
            icon.setTypeface(AppUtils.getAllIconsTypeface(dashboardActivity));
            icon.setTextColor(ColorUtils.getThemeColor(dashboardActivity));
        }
        // Reads the configuration the dashboard activity already holds, so this tab assumes that
        // model is loaded.
        ConfigurationsModel config = dashboardActivity.dashboardModel;
        // Index i of both arrays belongs to zone i; for example, a start of "50" and an end of
        // "60" fill zone one's str_zone_range label with those two values.
        String[] zoneStarts = {config.getZone0start(), config.getZone1start(), config.getZone2start(), config.getZone3start(), config.getZone4start()};
        String[] zoneEnds = {config.getZone0end(), config.getZone1end(), config.getZone2end(), config.getZone3end(), config.getZone4end()};
        TextView[] zoneLabels = {tv_graph_one, tv_graph_two, tv_graph_three, tv_graph_four, tv_graph_five};
        for (int zone = 0; zone < zoneLabels.length; zone++) {
            zoneLabels[zone].setText(getString(R.string.str_zone_range, zoneStarts[zone], zoneEnds[zone]));
        }
        // The trailing slash lets each endpoint name be appended directly.
        String profileUrl = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/";
        load(profileUrl + "recentworkoutcount", new RecentWorkoutCountParser());
        load(profileUrl + "recentcalories", new CaloriesResponseParser());
        load(profileUrl + "recentheartrate", new HeartRateResponseParser());
        load(profileUrl + "points", new PointsResponseParser());
        return rootView;
    }

    private void load(String url, ModelParser parser) {
        // No progress message is passed, so the four requests run without a blocking dialog and
        // reply independently.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, url, null, APIConstants.REQUEST_TYPE.GET, this, parser));
    }

    @Override
    public void onResponse(Model model) {
        // Any of the four replies can arrive after the view is destroyed; those are dropped.
        if (getView() == null) {
            return;
        }
        if (model instanceof RecentWorkoutCountModel && model.isSuccess()) {
            RecentWorkoutCountModel count = (RecentWorkoutCountModel) model;
            // Each period shows the sum of its two counts, for example 3 and 2 show 5.
            tv_this_week_workouts.setText(String.valueOf(count.getINSIDEWEEK() + count.getOUTSIDEWEEK()));
            tv_this_month_workouts.setText(String.valueOf(count.getINSIDEMONTH() + count.getOUTSIDEMONTH()));
        } else if (model instanceof RecentCaloriesBurnedCountModel && model.isSuccess()) {
            RecentCaloriesBurnedCountModel calories = (RecentCaloriesBurnedCountModel) model;
            tv_this_week_calories.setText(calories.getmWeektotal());
            tv_this_week_average.setText(calories.getmWeekaverage());
            tv_this_week_high.setText(calories.getmWeekhigh());
            tv_this_month_calories.setText(calories.getmMonthtotal());
            tv_this_month_average.setText(calories.getmMonthaverage());
            tv_this_month_high.setText(calories.getmMonthhigh());
        } else if (model instanceof RecentHeartRateModel && model.isSuccess()) {
            showTimeInZones((RecentHeartRateModel) model);
        } else if (model instanceof RecentPointsModel && model.isSuccess()) {
            RecentPointsModel points = (RecentPointsModel) model;
            // Week and month points are combined into one formatted line.
            tv_points.setText(getString(R.string.str_points_week_month, points.getWEEKPOINTS(), points.getMONTHPOINTS()));
        }
    }

    /** The time in each zone this week and this month, as step charts on two pages. */
    private void showTimeInZones(RecentHeartRateModel heartRate) {
        WorkoutStatsHelper stats = new WorkoutStatsHelper();
        // RPM mode is chosen if either period has RPM data; only when both lack it does the
        // heart-rate icon and the bpm label show.
        boolean rpm = !stats.isWeekRpmEmpty(heartRate) || !stats.isMonthRpmEmpty(heartRate);
        tv_icon.setText(rpm ? R.string.icon_rpm : R.string.icon_heart_rate);
        tv_name.setText(rpm ? R.string.str_rpm : R.string.str_bpm);
        // The no-data view shows only when both periods are empty, so a single empty period still
        // gets its chart page.
        boolean empty = stats.isWeekDataEmpty(heartRate) && stats.isMonthDataEmpty(heartRate);
        ll_no_data.setVisibility(empty ? View.VISIBLE : View.GONE);
        view_pager.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The two chart views are built once and handed out by the adapter as they are, so each
        // page shows the same View object every time.
        final List<View> pages = new ArrayList<>();
        pages.add(chart(stats.buildWeekChart(heartRate), stats.buildWeekLabels(heartRate)));
        pages.add(chart(stats.buildMonthChart(heartRate), stats.buildMonthLabels(heartRate)));
        showDots(view_pager, ll_dots, pages.size());
        view_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are their own keys, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the already built page to the pager and returns it as its key.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the same page be added again when the member swipes back
                // to it.
                container.removeView((View) object);
            }
        });
    }

    /** A dot for each page of a pager, the shown page's bright. */
    static void showDots(ViewPager pager, final LinearLayout dots, int pages) {
        // Old dots are cleared so a repeated call does not add more; with 2 pages the first dot is
        // at full alpha and the second at 0.4.
        dots.removeAllViews();
        for (int i = 0; i < pages; i++) {
            TextView dot = new TextView(dots.getContext());
            dot.setText("\u2022");
            dot.setTextColor(ColorUtils.getThemeColor(dots.getContext()));
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            dots.addView(dot);
        }
        // On each page change the chosen index is brightened and the rest dimmed, going over the
        // dots the layout holds at that moment.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    private View chart(List<ChartData> points, List<String> labels) {
        StepLineChart chart = new StepLineChart(dashboardActivity, null);
        chart.setGesture(false);
        chart.setData(points, labels);
        return chart;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void CustomWorkoutClick() {
        AppUtils.postReplaceFragment(new CustomWorkoutFragment(), CustomWorkoutFragment.TAG, null, dashboardActivity);
    }

    /**
     * The general start button uses the "WORKOUT" type.
     */
    void onClick() {
        startWorkout("WORKOUT");
    }

    void navigateToWorkoutList() {
        AppUtils.postReplaceFragment(new WorkoutsListFragment(), WorkoutsListFragment.TAG, null, dashboardActivity);
    }

    void deviceScan() {
        // Opens the strap dialog with the member's GDPR opt-in from the dashboard configuration.
        new WearablePairing().showDevicesDialog(dashboardActivity, dashboardActivity.dashboardModel.isGDPROPTIN(), false);
    }

    void OnClickRunning() {
        startWorkout("RUNNING");
    }

    void OnClick_cycling() {
        startWorkout("CYCLING");
    }

    /** The workout screen in this mode; the strap (or its pairing) and the pages that come after read WORKOUT_TYPE. */
    private void startWorkout(String workoutType) {
        // The type is both saved to preferences and passed as an extra, so screens that do not get
        // the intent can still read it.
        PrefsUtils.saveString(dashboardActivity, "WORKOUT_TYPE", workoutType);
        startActivity(new Intent(dashboardActivity, StartWorkoutActivity.class).putExtra("WORKOUT_TYPE", workoutType));
    }
}
