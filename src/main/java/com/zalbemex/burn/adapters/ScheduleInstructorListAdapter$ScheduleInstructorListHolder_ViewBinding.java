package com.zalbemex.burn.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class ScheduleInstructorListAdapter$ScheduleInstructorListHolder_ViewBinding implements Unbinder {
  public ScheduleInstructorListAdapter$ScheduleInstructorListHolder_ViewBinding(ScheduleInstructorListAdapter$ScheduleInstructorListHolder holder,
      View source) {
    TextView sideName = Utils.findRequiredViewAsType(source, R.id.tv_side_name, "field 'tv_side_name'", TextView.class);
    // The holder has no field to receive the looked-up view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
