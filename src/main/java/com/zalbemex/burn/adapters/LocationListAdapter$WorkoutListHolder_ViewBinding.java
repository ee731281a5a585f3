/*
 * Wires a location row holder to its layout, using the `source` view passed to the constructor.
 * Each required child view is looked up by id and cast into a holder field. Ten of these views are
 * also kept in private fields and given a debounced click listener that calls a method on the
 * holder. Both `tv_hours_lable` and `iv_date_arrow` call `hoursLayout`. `unbind` must run at most
 * once after construction: it nulls every holder field, removes the ten listeners and forgets the
 * views, and a second call throws.
 */
package com.zalbemex.burn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class LocationListAdapter$WorkoutListHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null by `unbind`, and that null is how a repeated
   * `unbind` is detected.
   */
  private LocationListAdapter.WorkoutListHolder target;

  /**
   * Each clickable view is kept apart from the holder field so that `unbind` can still reach it to
   * remove its listener after the holder's fields are nulled.
   */
  private View phoneNoView;

  private View emailView;

  private View scheduleView;

  private View facebookIconView;

  private View instaGramIconView;

  private View twitterView;

  private View hoursLableView;

  private View directionsView;

  private View dateArrowView;

  private View useTravelPassView;

  public LocationListAdapter$WorkoutListHolder_ViewBinding(final LocationListAdapter.WorkoutListHolder target,
      View source) {
    this.target = target;

    // One local is reused for every clickable view: it is found once, cast into the holder field,
    // stored in the private field and then given its listener, so the same `View` instance gets
    // all three.
    View view;
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", TextView.class);
    // The description names both the field and the click method, so the error raised when the id
    // is absent from `source` points at both uses of the view.
    view = Utils.findRequiredView(source, R.id.tv_phone_no, "field 'tv_phone_no' and method 'callNumber'");
    target.tv_phone_no = Utils.castView(view, R.id.tv_phone_no, "field 'tv_phone_no'", TextView.class);
    phoneNoView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click until the first has been
    // handled, so `callNumber` runs once per burst of taps; the anonymous class calls through the
    // final constructor parameter, not `this.target`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email' and method 'sendEmail'");
    target.tv_email = Utils.castView(view, R.id.tv_email, "field 'tv_email'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_schedule, "field 'tv_schedule' and method 'navigateToScheduleFragment'");
    target.tv_schedule = Utils.castView(view, R.id.tv_schedule, "field 'tv_schedule'", TextView.class);
    scheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToScheduleFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facebook_icon, "field 'tv_facebook_icon' and method 'openFacebookUrl'");
    target.tv_facebook_icon = Utils.castView(view, R.id.tv_facebook_icon, "field 'tv_facebook_icon'", TextView.class);
    facebookIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFacebookUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insta_gram_icon, "field 'tv_insta_gram_icon' and method 'openInstaUrl'");
    target.tv_insta_gram_icon = Utils.castView(view, R.id.tv_insta_gram_icon, "field 'tv_insta_gram_icon'", TextView.class);
    instaGramIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openInstaUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twitter, "field 'tv_twitter' and method 'openTwitterUrl'");
    target.tv_twitter = Utils.castView(view, R.id.tv_twitter, "field 'tv_twitter'", TextView.class);
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTwitterUrl();
      }
    });
    // `tv_hours_lable` and `iv_date_arrow` further down both route to `hoursLayout`, so tapping
    // either the label or the arrow has the same effect.
    view = Utils.findRequiredView(source, R.id.tv_hours_lable, "field 'tv_hours_lable' and method 'hoursLayout'");
    target.tv_hours_lable = Utils.castView(view, R.id.tv_hours_lable, "field 'tv_hours_lable'", TextView.class);
    hoursLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hoursLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_directions, "field 'tv_directions' and method 'navigateToGoogleMaps'");
    target.tv_directions = Utils.castView(view, R.id.tv_directions, "field 'tv_directions'", TextView.class);
    directionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToGoogleMaps();
      }
    });
    // An `ImageView` rather than a `TextView`; the cast fails at construction if the layout holds
    // another type under this id.
    view = Utils.findRequiredView(source, R.id.iv_date_arrow, "field 'iv_date_arrow' and method 'hoursLayout'");
    target.iv_date_arrow = Utils.castView(view, R.id.iv_date_arrow, "field 'iv_date_arrow'", ImageView.class);
    dateArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hoursLayout();
      }
    });
    // These five views are only read by the holder, so they are bound by type alone and have no
    // listener or private field to clean up.
    target.lly_hours_lable = Utils.findRequiredViewAsType(source, R.id.lly_hours_lable, "field 'lly_hours_lable'", LinearLayout.class);
    target.lly_dates = Utils.findRequiredViewAsType(source, R.id.lly_dates, "field 'lly_dates'", LinearLayout.class);
    target.ll_home_location = Utils.findRequiredViewAsType(source, R.id.ll_home_location, "field 'll_home_location'", LinearLayout.class);
    target.tv_home_icon = Utils.findRequiredViewAsType(source, R.id.tv_home_icon, "field 'tv_home_icon'", TextView.class);
    target.tv_home_location = Utils.findRequiredViewAsType(source, R.id.tv_home_location, "field 'tv_home_location'", TextView.class);
    // The last clickable view; its listener is removed last in `unbind`, matching the order in
    // which listeners were attached.
    view = Utils.findRequiredView(source, R.id.tv_use_travel_pass, "field 'tv_use_travel_pass' and method 'useTravelPass'");
    target.tv_use_travel_pass = Utils.castView(view, R.id.tv_use_travel_pass, "field 'tv_use_travel_pass'", TextView.class);
    useTravelPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.useTravelPass();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is cleared, so the rest of the method still reaches
    // the holder while any later call sees null and throws `IllegalStateException`.
    LocationListAdapter.WorkoutListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen holder fields bound in the constructor are nulled, including those without
    // listeners.
    target.tv_location_name = null;
    target.tv_address1 = null;
    target.tv_address2 = null;
    target.tv_phone_no = null;
    target.tv_email = null;
    target.tv_schedule = null;
    target.tv_facebook_icon = null;
    target.tv_insta_gram_icon = null;
    target.tv_twitter = null;
    target.tv_hours_lable = null;
    target.tv_directions = null;
    target.iv_date_arrow = null;
    target.lly_hours_lable = null;
    target.lly_dates = null;
    target.ll_home_location = null;
    target.tv_home_icon = null;
    target.tv_home_location = null;
    target.tv_use_travel_pass = null;

    // Setting each listener to null drops the anonymous listener and, with it, its reference to
    // the holder; the private field is then cleared as well.
    phoneNoView.setOnClickListener(null);
    phoneNoView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    scheduleView.setOnClickListener(null);
    scheduleView = null;
    facebookIconView.setOnClickListener(null);
    facebookIconView = null;
    instaGramIconView.setOnClickListener(null);
    instaGramIconView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    hoursLableView.setOnClickListener(null);
    hoursLableView = null;
    directionsView.setOnClickListener(null);
    directionsView = null;
    dateArrowView.setOnClickListener(null);
    dateArrowView = null;
    useTravelPassView.setOnClickListener(null);
    useTravelPassView = null;
  }
}
