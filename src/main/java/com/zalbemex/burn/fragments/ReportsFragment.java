package com.zalbemex.burn.fragments;

import androidx.fragment.app.Fragment;

public class ReportsFragment extends Fragment {

    public static final String TAG = "ReportsFragment";
}
