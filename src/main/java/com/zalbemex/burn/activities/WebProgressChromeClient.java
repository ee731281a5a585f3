/*
 * Each WebView progress change, an integer from 0 to 100, goes to WebViewActivity.updateProgress
 * first, then to WebChromeClient's default handling.
 */
package com.zalbemex.burn.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Forwards page load progress to the hosting activity.
class WebProgressChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebProgressChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        activity.updateProgress(progress);
        super.onProgressChanged(view, progress);
    }
}
