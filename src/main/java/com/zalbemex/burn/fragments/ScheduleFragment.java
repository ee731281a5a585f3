package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class ScheduleFragment extends Fragment {

    public static final String TAG = ScheduleFragment.class.getName();

    TextView tv_schedule_date;
    TextView tv_location;
    LinearLayout ll_date;
    TextView txt_date;
    LinearLayout ll_class;
    TextView txt_class;
    LinearLayout ll_instructor;
    TextView txt_instructor;
    LinearLayout ll_book_appointment;
    TextView txt_book_appointment;
    ImageView img_bg;
    View view_date;
    View view_class;
    View view_instructor;
    View view_book_appointment;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateToLocation() {
    }

    void dateFragment() {
    }

    void classFragment() {
    }

    void instructorFragment() {
    }

    void bookAppointmentFragment() {
    }
}
