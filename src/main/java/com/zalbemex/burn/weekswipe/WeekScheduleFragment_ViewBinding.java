/*
 * Finds the fragment's strip and list in the given root view by their ids and stores them in its
 * fields; unbind nulls those fields again.
 */
package com.zalbemex.burn.weekswipe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class WeekScheduleFragment_ViewBinding implements Unbinder {
  private WeekScheduleFragment target;

  public WeekScheduleFragment_ViewBinding(WeekScheduleFragment target, View source) {
    this.target = target;

    target.calendarWeek = Utils.findRequiredViewAsType(source, R.id.calendar_week, "field 'calendarWeek'", WeekSwipeView.class);
    target.list_schedule = Utils.findRequiredViewAsType(source, R.id.list_schedule, "field 'list_schedule'", StickyListHeadersListView.class);
  }

  @Override
  public void unbind() {
    WeekScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.calendarWeek = null;
    target.list_schedule = null;
  }
}
