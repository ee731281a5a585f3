/*
 * Binds the single GridView of a ScheduleClassFragment from its layout and nulls it on unbind. A
 * missing grid_view, or one that is not a GridView, throws IllegalStateException, and so does a
 * second unbind.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class ScheduleClassFragment_ViewBinding implements Unbinder {
  private ScheduleClassFragment target;

  public ScheduleClassFragment_ViewBinding(ScheduleClassFragment target, View source) {
    this.target = target;

    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
  }

  @Override
  public void unbind() {
    ScheduleClassFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
  }
}
