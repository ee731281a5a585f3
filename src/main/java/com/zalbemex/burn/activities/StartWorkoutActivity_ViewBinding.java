/*
 * Looks up each required view of StartWorkoutActivity by its resource id under a root view, casts
 * it to the field's type and stores it straight into the activity's fields. It then hooks four of
 * those views to activity methods through debounced click listeners. The constructor does all
 * binding at once and keeps the four clickable views in its own fields. Unbind later nulls every
 * activity field, detaches those four listeners and clears the target. The code allows one
 * construction followed by at most one unbind, since a second unbind throws.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.burn.ui.HeartBeatView;
import com.zalbemex.xshadyside.R;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method undoes what the constructor set on
 * the activity and its views.
 */
public class StartWorkoutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private StartWorkoutActivity target;

  /**
   * Each of these four fields keeps a view that received a click listener, so unbind can remove
   * that listener after the activity's own fields are cleared.
   */
  private View viewStartWorkout;

  private View viewDeviceScanIcon;

  private View viewToolbarLeftIcon;

  private View viewPaceDistance;

  /**
   * source is the root searched for every id, and target's fields are assigned directly, so they
   * must be visible from this package. If any lookup fails, an IllegalStateException from
   * ButterKnife's Utils ends the constructor, and fields assigned before it stay set.
   */
  public StartWorkoutActivity_ViewBinding(final StartWorkoutActivity target, View source) {
    this.target = target;

    // Reused for each of the four views that get both a field and a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step; the
    // quoted description only feeds the error message when the id is absent or the view has
    // another type.
    target.img_footer_profile = Utils.findRequiredViewAsType(source, R.id.img_footer_profile, "field 'img_footer_profile'", CircularImageViewNew.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.ll_schedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'll_schedule'", LinearLayout.class);
    target.ll_workouts = Utils.findRequiredViewAsType(source, R.id.ll_workouts, "field 'll_workouts'", LinearLayout.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.ll_profile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'll_profile'", LinearLayout.class);
    target.lly_footer = Utils.findRequiredViewAsType(source, R.id.lly_footer, "field 'lly_footer'", LinearLayout.class);
    target.iv_bg_main = Utils.findRequiredViewAsType(source, R.id.iv_bg_main, "field 'iv_bg_main'", ImageView.class);
    target.tv_mode_icon = Utils.findRequiredViewAsType(source, R.id.tv_mode_icon, "field 'tv_mode_icon'", TextView.class);
    target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    target.tv_mode_area = Utils.findRequiredViewAsType(source, R.id.tv_mode_area, "field 'tv_mode_area'", TextView.class);
    target.tv_heart_rate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tv_heart_rate'", TextView.class);
    target.tv_heart_lable = Utils.findRequiredViewAsType(source, R.id.tv_heart_lable, "field 'tv_heart_lable'", TextView.class);
    target.tv_time_lable = Utils.findRequiredViewAsType(source, R.id.tv_time_lable, "field 'tv_time_lable'", TextView.class);
    target.tv_distance_lable = Utils.findRequiredViewAsType(source, R.id.tv_distance_lable, "field 'tv_distance_lable'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_calories_lable = Utils.findRequiredViewAsType(source, R.id.tv_calories_lable, "field 'tv_calories_lable'", TextView.class);
    target.tv_calories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'tv_calories'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_distance_icon = Utils.findRequiredViewAsType(source, R.id.tv_distance_icon, "field 'tv_distance_icon'", TextView.class);
    target.tv_time_icon = Utils.findRequiredViewAsType(source, R.id.tv_time_icon, "field 'tv_time_icon'", TextView.class);
    target.tv_points_lable = Utils.findRequiredViewAsType(source, R.id.tv_points_lable, "field 'tv_points_lable'", TextView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_calories_icon = Utils.findRequiredViewAsType(source, R.id.tv_calories_icon, "field 'tv_calories_icon'", TextView.class);
    target.tv_points_icon = Utils.findRequiredViewAsType(source, R.id.tv_points_icon, "field 'tv_points_icon'", TextView.class);
    target.text_start_workout_device_battery_icon = Utils.findRequiredViewAsType(source, R.id.text_start_workout_device_battery_icon, "field 'text_start_workout_device_battery_icon'", TextView.class);
    target.text_start_workout_device_battery = Utils.findRequiredViewAsType(source, R.id.text_start_workout_device_battery, "field 'text_start_workout_device_battery'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View object can be stored
    // in the field and also given the listener; the description names the method too, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_start_workout, "field 'btn_start_workout' and method 'startWorkout'");
    target.btn_start_workout = Utils.castView(view, R.id.btn_start_workout, "field 'btn_start_workout'", Button.class);
    // Kept so unbind can later clear the listener.
    viewStartWorkout = view;
    // DebouncingOnClickListener lets one click through, then ignores clicks on every debounced
    // view until the main thread runs the reset it posts, so a quick double tap calls startWorkout
    // once. target is the final constructor parameter captured by the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startWorkout();
      }
    });
    // Same pattern as the start button: field, kept view and debounced call, here to deviceScan.
    view = Utils.findRequiredView(source, R.id.img_device_scan_icon, "field 'img_device_scan_icon' and method 'deviceScan'");
    target.img_device_scan_icon = Utils.castView(view, R.id.img_device_scan_icon, "field 'img_device_scan_icon'", ImageView.class);
    viewDeviceScanIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deviceScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon' and method 'backNavigation'");
    target.iv_toolbar_left_icon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    viewToolbarLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backNavigation();
      }
    });
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_down_arrow_right = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow_right, "field 'iv_down_arrow_right'", ImageView.class);
    target.iv_down_arrow_left = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow_left, "field 'iv_down_arrow_left'", ImageView.class);
    target.tv_autoconnecting = Utils.findRequiredViewAsType(source, R.id.tv_autoconnecting, "field 'tv_autoconnecting'", TextView.class);
    target.tv_heart_rate_percentage = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_percentage, "field 'tv_heart_rate_percentage'", TextView.class);
    target.heart_beat_view = Utils.findRequiredViewAsType(source, R.id.heart_beat_view, "field 'heart_beat_view'", HeartBeatView.class);
    target.lly_heart1 = Utils.findRequiredViewAsType(source, R.id.lly_heart1, "field 'lly_heart1'", LinearLayout.class);
    target.lly_heart2 = Utils.findRequiredViewAsType(source, R.id.lly_heart2, "field 'lly_heart2'", LinearLayout.class);
    // btn_finish and btn_resume are bound without listeners, unlike btn_start_workout, so unbind
    // has no listener to remove for them.
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", Button.class);
    target.btn_resume = Utils.findRequiredViewAsType(source, R.id.btn_resume, "field 'btn_resume'", Button.class);
    target.rly_time = Utils.findRequiredViewAsType(source, R.id.rly_time, "field 'rly_time'", RelativeLayout.class);
    // Here the listener goes on a RelativeLayout, so a tap anywhere in that layout calls
    // RightDownArrow.
    view = Utils.findRequiredView(source, R.id.rly_pace_distance, "field 'rly_pace_distance' and method 'RightDownArrow'");
    target.rly_pace_distance = Utils.castView(view, R.id.rly_pace_distance, "field 'rly_pace_distance'", RelativeLayout.class);
    viewPaceDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.RightDownArrow();
      }
    });
    // Bound as a plain View with no type check, so any view type at this id is accepted.
    target.view_pace_distance = Utils.findRequiredView(source, R.id.view_pace_distance, "field 'view_pace_distance'");
    // These footer entries are bound as TextView; the layout must have a TextView or subclass at
    // each id, or castView throws.
    target.img_footer_home = Utils.findRequiredViewAsType(source, R.id.img_footer_home, "field 'img_footer_home'", TextView.class);
    target.tv_footer_home = Utils.findRequiredViewAsType(source, R.id.tv_footer_home, "field 'tv_footer_home'", TextView.class);
    target.img_footer_schedule = Utils.findRequiredViewAsType(source, R.id.img_footer_schedule, "field 'img_footer_schedule'", TextView.class);
    target.tv_footer_schedule = Utils.findRequiredViewAsType(source, R.id.tv_footer_schedule, "field 'tv_footer_schedule'", TextView.class);
    target.img_footer_workouts = Utils.findRequiredViewAsType(source, R.id.img_footer_workouts, "field 'img_footer_workouts'", TextView.class);
    target.tv_footer_workouts = Utils.findRequiredViewAsType(source, R.id.tv_footer_workouts, "field 'tv_footer_workouts'", TextView.class);
    target.img_footer_buy = Utils.findRequiredViewAsType(source, R.id.img_footer_buy, "field 'img_footer_buy'", TextView.class);
    target.tv_footer_buy = Utils.findRequiredViewAsType(source, R.id.tv_footer_buy, "field 'tv_footer_buy'", TextView.class);
    target.tv_footer_profile = Utils.findRequiredViewAsType(source, R.id.tv_footer_profile, "field 'tv_footer_profile'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is cleared just below, before the activity's fields
    // are nulled.
    StartWorkoutActivity target = this.target;
    // A second unbind reaches here with a null target and fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point each of these fields is null, so any activity code that reads them after
    // unbind gets a NullPointerException.
    target.img_footer_profile = null;
    target.ll_home = null;
    target.ll_schedule = null;
    target.ll_workouts = null;
    target.ll_buy = null;
    target.ll_profile = null;
    target.lly_footer = null;
    target.iv_bg_main = null;
    target.tv_mode_icon = null;
    target.tv_mode = null;
    target.tv_mode_area = null;
    target.tv_heart_rate = null;
    target.tv_heart_lable = null;
    target.tv_time_lable = null;
    target.tv_distance_lable = null;
    target.tv_distance = null;
    target.tv_calories_lable = null;
    target.tv_calories = null;
    target.tv_time = null;
    target.tv_distance_icon = null;
    target.tv_time_icon = null;
    target.tv_points_lable = null;
    target.tv_points = null;
    target.tv_toolbar_title = null;
    target.tv_sub_title = null;
    target.tv_title = null;
    target.tv_calories_icon = null;
    target.tv_points_icon = null;
    target.text_start_workout_device_battery_icon = null;
    target.text_start_workout_device_battery = null;
    target.btn_start_workout = null;
    target.img_device_scan_icon = null;
    target.iv_toolbar_left_icon = null;
    target.iv_line = null;
    target.iv_down_arrow_right = null;
    target.iv_down_arrow_left = null;
    target.tv_autoconnecting = null;
    target.tv_heart_rate_percentage = null;
    target.heart_beat_view = null;
    target.lly_heart1 = null;
    target.lly_heart2 = null;
    target.btn_finish = null;
    target.btn_resume = null;
    target.rly_time = null;
    target.rly_pace_distance = null;
    target.view_pace_distance = null;
    target.img_footer_home = null;
    target.tv_footer_home = null;
    target.img_footer_schedule = null;
    target.tv_footer_schedule = null;
    target.img_footer_workouts = null;
    target.tv_footer_workouts = null;
    target.img_footer_buy = null;
    target.tv_footer_buy = null;
    target.tv_footer_profile = null;

    // Removing the listeners drops their captured reference to the activity from the views; the
    // kept view fields are then cleared, so this object no longer points into the layout.
    viewStartWorkout.setOnClickListener(null);
    viewStartWorkout = null;
    viewDeviceScanIcon.setOnClickListener(null);
    viewDeviceScanIcon = null;
    viewToolbarLeftIcon.setOnClickListener(null);
    viewToolbarLeftIcon = null;
    viewPaceDistance.setOnClickListener(null);
    viewPaceDistance = null;
  }
}
