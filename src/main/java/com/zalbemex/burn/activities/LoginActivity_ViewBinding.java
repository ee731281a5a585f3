/*
 * Binds LoginActivity's six view fields to views looked up by id under the given root view, and
 * sets them back to null on unbind. The constructor must run before the activity reads those
 * fields. Each lookup throws if the id is missing or the view has a different type, and the quoted
 * field name appears in that error.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.edt_user_name = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edt_user_name'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.tv_forgot_password = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tv_forgot_password'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.txt_or_label = Utils.findRequiredViewAsType(source, R.id.txt_or_label, "field 'txt_or_label'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared first, so a second call to unbind finds null here and throws; unbind
    // must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_user_name = null;
    target.edt_password = null;
    target.tv_forgot_password = null;
    target.btn_login = null;
    target.btn_register = null;
    target.txt_or_label = null;
  }
}
