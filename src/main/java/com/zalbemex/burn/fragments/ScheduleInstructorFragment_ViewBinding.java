/*
 * Fills five view fields of ScheduleInstructorFragment from the inflated layout and nulls them
 * again on unbind; none of these views gets a click listener, so there is nothing else to keep or
 * detach.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class ScheduleInstructorFragment_ViewBinding implements Unbinder {
  private ScheduleInstructorFragment target;

  public ScheduleInstructorFragment_ViewBinding(ScheduleInstructorFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleInstructorFragment target = this.target;
    // Only the first unbind succeeds; a repeat throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.grid_view = null;
    target.ll_no_data = null;
    target.iv_no_data = null;
    target.img_bg = null;
    target.tv_no_data = null;
  }
}
