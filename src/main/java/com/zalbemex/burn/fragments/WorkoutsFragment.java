package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class WorkoutsFragment extends Fragment {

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
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workouts, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void CustomWorkoutClick() {
    }

    void onClick() {
    }

    void navigateToWorkoutList() {
    }

    void deviceScan() {
    }

    void OnClickRunning() {
    }

    void OnClick_cycling() {
    }
}
