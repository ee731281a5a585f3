/*
 * Binds the native gallery fragment's layout to its fields. The constructor looks up four views in
 * the source view and stores them on the target. It also sends taps on the back icon to the
 * target's onBackPress. unbind reverses this once: it clears the fields and detaches the listener
 * so the fragment stops holding views.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class NativeGalleryFragment_ViewBinding implements Unbinder {
  private NativeGalleryFragment target;

  /**
   * Kept here so unbind can still detach the click listener after the target's iv_tool_back field
   * has been nulled.
   */
  private View toolBackView;

  public NativeGalleryFragment_ViewBinding(final NativeGalleryFragment target, View source) {
    this.target = target;

    View view;
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.gv_album = Utils.findRequiredViewAsType(source, R.id.gv_album, "field 'gv_album'", GridView.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'onBackPress'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackPress();
      }
    });
  }

  @Override
  public void unbind() {
    NativeGalleryFragment target = this.target;
    // A second unbind fails here instead of dereferencing the already-cleared toolBackView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toolbar_title = null;
    target.gv_album = null;
    target.tv_no_Data = null;
    target.iv_tool_back = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
