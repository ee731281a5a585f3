/*
 * Binds the crop screen's toolbar, image views, crop view and crop button to the target fragment.
 * Taps on the back icon, rotate icon and crop button go to onBackPress, rotateImage and
 * cropOrSaveImage. Seven fields are set, three of them with listeners. The clickable views are
 * also held here so unbind can remove their listeners after clearing the target's fields. unbind
 * must be called only once; after it, this binding holds no views.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;
import com.isseiaoki.simplecropview.CropImageView;

public class PhotoCropFragment_ViewBinding implements Unbinder {
  private PhotoCropFragment target;

  private View toolBackView;

  private View rotateView;

  private View cropView;

  public PhotoCropFragment_ViewBinding(final PhotoCropFragment target, View source) {
    this.target = target;

    View view;
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'onBackPress'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackPress();
      }
    });
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'iv_rotate' and method 'rotateImage'");
    target.iv_rotate = Utils.castView(view, R.id.iv_rotate, "field 'iv_rotate'", ImageView.class);
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rotateImage();
      }
    });
    // The lookup casts to the library's CropImageView, so the element with this id must be that
    // widget or a subclass; anything else throws at bind time.
    target.iv_crop = Utils.findRequiredViewAsType(source, R.id.iv_crop, "field 'iv_crop'", CropImageView.class);
    // This follows the same find-then-cast pattern as the back icon. One lookup serves both the
    // btn_crop field and its click listener, so the id is resolved once.
    view = Utils.findRequiredView(source, R.id.btn_crop, "field 'btn_crop' and method 'cropOrSaveImage'");
    target.btn_crop = Utils.castView(view, R.id.btn_crop, "field 'btn_crop'", Button.class);
    cropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cropOrSaveImage();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCropFragment target = this.target;
    // Clearing this.target before the field resets makes any later unbind call throw here rather
    // than touching the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toolbar_title = null;
    target.iv_tool_back = null;
    target.iv_image = null;
    target.iv_rotate = null;
    target.iv_crop = null;
    target.btn_crop = null;
    target.rl_toolbar = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    cropView.setOnClickListener(null);
    cropView = null;
  }
}
