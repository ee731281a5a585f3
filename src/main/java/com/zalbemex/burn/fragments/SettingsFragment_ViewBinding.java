/*
 * Binds the settings screen's text and image views into SettingsFragment fields and attaches
 * debouncing click listeners to nine of them, each forwarding to a fragment method. Two pairs
 * share a handler: the notification image and its text both call callNotification, and the
 * reminder image and its text both call callReminder, so tapping either part of a row does the
 * same thing. Each listener-bearing view is also held here so unbind can detach it once the
 * fragment's fields are cleared; the toolbar title and appVersion get fields only. Unbind works
 * once per instance and throws on a repeat.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View tvPrivacyPolicyView;

  private View tvRateAppView;

  private View tvFeedbackView;

  private View tvAuthoriseFitbitView;

  private View ivToolBackView;

  /**
   * The image half of the notification row; its text half is held in swNotificationView.
   */
  private View swNotificationActionView;

  /**
   * The image half of the reminder row; its text half is held in swReminderView.
   */
  private View swReminderActionView;

  private View swNotificationView;

  private View swReminderView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Lookup throws IllegalStateException with this description if the layout lacks the id or the
    // view is of another type.
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy' and method 'navigateToTermsandCondition'");
    target.tv_privacy_policy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // navigateToTermsandCondition is the handler wired to the privacy policy view.
        target.navigateToTermsandCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate_app, "field 'tv_rate_app' and method 'navigateRateApp'");
    target.tv_rate_app = Utils.castView(view, R.id.tv_rate_app, "field 'tv_rate_app'", TextView.class);
    tvRateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateRateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback' and method 'navigateFeedback'");
    target.tv_feedback = Utils.castView(view, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_str_authorise_fitbit, "field 'tv_str_authorise_fitbit' and method 'navigateToFitbit'");
    target.tv_str_authorise_fitbit = Utils.castView(view, R.id.tv_str_authorise_fitbit, "field 'tv_str_authorise_fitbit'", TextView.class);
    tvAuthoriseFitbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToFitbit();
      }
    });
    // Bound as a field only; no listener is attached.
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'navigateToBack'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    ivToolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToBack();
      }
    });
    // Bound as an ImageView while sw_notification below is a TextView; both forward to
    // callNotification.
    view = Utils.findRequiredView(source, R.id.sw_notification_action, "field 'sw_notification_action' and method 'callNotification'");
    target.sw_notification_action = Utils.castView(view, R.id.sw_notification_action, "field 'sw_notification_action'", ImageView.class);
    swNotificationActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_reminder_action, "field 'sw_reminder_action' and method 'callReminder'");
    target.sw_reminder_action = Utils.castView(view, R.id.sw_reminder_action, "field 'sw_reminder_action'", ImageView.class);
    swReminderActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callReminder();
      }
    });
    // Second view on the callNotification handler, so that handler can be reached from either view
    // of the row.
    view = Utils.findRequiredView(source, R.id.sw_notification, "field 'sw_notification' and method 'callNotification'");
    target.sw_notification = Utils.castView(view, R.id.sw_notification, "field 'sw_notification'", TextView.class);
    swNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callNotification();
      }
    });
    // Second view on the callReminder handler, paired with sw_reminder_action above.
    view = Utils.findRequiredView(source, R.id.sw_reminder, "field 'sw_reminder' and method 'callReminder'");
    target.sw_reminder = Utils.castView(view, R.id.sw_reminder, "field 'sw_reminder'", TextView.class);
    swReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callReminder();
      }
    });
    // appVersion gets no listener, so unbind only nulls its field.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) {
      // A null target means unbind already ran on this instance.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_privacy_policy = null;
    target.tv_rate_app = null;
    target.tv_feedback = null;
    target.tv_str_authorise_fitbit = null;
    target.tv_toolbar_title = null;
    target.iv_tool_back = null;
    target.sw_notification_action = null;
    target.sw_reminder_action = null;
    target.sw_notification = null;
    target.sw_reminder = null;
    target.appVersion = null;

    // Listeners are removed through the saved views, since the fragment fields are already null;
    // all nine listener-bearing views are cleared.
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvRateAppView.setOnClickListener(null);
    tvRateAppView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvAuthoriseFitbitView.setOnClickListener(null);
    tvAuthoriseFitbitView = null;
    ivToolBackView.setOnClickListener(null);
    ivToolBackView = null;
    swNotificationActionView.setOnClickListener(null);
    swNotificationActionView = null;
    swReminderActionView.setOnClickListener(null);
    swReminderActionView = null;
    swNotificationView.setOnClickListener(null);
    swNotificationView = null;
    swReminderView.setOnClickListener(null);
    swReminderView = null;
  }
}
