/*
 * Binds BuyDetailsFragment to its layout. The constructor finds the back icon, pricing text,
 * RecyclerView and background image by id and stores them on the fragment, and only the back icon
 * is wired to callBack. unbind, allowed once, nulls those fields and detaches that listener.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class BuyDetailsFragment_ViewBinding implements Unbinder {
  private BuyDetailsFragment target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View backIconView;

  public BuyDetailsFragment_ViewBinding(final BuyDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'callBack'");
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callBack();
      }
    });
    target.tv_pricing = Utils.findRequiredViewAsType(source, R.id.tv_pricing, "field 'tv_pricing'", TextView.class);
    // Only the RecyclerView reference is assigned; no adapter or layout manager is set here.
    target.recycle_bye = Utils.findRequiredViewAsType(source, R.id.recycle_bye, "field 'recycle_bye'", RecyclerView.class);
    target.img_schedule_bg = Utils.findRequiredViewAsType(source, R.id.img_schedule_bg, "field 'img_schedule_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuyDetailsFragment target = this.target;
    // A repeat call sees the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back_icon = null;
    target.tv_pricing = null;
    target.recycle_bye = null;
    target.img_schedule_bg = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
