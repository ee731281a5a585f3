package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class WearableScanFragment extends Fragment {

    public static final String TAG = WearableScanFragment.class.getName();

    TextView tv_message;
    Button btn_connect_device;
    ImageView iv_tool_back;
    ImageView iv_no_image;
    TextView tv_toolbar_title;
    TextView tv_wearables;
    LinearLayout lly_wearables;
    LinearLayout lly_storage;
    LinearLayout lly_no_device;
    TextView tv_storage;
    LinearLayout lly_device_list;
    ScrollView scr_device_list;
    View view_wearables;
    View view_storage;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wearable_scan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void connectToDevice() {
    }

    void backNavigation() {
    }

    void thisWearables() {
    }

    void thisStorage() {
    }
}
