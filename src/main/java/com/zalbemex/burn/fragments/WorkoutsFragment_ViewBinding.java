/*
 * Wires the views of the workouts screen layout into a WorkoutsFragment. The constructor looks up
 * each view under source by resource id, stores it in the matching fragment field, and attaches
 * click listeners that forward to fragment methods. Every lookup is required, so a layout that
 * lacks any id, or holds a view of another type, makes construction throw instead of leaving a
 * null field. The binding keeps the fragment and the seven clickable views so that unbind can
 * later null every field and detach every listener; unbind may run only once per binding.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class WorkoutsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. The constructor sets it and unbind clears it; unbind uses the null
   * state to detect a second call.
   */
  private WorkoutsFragment target;

  /**
   * The custom-workout row, kept after binding so unbind can remove its click listener. The six
   * View fields below serve the same purpose for their own clickable views.
   */
  private View viewCustomWorkout;

  private View viewWorkout;

  private View viewActivity;

  private View viewDeviceScan;

  private View viewRunning;

  private View viewCycling;

  private View viewActivityMain;

  /**
   * source must be the root view that contains every id listed below, because each lookup searches
   * only under it. The string argument of each lookup is the text ButterKnife puts in the
   * exception message when a view is absent or of the wrong type.
   */
  public WorkoutsFragment_ViewBinding(final WorkoutsFragment target, View source) {
    this.target = target;

    View view;
    target.iv_toolbar_left_icon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    target.tv_new_workout_lable = Utils.findRequiredViewAsType(source, R.id.tv_new_workout_lable, "field 'tv_new_workout_lable'", TextView.class);
    // The resource id is spelled tv_time_in_zones_label while the field and message use
    // tv_time_in_zones_lable. Renaming either side means editing this line by hand.
    target.tv_time_in_zones_lable = Utils.findRequiredViewAsType(source, R.id.tv_time_in_zones_label, "field 'tv_time_in_zones_lable'", TextView.class);
    target.tv_your_activity_lable = Utils.findRequiredViewAsType(source, R.id.tv_your_activity_lable, "field 'tv_your_activity_lable'", TextView.class);
    target.tv_workout_lable = Utils.findRequiredViewAsType(source, R.id.tv_workout_lable, "field 'tv_workout_lable'", TextView.class);
    target.tv_workout = Utils.findRequiredViewAsType(source, R.id.tv_workout, "field 'tv_workout'", TextView.class);
    target.tv_running_lable = Utils.findRequiredViewAsType(source, R.id.tv_running_lable, "field 'tv_running_lable'", TextView.class);
    target.tv_running = Utils.findRequiredViewAsType(source, R.id.tv_running, "field 'tv_running'", TextView.class);
    target.tv_cycling_lable = Utils.findRequiredViewAsType(source, R.id.tv_cycling_lable, "field 'tv_cycling_lable'", TextView.class);
    target.tv_cycling = Utils.findRequiredViewAsType(source, R.id.tv_cycling, "field 'tv_cycling'", TextView.class);
    target.tv_custom_lable = Utils.findRequiredViewAsType(source, R.id.tv_custom_lable, "field 'tv_custom_lable'", TextView.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_this_week_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_week_lable, "field 'tv_this_week_lable'", TextView.class);
    target.tv_this_week_workouts = Utils.findRequiredViewAsType(source, R.id.tv_this_week_workouts, "field 'tv_this_week_workouts'", TextView.class);
    target.tv_this_week_workouts_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_week_workouts_lable, "field 'tv_this_week_workouts_lable'", TextView.class);
    target.tv_this_week_calories_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_week_calories_lable, "field 'tv_this_week_calories_lable'", TextView.class);
    target.tv_this_week_calories = Utils.findRequiredViewAsType(source, R.id.tv_this_week_calories, "field 'tv_this_week_calories'", TextView.class);
    target.tv_this_week_average_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_week_average_lable, "field 'tv_this_week_average_lable'", TextView.class);
    target.tv_this_week_average = Utils.findRequiredViewAsType(source, R.id.tv_this_week_average, "field 'tv_this_week_average'", TextView.class);
    target.tv_this_week_high_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_week_high_lable, "field 'tv_this_week_high_lable'", TextView.class);
    target.tv_this_week_high = Utils.findRequiredViewAsType(source, R.id.tv_this_week_high, "field 'tv_this_week_high'", TextView.class);
    target.tv_this_month_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_month_lable, "field 'tv_this_month_lable'", TextView.class);
    target.tv_this_month_workouts = Utils.findRequiredViewAsType(source, R.id.tv_this_month_workouts, "field 'tv_this_month_workouts'", TextView.class);
    target.tv_this_month_workouts_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_month_workouts_lable, "field 'tv_this_month_workouts_lable'", TextView.class);
    target.tv_this_month_calories_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_month_calories_lable, "field 'tv_this_month_calories_lable'", TextView.class);
    target.tv_this_month_calories = Utils.findRequiredViewAsType(source, R.id.tv_this_month_calories, "field 'tv_this_month_calories'", TextView.class);
    target.tv_this_month_average_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_month_average_lable, "field 'tv_this_month_average_lable'", TextView.class);
    target.tv_this_month_average = Utils.findRequiredViewAsType(source, R.id.tv_this_month_average, "field 'tv_this_month_average'", TextView.class);
    target.tv_this_month_high_lable = Utils.findRequiredViewAsType(source, R.id.tv_this_month_high_lable, "field 'tv_this_month_high_lable'", TextView.class);
    target.tv_this_month_high = Utils.findRequiredViewAsType(source, R.id.tv_this_month_high, "field 'tv_this_month_high'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // A view that both fills a field and takes a click is found once as a plain View and then cast
    // to the field type. That way the same instance gets both the listener and the field. The
    // message names both the field and the method, so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.lly_custom_workout, "field 'lly_custom_workout' and method 'CustomWorkoutClick'");
    target.lly_custom_workout = Utils.castView(view, R.id.lly_custom_workout, "field 'lly_custom_workout'", LinearLayout.class);
    viewCustomWorkout = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs its posted re-enable. A quick double tap therefore runs CustomWorkoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CustomWorkoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_workout, "field 'lly_workout' and method 'onClick'");
    target.lly_workout = Utils.castView(view, R.id.lly_workout, "field 'lly_workout'", LinearLayout.class);
    viewWorkout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // lly_activity and lly_activity_main (bound further down) both route to navigateToWorkoutList,
    // so tapping either area opens the same list.
    view = Utils.findRequiredView(source, R.id.lly_activity, "field 'lly_activity' and method 'navigateToWorkoutList'");
    target.lly_activity = Utils.castView(view, R.id.lly_activity, "field 'lly_activity'", LinearLayout.class);
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToWorkoutList();
      }
    });
    target.lly_bottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'lly_bottom'", LinearLayout.class);
    // On this screen, tapping the scan icon calls deviceScan; the list screen's binding attaches a
    // different method to the same id.
    view = Utils.findRequiredView(source, R.id.img_device_scan_icon, "field 'img_device_scan_icon' and method 'deviceScan'");
    target.img_device_scan_icon = Utils.castView(view, R.id.img_device_scan_icon, "field 'img_device_scan_icon'", ImageView.class);
    viewDeviceScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deviceScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_running, "field 'lly_running' and method 'OnClickRunning'");
    target.lly_running = Utils.castView(view, R.id.lly_running, "field 'lly_running'", LinearLayout.class);
    viewRunning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRunning();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_cycling, "field 'lly_cycling' and method 'OnClick_cycling'");
    target.lly_cycling = Utils.castView(view, R.id.lly_cycling, "field 'lly_cycling'", LinearLayout.class);
    viewCycling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_cycling();
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_graph_one = Utils.findRequiredViewAsType(source, R.id.tv_graph_one, "field 'tv_graph_one'", TextView.class);
    target.tv_graph_two = Utils.findRequiredViewAsType(source, R.id.tv_graph_two, "field 'tv_graph_two'", TextView.class);
    target.tv_graph_three = Utils.findRequiredViewAsType(source, R.id.tv_graph_three, "field 'tv_graph_three'", TextView.class);
    target.tv_graph_four = Utils.findRequiredViewAsType(source, R.id.tv_graph_four, "field 'tv_graph_four'", TextView.class);
    target.tv_graph_five = Utils.findRequiredViewAsType(source, R.id.tv_graph_five, "field 'tv_graph_five'", TextView.class);
    // view_pager and ll_dots are only stored here; adapter and dot setup are left to the fragment.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ll_dots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'll_dots'", LinearLayout.class);
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // This view has no fragment field. viewActivityMain is the only reference to it, and without
    // that reference unbind could not detach this listener.
    view = Utils.findRequiredView(source, R.id.lly_activity_main, "method 'navigateToWorkoutList'");
    viewActivityMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToWorkoutList();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method null the
    // fragment's views while the binding itself already reads as cleared.
    WorkoutsFragment target = this.target;
    // A second unbind on the same binding throws IllegalStateException rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view hierarchy, so the
    // fragment can outlive its views without holding them. Any fragment code that reads these
    // fields after unbind sees null.
    target.iv_toolbar_left_icon = null;
    target.tv_new_workout_lable = null;
    target.tv_time_in_zones_lable = null;
    target.tv_your_activity_lable = null;
    target.tv_workout_lable = null;
    target.tv_workout = null;
    target.tv_running_lable = null;
    target.tv_running = null;
    target.tv_cycling_lable = null;
    target.tv_cycling = null;
    target.tv_custom_lable = null;
    target.tv_custom = null;
    target.tv_no_data = null;
    target.tv_this_week_lable = null;
    target.tv_this_week_workouts = null;
    target.tv_this_week_workouts_lable = null;
    target.tv_this_week_calories_lable = null;
    target.tv_this_week_calories = null;
    target.tv_this_week_average_lable = null;
    target.tv_this_week_average = null;
    target.tv_this_week_high_lable = null;
    target.tv_this_week_high = null;
    target.tv_this_month_lable = null;
    target.tv_this_month_workouts = null;
    target.tv_this_month_workouts_lable = null;
    target.tv_this_month_calories_lable = null;
    target.tv_this_month_calories = null;
    target.tv_this_month_average_lable = null;
    target.tv_this_month_average = null;
    target.tv_this_month_high_lable = null;
    target.tv_this_month_high = null;
    target.tv_toolbar_title = null;
    target.lly_custom_workout = null;
    target.lly_workout = null;
    target.lly_activity = null;
    target.lly_bottom = null;
    target.img_device_scan_icon = null;
    target.lly_running = null;
    target.lly_cycling = null;
    target.ll_no_data = null;
    target.tv_graph_one = null;
    target.tv_graph_two = null;
    target.tv_graph_three = null;
    target.tv_graph_four = null;
    target.tv_graph_five = null;
    target.view_pager = null;
    target.ll_dots = null;
    target.tv_icon = null;
    target.tv_name = null;

    // Listeners are removed through the stored views, because the fragment fields were just
    // cleared and lly_activity_main never had one. Each anonymous listener captures target, so
    // detaching it stops the views from keeping the fragment reachable.
    viewCustomWorkout.setOnClickListener(null);
    viewCustomWorkout = null;
    viewWorkout.setOnClickListener(null);
    viewWorkout = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewDeviceScan.setOnClickListener(null);
    viewDeviceScan = null;
    viewRunning.setOnClickListener(null);
    viewRunning = null;
    viewCycling.setOnClickListener(null);
    viewCycling = null;
    viewActivityMain.setOnClickListener(null);
    viewActivityMain = null;
  }
}
