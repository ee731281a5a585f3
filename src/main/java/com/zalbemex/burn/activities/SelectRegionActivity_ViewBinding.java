/*
 * Connects three views of SelectRegionActivity's layout to its fields by resource id in the
 * constructor, and unbind sets those fields back to null. Through ButterKnife's
 * findRequiredViewAsType, a view that is missing or has the wrong type fails when the binding is
 * built.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class SelectRegionActivity_ViewBinding implements Unbinder {
  private SelectRegionActivity target;

  public SelectRegionActivity_ViewBinding(SelectRegionActivity target, View source) {
    this.target = target;

    target.edt_select_region = Utils.findRequiredViewAsType(source, R.id.edt_select_region, "field 'edt_select_region'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRegionActivity target = this.target;
    // Because target is cleared below, a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_select_region = null;
    target.btn_next = null;
    target.txt_heading = null;
  }
}
