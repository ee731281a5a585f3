/*
 * Connects a BasicInfoActivity's view fields to the views in its layout, wires four clickable
 * views to its handler methods, and undoes both in unbind. The constructor looks up each id under
 * the given source view; Utils.findRequiredView and findRequiredViewAsType fail when an id is
 * missing or has another type, and the quoted strings name the field for that error. The four
 * clickable views are also kept in this object's own fields, so unbind can still detach their
 * listeners after it has cleared the target's fields. unbind may run only once, and the target
 * reference serves as the bound flag.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private BasicInfoActivity target;

  /**
   * Kept apart from target.tv_profile_pic_edit because unbind nulls the target's field before it
   * removes the listener.
   */
  private View viewProfilePicEdit;

  private View viewNext;

  private View viewToolBack;

  private View viewPasswordIcon;

  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    // Reused for every view that has both a field and a click handler: the view is found once as a
    // plain View, cast for the field, remembered, and then given a listener.
    View view;
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.edt_user_name = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edt_user_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    target.tv_fourth = Utils.findRequiredViewAsType(source, R.id.tv_fourth, "field 'tv_fourth'", TextView.class);
    target.tv_fifth = Utils.findRequiredViewAsType(source, R.id.tv_fifth, "field 'tv_fifth'", TextView.class);
    target.tv_sixth = Utils.findRequiredViewAsType(source, R.id.tv_sixth, "field 'tv_sixth'", TextView.class);
    target.tv_one_message = Utils.findRequiredViewAsType(source, R.id.tv_one_message, "field 'tv_one_message'", TextView.class);
    target.tv_second_message = Utils.findRequiredViewAsType(source, R.id.tv_second_message, "field 'tv_second_message'", TextView.class);
    target.tv_third_message = Utils.findRequiredViewAsType(source, R.id.tv_third_message, "field 'tv_third_message'", TextView.class);
    target.tv_fourth_message = Utils.findRequiredViewAsType(source, R.id.tv_fourth_message, "field 'tv_fourth_message'", TextView.class);
    target.tv_fifth_message = Utils.findRequiredViewAsType(source, R.id.tv_fifth_message, "field 'tv_fifth_message'", TextView.class);
    target.tv_sixth_message = Utils.findRequiredViewAsType(source, R.id.tv_sixth_message, "field 'tv_sixth_message'", TextView.class);
    target.edt_address_one = Utils.findRequiredViewAsType(source, R.id.edt_address_one, "field 'edt_address_one'", EditText.class);
    target.edt_address_two = Utils.findRequiredViewAsType(source, R.id.edt_address_two, "field 'edt_address_two'", EditText.class);
    target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", EditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", EditText.class);
    target.edt_zipcode = Utils.findRequiredViewAsType(source, R.id.edt_zipcode, "field 'edt_zipcode'", EditText.class);
    target.edt_country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'edt_country'", EditText.class);
    target.edt_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edt_phone_number'", EditText.class);
    // This description names both the field and the method, so the error for a missing view
    // mentions both users of the id.
    view = Utils.findRequiredView(source, R.id.tv_profile_pic_edit, "field 'tv_profile_pic_edit' and method 'navigateToCamera'");
    target.tv_profile_pic_edit = Utils.castView(view, R.id.tv_profile_pic_edit, "field 'tv_profile_pic_edit'", TextView.class);
    viewProfilePicEdit = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls navigateToCamera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToCamera();
      }
    });
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // v_basic_info and layout_password are bound as plain Views, so no cast is done and any view
    // type fits.
    target.v_basic_info = Utils.findRequiredView(source, R.id.v_basic_info, "field 'v_basic_info'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'validateAndNavigateToNextScreen'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewNext = view;
    // Next only calls validateAndNavigateToNextScreen on the target; the binding adds no checks of
    // its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validateAndNavigateToNextScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'navigateToBack'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    viewToolBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToBack();
      }
    });
    target.iv_profile_pic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'iv_profile_pic'", ImageView.class);
    target.layout_password = Utils.findRequiredView(source, R.id.layout_password, "field 'layout_password'");
    // The password icon is a TextView, not an ImageView, and clicking it calls visiblePassword.
    view = Utils.findRequiredView(source, R.id.tv_password_icon, "field 'tv_password_icon' and method 'visiblePassword'");
    target.tv_password_icon = Utils.castView(view, R.id.tv_password_icon, "field 'tv_password_icon'", TextView.class);
    viewPasswordIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.visiblePassword();
      }
    });
    // edt_select_location gets no listener here, so any click handling for it must be set by the
    // activity itself.
    target.edt_select_location = Utils.findRequiredViewAsType(source, R.id.edt_select_location, "field 'edt_select_location'", EditText.class);
  }

  @Override
  public void unbind() {
    BasicInfoActivity target = this.target;
    // A second unbind fails at once instead of working on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    // After this every view field on the activity is null, so the activity must not touch its
    // views once unbind has run.
    target.edt_first_name = null;
    target.edt_last_name = null;
    target.edt_user_name = null;
    target.edt_email = null;
    target.edt_password = null;
    target.tv_one = null;
    target.tv_second = null;
    target.tv_third = null;
    target.tv_fourth = null;
    target.tv_fifth = null;
    target.tv_sixth = null;
    target.tv_one_message = null;
    target.tv_second_message = null;
    target.tv_third_message = null;
    target.tv_fourth_message = null;
    target.tv_fifth_message = null;
    target.tv_sixth_message = null;
    target.edt_address_one = null;
    target.edt_address_two = null;
    target.edt_state = null;
    target.edt_city = null;
    target.edt_zipcode = null;
    target.edt_country = null;
    target.edt_phone_number = null;
    target.tv_profile_pic_edit = null;
    target.tv_toolbar_title = null;
    target.v_basic_info = null;
    target.btn_next = null;
    target.iv_tool_back = null;
    target.iv_profile_pic = null;
    target.layout_password = null;
    target.tv_password_icon = null;
    target.edt_select_location = null;

    // The anonymous listeners capture target, so removing them drops the views' reference back to
    // the activity.
    viewProfilePicEdit.setOnClickListener(null);
    viewProfilePicEdit = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewToolBack.setOnClickListener(null);
    viewToolBack = null;
    viewPasswordIcon.setOnClickListener(null);
    viewPasswordIcon = null;
  }
}
