/*
 * Connects a ProfileFragment to the views of its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. Ten of those views also get click
 * listeners that forward taps to the fragment's handler methods, and they are kept in this
 * object's own fields so unbind can detach the listeners later. The fragment's view fields are
 * valid only between construction and unbind: unbind nulls them, and because it clears target, a
 * second call throws.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.burn.tooltip.ToolTipLayout;
import com.zalbemex.xshadyside.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private ProfileFragment target;

  /**
   * Each of the ten View fields here holds a view that received a click listener. They are kept
   * only so unbind can clear those listeners; the views themselves belong to the layout.
   */
  private View llCreditsView;

  private View rlFavoritesView;

  private View llPointsView;

  private View tvBuyMoreCreditsView;

  private View rlFitnessView;

  private View txtProfileCameraView;

  private View tvReferAFriendView;

  private View pastClassesView;

  private View tvMenuView;

  private View rlUpcomingClassesView;

  /**
   * source is the root view to search. Every lookup is required, so a layout that lacks any of
   * these ids, or holds one of the wrong class, makes construction throw IllegalStateException
   * with the quoted description naming the field or method. Fields assigned before the failing
   * lookup stay set on the fragment.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a fragment field and a click
    // listener.
    View view;
    target.tv_profile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tv_profile'", TextView.class);
    // For views with a handler, the view is found once and then cast for the field, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'callAccountDetailsLogOut'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // The debouncing listener ignores further clicks on any debounced view until a reset posted to
    // the main thread has run. A quick double tap therefore calls callAccountDetailsLogOut only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callAccountDetailsLogOut();
      }
    });
    target.iv_profile_pic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'iv_profile_pic'", CircularImageViewNew.class);
    view = Utils.findRequiredView(source, R.id.txt_profile_camera, "field 'txt_profile_camera' and method 'navigateToCamera'");
    target.txt_profile_camera = Utils.castView(view, R.id.txt_profile_camera, "field 'txt_profile_camera'", TextView.class);
    txtProfileCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToCamera();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_no_of_credits = Utils.findRequiredViewAsType(source, R.id.tv_no_of_credits, "field 'tv_no_of_credits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_credits, "field 'll_credits' and method 'navigateCredits'");
    target.ll_credits = Utils.castView(view, R.id.ll_credits, "field 'll_credits'", LinearLayout.class);
    llCreditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateCredits();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_more_credits, "field 'tv_buy_more_credits' and method 'navigateBuyMoreCredits'");
    target.tv_buy_more_credits = Utils.castView(view, R.id.tv_buy_more_credits, "field 'tv_buy_more_credits'", TextView.class);
    tvBuyMoreCreditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBuyMoreCredits();
      }
    });
    target.tv_credits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tv_credits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refer_a_friend, "field 'tv_refer_a_friend' and method 'navigateReferAFriend'");
    target.tv_refer_a_friend = Utils.castView(view, R.id.tv_refer_a_friend, "field 'tv_refer_a_friend'", TextView.class);
    tvReferAFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateReferAFriend();
      }
    });
    target.tv_no_of_points = Utils.findRequiredViewAsType(source, R.id.tv_no_of_points, "field 'tv_no_of_points'", TextView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_points, "field 'll_points' and method 'navigatePoints'");
    target.ll_points = Utils.castView(view, R.id.ll_points, "field 'll_points'", LinearLayout.class);
    llPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigatePoints();
      }
    });
    target.tv_upcoming_classes = Utils.findRequiredViewAsType(source, R.id.tv_upcoming_classes, "field 'tv_upcoming_classes'", TextView.class);
    // Bound as a plain View with no cast, so any widget class at this id is accepted.
    target.view_upcoming_classes = Utils.findRequiredView(source, R.id.view_upcoming_classes, "field 'view_upcoming_classes'");
    target.tv_favorites = Utils.findRequiredViewAsType(source, R.id.tv_favorites, "field 'tv_favorites'", TextView.class);
    target.view_favorites = Utils.findRequiredView(source, R.id.view_favorites, "field 'view_favorites'");
    target.tv_fitness = Utils.findRequiredViewAsType(source, R.id.tv_fitness, "field 'tv_fitness'", TextView.class);
    target.view_fitness = Utils.findRequiredView(source, R.id.view_fitness, "field 'view_fitness'");
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", StickyListHeadersListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.ll_upcoming_class = Utils.findRequiredViewAsType(source, R.id.ll_upcoming_class, "field 'll_upcoming_class'", LinearLayout.class);
    target.ll_favorites = Utils.findRequiredViewAsType(source, R.id.ll_favorites, "field 'll_favorites'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fitness, "field 'rl_fitness' and method 'navigateFitness'");
    target.rl_fitness = Utils.castView(view, R.id.rl_fitness, "field 'rl_fitness'", RelativeLayout.class);
    rlFitnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateFitness();
      }
    });
    // The id pastClasses differs from the field name pastClassesLayout. The description string
    // names the field, so an error about a missing view points at pastClassesLayout.
    view = Utils.findRequiredView(source, R.id.pastClasses, "field 'pastClassesLayout' and method 'showPastClasses'");
    target.pastClassesLayout = Utils.castView(view, R.id.pastClasses, "field 'pastClassesLayout'", RelativeLayout.class);
    pastClassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPastClasses();
      }
    });
    // pastClassesTextView comes from id pastClassesTab and pastClassesHighlightView from
    // viewPastClasses, so in this block the ids and field names do not match one to one.
    target.pastClassesTextView = Utils.findRequiredViewAsType(source, R.id.pastClassesTab, "field 'pastClassesTextView'", TextView.class);
    target.pastClassesHighlightView = Utils.findRequiredView(source, R.id.viewPastClasses, "field 'pastClassesHighlightView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pastClassesRecyclerView = Utils.findRequiredViewAsType(source, R.id.pastClassesRecyclerView, "field 'pastClassesRecyclerView'", RecyclerView.class);
    target.pastClassesEmptyPlaceHolderView = Utils.findRequiredViewAsType(source, R.id.pastClassesEmptyPlaceHolderView, "field 'pastClassesEmptyPlaceHolderView'", LinearLayout.class);
    target.pastClassesEmptyPlaceHolderIcon = Utils.findRequiredViewAsType(source, R.id.pastClassesEmptyPlaceHolderIcon, "field 'pastClassesEmptyPlaceHolderIcon'", TextView.class);
    target.pastClassesEmptyPlaceHolderText = Utils.findRequiredViewAsType(source, R.id.pastClassesEmptyPlaceHolderText, "field 'pastClassesEmptyPlaceHolderText'", TextView.class);
    target.web_view_fitness = Utils.findRequiredViewAsType(source, R.id.web_view_fitness, "field 'web_view_fitness'", WebView.class);
    target.tooltip_container = Utils.findRequiredViewAsType(source, R.id.tooltip_container, "field 'tooltip_container'", ToolTipLayout.class);
    // rl_upcoming_classes and rl_favorites are bound only for their click handlers. The fragment
    // gets no field for them, so these two views are held only by this object's fields.
    view = Utils.findRequiredView(source, R.id.rl_upcoming_classes, "method 'navigateUpcomingClasses'");
    rlUpcomingClassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateUpcomingClasses();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_favorites, "method 'navigateFavorites'");
    rlFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateFavorites();
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches the listeners on the retained views.
   * After that, no listener keeps the fragment reachable.
   */
  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of the method can still
    // work on the fragment while this binding already counts as cleared.
    ProfileFragment target = this.target;
    // A second unbind finds target null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_profile = null;
    target.tv_menu = null;
    target.iv_profile_pic = null;
    target.txt_profile_camera = null;
    target.tv_name = null;
    target.tv_no_of_credits = null;
    target.ll_credits = null;
    target.tv_buy_more_credits = null;
    target.tv_credits = null;
    target.tv_refer_a_friend = null;
    target.tv_no_of_points = null;
    target.tv_points = null;
    target.ll_points = null;
    target.tv_upcoming_classes = null;
    target.view_upcoming_classes = null;
    target.tv_favorites = null;
    target.view_favorites = null;
    target.tv_fitness = null;
    target.view_fitness = null;
    target.img_bg = null;
    target.list = null;
    target.ll_no_data = null;
    target.tv_no_data = null;
    target.iv_no_data = null;
    target.ll_upcoming_class = null;
    target.ll_favorites = null;
    target.rl_fitness = null;
    target.pastClassesLayout = null;
    target.pastClassesTextView = null;
    target.pastClassesHighlightView = null;
    target.swipeRefreshLayout = null;
    target.pastClassesRecyclerView = null;
    target.pastClassesEmptyPlaceHolderView = null;
    target.pastClassesEmptyPlaceHolderIcon = null;
    target.pastClassesEmptyPlaceHolderText = null;
    target.web_view_fitness = null;
    target.tooltip_container = null;

    // Setting the listener to null drops the anonymous listener, which captured the final target
    // parameter. Without this, the view tree would keep the fragment alive.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    txtProfileCameraView.setOnClickListener(null);
    txtProfileCameraView = null;
    llCreditsView.setOnClickListener(null);
    llCreditsView = null;
    tvBuyMoreCreditsView.setOnClickListener(null);
    tvBuyMoreCreditsView = null;
    tvReferAFriendView.setOnClickListener(null);
    tvReferAFriendView = null;
    llPointsView.setOnClickListener(null);
    llPointsView = null;
    rlFitnessView.setOnClickListener(null);
    rlFitnessView = null;
    pastClassesView.setOnClickListener(null);
    pastClassesView = null;
    rlUpcomingClassesView.setOnClickListener(null);
    rlUpcomingClassesView = null;
    rlFavoritesView.setOnClickListener(null);
    rlFavoritesView = null;
  }
}
