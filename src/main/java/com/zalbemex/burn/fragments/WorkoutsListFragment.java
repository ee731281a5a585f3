/*
 * Fetches the member's completed workouts and lists them, one row per workout. onCreateView
 * inflates the layout, sets up the list and starts a GET request that names this fragment as its
 * ResponseListener, with LastWorkoutParser building the reply model. The reply arrives in
 * onResponse, which shows or hides the no-data panel and installs a WorkoutListAdapter over the
 * list. Tapping a row replaces this fragment through the host activity, passing the tapped workout
 * along. onDestroyView unbinds the views, and onResponse checks getView() so that a late reply is
 * dropped.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.LastWorkoutParser;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;
import java.util.List;

/** The member's past workouts, newest first (LastWorkoutParser); a workout opens its details. */
public class WorkoutsListFragment extends Fragment implements ResponseListener {

    /**
     * Class name used as this fragment's tag, the same way WorkoutsFragment.TAG and
     * WorkoutDetailsFragment.TAG are passed to postReplaceFragment below.
     */
    public static final String TAG = WorkoutsListFragment.class.getName();

    RecyclerView rv_workouts;
    TextView tv_toolbar_title;
    ImageView iv_toolbar_left_icon;
    LinearLayout ll_no_data;
    ImageView img_device_scan_icon;
    ImageView img_bg;
    TextView tv_no_data;
    TextView tv_no_data_icon;
    /**
     * Host activity, used as the Context for requests and inflation and as the target of every
     * navigation call.
     */
    private DashboardActivity dashboardActivity;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workouts_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The cast throws ClassCastException if any activity other than DashboardActivity hosts
        // this fragment.
        dashboardActivity = (DashboardActivity) getActivity();
        rv_workouts.setLayoutManager(new LinearLayoutManager(dashboardActivity));
        // Builds baseUrl + apiPath + "profile/{id}/lastworkouts"; a profile id of 42 gives
        // ".../profile/42/lastworkouts".
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/lastworkouts";
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true,
                url, null, APIConstants.REQUEST_TYPE.GET, this, new LastWorkoutParser()));
        return rootView;
    }

    @Override
    public void onResponse(Model model) {
        // Ignores a reply that arrives after the view is destroyed, or one that LastWorkoutParser
        // did not turn into a LastWorkoutModel.
        if (getView() == null || !(model instanceof LastWorkoutModel)) {
            return;
        }
        List<LastWorkoutModel> workouts = ((LastWorkoutModel) model).getLastWorkoutModels();
        // A missing list is treated as empty, so the no-data panel shows and the adapter reports
        // zero rows.
        if (workouts == null) {
            workouts = new ArrayList<>();
        }
        ll_no_data.setVisibility(workouts.isEmpty() ? View.VISIBLE : View.GONE);
        rv_workouts.setAdapter(new WorkoutListAdapter(workouts));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with ButterKnife.bind in onCreateView; once this runs, getView() is null and
        // onResponse returns early.
        unbinder.unbind();
    }

    void backNavigation() {
        dashboardActivity.onBackPressed();
    }

    void navigateToWorkouts() {
        AppUtils.postReplaceFragment(new WorkoutsFragment(), WorkoutsFragment.TAG, null, dashboardActivity);
    }

    /**
     * Keeps the list it is given without copying it; each call to onResponse installs a new
     * adapter.
     */
    private class WorkoutListAdapter extends RecyclerView.Adapter<WorkoutListAdapter.WorkoutHolder> {

        private final List<LastWorkoutModel> workouts;

        WorkoutListAdapter(List<LastWorkoutModel> workouts) {
            this.workouts = workouts;
        }

        @NonNull
        @Override
        public WorkoutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WorkoutHolder(LayoutInflater.from(dashboardActivity).inflate(R.layout.row_workout_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WorkoutHolder holder, int position) {
            final LastWorkoutModel workout = workouts.get(position);
            // Shows only the part before the first "@": "Cycle@42" becomes "Cycle", and a name
            // with no "@" is shown whole.
            holder.tv_workout_name.setText(workout.getNAME().split("@")[0]);
            holder.tv_date.setText(AppUtils.formatDateShort(workout.getDATECOMPLETED()));
            StringBuilder values = new StringBuilder();
            // Joins each value with the metric at the same index, putting three spaces between
            // pairs: values [320, 45] with metrics ["cal", "min"] give "320cal   45min". The
            // metrics list must be at least as long as the values list.
            for (int i = 0; i < workout.getList_values().size(); i++) {
                values.append(i == 0 ? "" : "   ").append(workout.getList_values().get(i)).append(workout.getList_metrics().get(i));
            }
            holder.tv_values.setText(values);
            holder.itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Marks the details screen as opened from this list with the "lastworkout" value.
                bundle.putString(AppConstants.fromKey, "lastworkout");
                // The workout can go into the Bundle as Serializable because it is a Model, and
                // Model is Serializable.
                bundle.putSerializable("WORKOUTS", workout);
                AppUtils.postReplaceFragment(new WorkoutDetailsFragment(), WorkoutDetailsFragment.TAG, bundle, dashboardActivity);
            });
        }

        @Override
        public int getItemCount() {
            return workouts.size();
        }

        /**
         * Looks up the row's three text views once, when the row view is created, so that binding
         * reuses them.
         */
        class WorkoutHolder extends RecyclerView.ViewHolder {
            final TextView tv_workout_name;
            final TextView tv_date;
            final TextView tv_values;

            WorkoutHolder(View view) {
                super(view);
                tv_workout_name = view.findViewById(R.id.tv_workout_name);
                tv_date = view.findViewById(R.id.tv_date);
                tv_values = view.findViewById(R.id.tv_values);
            }
        }
    }
}
