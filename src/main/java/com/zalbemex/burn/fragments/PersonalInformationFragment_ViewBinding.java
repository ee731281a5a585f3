/*
 * Binds the personal-information form. The constructor finds fourteen views in the source view and
 * assigns them to the target. Four of them also get click listeners: the back icon, the state
 * input, the country input and the update button, each calling one target method. Field
 * assignments and listener setups are interleaved in layout order, and each clickable view is
 * found only once. That single reference is cast for the field and also kept for unbind. unbind
 * nulls all fields, then detaches the four listeners, and may run only once per binding.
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

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  private PersonalInformationFragment target;

  private View backIconView;

  private View updateView;

  private View stateView;

  private View countryView;

  public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both uses.
    // castView then checks that the same view is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'callBack'");
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    backIconView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables it
    // after the previous one, so a fast double tap calls callBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callBack();
      }
    });
    target.tv_personal_information = Utils.findRequiredViewAsType(source, R.id.tv_personal_information, "field 'tv_personal_information'", TextView.class);
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditText.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_address_one = Utils.findRequiredViewAsType(source, R.id.et_address_one, "field 'et_address_one'", EditText.class);
    target.et_address_two = Utils.findRequiredViewAsType(source, R.id.et_address_two, "field 'et_address_two'", EditText.class);
    // A tap on the state input also calls openStateSpinner on the target; the country input below
    // follows the same pattern with openCountrySpinner.
    view = Utils.findRequiredView(source, R.id.et_state, "field 'et_state' and method 'openStateSpinner'");
    target.et_state = Utils.castView(view, R.id.et_state, "field 'et_state'", EditText.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openStateSpinner();
      }
    });
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_zipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'et_zipcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_country, "field 'et_country' and method 'openCountrySpinner'");
    target.et_country = Utils.castView(view, R.id.et_country, "field 'et_country'", EditText.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openCountrySpinner();
      }
    });
    target.edt_user_name = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edt_user_name'", EditText.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'updatePersonalInformation'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.updatePersonalInformation();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationFragment target = this.target;
    // The target is read into a local and this.target is nulled first, so a repeat call always
    // reaches this exception instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back_icon = null;
    target.tv_personal_information = null;
    target.et_first_name = null;
    target.et_last_name = null;
    target.et_email = null;
    target.et_address_one = null;
    target.et_address_two = null;
    target.et_state = null;
    target.et_city = null;
    target.et_zipcode = null;
    target.et_country = null;
    target.edt_user_name = null;
    target.et_phone_number = null;
    target.btn_update = null;

    // Each stored view has its listener removed, which drops the anonymous listener's captured
    // reference to the target.
    backIconView.setOnClickListener(null);
    backIconView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
