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
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class CustomWorkoutFragment extends Fragment {

    public static final String TAG = CustomWorkoutFragment.class.getName();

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
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_custom_workout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void saveData() {
    }

    void getImageList() {
    }

    void showDistance() {
    }

    void deviceScan() {
    }

    void backNavigation() {
    }

    void showGallery() {
    }

    void showHours() {
    }
}
