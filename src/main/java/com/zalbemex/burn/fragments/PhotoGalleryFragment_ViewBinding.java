/*
 * Wires the photo gallery fragment to its layout. Three toolbar icons (device scan, left icon and
 * camera) are stored on the target and routed to photoGallery, backNavigation and
 * sendToShareActivity. Five more views, including the album grid and the no-data views, are bound
 * as plain fields. unbind clears all eight fields and removes the three listeners, and it throws
 * if the binding was already cleared.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class PhotoGalleryFragment_ViewBinding implements Unbinder {
  private PhotoGalleryFragment target;

  private View scanIconView;

  private View toolbarLeftIconView;

  private View cameraView;

  public PhotoGalleryFragment_ViewBinding(final PhotoGalleryFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and cast to ImageView for the field. It is also kept
    // in a binding field so its listener can be detached after the target's reference is gone.
    view = Utils.findRequiredView(source, R.id.img_device_scan_icon, "field 'img_device_scan_icon' and method 'photoGallery'");
    target.img_device_scan_icon = Utils.castView(view, R.id.img_device_scan_icon, "field 'img_device_scan_icon'", ImageView.class);
    scanIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.photoGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon' and method 'backNavigation'");
    target.iv_toolbar_left_icon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'iv_toolbar_left_icon'", ImageView.class);
    toolbarLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backNavigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'sendToShareActivity'");
    target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sendToShareActivity();
      }
    });
    // view_line is bound as a plain View with no cast, so any widget type under this id is
    // accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.gv_album = Utils.findRequiredViewAsType(source, R.id.gv_album, "field 'gv_album'", GridView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured locally because this.target is nulled before the fields are reset, so
    // the null check is the only guard against a second call.
    PhotoGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_device_scan_icon = null;
    target.iv_toolbar_left_icon = null;
    target.iv_camera = null;
    target.view_line = null;
    target.tv_toolbar_title = null;
    target.gv_album = null;
    target.ll_no_data = null;
    target.tv_no_data = null;

    scanIconView.setOnClickListener(null);
    scanIconView = null;
    toolbarLeftIconView.setOnClickListener(null);
    toolbarLeftIconView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
