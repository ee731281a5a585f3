/*
 * Binds the instructor detail screen's pager, dot row and back icon on top of the views the
 * week-schedule parent binding handles, and routes back-icon taps to navigateBack. Construction
 * binds the parent's views first; unbind clears this class's fields and listener before handing
 * over to the parent's unbind.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.burn.weekswipe.WeekScheduleFragment_ViewBinding;
import com.zalbemex.xshadyside.R;

public class ScheduleInstructorDetailViewFragment_ViewBinding extends WeekScheduleFragment_ViewBinding {
  /**
   * Separate from the parent binding's own target, so each class checks its own cleared state.
   */
  private ScheduleInstructorDetailViewFragment target;

  private View tvBackIconView;

  public ScheduleInstructorDetailViewFragment_ViewBinding(
      final ScheduleInstructorDetailViewFragment target, View source) {
    // Parent fields are bound before the ones below.
    super(target, source);

    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ll_dots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'll_dots'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'navigateBack'");
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    tvBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBack();
      }
    });
  }

  @Override
  public void unbind() {
    final ScheduleInstructorDetailViewFragment target = this.target;
    // A second call throws here, before the parent is reached.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.view_pager = null;
    target.ll_dots = null;
    target.tv_back_icon = null;

    tvBackIconView.setOnClickListener(null);
    tvBackIconView = null;

    // Parent cleanup runs last.
    super.unbind();
  }
}
