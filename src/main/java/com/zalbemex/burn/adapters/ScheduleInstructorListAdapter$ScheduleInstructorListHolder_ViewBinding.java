/*
 * Fills the holder's single `tv_side_name` field from the row view, and clears it again in
 * `unbind`, which may run only once.
 */
package com.zalbemex.burn.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class ScheduleInstructorListAdapter$ScheduleInstructorListHolder_ViewBinding implements Unbinder {
  private ScheduleInstructorListAdapter$ScheduleInstructorListHolder target;

  public ScheduleInstructorListAdapter$ScheduleInstructorListHolder_ViewBinding(ScheduleInstructorListAdapter$ScheduleInstructorListHolder holder,
      View source) {
    this.target = holder;
    // The view must exist under this id and be a `TextView`, or construction fails.
    holder.tv_side_name = Utils.findRequiredViewAsType(source, R.id.tv_side_name, "field 'tv_side_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleInstructorListAdapter$ScheduleInstructorListHolder target = this.target;
    // The second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_side_name = null;
  }
}
