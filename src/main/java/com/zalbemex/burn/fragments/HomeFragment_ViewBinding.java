/*
 * Binds HomeFragment's user info, check-in and referral buttons, next-class widget and view pager
 * to a layout. The constructor looks up each view by id and stores it in a fragment field. Four
 * clickable views get debounced listeners that call navigateToHome, checkIn,
 * navigateFavouriteClass and gotoProfile. unbind runs once after construction, nulling every field
 * it set and detaching those four listeners, and it throws on a repeat call.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * This and the next three fields hold the clickable views so unbind can reach them after the
   * fragment's own fields are nulled.
   */
  private View referFriendView;

  private View checkInView;

  private View nextClassWidgetView;

  private View favClassesView;

  /**
   * Every lookup throws if its id is missing or the view has the wrong type, with the quoted
   * description in the message, so an incomplete layout fails during construction. target is final
   * because the listeners below capture it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The refer-friend button's click calls navigateToHome, as the description string also
    // records.
    view = Utils.findRequiredView(source, R.id.btn_refer_friend, "field 'btn_refer_friend' and method 'navigateToHome'");
    target.btn_refer_friend = Utils.castView(view, R.id.btn_refer_friend, "field 'btn_refer_friend'", Button.class);
    referFriendView = view;
    // Debounced, so a rapid second tap before the listener re-enables itself does not call
    // navigateToHome again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigateToHome();
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_location = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'tv_user_location'", TextView.class);
    // Same pattern as the refer-friend button: the lookup, the cast to Button and the listener all
    // use the one view object.
    view = Utils.findRequiredView(source, R.id.btn_check_in, "field 'btn_check_in' and method 'checkIn'");
    target.btn_check_in = Utils.castView(view, R.id.btn_check_in, "field 'btn_check_in'", Button.class);
    checkInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkIn();
      }
    });
    target.tv_nextclass_lable = Utils.findRequiredViewAsType(source, R.id.tv_nextclass_lable, "field 'tv_nextclass_lable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_fav_classes, "field 'tv_view_fav_classes' and method 'navigateFavouriteClass'");
    target.tv_view_fav_classes = Utils.castView(view, R.id.tv_view_fav_classes, "field 'tv_view_fav_classes'", TextView.class);
    favClassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigateFavouriteClass();
      }
    });
    // The ViewPager and ll_dots are plain typed lookups, with no click handling bound here.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ll_dots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'll_dots'", LinearLayout.class);
    target.tv_side_name = Utils.findRequiredViewAsType(source, R.id.tv_side_name, "field 'tv_side_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_instructor_name = Utils.findRequiredViewAsType(source, R.id.tv_instructor_name, "field 'tv_instructor_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_next_class_date = Utils.findRequiredViewAsType(source, R.id.tv_next_class_date, "field 'tv_next_class_date'", TextView.class);
    target.tv_spend_time = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'tv_spend_time'", TextView.class);
    target.tv_spot = Utils.findRequiredViewAsType(source, R.id.tv_spot, "field 'tv_spot'", TextView.class);
    // Looked up with TextView as the required type, so the view under this id must be a TextView
    // or a subclass of it.
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'iv_star'", TextView.class);
    // The whole next-class widget is one click target that calls gotoProfile.
    view = Utils.findRequiredView(source, R.id.ll_next_class_widget, "field 'll_next_class_widget' and method 'gotoProfile'");
    target.ll_next_class_widget = Utils.castView(view, R.id.ll_next_class_widget, "field 'll_next_class_widget'", LinearLayout.class);
    nextClassWidgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gotoProfile();
      }
    });
    target.ll_view_pager_layout = Utils.findRequiredViewAsType(source, R.id.ll_view_pager_layout, "field 'll_view_pager_layout'", LinearLayout.class);
    target.frame_view_pager = Utils.findRequiredViewAsType(source, R.id.frame_view_pager, "field 'frame_view_pager'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call sees the cleared target and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment stops referencing the old views.
    target.btn_refer_friend = null;
    target.tv_user_name = null;
    target.tv_user_location = null;
    target.btn_check_in = null;
    target.tv_nextclass_lable = null;
    target.tv_view_fav_classes = null;
    target.view_pager = null;
    target.ll_dots = null;
    target.tv_side_name = null;
    target.tv_name = null;
    target.tv_instructor_name = null;
    target.tv_time = null;
    target.tv_next_class_date = null;
    target.tv_spend_time = null;
    target.tv_spot = null;
    target.iv_star = null;
    target.ll_next_class_widget = null;
    target.ll_view_pager_layout = null;
    target.frame_view_pager = null;

    // Each listener holds the fragment through its captured target, so removing all four lets the
    // views stop referencing it.
    referFriendView.setOnClickListener(null);
    referFriendView = null;
    checkInView.setOnClickListener(null);
    checkInView = null;
    favClassesView.setOnClickListener(null);
    favClassesView = null;
    nextClassWidgetView.setOnClickListener(null);
    nextClassWidgetView = null;
  }
}
