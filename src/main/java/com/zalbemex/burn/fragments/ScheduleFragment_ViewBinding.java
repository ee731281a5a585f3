/*
 * Looks up each view the schedule screen needs inside the inflated layout, casts it, and stores it
 * in the matching field of ScheduleFragment. Five of those views are also wired to the fragment's
 * navigation methods through debouncing click listeners. The views that carry listeners are kept
 * in private fields here, because unbind clears the fragment's fields first and still needs them
 * to detach the listeners. The constructor runs against an already inflated view tree, and unbind
 * works only once per instance; a second call throws.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; setting it to null marks the bindings as cleared.
   */
  private ScheduleFragment target;

  /**
   * Same view as target.tv_location, kept apart so its listener can still be removed after that
   * field is nulled.
   */
  private View tvLocationView;

  private View llDateView;

  private View llClassView;

  private View llInstructorView;

  private View llBookAppointmentView;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, then cast for the field and
    // given a listener, so one lookup serves both roles.
    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // missing or the view has another type, so a layout without any of these ids fails here rather
    // than later.
    target.tv_schedule_date = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date, "field 'tv_schedule_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'navigateToLocation'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationView = view;
    // The debouncing listener swallows taps that arrive before it re-enables itself, so a fast
    // double tap reaches navigateToLocation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'dateFragment'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateFragment();
      }
    });
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
    target.view_date = Utils.findRequiredView(source, R.id.view_date, "field 'view_date'");
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'll_class' and method 'classFragment'");
    target.ll_class = Utils.castView(view, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.classFragment();
      }
    });
    target.txt_class = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txt_class'", TextView.class);
    target.view_class = Utils.findRequiredView(source, R.id.view_class, "field 'view_class'");
    view = Utils.findRequiredView(source, R.id.ll_instructor, "field 'll_instructor' and method 'instructorFragment'");
    target.ll_instructor = Utils.castView(view, R.id.ll_instructor, "field 'll_instructor'", LinearLayout.class);
    llInstructorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.instructorFragment();
      }
    });
    target.txt_instructor = Utils.findRequiredViewAsType(source, R.id.txt_instructor, "field 'txt_instructor'", TextView.class);
    target.view_instructor = Utils.findRequiredView(source, R.id.view_instructor, "field 'view_instructor'");
    view = Utils.findRequiredView(source, R.id.ll_book_appointment, "field 'll_book_appointment' and method 'bookAppointmentFragment'");
    target.ll_book_appointment = Utils.castView(view, R.id.ll_book_appointment, "field 'll_book_appointment'", LinearLayout.class);
    llBookAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookAppointmentFragment();
      }
    });
    target.txt_book_appointment = Utils.findRequiredViewAsType(source, R.id.txt_book_appointment, "field 'txt_book_appointment'", TextView.class);
    target.view_book_appointment = Utils.findRequiredView(source, R.id.view_book_appointment, "field 'view_book_appointment'");
    // Bound as a field only; no listener is attached.
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the steps below still reach the fragment.
    final ScheduleFragment target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so any later unbind call fails at the check above.
    this.target = null;

    // Nulling these drops the fragment's references to the old view tree.
    target.tv_schedule_date = null;
    target.tv_location = null;
    target.ll_date = null;
    target.txt_date = null;
    target.view_date = null;
    target.ll_class = null;
    target.txt_class = null;
    target.view_class = null;
    target.ll_instructor = null;
    target.txt_instructor = null;
    target.view_instructor = null;
    target.ll_book_appointment = null;
    target.txt_book_appointment = null;
    target.view_book_appointment = null;
    target.img_bg = null;

    // Listeners are removed through the saved views, because the fragment fields above are already
    // null; removing each one also drops the listener's reference to the fragment.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
    llInstructorView.setOnClickListener(null);
    llInstructorView = null;
    llBookAppointmentView.setOnClickListener(null);
    llBookAppointmentView = null;
  }
}
