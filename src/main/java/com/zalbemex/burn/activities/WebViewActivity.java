/*
 * Shows one web page full-screen. The intent carries the toolbar title and the URL to load, and a
 * chrome client is given this activity so load progress can reach updateProgress and the progress
 * bar.
 */
package com.zalbemex.burn.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppConstants;

import base.BaseActivity;

import com.zalbemex.xshadyside.R;

/** A web page on its own screen (the URL and title in the intent), with the page's load progress. */
public class WebViewActivity extends BaseActivity {

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        progressBar = findViewById(R.id.progress_bar);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getIntent().getStringExtra(AppConstants.webViewTitleKey));
        findViewById(R.id.iv_tool_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // links to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebProgressChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra(AppConstants.webViewUrlKey));
    }

    /**
     * Moves the bar to the given progress and hides it at 100 or more: 40 shows the bar at 40, and
     * 100 hides it.
     */
    void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
