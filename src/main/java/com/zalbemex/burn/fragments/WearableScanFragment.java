/*
 * Two tabs share one Bluetooth LE scan flow: the wearables tab pairs a strap, and the storage tab
 * reads its memory. They differ only in the memoryRead flag passed to each new BleDeviceAdapter.
 * connectToDevice stops any earlier scan, makes a fresh adapter and starts a scan through
 * WearablePairing with showDevices as the callback. showDevices rebuilds the visible list from
 * that adapter. Switching tabs or destroying the view stops the scan, and the scan field keeps
 * only the latest callback.
 */
package com.zalbemex.burn.fragments;

import android.bluetooth.BluetoothAdapter;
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
import app.adapters.BleDeviceAdapter;
import app.ui.WearablePairing;
import com.zalbemex.xshadyside.R;

/**
 * Finds the member's heart-rate strap: CONNECT scans over Bluetooth LE and lists the straps found (BleDeviceAdapter);
 * picking one pairs it and goes on as the adapter says. The storage tab does the same for reading the strap's memory.
 */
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
    /**
     * Fixed into each adapter when it is created, so switching tabs affects only the next scan;
     * showTab stops the current one.
     */
    private boolean memoryRead = false;
    private BleDeviceAdapter bleDeviceAdapter;
    private BluetoothAdapter.LeScanCallback scan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wearable_scan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        thisWearables();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopped before unbinding so a late scan result cannot redraw views that are gone.
        WearablePairing.stopScan(scan);
        unbinder.unbind();
    }

    void connectToDevice() {
        // On the first tap scan may still be null, as it also is when onCreateView's tab setup
        // calls stopScan.
        WearablePairing.stopScan(scan);
        bleDeviceAdapter = new BleDeviceAdapter(getActivity(), null, memoryRead);
        scan = WearablePairing.scan(getActivity(), bleDeviceAdapter, this::showDevices);
        // A null callback means no scan was started, so the tab's message stays as it was.
        if (scan != null) {
            tv_message.setText(R.string.str_searching_straps);
        }
    }

    private void showDevices() {
        // The list is rebuilt from scratch on every callback, with no recycled rows, so each
        // device found so far is inflated again.
        lly_device_list.removeAllViews();
        for (int i = 0; i < bleDeviceAdapter.getCount(); i++) {
            lly_device_list.addView(bleDeviceAdapter.getView(i, null, lly_device_list));
        }
        lly_no_device.setVisibility(View.GONE);
        scr_device_list.setVisibility(View.VISIBLE);
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }

    void thisWearables() {
        showTab(false);
    }

    void thisStorage() {
        showTab(true);
    }

    private void showTab(boolean storage) {
        WearablePairing.stopScan(scan);
        memoryRead = storage;
        view_wearables.setVisibility(storage ? View.INVISIBLE : View.VISIBLE);
        view_storage.setVisibility(storage ? View.VISIBLE : View.INVISIBLE);
        // The message and the underline under the chosen tab switch together with the flag.
        tv_message.setText(storage ? R.string.str_storage_message : R.string.str_wearables_message);
        lly_device_list.removeAllViews();
        // Resets to the empty state; the device list reappears only after a scan reports a device.
        lly_no_device.setVisibility(View.VISIBLE);
        scr_device_list.setVisibility(View.GONE);
    }
}
