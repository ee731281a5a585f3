/*
 * Shows the member's reward points. onCreateView requests the profile's "points" endpoint with a
 * please-wait indicator. onResponse formats the week, month and lifetime totals into the
 * rewards_points string and loads the result as HTML into the web view.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.PointsResponseParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RecentPointsModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

/** The member's reward points this week, this month and in all, shown in the page's web view. */
public class RewardsFragment extends Fragment implements ResponseListener {

    public static final String TAG = RewardsFragment.class.getName();

    ImageView iv_tool_back;
    TextView tv_toolbar_title;
    WebView web_view;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rewards, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Builds .../profile/{id}/points from the profile id stored in preferences.
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(getActivity()) + "/points";
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AppUtils.getStringOrNull(getActivity(), R.string.please_wait), true, url, null, APIConstants.REQUEST_TYPE.GET, this, new PointsResponseParser()));
        return rootView;
    }

    @Override
    public void onResponse(Model model) {
        // Replies that arrive after the view is gone, failures and other model types are ignored,
        // and the web view keeps whatever it already shows.
        if (getView() != null && model instanceof RecentPointsModel && model.isSuccess()) {
            RecentPointsModel points = (RecentPointsModel) model;
            // The three totals fill the format arguments in the order week, month, lifetime; a
            // null base URL means the HTML has no origin for relative links.
            web_view.loadDataWithBaseURL(null, getString(R.string.rewards_points, points.getWEEKPOINTS(), points.getMONTHPOINTS(), points.getLIFETIMEPOINTS()), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases ButterKnife's view references; a later reply is stopped by the
        // getView check.
        unbinder.unbind();
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }
}
