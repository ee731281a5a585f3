/*
 * Connects AdditionalInformationFragment to its inflated layout. The constructor looks up each
 * required view by id inside source and stores it in a fragment field. It also attaches click
 * handlers that send taps on the back icon, birthday, gender, shoe size, referral and update views
 * to fragment methods. Those six clickable views are also kept here so unbind can detach their
 * listeners. Construction needs a source that already contains every id. unbind then runs once to
 * null every field, after which the fragment must not touch these views.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class AdditionalInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released, and unbind uses that to reject a second call.
   */
  private AdditionalInformationFragment target;

  /**
   * Each of these View fields keeps a clicked view so unbind can remove its listener after the
   * fragment's typed fields have been nulled.
   */
  private View backIconView;

  private View bdayView;

  private View genderView;

  private View shoeSizeView;

  private View referredByView;

  private View updateView;

  public AdditionalInformationFragment_ViewBinding(final AdditionalInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, and the
    // quoted description names the field and method in that message. The view is held untyped so
    // the same instance can be cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'callBack'");
    // castView throws IllegalStateException when the view is not a TextView, so a changed widget
    // type fails here at bind time rather than later inside the fragment.
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    backIconView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post. A rapid second tap on this or any other debounced view is
    // dropped before it reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callBack();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tv_additional_information = Utils.findRequiredViewAsType(source, R.id.tv_additional_information, "field 'tv_additional_information'", TextView.class);
    target.edt_hr_id = Utils.findRequiredViewAsType(source, R.id.edt_hr_id, "field 'edt_hr_id'", EditText.class);
    // The birthday, gender, shoe size and referral EditTexts each follow the same find, cast,
    // store, listen sequence. Taps route to displayDateDialog, getGenders, getShoeSize and
    // getReferralData respectively.
    view = Utils.findRequiredView(source, R.id.edt_select_bday, "field 'edt_select_bday' and method 'displayDateDialog'");
    target.edt_select_bday = Utils.castView(view, R.id.edt_select_bday, "field 'edt_select_bday'", EditText.class);
    bdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.displayDateDialog();
      }
    });
    target.edt_select_weight = Utils.findRequiredViewAsType(source, R.id.edt_select_weight, "field 'edt_select_weight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_select_gender, "field 'edt_select_gender' and method 'getGenders'");
    target.edt_select_gender = Utils.castView(view, R.id.edt_select_gender, "field 'edt_select_gender'", EditText.class);
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getGenders();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_select_shoe_size, "field 'edt_select_shoe_size' and method 'getShoeSize'");
    target.edt_select_shoe_size = Utils.castView(view, R.id.edt_select_shoe_size, "field 'edt_select_shoe_size'", EditText.class);
    shoeSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getShoeSize();
      }
    });
    target.edt_screen_name = Utils.findRequiredViewAsType(source, R.id.edt_screen_name, "field 'edt_screen_name'", EditText.class);
    target.edt_emergency_name = Utils.findRequiredViewAsType(source, R.id.edt_emergency_name, "field 'edt_emergency_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_refered_by, "field 'edt_refered_by' and method 'getReferralData'");
    target.edt_refered_by = Utils.castView(view, R.id.edt_refered_by, "field 'edt_refered_by'", EditText.class);
    referredByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getReferralData();
      }
    });
    target.edt_emergency_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_emergency_phone_number, "field 'edt_emergency_phone_number'", EditText.class);
    target.lly_shoes = Utils.findRequiredViewAsType(source, R.id.lly_shoes, "field 'lly_shoes'", LinearLayout.class);
    target.lly_want_to_participate = Utils.findRequiredViewAsType(source, R.id.lly_want_to_participate, "field 'lly_want_to_participate'", LinearLayout.class);
    target.tv_shoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tv_shoes'", TextView.class);
    target.tv_want_participate_studio_performance = Utils.findRequiredViewAsType(source, R.id.tv_want_participate_studio_performance, "field 'tv_want_participate_studio_performance'", TextView.class);
    target.tv_email_updates = Utils.findRequiredViewAsType(source, R.id.tv_email_updates, "field 'tv_email_updates'", TextView.class);
    // The three Switches get no listener here; only their fields are assigned.
    target.sw_email_updates = Utils.findRequiredViewAsType(source, R.id.sw_email_updates, "field 'sw_email_updates'", Switch.class);
    target.sw_want_participate_studio_performance = Utils.findRequiredViewAsType(source, R.id.sw_want_participate_studio_performance, "field 'sw_want_participate_studio_performance'", Switch.class);
    target.sw_shoes = Utils.findRequiredViewAsType(source, R.id.sw_shoes, "field 'sw_shoes'", Switch.class);
    // Tapping the update button runs updateAdditionalInformation on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'updateAdditionalInformation'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateAdditionalInformation();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalInformationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so from here on a repeat call fails at the check above.
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree. Fragment code that
    // reads these fields after unbind gets a NullPointerException.
    target.tv_back_icon = null;
    target.tv_additional_information = null;
    target.edt_hr_id = null;
    target.edt_select_bday = null;
    target.edt_select_weight = null;
    target.edt_select_gender = null;
    target.edt_select_shoe_size = null;
    target.edt_screen_name = null;
    target.edt_emergency_name = null;
    target.edt_refered_by = null;
    target.edt_emergency_phone_number = null;
    target.lly_shoes = null;
    target.lly_want_to_participate = null;
    target.tv_shoes = null;
    target.tv_want_participate_studio_performance = null;
    target.tv_email_updates = null;
    target.sw_email_updates = null;
    target.sw_want_participate_studio_performance = null;
    target.sw_shoes = null;
    target.btn_update = null;

    // Each anonymous listener captured the final target, so removing the listeners breaks the link
    // from the views back to the fragment.
    backIconView.setOnClickListener(null);
    backIconView = null;
    bdayView.setOnClickListener(null);
    bdayView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    shoeSizeView.setOnClickListener(null);
    shoeSizeView = null;
    referredByView.setOnClickListener(null);
    referredByView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
