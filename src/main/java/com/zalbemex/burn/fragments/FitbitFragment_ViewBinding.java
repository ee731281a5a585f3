/*
 * Binds FitbitFragment's header, logo, message views and two click targets to a layout. The
 * constructor fills the fragment's fields by id and attaches debounced listeners that call
 * connectFitbit and backNavigation. unbind nulls those fields and detaches both listeners, and a
 * second unbind throws.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class FitbitFragment_ViewBinding implements Unbinder {
  private FitbitFragment target;

  /**
   * Kept for unbind, because the fragment's tv_connect_fitbit field is nulled before listeners are
   * removed.
   */
  private View connectFitbitView;

  private View toolBackView;

  public FitbitFragment_ViewBinding(final FitbitFragment target, View source) {
    this.target = target;

    View view;
    target.tv_name_header = Utils.findRequiredViewAsType(source, R.id.tv_name_header, "field 'tv_name_header'", TextView.class);
    target.img_app_logo = Utils.findRequiredViewAsType(source, R.id.img_app_logo, "field 'img_app_logo'", ImageView.class);
    target.tv_fitbit = Utils.findRequiredViewAsType(source, R.id.tv_fitbit, "field 'tv_fitbit'", TextView.class);
    target.tv_fitbit_message = Utils.findRequiredViewAsType(source, R.id.tv_fitbit_message, "field 'tv_fitbit_message'", TextView.class);
    // A lookup failure names both the field and the method, since this view serves as each.
    view = Utils.findRequiredView(source, R.id.tv_connect_fitbit, "field 'tv_connect_fitbit' and method 'connectFitbit'");
    target.tv_connect_fitbit = Utils.castView(view, R.id.tv_connect_fitbit, "field 'tv_connect_fitbit'", TextView.class);
    connectFitbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.connectFitbit();
      }
    });
    // iv_tool_back is bound only for its click: the fragment gets no field for it, so toolBackView
    // is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'backNavigation'");
    toolBackView = view;
    // The debounced listener ignores repeat taps before it re-enables itself, so backNavigation is
    // not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    FitbitFragment target = this.target;
    // Throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_header = null;
    target.img_app_logo = null;
    target.tv_fitbit = null;
    target.tv_fitbit_message = null;
    target.tv_connect_fitbit = null;

    // Listeners capture the fragment, so they are removed before the view references are dropped.
    connectFitbitView.setOnClickListener(null);
    connectFitbitView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
