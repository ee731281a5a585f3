/*
 * One Robolectric test walks through connecting and disconnecting Fitbit. It opens the Fitbit
 * fragment on the dashboard, taps connect and takes the WebView held by the sign-in dialog. It
 * then fetches that view's loaded URL itself and hands the redirect target to the view's client,
 * as if the page had navigated there. It checks that the token with a "Bearer " prefix, the user
 * id and the button label are updated. A second tap clears the stored token and resets the label.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.TestStudio;
import app.util.AppUtils;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.xshadyside.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import server.StudioServer;

@RunWith(RobolectricTestRunner.class)
public class FitbitFragmentTest {

    @Test
    public void connectingKeepsFitbitsTokenForTheMemberAndDisconnectingDropsIt() throws Exception {
        StudioServer server = TestStudio.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AppUtils.postReplaceFragment(new FitbitFragment(), FitbitFragment.TAG, null, dashboard);
        // Runs the posted fragment replace so the connect view exists before findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        TextView connect = dashboard.findViewById(R.id.tv_connect_fitbit);
        connect.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the web view opens Fitbit's sign-in page, which sends it on to the app's address with the token
        WebView signIn = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(signIn).getLastLoadedUrl()).openConnection();
        // Must be set before getHeaderField sends the request. Otherwise the connection would
        // follow the redirect and the Location header naming the app's address would be lost.
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        // The shadow WebView does not load pages, so the client's override is called directly with
        // the redirect URL to deliver the token.
        shadowOf(signIn).getWebViewClient().shouldOverrideUrlLoading(signIn, redirect);
        JSONObject account = server.data.getJSONArray("fitbit").getJSONObject(0);
        // The stored token must equal the server's account token with "Bearer " in front.
        assertEquals("Bearer " + account.getString("ACCESSTOKEN"), PrefsUtils.getString(app, "FITBIT_TOKEN"));
        assertEquals("4QX7ZP", PrefsUtils.getString(app, "FITBIT_USER_ID"));
        assertEquals(app.getString(R.string.str_disconnect), connect.getText().toString());

        connect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After disconnecting, the stored token reads as an empty string.
        assertEquals("", PrefsUtils.getString(app, "FITBIT_TOKEN"));
        assertEquals(app.getString(R.string.str_connect), connect.getText().toString());
    }
}
