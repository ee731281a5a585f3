/*
 * Shows the classes of the studio chosen in ScheduleFragment as a grid. onCreateView requests
 * "activities" filtered by the static ScheduleFragment.facilityLocationId. onResponse puts a
 * locally built favourites tile first, adds the returned classes after it, and attaches a
 * ScheduleClassGridAdapter. Tapping a tile opens ScheduleClassDetailViewFragment with the tapped
 * model and its grid position.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.fragment.app.Fragment;
import app.adapters.ScheduleClassGridAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.ScheduleClassListParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ScheduleClassListModel;
import com.zalbemex.burn.models.ScheduleClassModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;

public class ScheduleClassFragment extends Fragment implements ResponseListener {

    public static final String TAG = ScheduleClassFragment.class.getName();

    GridView grid_view;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule_class, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Reads the location id when the view is created; if ScheduleFragment changes it later,
        // the new value is used only once this view is recreated.
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "activities?facilityLocationID=" + ScheduleFragment.facilityLocationId;
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AppUtils.getStringOrNull(getActivity(), R.string.please_wait), true, url, null, APIConstants.REQUEST_TYPE.GET, this, new ScheduleClassListParser()));
        return rootView;
    }

    /** The studio's classes, after a first tile for the member's favourites (position 0: no class filter). */
    @Override
    public void onResponse(Model model) {
        // ButterKnife nulls grid_view on unbind, so this check drops replies that arrive after
        // onDestroyView; other model types are ignored.
        if (model instanceof ScheduleClassListModel && grid_view != null) {
            final ArrayList<ScheduleClassModel> classes = new ArrayList<>();
            // The favourites entry has only APPNAME set; every other field keeps the model's
            // defaults.
            ScheduleClassModel favourites = new ScheduleClassModel();
            favourites.setAPPNAME(getString(R.string.favourites));
            classes.add(favourites);
            // A null class list still leaves the grid with the single favourites tile.
            if (((ScheduleClassListModel) model).getScheduleClassModels() != null) {
                classes.addAll(((ScheduleClassListModel) model).getScheduleClassModels());
            }
            grid_view.setAdapter(new ScheduleClassGridAdapter((DashboardActivity) getActivity(), classes));
            // The listener captures classes, so position indexes straight into the list including
            // the favourites offset; position 1 is the first class the studio returned.
            grid_view.setOnItemClickListener((parent, view, position, id) -> {
                Bundle bundle = new Bundle();
                // Despite the key name, the whole serializable model is passed, not an id.
                bundle.putSerializable("activityID", classes.get(position));
                bundle.putInt("position", position);
                // The current fragment is replaced by the detail view, which receives the bundle.
                AppUtils.postReplaceFragment(new ScheduleClassDetailViewFragment(), ScheduleClassDetailViewFragment.TAG, bundle, getActivity());
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
