package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class ClassDetailFragment extends Fragment {

    public static final String TAG = ClassDetailFragment.class.getName();

    ImageView img_class;
    TextView tv_back_icon;
    TextView tv_class_name;
    TextView tv_day;
    TextView tv_time;
    TextView tv_description;
    TextView tv_instructor_name;
    TextView tv_currently_class_full;
    Button btn_schedule_class;
    ImageView img_instructor;
    ImageView iv_favourite;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_class_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateBack() {
    }

    void scheduleClassDialog() {
    }

    void favouriteApiCall() {
    }
}
