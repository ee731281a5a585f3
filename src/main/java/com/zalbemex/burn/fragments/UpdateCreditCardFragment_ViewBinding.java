/*
 * Wires a card-update form fragment to its layout. The constructor looks up each required widget
 * in the given root view, stores it in a fragment field, and attaches debouncing click listeners.
 * Those listeners forward taps on the back icon, the two expiry fields, the state field, the
 * country field and the submit button to fragment methods. Every lookup is required, so a layout
 * missing any of these ids fails binding at once. unbind may be called only once; afterwards the
 * fragment fields are null and those six views hold no listeners.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class UpdateCreditCardFragment_ViewBinding implements Unbinder {
  private UpdateCreditCardFragment target;

  /**
   * Each view that gets a click listener is also kept in one of these fields, because unbind needs
   * to reach it to remove the listener after the fragment's own fields are cleared.
   */
  private View viewBackIcon;

  private View viewExpirationMonth;

  private View viewExpirationYear;

  private View viewState;

  private View viewCountry;

  private View viewSubmit;

  /**
   * target is final because every anonymous listener below captures it, so each listener holds the
   * fragment for as long as its view keeps the listener.
   */
  public UpdateCreditCardFragment_ViewBinding(final UpdateCreditCardFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if the id is absent from source the
    // thrown error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'callBack'");
    // castView reuses the view already found rather than looking it up again, and fails with the
    // field named if the widget is not a TextView.
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    viewBackIcon = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so a
    // quick double tap on back runs callBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callBack();
      }
    });
    target.tv_update_credit_card = Utils.findRequiredViewAsType(source, R.id.tv_update_credit_card, "field 'tv_update_credit_card'", TextView.class);
    target.tv_billing_address = Utils.findRequiredViewAsType(source, R.id.tv_billing_address, "field 'tv_billing_address'", TextView.class);
    target.edt_card_number = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edt_card_number'", EditText.class);
    target.edt_card_holders_name = Utils.findRequiredViewAsType(source, R.id.edt_card_holders_name, "field 'edt_card_holders_name'", EditText.class);
    // A single lookup serves both the edt_expiration_month field and its click binding to
    // selectExpirationMonth.
    view = Utils.findRequiredView(source, R.id.edt_expiration_month, "field 'edt_expiration_month' and method 'selectExpirationMonth'");
    target.edt_expiration_month = Utils.castView(view, R.id.edt_expiration_month, "field 'edt_expiration_month'", EditText.class);
    viewExpirationMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectExpirationMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_expiration_year, "field 'edt_expiration_year' and method 'selectExpirationYear'");
    target.edt_expiration_year = Utils.castView(view, R.id.edt_expiration_year, "field 'edt_expiration_year'", EditText.class);
    viewExpirationYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectExpirationYear();
      }
    });
    target.edt_billing_address_one = Utils.findRequiredViewAsType(source, R.id.edt_billing_address_one, "field 'edt_billing_address_one'", EditText.class);
    target.edt_billing_address_two = Utils.findRequiredViewAsType(source, R.id.edt_billing_address_two, "field 'edt_billing_address_two'", EditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", EditText.class);
    // The state and country fields below follow the same pattern: an EditText field plus a click
    // handler that opens a picker method on the fragment.
    view = Utils.findRequiredView(source, R.id.edt_state, "field 'edt_state' and method 'openStateSpinner'");
    target.edt_state = Utils.castView(view, R.id.edt_state, "field 'edt_state'", EditText.class);
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStateSpinner();
      }
    });
    target.edt_zipcode = Utils.findRequiredViewAsType(source, R.id.edt_zipcode, "field 'edt_zipcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_country, "field 'edt_country' and method 'openCountrySpinner'");
    target.edt_country = Utils.castView(view, R.id.edt_country, "field 'edt_country'", EditText.class);
    viewCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCountrySpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'btnSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCreditCardFragment target = this.target;
    // Reading and then nulling this.target makes a second call throw here, instead of failing
    // later on the listener views that the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views that may outlive it.
    target.tv_back_icon = null;
    target.tv_update_credit_card = null;
    target.tv_billing_address = null;
    target.edt_card_number = null;
    target.edt_card_holders_name = null;
    target.edt_expiration_month = null;
    target.edt_expiration_year = null;
    target.edt_billing_address_one = null;
    target.edt_billing_address_two = null;
    target.edt_city = null;
    target.edt_state = null;
    target.edt_zipcode = null;
    target.edt_country = null;
    target.btn_submit = null;

    // Removing each listener releases the anonymous class and the fragment it captured, so views
    // that outlive the fragment no longer keep it reachable.
    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
    viewExpirationMonth.setOnClickListener(null);
    viewExpirationMonth = null;
    viewExpirationYear.setOnClickListener(null);
    viewExpirationYear = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewCountry.setOnClickListener(null);
    viewCountry = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
