/*
 * Shows a ranked points list and the member's own rank, and reloads both whenever the period
 * switches between week and month. onCreateView binds the views and calls loadLeaderBoard.
 * loadLeaderBoard underlines the chosen period and sends two GET requests built on the same period
 * URL: one for the list and one, with the profile id appended, for this member's rank. Both
 * replies come back through onResponse, which tells them apart by model type, so they may arrive
 * in either order. The period and leaders fields are the shared state: thisWeek and thisMonth set
 * the period before reloading, and navigateToLeaderBoardPoints hands on the last list received.
 */
package com.zalbemex.burn.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.LeaderBoardAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.LeaderBoardParser;
import app.response.LeaderBoardRankParser;
import app.transform.CircleTransform;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.NameFormatter;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.squareup.picasso.Picasso;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.burn.models.LeaderBoardModel;
import com.zalbemex.burn.models.LeaderBoardRankModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;

/** The studio's members ranked by points this week or this month, and the member's own rank above them. */
public class LeaderBoardFragment extends Fragment implements ResponseListener {

    public static final String TAG = LeaderBoardFragment.class.getName();

    TextView tv_toolbar_title;
    TextView txt_profile_name;
    TextView txt_rank_label;
    TextView txt_rank;
    TextView txt_visits;
    TextView tv_this_month;
    LinearLayout lly_this_month;
    LinearLayout lly_this_week;
    TextView tv_this_week;
    ImageView iv_tool_back;
    CircularImageViewNew iv_profile_pic;
    RecyclerView rv_data;
    LinearLayout ll_no_data;
    LinearLayout ll_header;
    TextView tv_no_data;
    View view_this_month;
    View view_this_week;
    private Unbinder unbinder;
    private DashboardActivity dashboardActivity;
    /**
     * Starts as "week". loadLeaderBoard passes it to AppUtils.saveMonthYearRange to build the URL
     * path, and compares it with "week" and "month" to colour the underlines.
     */
    private String period = "week";
    /**
     * Replaced as a whole by each list reply. It stays empty until the first reply, so an early
     * tap on the points link passes an empty list.
     */
    private ArrayList<LeaderBoardModel> leaders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leader_board, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The cast requires a DashboardActivity as host. The reference is kept for the later
        // requests, the theme colour, the adapter and image loading.
        dashboardActivity = (DashboardActivity) getActivity();
        // The layout manager is in place before onResponse sets an adapter, which the RecyclerView
        // needs to lay out its rows.
        rv_data.setLayoutManager(new LinearLayoutManager(dashboardActivity));
        loadLeaderBoard();
        return rootView;
    }

    private void loadLeaderBoard() {
        // Exactly one underline gets the theme colour. With "week" the week line is coloured and
        // the month line transparent; with "month" it is the reverse.
        view_this_week.setBackgroundColor(period.equals("week") ? ColorUtils.getThemeColor(dashboardActivity) : Color.TRANSPARENT);
        view_this_month.setBackgroundColor(period.equals("month") ? ColorUtils.getThemeColor(dashboardActivity) : Color.TRANSPARENT);
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "leaderboard/" + AppUtils.saveMonthYearRange(period);
        // The list request passes the please-wait text and true. The rank request below uses the
        // shorter constructor without them.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true, url, null, APIConstants.REQUEST_TYPE.GET, this, new LeaderBoardParser()));
        // Same period URL, with the stored profile id added as the last path segment, to get this
        // member's rank.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, url + "/" + PrefsUtils.getProfileId(dashboardActivity), null, APIConstants.REQUEST_TYPE.GET, this, new LeaderBoardRankParser()));
    }

    @Override
    public void onResponse(Model model) {
        // A reply can arrive after the view is destroyed and its views unbound, so it is dropped.
        if (getView() == null) {
            return;
        }
        if (model instanceof LeaderBoardRankModel) {
            LeaderBoardRankModel rank = (LeaderBoardRankModel) model;
            txt_profile_name.setText(NameFormatter.formatName(rank.getFIRSTNAME(), rank.getLASTNAME()));
            // Shows the rank number followed by whatever suffix AppUtils.getOrdinalSuffix returns
            // for that same number.
            txt_rank.setText(rank.getRANK() + AppUtils.getOrdinalSuffix(rank.getRANK()));
            txt_visits.setText(NameFormatter.formatNumber(rank.getPOINTS()));
            // Without an image URL the view keeps what it already shows. The placeholder only
            // appears while a URL is loading.
            if (!AppUtils.isNullOrEmpty(rank.getIMAGE())) {
                Picasso.with(dashboardActivity).load(rank.getIMAGE()).transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(iv_profile_pic);
            }
        } else if (model instanceof LeaderBoardModel) {
            // A failed reply replaces the list with an empty one rather than keeping the previous
            // period's rows, so the no-data view shows.
            leaders = model.isSuccess() ? ((LeaderBoardModel) model).getLeaderBoardModels() : new ArrayList<>();
            ll_no_data.setVisibility(leaders.isEmpty() ? View.VISIBLE : View.GONE);
            // A new adapter is built each time over the list just received.
            rv_data.setAdapter(new LeaderBoardAdapter(dashboardActivity, leaders));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void thisMonth() {
        // Set before reloading, because loadLeaderBoard reads the field to build both URLs and the
        // underlines.
        period = "month";
        loadLeaderBoard();
    }

    void thisWeek() {
        period = "week";
        loadLeaderBoard();
    }

    void backNavigation() {
        dashboardActivity.onBackPressed();
    }

    void navigateToLeaderBoardPoints() {
        Bundle bundle = new Bundle();
        // Passes whatever list the last reply left, possibly empty, under
        // LeaderBoardPointFragment's key.
        bundle.putSerializable(LeaderBoardPointFragment.LEADERS_KEY, leaders);
        AppUtils.postReplaceFragment(new LeaderBoardPointFragment(), LeaderBoardPointFragment.TAG, bundle, dashboardActivity);
    }
}
