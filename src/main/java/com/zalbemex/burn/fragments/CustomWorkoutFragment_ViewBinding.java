/*
 * Binds CustomWorkoutFragment's view fields and click actions to a layout. The constructor looks
 * up each view by resource id in source and stores it in a fragment field. For seven clickable
 * views it also attaches a debounced listener that calls a fragment method. unbind reverses this
 * exactly once, nulling the fragment's fields and detaching those listeners, so it must only
 * follow a completed constructor.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class CustomWorkoutFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CustomWorkoutFragment target;

  /**
   * This and the following View fields keep the clickable views apart from the fragment's fields,
   * so unbind can still detach their listeners after it has nulled the fragment's copies.
   */
  private View btnSaveView;

  private View addActivityView;

  private View distanceView;

  private View deviceScanView;

  private View toolbarLeftIconView;

  private View imgView;

  private View hoursView;

  /**
   * Each Utils lookup throws if the id is absent from source or the view has the wrong type, with
   * the quoted description in the message, so a layout missing any of these views fails here
   * rather than later as a null field. target is final because the anonymous listeners capture it.
   */
  public CustomWorkoutFragment_ViewBinding(final CustomWorkoutFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between its lookup, cast and listener
    // registration.
    View view;
    target.lly_readings = Utils.findRequiredViewAsType(source, R.id.lly_readings, "field 'lly_readings'", LinearLayout.class);
    target.tv_workout_name = Utils.findRequiredViewAsType(source, R.id.tv_workout_name, "field 'tv_workout_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Clickable views take three steps: an untyped lookup, a cast for the fragment field, and a
    // listener on that same view object. The description names both the field and the method, so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'saveData'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    // Kept for unbind, because the local view variable is overwritten by the next lookup.
    btnSaveView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls saveData once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveData();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_add_activity, "field 'lly_add_activity' and method 'getImageList'");
    target.lly_add_activity = Utils.castView(view, R.id.lly_add_activity, "field 'lly_add_activity'", LinearLayout.class);
    addActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getImageList();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDistance, "field 'llDistance' and method 'showDistance'");
    target.llDistance = Utils.castView(view, R.id.llDistance, "field 'llDistance'", LinearLayout.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showDistance();
      }
    });
    target.tv_notes_lable = Utils.findRequiredViewAsType(source, R.id.tv_notes_lable, "field 'tv_notes_lable'", TextView.class);
    // Requested as EditText, so a view under this id that is not an EditText fails the type check
    // here.
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
    target.tv_add_activity_lable = Utils.findRequiredViewAsType(source, R.id.tv_add_activity_lable, "field 'tv_add_activity_lable'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_custom_icon = Utils.findRequiredViewAsType(source, R.id.tv_custom_icon, "field 'tv_custom_icon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_device_scan_icon, "field 'img_device_scan_icon' and method 'deviceScan'");
    target.img_device_scan_icon = Utils.castView(view, R.id.img_device_scan_icon, "field 'img_device_scan_icon'", ImageView.class);
    deviceScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deviceScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon' and method 'backNavigation'");
    target.iv_toolbar_left_icon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    toolbarLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backNavigation();
      }
    });
    target.tv_img_hour = Utils.findRequiredViewAsType(source, R.id.tv_img_hour, "field 'tv_img_hour'", TextView.class);
    target.tv_value_hour = Utils.findRequiredViewAsType(source, R.id.tv_value_hour, "field 'tv_value_hour'", TextView.class);
    target.tv_value_lable_hour = Utils.findRequiredViewAsType(source, R.id.tv_value_lable_hour, "field 'tv_value_lable_hour'", TextView.class);
    target.tv_img_distance = Utils.findRequiredViewAsType(source, R.id.tv_img_distance, "field 'tv_img_distance'", TextView.class);
    target.tv_value_distance = Utils.findRequiredViewAsType(source, R.id.tv_value_distance, "field 'tv_value_distance'", TextView.class);
    target.tv_value_lable_distance = Utils.findRequiredViewAsType(source, R.id.tv_value_lable_distance, "field 'tv_value_lable_distance'", TextView.class);
    target.tv_img_calories = Utils.findRequiredViewAsType(source, R.id.tv_img_calories, "field 'tv_img_calories'", TextView.class);
    target.tv_value_calories = Utils.findRequiredViewAsType(source, R.id.tv_value_calories, "field 'tv_value_calories'", TextView.class);
    target.tv_value_lable_calories = Utils.findRequiredViewAsType(source, R.id.tv_value_lable_calories, "field 'tv_value_lable_calories'", TextView.class);
    // The image view is both a fragment field and a click target that opens showGallery.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'showGallery'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showGallery();
      }
    });
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_edit_icon = Utils.findRequiredViewAsType(source, R.id.tv_edit_icon, "field 'tv_edit_icon'", TextView.class);
    target.tv_distance_edit_icon = Utils.findRequiredViewAsType(source, R.id.tv_distance_edit_icon, "field 'tv_distance_edit_icon'", TextView.class);
    target.tv_add_image = Utils.findRequiredViewAsType(source, R.id.tv_add_image, "field 'tv_add_image'", TextView.class);
    // Same three-step pattern as btn_save; llHours is the last clickable view, and hoursView
    // completes the set of seven that unbind detaches.
    view = Utils.findRequiredView(source, R.id.llHours, "field 'llHours' and method 'showHours'");
    target.llHours = Utils.castView(view, R.id.llHours, "field 'llHours'", LinearLayout.class);
    hoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showHours();
      }
    });
    target.ll_gallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'll_gallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fragment's view fields can still
    // be nulled after this.target is reset.
    CustomWorkoutFragment target = this.target;
    // A second call finds target null and throws, so each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored in the fragment, so the fragment no longer
    // holds the old view tree.
    target.lly_readings = null;
    target.tv_workout_name = null;
    target.tv_location = null;
    target.tv_date = null;
    target.btn_save = null;
    target.lly_add_activity = null;
    target.llDistance = null;
    target.tv_notes_lable = null;
    target.et_notes = null;
    target.tv_add_activity_lable = null;
    target.tv_toolbar_title = null;
    target.tv_custom_icon = null;
    target.img_device_scan_icon = null;
    target.iv_toolbar_left_icon = null;
    target.tv_img_hour = null;
    target.tv_value_hour = null;
    target.tv_value_lable_hour = null;
    target.tv_img_distance = null;
    target.tv_value_distance = null;
    target.tv_value_lable_distance = null;
    target.tv_img_calories = null;
    target.tv_value_calories = null;
    target.tv_value_lable_calories = null;
    target.iv_img = null;
    target.tv_add = null;
    target.tv_edit_icon = null;
    target.tv_distance_edit_icon = null;
    target.tv_add_image = null;
    target.llHours = null;
    target.ll_gallery = null;

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // fragment reachable; after this the listener fields are cleared too.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    addActivityView.setOnClickListener(null);
    addActivityView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    deviceScanView.setOnClickListener(null);
    deviceScanView = null;
    toolbarLeftIconView.setOnClickListener(null);
    toolbarLeftIconView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    hoursView.setOnClickListener(null);
    hoursView = null;
  }
}
