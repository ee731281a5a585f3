/*
 * Connects a workout-detail fragment to its layout by looking up twenty required widgets into
 * fragment fields, plus one more view that is used only for clicks. Taps on discard, save, the
 * toolbar left icon and the scan icon call the matching fragment methods through debouncing
 * listeners. A missing id or a widget of the wrong type fails binding with a message that names
 * the field. unbind may run only once; it nulls all twenty fields and detaches the four listeners,
 * releasing the fragment those listeners capture.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class WorkoutDetailsFragment_ViewBinding implements Unbinder {
  private WorkoutDetailsFragment target;

  /**
   * These fields keep the four views that have click listeners, so unbind can detach them.
   */
  private View viewDiscard;

  private View viewSave;

  private View viewToolbarLeftIcon;

  /**
   * Unlike the other three, this view has no fragment field, so this reference is the only handle
   * unbind has on it.
   */
  private View viewDeviceScanIcon;

  /**
   * target is final because each anonymous listener below captures it.
   */
  public WorkoutDetailsFragment_ViewBinding(final WorkoutDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.lly_readings = Utils.findRequiredViewAsType(source, R.id.lly_readings, "field 'lly_readings'", LinearLayout.class);
    target.tv_workout_name = Utils.findRequiredViewAsType(source, R.id.tv_workout_name, "field 'tv_workout_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // A single lookup supplies both the btn_discard field and its binding to discardWorkOut.
    view = Utils.findRequiredView(source, R.id.btn_discard, "field 'btn_discard' and method 'discardWorkOut'");
    target.btn_discard = Utils.castView(view, R.id.btn_discard, "field 'btn_discard'", Button.class);
    viewDiscard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.discardWorkOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'saveData'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveData();
      }
    });
    target.lly_add_activity = Utils.findRequiredViewAsType(source, R.id.lly_add_activity, "field 'lly_add_activity'", LinearLayout.class);
    target.tv_notes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tv_notes'", TextView.class);
    // The field name and the layout id are spelled differently, so renaming either one must keep
    // this pairing or the lookup fails.
    target.tv_time_in_zones_lable = Utils.findRequiredViewAsType(source, R.id.tv_time_in_zones_label, "field 'tv_time_in_zones_lable'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_mode_icon = Utils.findRequiredViewAsType(source, R.id.tv_mode_icon, "field 'tv_mode_icon'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon' and method 'navigateToBack'");
    target.iv_toolbar_left_icon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    viewToolbarLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToBack();
      }
    });
    target.ll_dots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'll_dots'", LinearLayout.class);
    // Cast to EditText, so the fragment's tv_notes_lable must be declared as EditText or one of
    // its supertypes, otherwise binding fails.
    target.tv_notes_lable = Utils.findRequiredViewAsType(source, R.id.tv_notes_lable, "field 'tv_notes_lable'", EditText.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_add_image = Utils.findRequiredViewAsType(source, R.id.tv_add_image, "field 'tv_add_image'", TextView.class);
    // The widget at view_pager must be the androidx ViewPager, or the cast fails and binding
    // stops.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ll_gallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'll_gallery'", LinearLayout.class);
    // The description names only the method, so an error for a missing img_device_scan_icon
    // reports the navigateToWorkouts binding.
    view = Utils.findRequiredView(source, R.id.img_device_scan_icon, "method 'navigateToWorkouts'");
    viewDeviceScanIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToWorkouts();
      }
    });
  }

  @Override
  public void unbind() {
    WorkoutDetailsFragment target = this.target;
    // Reading and then nulling this.target makes a second call throw here, before any cleared
    // listener field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fragment fields are nulled so the fragment no longer references the view tree.
    target.lly_readings = null;
    target.tv_workout_name = null;
    target.tv_location = null;
    target.tv_date = null;
    target.btn_discard = null;
    target.btn_save = null;
    target.lly_add_activity = null;
    target.tv_notes = null;
    target.tv_time_in_zones_lable = null;
    target.tv_toolbar_title = null;
    target.tv_mode_icon = null;
    target.tv_no_data = null;
    target.iv_toolbar_left_icon = null;
    target.ll_dots = null;
    target.tv_notes_lable = null;
    target.iv_img = null;
    target.tv_add = null;
    target.tv_add_image = null;
    target.view_pager = null;
    target.ll_gallery = null;

    // Removing each listener frees the anonymous class and the fragment it captured;
    // viewDeviceScanIcon is cleared the same way even though it has no fragment field.
    viewDiscard.setOnClickListener(null);
    viewDiscard = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewToolbarLeftIcon.setOnClickListener(null);
    viewToolbarLeftIcon = null;
    viewDeviceScanIcon.setOnClickListener(null);
    viewDeviceScanIcon = null;
  }
}
