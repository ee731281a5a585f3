/*
 * Shows the member's remaining credits and the studio's packages, grouped under one header per
 * package type. onCreateView starts two GET requests, one for the services list and one for the
 * profile's remaining credits. Both replies come back through onResponse, which tells them apart
 * by model type. The credits reply fills the pricing text. The services reply is regrouped into
 * header-plus-items models and handed to BuyListAdapter. Views are bound with ButterKnife when the
 * view is created and released in onDestroyView.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.BuyListAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.BuyListParser;
import app.response.CreditsResponseParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.BuyDataModel;
import com.zalbemex.burn.models.BuyItemModel;
import com.zalbemex.burn.models.BuyListModel;
import com.zalbemex.burn.models.CreditsRemainingModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The buy tab: the credits the member has left and the studio's packages by type; Buy opens the web checkout. */
public class BuyDetailsFragment extends Fragment implements ResponseListener {

    public static final String TAG = BuyDetailsFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_pricing;
    RecyclerView recycle_bye;
    ImageView img_schedule_bg;
    private Unbinder unbinder;
    private DashboardActivity dashboardActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_buy_details, container, false);
        // Binding fills the view fields, so it must come before recycle_bye is used below;
        // onDestroyView undoes it.
        unbinder = ButterKnife.bind(this, rootView);
        dashboardActivity = (DashboardActivity) getActivity();
        recycle_bye.setLayoutManager(new LinearLayoutManager(dashboardActivity));
        String url = ApiConfig.baseUrl + ApiConfig.apiPath;
        // The services request passes a please-wait message and a true flag; the credits request
        // on the next line uses the shorter constructor without them.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true, url + "services", null, APIConstants.REQUEST_TYPE.GET, this, new BuyListParser()));
        // The URL is built from the stored profile id, so id 42 gives
        // ".../profile/42/creditsremaining".
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, url + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/creditsremaining", null, APIConstants.REQUEST_TYPE.GET, this, new CreditsResponseParser()));
        return rootView;
    }

    @Override
    public void onResponse(Model model) {
        // A reply can land after the view is gone, and the bound fields are then unusable, so it
        // is dropped; null or unsuccessful replies are also dropped without a message.
        if (getView() == null || model == null || !model.isSuccess()) {
            return;
        }
        if (model instanceof CreditsRemainingModel) {
            tv_pricing.setText(getString(R.string.credits_remaining, ((CreditsRemainingModel) model).getCreditsremaining()));
        } else if (model instanceof BuyListModel) {
            // one group per package type, in the order the studio lists them
            LinkedHashMap<String, ArrayList<BuyItemModel>> byType = new LinkedHashMap<>();
            for (BuyItemModel item : ((BuyListModel) model).getBuyItemModels()) {
                // A type's list is created the first time that type is seen. For items typed A, B,
                // A the map holds A:[1st, 3rd], then B:[2nd], and the LinkedHashMap keeps that
                // first-seen order.
                byType.computeIfAbsent(item.getTYPE(), type -> new ArrayList<>()).add(item);
            }
            ArrayList<BuyDataModel> buyData = new ArrayList<>();
            for (Map.Entry<String, ArrayList<BuyItemModel>> type : byType.entrySet()) {
                BuyDataModel group = new BuyDataModel();
                group.setHeaderTitle(type.getKey());
                group.setBuyItemModels(type.getValue());
                buyData.add(group);
            }
            // The adapter also receives the activity's dashboard model, next to the grouped lists.
            recycle_bye.setAdapter(new BuyListAdapter(dashboardActivity, buyData, dashboardActivity.dashboardModel));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Going back is left to the activity's own back handling.
     */
    void callBack() {
        dashboardActivity.onBackPressed();
    }
}
