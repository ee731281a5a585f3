package com.zalbemex.burn.fragments;

/** The schedule's fourth page: the home studio's booking page, in the app's web view. */
public class ReportsFragment extends WebViewFragment {

    public static final String TAG = "ReportsFragment";
}
