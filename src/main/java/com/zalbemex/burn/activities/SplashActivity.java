/*
 * Decides where the app starts. With no stored app id it asks the server for the enterprise's
 * apps, and onResponse handles the reply. With a stored id it points ApiConfig.apiPath and
 * AppConstants.webUrl at that id. It then opens the dashboard for a signed-in member, or hands the
 * id and logo view to StartupHandler. onResponse either sends the app list to SelectRegionActivity
 * or stores the single id and continues just as a stored id would.
 */
package com.zalbemex.burn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.GuidLocationParser;
import app.session.SessionManager;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.PrefsUtils;
import app.util.StartupHandler;

import base.BaseActivity;

import com.zalbemex.burn.models.AppIdsModel;
import com.zalbemex.burn.models.GUIDLocationModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import config.AppEnvironment;

import java.util.ArrayList;

/**
 * The launcher: a signed-in member goes to the dashboard; otherwise the chosen app (or the enterprise's only one)
 * is loaded and its studio chosen, and with several apps the member first chooses a region.
 */
public class SplashActivity extends BaseActivity implements ResponseListener {

    private ImageView logoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logoView = findViewById(R.id.img_view);

        // The stored app id picks the path: an empty one means no app has been chosen yet, so the
        // enterprise's app list must be fetched first.
        String appId = PrefsUtils.getString(this, "appid");
        if (AppUtils.isNullOrEmpty(appId)) {
            // The app list is read per enterprise, from the base URL plus the environment's
            // enterprise id.
            String requestUrl = ApiConfig.baseUrl + AppEnvironment.instance.getEnterpriseId() + "/enterprise/apps";
            AppUtils.executeAsyncTask(new ApiRequestTask(this, AppUtils.getStringOrNull(this, R.string.please_wait), true,
                    requestUrl, null, APIConstants.REQUEST_TYPE.GET, this, new GuidLocationParser(), false));
            // Returning here leaves the rest of startup to onResponse, the listener passed to the
            // request.
            return;
        }
        // Both globals must be set before any request for this app, because later URLs such as
        // profileUrl in AccountDetailsFragment append to ApiConfig.apiPath and need its trailing
        // slash.
        ApiConfig.apiPath = appId + "/";
        AppConstants.webUrl = appId;
        // the cached login reply gives the session its token back
        if ("done".equals(PrefsUtils.getString(this, "iSAppSignInOrSignup")) && ConfigCache.getLoginModel(this) != null
                && SessionManager.getInstance().getAccessToken() != null) {
            // The dashboard opens only when all three checks hold: the sign-in flag is "done", a
            // cached login exists and the session has a token.
            startActivity(new Intent(this, DashboardActivity.class));
        } else {
            new StartupHandler().fetchConfigWithImage(appId, this, logoView);
        }
    }

    @Override
    public void onResponse(Model model) {
        // Replies of any other type and failed ones are ignored, so the splash stays on screen.
        if (model instanceof GUIDLocationModel && model.isSuccess()) {
            ArrayList<AppIdsModel> apps = new ArrayList<>();
            for (GUIDLocationModel app : ((GUIDLocationModel) model).getList_guids()) {
                AppIdsModel appIdsModel = new AppIdsModel();
                // Each entry becomes one AppIdsModel, taking its app id from the configuration and
                // its location name and country from the facility.
                appIdsModel.setAppId(app.getmGuIdConfigurationsModel().getAPPID());
                appIdsModel.setLocationName(app.getmFacilityModel().getNAME());
                appIdsModel.setCOUNTRY(app.getmFacilityModel().getCOUNTRY());
                apps.add(appIdsModel);
            }
            // With two or more apps, the whole list rides inside a wrapper AppIdsModel so the
            // region screen can offer every one of them; three apps give a list of three.
            if (apps.size() > 1) {
                AppIdsModel appIdsModel = new AppIdsModel();
                appIdsModel.setList_ids(apps);
                startActivity(new Intent(this, SelectRegionActivity.class).putExtra("list_app_ids", appIdsModel));
            } else {
                String appId = apps.get(0).getAppId();
                ApiConfig.apiPath = appId + "/";
                AppConstants.webUrl = appId;
                // Saving the id lets the next launch take the stored-id path and skip the app-list
                // request.
                PrefsUtils.saveString(this, "appid", appId);
                new StartupHandler().fetchConfigWithImage(appId, this, logoView);
            }
        }
    }
}
