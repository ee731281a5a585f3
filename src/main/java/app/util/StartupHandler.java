/*
 * Asks the server for the configuration of the given app id and then opens the next screen.
 * fetchConfigWithImage stores the activity and image view in fields and starts an asynchronous GET
 * to ApiConfig.baseUrl + appId + "/configuration", which FacilityConfigParser parses. The request
 * reports back to onResponse through this listener. A successful configuration has its zones saved
 * and its home image loaded, and then decides between the location picker and the login screen.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.FacilityConfigParser;

import com.zalbemex.burn.activities.LoginActivity;
import com.zalbemex.burn.activities.SelectStateLocationActivity;
import com.zalbemex.burn.activities.SelectStateLocationMultipleSelectionActivity;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

/**
 * The start step the launcher and the region screen share: loads the chosen app's configuration, shows its home
 * image, and goes on to the studio choice (several studios) or straight to the login of its one studio.
 */
public class StartupHandler implements ResponseListener {

    /**
     * Set by fetchConfigWithImage and read later in onResponse; a new fetch replaces both fields.
     */
    private Activity activity;
    private ImageView logoView;

    public void fetchConfigWithImage(String appId, Activity activity, ImageView logoView) {
        this.activity = activity;
        this.logoView = logoView;
        String requestUrl = ApiConfig.baseUrl + appId + "/configuration";
        AppUtils.executeAsyncTask(new ApiRequestTask(activity, AppUtils.getStringOrNull(activity, R.string.please_wait), true,
                requestUrl, null, APIConstants.REQUEST_TYPE.GET, this, new FacilityConfigParser(), false));
    }

    @Override
    public void onResponse(Model model) {
        // A failed response or a model of another type is ignored, so no screen starts and the
        // caller stays where it is.
        if (model instanceof ConfigurationsModel && model.isSuccess()) {
            ConfigurationsModel configuration = (ConfigurationsModel) model;
            SelectStateLocationMultipleSelectionActivity.saveZones(activity, configuration);
            ImageLoaderUtils.loadImageWithProgress(logoView, configuration.getHOMESCREENIMAGE(), null, R.drawable.home_splash);
            // With more than one location the member picks one; with one, that location's id and
            // name go straight to the login screen.
            if (configuration.getLocationsModels().size() > 1) {
                activity.startActivity(new Intent(activity, SelectStateLocationActivity.class));
            } else {
                LocationsModel location = configuration.getLocationsModels().get(0);
                // LoginActivity appends the id saved here to its login URL and sends it in its
                // forgot-user-name request.
                PrefsUtils.saveString(activity, "KEY_MULTILOCATION_ID", location.getFacilitylocationid());
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("str_selected_loaction_id", location.getFacilitylocationid());
                intent.putExtra("str_selected_loaction_name", location.getName());
                intent.putExtra("from", "prelogin");
                activity.startActivity(intent);
            }
        }
    }
}
