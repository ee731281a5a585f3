/*
 * Binds LeaderBoardFragment's toolbar, profile summary, month and week tabs, list and empty-state
 * views to a layout. The constructor fills the fragment's fields by resource id. Four clickable
 * views get debounced listeners that call thisMonth, thisWeek, backNavigation and
 * navigateToLeaderBoardPoints. unbind, allowed once, nulls every field and detaches those
 * listeners.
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

import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.xshadyside.R;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
  private LeaderBoardFragment target;

  /**
   * These four fields keep the clickable views for unbind, which detaches their listeners after
   * nulling the fragment's fields.
   */
  private View thisMonthView;

  private View thisWeekView;

  private View toolBackView;

  private View headerView;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, so a layout lacking
   * any of these views fails during construction.
   */
  public LeaderBoardFragment_ViewBinding(final LeaderBoardFragment target, View source) {
    this.target = target;

    View view;
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.txt_profile_name = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'txt_profile_name'", TextView.class);
    target.txt_rank_label = Utils.findRequiredViewAsType(source, R.id.txt_rank_lable, "field 'txt_rank_label'", TextView.class);
    target.txt_rank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txt_rank'", TextView.class);
    target.txt_visits = Utils.findRequiredViewAsType(source, R.id.txt_visits, "field 'txt_visits'", TextView.class);
    target.tv_this_month = Utils.findRequiredViewAsType(source, R.id.tv_this_month, "field 'tv_this_month'", TextView.class);
    // The month tab container is both a field and the click target for thisMonth; the week tab
    // below follows the same pattern with thisWeek.
    view = Utils.findRequiredView(source, R.id.lly_this_month, "field 'lly_this_month' and method 'thisMonth'");
    target.lly_this_month = Utils.castView(view, R.id.lly_this_month, "field 'lly_this_month'", LinearLayout.class);
    thisMonthView = view;
    // Debounced, so a fast repeat tap before re-enabling does not call thisMonth twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.thisMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_this_week, "field 'lly_this_week' and method 'thisWeek'");
    target.lly_this_week = Utils.castView(view, R.id.lly_this_week, "field 'lly_this_week'", LinearLayout.class);
    thisWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.thisWeek();
      }
    });
    target.tv_this_week = Utils.findRequiredViewAsType(source, R.id.tv_this_week, "field 'tv_this_week'", TextView.class);
    // These use the untyped findRequiredView, so any View type is accepted and only a missing id
    // throws.
    target.view_this_month = Utils.findRequiredView(source, R.id.view_this_month, "field 'view_this_month'");
    target.view_this_week = Utils.findRequiredView(source, R.id.view_this_week, "field 'view_this_week'");
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'backNavigation'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backNavigation();
      }
    });
    // Requested as CircularImageViewNew, so the view under this id must be of that type.
    target.iv_profile_pic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'iv_profile_pic'", CircularImageViewNew.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // The header row is the click target that calls navigateToLeaderBoardPoints.
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'll_header' and method 'navigateToLeaderBoardPoints'");
    target.ll_header = Utils.castView(view, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigateToLeaderBoardPoints();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // A repeated unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the fragment, including the plain View fields.
    target.tv_toolbar_title = null;
    target.txt_profile_name = null;
    target.txt_rank_label = null;
    target.txt_rank = null;
    target.txt_visits = null;
    target.tv_this_month = null;
    target.lly_this_month = null;
    target.lly_this_week = null;
    target.tv_this_week = null;
    target.view_this_month = null;
    target.view_this_week = null;
    target.iv_tool_back = null;
    target.iv_profile_pic = null;
    target.rv_data = null;
    target.ll_no_data = null;
    target.ll_header = null;
    target.tv_no_data = null;

    // The listeners capture the fragment, so all four are detached before their view references
    // are cleared.
    thisMonthView.setOnClickListener(null);
    thisMonthView = null;
    thisWeekView.setOnClickListener(null);
    thisWeekView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
