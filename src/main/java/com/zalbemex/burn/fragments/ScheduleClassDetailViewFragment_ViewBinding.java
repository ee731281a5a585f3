/*
 * Extends the week-schedule binding with this screen's header views. The parent constructor binds
 * the inherited views first. Then the back icon gets a debounced listener that calls navigateBack,
 * and the name, place and image views are stored. unbind clears this level's fields and listener
 * before calling super.unbind, reversing the order of construction.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.burn.weekswipe.WeekScheduleFragment_ViewBinding;
import com.zalbemex.xshadyside.R;

public class ScheduleClassDetailViewFragment_ViewBinding extends WeekScheduleFragment_ViewBinding {
  /**
   * Kept separately from the parent's reference, so this level can detect a repeated unbind of its
   * own.
   */
  private ScheduleClassDetailViewFragment target;

  private View tvBackIconView;

  public ScheduleClassDetailViewFragment_ViewBinding(
      final ScheduleClassDetailViewFragment target, View source) {
    // super runs first, and the parent binds its own views from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // A missing tv_back_icon throws IllegalStateException after the parent's views have already
    // been bound.
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'navigateBack'");
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    tvBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBack();
      }
    });
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_place_name = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tv_place_name'", TextView.class);
    target.img_class = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'img_class'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScheduleClassDetailViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back_icon = null;
    target.tv_class_name = null;
    target.tv_place_name = null;
    target.img_class = null;

    tvBackIconView.setOnClickListener(null);
    tvBackIconView = null;

    // The parent clears its bindings last, mirroring the constructor, where it bound first.
    super.unbind();
  }
}
