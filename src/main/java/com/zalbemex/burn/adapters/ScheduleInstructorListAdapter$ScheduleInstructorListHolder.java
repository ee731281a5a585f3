package com.zalbemex.burn.adapters;

import androidx.recyclerview.widget.RecyclerView;

class ScheduleInstructorListAdapter$ScheduleInstructorListHolder extends RecyclerView.ViewHolder {
  protected ScheduleInstructorListAdapter$ScheduleInstructorListHolder() {
    super(null);
  }
}
