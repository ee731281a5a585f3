/*
 * Connects or disconnects the member's Fitbit account. showConnection picks the message and button
 * labels from whether a token is stored. connectFitbit clears both keys when a token exists.
 * Otherwise it opens a full-screen dialog whose web view loads the sign-in page, and its client
 * catches the redirect, saves the token and user id, closes the dialog and redraws.
 */
package com.zalbemex.burn.fragments;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import app.util.AppUtils;
import app.util.PrefsUtils;
import com.zalbemex.xshadyside.R;

/**
 * Connects the member's Fitbit account (Fitbit's OAuth 2 sign-in page in a web view; its answer, the token and the
 * Fitbit user id, is kept as FITBIT_TOKEN and FITBIT_USER_ID, which finished workouts are logged with), or
 * disconnects it. Fitbit's sign-in page is a setting (system property "fitbit.authorizeUrl").
 */
public class FitbitFragment extends Fragment {

    public static final String TAG = FitbitFragment.class.getName();
    /**
     * The default address is used when the system property is not set.
     */
    static final String authorizeUrl = System.getProperty("fitbit.authorizeUrl", "https://localhost:8443/fitbit/oauth2/authorize");
    /**
     * Navigations that start with this prefix are caught in the web view rather than loaded.
     */
    static final String redirectUri = "zalbemex://fitbit";

    TextView tv_name_header;
    ImageView img_app_logo;
    TextView tv_fitbit;
    TextView tv_fitbit_message;
    TextView tv_connect_fitbit;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fitbit, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        showConnection();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void showConnection() {
        // Connected means a non-empty token is stored; the user id is not checked.
        boolean connected = !AppUtils.isNullOrEmpty(PrefsUtils.getString(getActivity(), "FITBIT_TOKEN"));
        tv_fitbit_message.setText(connected ? R.string.str_fitbit_connected : R.string.str_fitbit_message);
        tv_connect_fitbit.setText(connected ? R.string.str_disconnect : R.string.str_connect);
    }

    void connectFitbit() {
        // When connected, the same button disconnects by emptying both keys, with no network call.
        if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(getActivity(), "FITBIT_TOKEN"))) {
            PrefsUtils.saveString(getActivity(), "FITBIT_TOKEN", "");
            PrefsUtils.saveString(getActivity(), "FITBIT_USER_ID", "");
            showConnection();
            return;
        }
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_NoTitleBar);
        WebView webView = new WebView(getActivity());
        // JavaScript is turned on for the sign-in page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(redirectUri)) {
                    // Any other address loads normally inside the web view.
                    return false;
                }
                // the answer is in the fragment: #access_token=...&user_id=...&token_type=Bearer
                Uri answer = Uri.parse(redirectUri + "?" + Uri.parse(url).getFragment());
                // The token is stored with "Bearer " in front.
                PrefsUtils.saveString(getActivity(), "FITBIT_TOKEN", "Bearer " + answer.getQueryParameter("access_token"));
                PrefsUtils.saveString(getActivity(), "FITBIT_USER_ID", answer.getQueryParameter("user_id"));
                dialog.dismiss();
                showConnection();
                return true;
            }
        });
        dialog.setContentView(webView);
        // response_type=token asks for the token directly in the redirect, with the "activity"
        // scope and this app's redirect URI.
        webView.loadUrl(Uri.parse(authorizeUrl).buildUpon().appendQueryParameter("response_type", "token")
                .appendQueryParameter("scope", "activity").appendQueryParameter("redirect_uri", redirectUri).build().toString());
        dialog.show();
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }
}
