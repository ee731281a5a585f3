/*
 * Binds FindLocationFragment's toolbar back icon, location list and empty-state views to a layout.
 * The constructor looks up each view by id, and the back icon also gets a debounced listener that
 * calls backNavigation. unbind clears the fragment fields and detaches that listener, and it
 * throws if called a second time.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class FindLocationFragment_ViewBinding implements Unbinder {
  private FindLocationFragment target;

  /**
   * Kept so unbind can detach the listener even after nulling the fragment's iv_toolbar_left_icon.
   */
  private View toolbarLeftIconView;

  public FindLocationFragment_ViewBinding(final FindLocationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, so a broken layout fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon' and method 'backNavigation'");
    target.iv_toolbar_left_icon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    toolbarLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backNavigation();
      }
    });
    target.rv_locations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rv_locations'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.iv_toolbar_left_icon = null;
    target.rv_locations = null;
    target.tv_no_data = null;
    target.ll_no_data = null;

    // The listener captures the fragment, so removing it keeps the view from holding the fragment.
    toolbarLeftIconView.setOnClickListener(null);
    toolbarLeftIconView = null;
  }
}
