/*
 * Binds ChangePasswordFragment to its layout. The constructor looks up three password EditTexts,
 * the update button, a password container and six label and message TextView pairs by id,
 * assigning each to a fragment field. Taps on the back icon go to callBack, and taps on the update
 * button go to changePassword. unbind may run once; it nulls every field and detaches both
 * listeners so the views no longer reference the fragment.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Raw references to the two clickable views, kept so unbind can detach their listeners after the
   * typed fields are cleared.
   */
  private View backIconView;

  private View updateView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup fails with IllegalStateException naming this field
    // and callBack.
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'callBack'");
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callBack();
      }
    });
    target.tv_change_password = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tv_change_password'", TextView.class);
    target.et_current_password = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'et_current_password'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    // The button is found untyped first so the same instance can be cast to Button for the field
    // and also given the changePassword listener.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'changePassword'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
    updateView = view;
    // Debounced: a quick second tap is dropped until the shared enabled flag is restored on the
    // next main-thread post, so a double tap calls changePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePassword();
      }
    });
    // Plain findRequiredView with no cast, so layout_password accepts any View subclass in the
    // layout.
    target.layout_password = Utils.findRequiredView(source, R.id.layout_password, "field 'layout_password'");
    // The numbered TextViews and their message TextViews are bound one by one. A missing or
    // wrongly typed one stops construction with an exception, leaving the fields assigned before
    // it already set.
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
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back_icon = null;
    target.tv_change_password = null;
    target.et_current_password = null;
    target.et_new_password = null;
    target.et_confirm_password = null;
    target.btn_update = null;
    target.layout_password = null;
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

    // Detaching the listeners breaks the reference each anonymous listener holds to the fragment.
    backIconView.setOnClickListener(null);
    backIconView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
