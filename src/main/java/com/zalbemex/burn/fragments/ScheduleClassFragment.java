package com.zalbemex.burn.fragments;

import androidx.fragment.app.Fragment;

public class ScheduleClassFragment extends Fragment {

    public static final String TAG = "ScheduleClassFragment";
}
