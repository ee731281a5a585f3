/*
 * Connects four views of SelectStateLocationActivity's layout to its fields by resource id: the
 * state and location EditTexts, the Next button and the heading. The lookup goes through
 * ButterKnife's findRequiredViewAsType, which fails on a missing or wrongly typed view. unbind
 * sets the fields to null.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class SelectStateLocationActivity_ViewBinding implements Unbinder {
  private SelectStateLocationActivity target;

  public SelectStateLocationActivity_ViewBinding(SelectStateLocationActivity target, View source) {
    this.target = target;

    target.edt_select_state = Utils.findRequiredViewAsType(source, R.id.edt_select_state, "field 'edt_select_state'", EditText.class);
    target.edt_select_location = Utils.findRequiredViewAsType(source, R.id.edt_select_location, "field 'edt_select_location'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectStateLocationActivity target = this.target;
    // The target is cleared below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_select_state = null;
    target.edt_select_location = null;
    target.btn_next = null;
    target.txt_heading = null;
  }
}
