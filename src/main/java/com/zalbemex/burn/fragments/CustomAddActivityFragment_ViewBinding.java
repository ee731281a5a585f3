/*
 * Binds CustomAddActivityFragment to its layout. It assigns the grid view, toolbar title, device
 * scan image and toolbar left icon to fragment fields, and taps on the left icon go to
 * backNavigation. unbind, callable once, nulls these fields and removes that listener.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class CustomAddActivityFragment_ViewBinding implements Unbinder {
  private CustomAddActivityFragment target;

  /**
   * Raw handle on the left icon, kept only so unbind can remove its listener after the typed field
   * is nulled.
   */
  private View toolbarLeftIconView;

  public CustomAddActivityFragment_ViewBinding(final CustomAddActivityFragment target,
      View source) {
    this.target = target;

    View view;
    // The GridView is only stored; no adapter or item listener is attached here, and the scan
    // image gets no click handler.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.img_device_scan_icon = Utils.findRequiredViewAsType(source, R.id.img_device_scan_icon, "field 'img_device_scan_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon' and method 'backNavigation'");
    target.iv_toolbar_left_icon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    toolbarLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    CustomAddActivityFragment target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
    target.tv_toolbar_title = null;
    target.img_device_scan_icon = null;
    target.iv_toolbar_left_icon = null;

    // Removing the listener drops its captured fragment reference.
    toolbarLeftIconView.setOnClickListener(null);
    toolbarLeftIconView = null;
  }
}
