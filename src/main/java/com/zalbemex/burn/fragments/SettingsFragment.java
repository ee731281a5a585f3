/*
 * Lets the member see and change two push preferences, and opens the privacy policy, the store
 * listing, a feedback email, the Fitbit screen and the app version. onCreateView binds the views,
 * shows the version and requests the current settings from the pushsettings endpoint. Either reply
 * type reaches onResponse, which passes it to showPushSettings; that method keeps the two flags
 * and paints both toggles. A toggle tap flips one flag and POSTs both flags to the same endpoint.
 * The screen changes only when the reply arrives, not at the tap.
 */
package com.zalbemex.burn.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.logging.AppLogger;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.PushAllowResponseParser;
import app.response.PushUpdateResponseParser;
import app.ui.PrivacyPolicyDialog;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ConfigCache;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PushNotificationAllowModel;
import com.zalbemex.burn.models.PushNotificationUpdateModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings: push notifications and automatic (class) notifications kept by the studio, the privacy policy, rating
 * the app, feedback to the studio, Fitbit, and the app's version.
 */
public class SettingsFragment extends Fragment implements ResponseListener {

    public static final String TAG = SettingsFragment.class.getName();

    TextView tv_privacy_policy;
    TextView tv_rate_app;
    TextView tv_feedback;
    TextView tv_str_authorise_fitbit;
    TextView tv_toolbar_title;
    ImageView iv_tool_back;
    ImageView sw_notification_action;
    ImageView sw_reminder_action;
    TextView sw_notification;
    TextView sw_reminder;
    TextView appVersion;
    private Unbinder unbinder;
    /**
     * True means push notifications are off, so the notification toggle is drawn selected when
     * this is false; both flags read false until the first reply.
     */
    private boolean optOut;
    private boolean autoNotifications;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        try {
            // versionName comes from the package manager's entry for this app's own package,
            // inserted into the str_app_version format.
            appVersion.setText(getString(R.string.str_app_version,
                    getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.error(e, "The app's own package is not installed");
        }
        // This request is built without a progress message, so it loads quietly while the screen
        // shows; the reply arrives in onResponse.
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AccountDetailsFragment.profileUrl(this) + "/pushsettings", null,
                APIConstants.REQUEST_TYPE.GET, this, new PushAllowResponseParser()));
        return rootView;
    }

    @Override
    public void onResponse(Model model) {
        // A null view means the fragment's views were destroyed before the reply came back; a
        // failed reply leaves the toggles as they were.
        if (getView() == null || model == null || !model.isSuccess()) {
            return;
        }
        if (model instanceof PushNotificationAllowModel) {
            showPushSettings(((PushNotificationAllowModel) model).getOPTOUT(), ((PushNotificationAllowModel) model).isRECEIVEAUTONOTIFICATIONS());
        } else if (model instanceof PushNotificationUpdateModel) {
            PushNotificationUpdateModel update = (PushNotificationUpdateModel) model;
            // The update reply carries optout as text, so anything other than "true" (any case)
            // reads as opted in.
            showPushSettings(Boolean.parseBoolean(update.getOptout()), update.isRECEIVEAUTONOTIFICATIONS());
            AppUtils.showToast(getActivity(), update.getMessage());
        }
    }

    private void showPushSettings(boolean optOut, boolean autoNotifications) {
        this.optOut = optOut;
        this.autoNotifications = autoNotifications;
        // Inverted on purpose: selected shows notifications are on, which is the opposite of the
        // opt-out flag.
        sw_notification_action.setSelected(!optOut);
        sw_reminder_action.setSelected(autoNotifications);
    }

    private void updatePushSettings(boolean optOut, boolean autoNotifications) {
        try {
            // Both flags are always sent together with the device type, so changing one toggle
            // resends the other's current value instead of resetting it.
            JSONObject settings = new JSONObject().put("OPTOUT", optOut).put("RECEIVEAUTONOTIFICATIONS", autoNotifications)
                    .put("MOBILEDEVICETYPE", AppConstants.deviceType);
            AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), getString(R.string.please_wait), true,
                    AccountDetailsFragment.profileUrl(this) + "/pushsettings", settings, APIConstants.REQUEST_TYPE.POST, this,
                    new PushUpdateResponseParser()));
        } catch (JSONException e) {
            AppLogger.error(e, "Could not build the push settings");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateToTermsandCondition() {
        new PrivacyPolicyDialog().showPrivacyPolicy((DashboardActivity) getActivity(),
                ConfigCache.getConfiguration(getActivity()).getPrivacypolicy());
    }

    void navigateRateApp() {
        // The market scheme asks the device's store app to open this package's own listing.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }

    void navigateFeedback() {
        // SENDTO with a mailto address limits the chooser to email apps; the address comes from
        // the cached studio configuration.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ConfigCache.getConfiguration(getActivity()).getFACILITYEMAIL())));
    }

    void navigateToFitbit() {
        AppUtils.postReplaceFragment(new FitbitFragment(), FitbitFragment.TAG, null, getActivity());
    }

    void navigateToBack() {
        getActivity().onBackPressed();
    }

    void callNotification() {
        // Flips the last value shown. For example, with optOut false (toggle selected) this POSTs
        // OPTOUT true. The field changes only when the reply arrives, so two taps before it both
        // send the same value.
        updatePushSettings(!optOut, autoNotifications);
    }

    void callReminder() {
        updatePushSettings(optOut, !autoNotifications);
    }
}
