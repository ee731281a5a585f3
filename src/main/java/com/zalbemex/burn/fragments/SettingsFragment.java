package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class SettingsFragment extends Fragment {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateToTermsandCondition() {
    }

    void navigateRateApp() {
    }

    void navigateFeedback() {
    }

    void navigateToFitbit() {
    }

    void navigateToBack() {
    }

    void callNotification() {
    }

    void callReminder() {
    }
}
