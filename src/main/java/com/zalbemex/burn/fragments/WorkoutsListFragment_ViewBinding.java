/*
 * Binds the workout list layout into a WorkoutsListFragment. The constructor finds each required
 * view by id under source, fills the fragment's fields, and hooks the toolbar back icon and the
 * scan icon to fragment methods through debounced listeners. unbind may run once; it nulls those
 * fields and detaches both listeners through the two stored views.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class WorkoutsListFragment_ViewBinding implements Unbinder {
  private WorkoutsListFragment target;

  /**
   * Kept so unbind can detach the back-navigation listener; viewDeviceScan does the same for the
   * scan icon.
   */
  private View viewToolbarLeftIcon;

  private View viewDeviceScan;

  public WorkoutsListFragment_ViewBinding(final WorkoutsListFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view type here throws during construction, so the layout must
    // contain all eight views.
    target.rv_workouts = Utils.findRequiredViewAsType(source, R.id.rv_workouts, "field 'rv_workouts'", RecyclerView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon' and method 'backNavigation'");
    target.iv_toolbar_left_icon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    viewToolbarLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backNavigation();
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // Here the scan icon calls navigateToWorkouts, while the workouts screen binds the same id to
    // deviceScan.
    view = Utils.findRequiredView(source, R.id.img_device_scan_icon, "field 'img_device_scan_icon' and method 'navigateToWorkouts'");
    target.img_device_scan_icon = Utils.castView(view, R.id.img_device_scan_icon, "field 'img_device_scan_icon'", ImageView.class);
    viewDeviceScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToWorkouts();
      }
    });
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_no_data_icon = Utils.findRequiredViewAsType(source, R.id.tv_no_data_icon, "field 'tv_no_data_icon'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkoutsListFragment target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_workouts = null;
    target.tv_toolbar_title = null;
    target.iv_toolbar_left_icon = null;
    target.ll_no_data = null;
    target.img_device_scan_icon = null;
    target.img_bg = null;
    target.tv_no_data = null;
    target.tv_no_data_icon = null;

    // Detaching each listener releases the fragment reference captured by its anonymous class.
    viewToolbarLeftIcon.setOnClickListener(null);
    viewToolbarLeftIcon = null;
    viewDeviceScan.setOnClickListener(null);
    viewDeviceScan = null;
  }
}
