/*
 * Binds ClassDetailFragment to its layout. The constructor assigns the class and instructor
 * images, several text views, the schedule button and the favourite icon to fragment fields. Three
 * views get click handlers: the back icon calls navigateBack, the schedule button calls
 * scheduleClassDialog and the favourite icon calls favouriteApiCall. unbind runs once, nulling all
 * fields and removing the three listeners.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class ClassDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to refuse a second release.
   */
  private ClassDetailFragment target;

  private View backIconView;

  private View scheduleClassView;

  private View favouriteView;

  public ClassDetailFragment_ViewBinding(final ClassDetailFragment target, View source) {
    this.target = target;

    View view;
    // Bound before the back icon, so a missing img_class fails construction before any listener is
    // attached.
    target.img_class = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'img_class'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'navigateBack'");
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBack();
      }
    });
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_instructor_name = Utils.findRequiredViewAsType(source, R.id.tv_instructor_name, "field 'tv_instructor_name'", TextView.class);
    target.tv_currently_class_full = Utils.findRequiredViewAsType(source, R.id.tv_currently_class_full, "field 'tv_currently_class_full'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_schedule_class, "field 'btn_schedule_class' and method 'scheduleClassDialog'");
    target.btn_schedule_class = Utils.castView(view, R.id.btn_schedule_class, "field 'btn_schedule_class'", Button.class);
    scheduleClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scheduleClassDialog();
      }
    });
    target.img_instructor = Utils.findRequiredViewAsType(source, R.id.img_instructor, "field 'img_instructor'", ImageView.class);
    // The favourite ImageView is made clickable through its listener, and taps reach
    // favouriteApiCall.
    view = Utils.findRequiredView(source, R.id.iv_favourite, "field 'iv_favourite' and method 'favouriteApiCall'");
    target.iv_favourite = Utils.castView(view, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    favouriteView = view;
    // Because the debounce flag is shared, a tap here right after a schedule or back tap, before
    // the flag is re-enabled, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favouriteApiCall();
      }
    });
  }

  @Override
  public void unbind() {
    ClassDetailFragment target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_class = null;
    target.tv_back_icon = null;
    target.tv_class_name = null;
    target.tv_day = null;
    target.tv_time = null;
    target.tv_description = null;
    target.tv_instructor_name = null;
    target.tv_currently_class_full = null;
    target.btn_schedule_class = null;
    target.img_instructor = null;
    target.iv_favourite = null;

    // Each saved view's listener is removed and then the reference is dropped, so no view keeps
    // the fragment reachable.
    backIconView.setOnClickListener(null);
    backIconView = null;
    scheduleClassView.setOnClickListener(null);
    scheduleClassView = null;
    favouriteView.setOnClickListener(null);
    favouriteView = null;
  }
}
