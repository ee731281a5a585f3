/*
 * Binds LeaderBoardPointFragment's toolbar, list and empty-state views to a layout. The
 * constructor fills the fragment's fields by resource id, and the back icon gets a debounced
 * listener that calls backNavigation. unbind nulls the fields and detaches that listener, and a
 * second call throws.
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

public class LeaderBoardPointFragment_ViewBinding implements Unbinder {
  private LeaderBoardPointFragment target;

  /**
   * Holds the back icon so unbind can still remove its listener after nulling iv_tool_back.
   */
  private View toolBackView;

  public LeaderBoardPointFragment_ViewBinding(final LeaderBoardPointFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'backNavigation'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    toolBackView = view;
    // Debounced, so a double tap before re-enabling triggers one backNavigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backNavigation();
      }
    });
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaderBoardPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.iv_tool_back = null;
    target.tv_toolbar_title = null;
    target.tv_no_data = null;
    target.rv_data = null;
    target.ll_no_data = null;

    // The listener captures the fragment, so removing it releases that reference from the view.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
