/*
 * Looks up the views of WorkoutDetailShareActivity's layout under a given root view, stores them
 * in the activity's fields, and attaches click handlers for going back and for sharing to all,
 * Instagram and Facebook. The constructor does all the binding in one pass. The four clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind then clears the activity's fields and the listeners. After that the binding cannot be
 * used again.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class WorkoutDetailShareActivity_ViewBinding implements Unbinder {
  private WorkoutDetailShareActivity target;

  /**
   * Raw references to the four clickable views, kept only so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View viewToolBack;

  private View viewShare;

  private View viewInstagram;

  private View viewFacebook;

  public WorkoutDetailShareActivity_ViewBinding(final WorkoutDetailShareActivity target,
      View source) {
    // The target reference doubles as the bound flag: unbind sets it to null and refuses a second
    // call.
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source, so a layout without any of
    // these views fails here rather than on a later null field; the quoted text names the field
    // for that error message.
    target.edt_say_something = Utils.findRequiredViewAsType(source, R.id.edt_say_something, "field 'edt_say_something'", EditText.class);
    target.tv_say_something = Utils.findRequiredViewAsType(source, R.id.tv_say_something, "field 'tv_say_something'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.lly_readings = Utils.findRequiredViewAsType(source, R.id.lly_readings, "field 'lly_readings'", LinearLayout.class);
    // Clickable views are found as plain View first and cast in a second step, because the same
    // instance must both fill the typed field and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'navigateToBack'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    viewToolBack = view;
    // The debouncing listener drops repeat clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls navigateToBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigateToBack();
      }
    });
    target.rl_screen_shot = Utils.findRequiredViewAsType(source, R.id.rl_screen_shot, "field 'rl_screen_shot'", RelativeLayout.class);
    target.rl_share_gallery = Utils.findRequiredViewAsType(source, R.id.rl_share_gallery, "field 'rl_share_gallery'", RelativeLayout.class);
    target.iv_share_gallery = Utils.findRequiredViewAsType(source, R.id.iv_share_gallery, "field 'iv_share_gallery'", ImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // Same find, cast, keep and listen pattern as the back button, here routing taps to
    // shareWithAll.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'shareWithAll'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareWithAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insta_gram_icon, "field 'tv_insta_gram_icon' and method 'shareWithInstagram'");
    target.tv_insta_gram_icon = Utils.castView(view, R.id.tv_insta_gram_icon, "field 'tv_insta_gram_icon'", TextView.class);
    viewInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareWithInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facebook_icon, "field 'tv_facebook_icon' and method 'shareWithFacebook'");
    target.tv_facebook_icon = Utils.castView(view, R.id.tv_facebook_icon, "field 'tv_facebook_icon'", TextView.class);
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareWithFacebook();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_workout_name = Utils.findRequiredViewAsType(source, R.id.tv_workout_name, "field 'tv_workout_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_mode_icon = Utils.findRequiredViewAsType(source, R.id.tv_mode_icon, "field 'tv_mode_icon'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be nulled after this.target is cleared.
    WorkoutDetailShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_say_something = null;
    target.tv_say_something = null;
    target.tv_toolbar_title = null;
    target.lly_readings = null;
    target.iv_tool_back = null;
    target.rl_screen_shot = null;
    target.rl_share_gallery = null;
    target.iv_share_gallery = null;
    target.iv_logo = null;
    target.tv_share = null;
    target.tv_insta_gram_icon = null;
    target.tv_facebook_icon = null;
    target.tv_no_data = null;
    target.tv_workout_name = null;
    target.tv_location = null;
    target.tv_date = null;
    target.tv_mode_icon = null;

    // Each anonymous listener captures the activity, so it is removed from its view; otherwise a
    // view that outlives this binding would keep the activity reachable.
    viewToolBack.setOnClickListener(null);
    viewToolBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewInstagram.setOnClickListener(null);
    viewInstagram = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
  }
}
