/*
 * Binds a device-scan fragment's layout widgets into fourteen fields and routes taps on the
 * connect button, the back image, the wearables row and the storage row to fragment methods
 * through debouncing listeners. All lookups are required, so a missing id stops binding with an
 * error that names the field. The constructor must run before the fragment reads these fields.
 * unbind may run only once; it nulls every field and detaches the four listeners.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class WearableScanFragment_ViewBinding implements Unbinder {
  private WearableScanFragment target;

  /**
   * These fields hold only the views that were given click listeners, so unbind can clear those
   * listeners later.
   */
  private View viewConnectDevice;

  private View viewToolBack;

  private View viewWearables;

  private View viewStorage;

  /**
   * target is final so the anonymous listeners can capture it; they call into the fragment on
   * every tap until unbind removes them.
   */
  public WearableScanFragment_ViewBinding(final WearableScanFragment target, View source) {
    this.target = target;

    View view;
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // One lookup feeds both the button field and its click binding, so a single required check
    // covers both.
    view = Utils.findRequiredView(source, R.id.btn_connect_device, "field 'btn_connect_device' and method 'connectToDevice'");
    target.btn_connect_device = Utils.castView(view, R.id.btn_connect_device, "field 'btn_connect_device'", Button.class);
    viewConnectDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.connectToDevice();
      }
    });
    // The description names the field and backNavigation, so an error for a missing iv_tool_back
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'backNavigation'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    viewToolBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backNavigation();
      }
    });
    target.iv_no_image = Utils.findRequiredViewAsType(source, R.id.iv_no_image, "field 'iv_no_image'", ImageView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_wearables = Utils.findRequiredViewAsType(source, R.id.tv_wearables, "field 'tv_wearables'", TextView.class);
    // Setting a click listener makes this LinearLayout clickable, so a tap anywhere in the row
    // triggers thisWearables, not only a tap on its label.
    view = Utils.findRequiredView(source, R.id.lly_wearables, "field 'lly_wearables' and method 'thisWearables'");
    target.lly_wearables = Utils.castView(view, R.id.lly_wearables, "field 'lly_wearables'", LinearLayout.class);
    viewWearables = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thisWearables();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_storage, "field 'lly_storage' and method 'thisStorage'");
    target.lly_storage = Utils.castView(view, R.id.lly_storage, "field 'lly_storage'", LinearLayout.class);
    viewStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thisStorage();
      }
    });
    target.lly_no_device = Utils.findRequiredViewAsType(source, R.id.lly_no_device, "field 'lly_no_device'", LinearLayout.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
    // These two fields are plain View, so findRequiredView is used without a type check or cast.
    target.view_wearables = Utils.findRequiredView(source, R.id.view_wearables, "field 'view_wearables'");
    target.view_storage = Utils.findRequiredView(source, R.id.view_storage, "field 'view_storage'");
    target.lly_device_list = Utils.findRequiredViewAsType(source, R.id.lly_device_list, "field 'lly_device_list'", LinearLayout.class);
    target.scr_device_list = Utils.findRequiredViewAsType(source, R.id.scr_device_list, "field 'scr_device_list'", ScrollView.class);
  }

  @Override
  public void unbind() {
    WearableScanFragment target = this.target;
    // Reading and then nulling this.target makes a second unbind throw here rather than reach the
    // already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;
    target.btn_connect_device = null;
    target.iv_tool_back = null;
    target.iv_no_image = null;
    target.tv_toolbar_title = null;
    target.tv_wearables = null;
    target.lly_wearables = null;
    target.lly_storage = null;
    target.lly_no_device = null;
    target.tv_storage = null;
    target.view_wearables = null;
    target.view_storage = null;
    target.lly_device_list = null;
    target.scr_device_list = null;

    // Detaching each listener frees the anonymous class and the fragment it captured, even if the
    // views themselves stay alive.
    viewConnectDevice.setOnClickListener(null);
    viewConnectDevice = null;
    viewToolBack.setOnClickListener(null);
    viewToolBack = null;
    viewWearables.setOnClickListener(null);
    viewWearables = null;
    viewStorage.setOnClickListener(null);
    viewStorage = null;
  }
}
