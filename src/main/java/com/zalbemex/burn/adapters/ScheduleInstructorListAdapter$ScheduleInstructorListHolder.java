/*
 * A RecyclerView row holder with one text field, which `ButterKnife.bind` fills from `itemView`
 * through the matching `_ViewBinding` class.
 */
package com.zalbemex.burn.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

class ScheduleInstructorListAdapter$ScheduleInstructorListHolder extends RecyclerView.ViewHolder {
  TextView tv_side_name;

  protected ScheduleInstructorListAdapter$ScheduleInstructorListHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
