/*
 * Shows the instructors of the studio chosen in ScheduleFragment as a grid. onCreateView requests
 * "instructors" filtered by the static ScheduleFragment.facilityLocationId, with a please-wait
 * indicator. onResponse either shows the no-data panel or attaches a
 * ScheduleInstructorGridAdapter. Tapping an instructor opens ScheduleInstructorDetailViewFragment
 * with the tapped model.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.adapters.ScheduleInstructorGridAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.ScheduleInstructorListParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ScheduleInstructorListModel;
import com.zalbemex.burn.models.ScheduleInstructorModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;

public class ScheduleInstructorFragment extends Fragment implements ResponseListener {

    public static final String TAG = ScheduleInstructorFragment.class.getName();

    GridView grid_view;
    LinearLayout ll_no_data;
    ImageView iv_no_data;
    ImageView img_bg;
    TextView tv_no_data;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule_instructor, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The location id is read when the view is created, so a later change takes effect only
        // after the view is recreated.
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "instructors?facilityLocationID=" + ScheduleFragment.facilityLocationId;
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AppUtils.getStringOrNull(getActivity(), R.string.please_wait), true, url, null, APIConstants.REQUEST_TYPE.GET, this, new ScheduleInstructorListParser()));
        return rootView;
    }

    /** The studio's instructors; a tap opens an instructor's page and week. */
    @Override
    public void onResponse(Model model) {
        // A null grid_view means ButterKnife has already unbound the view, so late replies are
        // dropped; other model types are ignored.
        if (model instanceof ScheduleInstructorListModel && grid_view != null) {
            final ArrayList<ScheduleInstructorModel> instructors = ((ScheduleInstructorListModel) model).getScheduleInstructorModels();
            // A null list and an empty list are treated the same.
            boolean none = instructors == null || instructors.isEmpty();
            ll_no_data.setVisibility(none ? View.VISIBLE : View.GONE);
            // The text is set on every reply, so whenever the panel is visible it reads
            // no_instructors.
            tv_no_data.setText(R.string.no_instructors);
            // With no instructors, no adapter or click listener is attached.
            if (none) {
                return;
            }
            grid_view.setAdapter(new ScheduleInstructorGridAdapter((DashboardActivity) getActivity(), instructors));
            grid_view.setOnItemClickListener((parent, view, position, id) -> {
                Bundle bundle = new Bundle();
                // There is no extra first tile here, unlike the class grid, so position maps
                // one-to-one onto the instructors list.
                bundle.putSerializable("instructorID", instructors.get(position));
                AppUtils.postReplaceFragment(new ScheduleInstructorDetailViewFragment(), ScheduleInstructorDetailViewFragment.TAG, bundle, getActivity());
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, grid_view is null, so the check in onResponse drops any late reply.
        unbinder.unbind();
    }
}
