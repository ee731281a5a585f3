package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class WorkoutsListFragment extends Fragment {

    public static final String TAG = WorkoutsListFragment.class.getName();

    RecyclerView rv_workouts;
    TextView tv_toolbar_title;
    ImageView iv_toolbar_left_icon;
    LinearLayout ll_no_data;
    ImageView img_device_scan_icon;
    ImageView img_bg;
    TextView tv_no_data;
    TextView tv_no_data_icon;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workouts_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void backNavigation() {
    }

    void navigateToWorkouts() {
    }
}
