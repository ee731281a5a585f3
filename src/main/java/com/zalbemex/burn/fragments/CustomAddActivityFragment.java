/*
 * Shows the list from AppUtils.buildSportsList as a grid. A tap stores the chosen entry in
 * CustomWorkoutFragment's static selectedActivity and goes back, and that fragment reads the entry
 * when it draws its values again.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.adapters.CustomAddGridAdapter;
import app.util.AppUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.CustomAddModel;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;

/** The activities a custom workout can be; the one tapped goes back to CustomWorkoutFragment. */
public class CustomAddActivityFragment extends Fragment {

    public static final String TAG = CustomAddActivityFragment.class.getName();

    GridView grid_view;
    TextView tv_toolbar_title;
    ImageView img_device_scan_icon;
    ImageView iv_toolbar_left_icon;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_custom_add_activity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The click handler indexes this same list, so a grid position maps to the entry the
        // adapter draws there.
        final ArrayList<CustomAddModel> sports = AppUtils.buildSportsList();
        grid_view.setAdapter(new CustomAddGridAdapter((DashboardActivity) getActivity(), sports));
        grid_view.setOnItemClickListener((parent, view, position, id) -> {
            // The static field is the only hand-off; it is set before going back so the workout
            // screen finds it when it redraws.
            CustomWorkoutFragment.selectedActivity = sports.get(position);
            backNavigation();
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }
}
