package com.zalbemex.burn.fragments;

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
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class WorkoutDetailsFragment extends Fragment {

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
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workout_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void discardWorkOut() {
    }

    void saveData() {
    }

    void navigateToBack() {
    }

    void navigateToWorkouts() {
    }
}
