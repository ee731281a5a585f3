/*
 * Shows a web page in an embedded WebView, with the title and URL taken from the arguments. When
 * fromKey is PROFILE_EDIT, the URL is replaced by the location's booking page with the appointment
 * id added. A URL that does not start with http goes through RedirectUrlBuilder. Back steps
 * through the page history first, then leaves the screen.
 */
package com.zalbemex.burn.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ui.RedirectUrlBuilder;
import app.util.AppConstants;
import app.util.LocationPrefs;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.xshadyside.R;

public class WebViewFragment extends Fragment {

    public static final String TAG = WebViewFragment.class.getName();

    WebView web_view;
    ImageView iv_tool_back;
    RelativeLayout rly_parent;
    TextView tv_toolbar_title;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        tv_toolbar_title.setText(getArguments().getString(AppConstants.webViewTitleKey));
        // Outside the PROFILE_EDIT case this argument must be present, because startsWith is
        // called on it below.
        String url = getArguments().getString(AppConstants.webViewUrlKey);
        if ("PROFILE_EDIT".equals(getArguments().getString(AppConstants.fromKey))) {
            // a booked class is changed on its studio's booking page
            LocationsModel location = LocationPrefs.getLocation(getActivity(), String.valueOf(getArguments().getInt("LOCATION_ID")));
            // appendQueryParameter adds "?appointmentid=N" to a URL with no query, or
            // "&appointmentid=N" to one that already has a query; a missing int argument gives 0.
            url = Uri.parse(location.getBookingurl()).buildUpon().appendQueryParameter("appointmentid", String.valueOf(getArguments().getInt("APPOINTMENTID"))).toString();
        }
        // a studio endpoint without a host opens through the member portal's sign-on redirect
        if (!url.startsWith("http")) {
            url = RedirectUrlBuilder.buildRedirectUrl(url, getActivity());
        }
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this view instead of handing
        // it to a browser app.
        web_view.setWebViewClient(new WebViewClient());
        web_view.loadUrl(url);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void backNavigation() {
        // Back pages through the WebView's history first and leaves the fragment only once there
        // is none.
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            getActivity().onBackPressed();
        }
    }
}
