/*
 * Connects an AccountDetailsFragment to the views of its layout and routes taps on ten of them to
 * the fragment's handlers. The constructor looks up each view under the given root and assigns it
 * straight into the fragment's fields. Views that have a handler must exist, while the rest may be
 * missing and then leave their field null. Each handled view is also kept in a private field so
 * that unbind can detach its listener. The object is meant to be built once per layout and unbound
 * once; a second unbind throws.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

/**
 * Implements Unbinder so the owner can drop every binding and listener with one unbind call.
 */
public class AccountDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null, and later calls use that to
     * detect a repeat.
     */
    private AccountDetailsFragment target;

    /**
     * source must be the root containing these ids. Fields are assigned directly, so the
     * fragment's bound fields cannot be private.
     */
    public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
        this.target = target;

        // Scratch reference, reused for each required view before it is cast and stored.
        View view;
        // findRequiredView throws if the id is absent, naming the field and method given in this
        // description. castView then checks that the view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'callBack'");
        target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
        // Kept separately so that unbind can remove the listener.
        this.backIconView = view;
        // The debouncing listener drops taps that arrive before the previous tap has been handled
        // on the main thread, so a quick double tap calls callBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callBack();
            }
        });
        // Optional lookups return null when the id is missing, so these fragment fields can be
        // null.
        target.tv_account_details = Utils.findOptionalViewAsType(source, R.id.tv_account_details, "field 'tv_account_details'", TextView.class);
        target.tv_home_location = Utils.findOptionalViewAsType(source, R.id.tv_home_location, "field 'tv_home_location'", TextView.class);
        // The location editor, the spinner arrow and the home-location row each get their own
        // listener, but all three call showLocationDialog.
        view = Utils.findRequiredView(source, R.id.edt_profile_home_location, "field 'edt_profile_home_location' and method 'showLocationDialog'");
        target.edt_profile_home_location = Utils.castView(view, R.id.edt_profile_home_location, "field 'edt_profile_home_location'", EditText.class);
        this.editLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showLocationDialog();
            }
        });
        // Second of the three entry points to showLocationDialog.
        view = Utils.findRequiredView(source, R.id.tv_spinner_arrow, "field 'tv_spinner_arrow' and method 'showLocationDialog'");
        target.tv_spinner_arrow = Utils.castView(view, R.id.tv_spinner_arrow, "field 'tv_spinner_arrow'", TextView.class);
        this.spinnerArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showLocationDialog();
            }
        });
        // Labels and value views of the personal and additional sections are optional, so a layout
        // missing any of them still binds, with null fields.
        target.tv_personal_information = Utils.findOptionalViewAsType(source, R.id.tv_personal_information, "field 'tv_personal_information'", TextView.class);
        target.tv_edit = Utils.findOptionalViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.tv_additional_information = Utils.findOptionalViewAsType(source, R.id.tv_additional_information, "field 'tv_additional_information'", TextView.class);
        target.tv_additional_edit = Utils.findOptionalViewAsType(source, R.id.tv_additional_edit, "field 'tv_additional_edit'", TextView.class);
        target.tv_personal_name = Utils.findOptionalViewAsType(source, R.id.tv_personal_name, "field 'tv_personal_name'", TextView.class);
        target.tv_personal_email = Utils.findOptionalViewAsType(source, R.id.tv_personal_email, "field 'tv_personal_email'", TextView.class);
        target.tv_personal_mobile = Utils.findOptionalViewAsType(source, R.id.tv_personal_mobile, "field 'tv_personal_mobile'", TextView.class);
        target.tv_personal_address = Utils.findOptionalViewAsType(source, R.id.tv_personal_address, "field 'tv_personal_address'", TextView.class);
        target.tv_heart_rate_monitor_id = Utils.findOptionalViewAsType(source, R.id.tv_heart_rate_monitor_id, "field 'tv_heart_rate_monitor_id'", TextView.class);
        target.tv_heart_rate_monitor_id_value = Utils.findOptionalViewAsType(source, R.id.tv_heart_rate_monitor_id_value, "field 'tv_heart_rate_monitor_id_value'", TextView.class);
        target.tv_date_of_birth = Utils.findOptionalViewAsType(source, R.id.tv_date_of_birth, "field 'tv_date_of_birth'", TextView.class);
        target.tv_date_of_birth_value = Utils.findOptionalViewAsType(source, R.id.tv_date_of_birth_value, "field 'tv_date_of_birth_value'", TextView.class);
        target.tv_weight = Utils.findOptionalViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_weight_value = Utils.findOptionalViewAsType(source, R.id.tv_weight_value, "field 'tv_weight_value'", TextView.class);
        target.tv_nickname = Utils.findOptionalViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_nickname_value = Utils.findOptionalViewAsType(source, R.id.tv_nickname_value, "field 'tv_nickname_value'", TextView.class);
        target.tv_shoe_size = Utils.findOptionalViewAsType(source, R.id.tv_shoe_size, "field 'tv_shoe_size'", TextView.class);
        target.tv_shoe_size_value = Utils.findOptionalViewAsType(source, R.id.tv_shoe_size_value, "field 'tv_shoe_size_value'", TextView.class);
        target.tv_emergency_contact = Utils.findOptionalViewAsType(source, R.id.tv_emergency_contact, "field 'tv_emergency_contact'", TextView.class);
        target.tv_emergency_contact_value = Utils.findOptionalViewAsType(source, R.id.tv_emergency_contact_value, "field 'tv_emergency_contact_value'", TextView.class);
        // The change-password and delete-account views are required because each carries a
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tv_change_password' and method 'navigateToChangePassword'");
        target.tv_change_password = Utils.castView(view, R.id.tv_change_password, "field 'tv_change_password'", TextView.class);
        this.changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToChangePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_account, "field 'tv_delete_account' and method 'deleteAccountAction'");
        target.tv_delete_account = Utils.castView(view, R.id.tv_delete_account, "field 'tv_delete_account'", TextView.class);
        this.deleteAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteAccountAction();
            }
        });
        // Profile row containers are optional; only ll_home_location below is required, for its
        // tap handler.
        target.lly_profile_dob = Utils.findOptionalViewAsType(source, R.id.lly_profile_dob, "field 'lly_profile_dob'", LinearLayout.class);
        target.lly_profile_hrt = Utils.findOptionalViewAsType(source, R.id.lly_profile_hrt, "field 'lly_profile_hrt'", LinearLayout.class);
        target.lly_profile_weight = Utils.findOptionalViewAsType(source, R.id.lly_profile_weight, "field 'lly_profile_weight'", LinearLayout.class);
        target.lly_profile_nickname = Utils.findOptionalViewAsType(source, R.id.lly_profile_nickname, "field 'lly_profile_nickname'", LinearLayout.class);
        // Third route to showLocationDialog, so a tap anywhere on this row opens the same dialog
        // as the editor and the arrow.
        view = Utils.findRequiredView(source, R.id.ll_home_location, "field 'll_home_location' and method 'showLocationDialog'");
        target.ll_home_location = Utils.castView(view, R.id.ll_home_location, "field 'll_home_location'", LinearLayout.class);
        this.homeLocationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showLocationDialog();
            }
        });
        target.lly_profile_shoe_size = Utils.findOptionalViewAsType(source, R.id.lly_profile_shoe_size, "field 'lly_profile_shoe_size'", LinearLayout.class);
        target.lly_profile_emer_contact = Utils.findOptionalViewAsType(source, R.id.lly_profile_emer_contact, "field 'lly_profile_emer_contact'", LinearLayout.class);
        // Among the credit card views, the container and text views are optional, while the edit
        // and add controls are required for their handlers.
        target.rl_creditcard_info_layout = Utils.findOptionalViewAsType(source, R.id.rl_creditcard_info_layout, "field 'rl_creditcard_info_layout'", RelativeLayout.class);
        target.ll_credit_card = Utils.findOptionalViewAsType(source, R.id.ll_credit_card, "field 'll_credit_card'", LinearLayout.class);
        target.tv_creditcard_information = Utils.findOptionalViewAsType(source, R.id.tv_creditcard_information, "field 'tv_creditcard_information'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_creditcard_edit, "field 'tv_creditcard_edit' and method 'cardEdit'");
        target.tv_creditcard_edit = Utils.castView(view, R.id.tv_creditcard_edit, "field 'tv_creditcard_edit'", TextView.class);
        this.creditCardEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'tv_add_card' and method 'addCard'");
        target.tv_add_card = Utils.castView(view, R.id.tv_add_card, "field 'tv_add_card'", TextView.class);
        this.addCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCard();
            }
        });
        target.tv_card_icon = Utils.findOptionalViewAsType(source, R.id.tv_card_icon, "field 'tv_card_icon'", TextView.class);
        target.tv_ending = Utils.findOptionalViewAsType(source, R.id.tv_ending, "field 'tv_ending'", TextView.class);
        target.tv_expires = Utils.findOptionalViewAsType(source, R.id.tv_expires, "field 'tv_expires'", TextView.class);
        target.ll_card_details_layout = Utils.findOptionalViewAsType(source, R.id.ll_card_details_layout, "field 'll_card_details_layout'", LinearLayout.class);
        // Whole section layouts serve as tap targets, each calling its own edit handler on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.rl_personal_info_layout, "field 'rl_personal_info_layout' and method 'navigateToPersonalInformationEdit'");
        target.rl_personal_info_layout = Utils.castView(view, R.id.rl_personal_info_layout, "field 'rl_personal_info_layout'", RelativeLayout.class);
        this.personalInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToPersonalInformationEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_additional_info_layout, "field 'rl_additional_info_layout' and method 'navigateToAdditionalInformationEdit'");
        target.rl_additional_info_layout = Utils.castView(view, R.id.rl_additional_info_layout, "field 'rl_additional_info_layout'", RelativeLayout.class);
        this.additionalInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToAdditionalInformationEdit();
            }
        });
        // Last lookup. If a required lookup above had thrown, listeners attached before it would
        // already be set on their views.
        target.lly_card_info = Utils.findOptionalViewAsType(source, R.id.lly_card_info, "field 'lly_card_info'", LinearLayout.class);
    }

    /**
     * Clears all the fragment's bound fields and the view listeners; calling it a second time
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // Reads the field into a local so the fragment's fields can still be cleared after
        // this.target is set to null.
        AccountDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting the field to null first makes any later unbind call fail at the check above.
        this.target  = null;
        // Every bound field is set to null, including optional ones that may already be null, so
        // the fragment no longer holds views of this layout.
        target.tv_back_icon = null;
        target.tv_account_details = null;
        target.tv_home_location = null;
        target.edt_profile_home_location = null;
        target.tv_spinner_arrow = null;
        target.tv_personal_information = null;
        target.tv_edit = null;
        target.tv_additional_information = null;
        target.tv_additional_edit = null;
        target.tv_personal_name = null;
        target.tv_personal_email = null;
        target.tv_personal_mobile = null;
        target.tv_personal_address = null;
        target.tv_heart_rate_monitor_id = null;
        target.tv_heart_rate_monitor_id_value = null;
        target.tv_date_of_birth = null;
        target.tv_date_of_birth_value = null;
        target.tv_weight = null;
        target.tv_weight_value = null;
        target.tv_nickname = null;
        target.tv_nickname_value = null;
        target.tv_shoe_size = null;
        target.tv_shoe_size_value = null;
        target.tv_emergency_contact = null;
        target.tv_emergency_contact_value = null;
        target.tv_change_password = null;
        target.tv_delete_account = null;
        target.lly_profile_dob = null;
        target.lly_profile_hrt = null;
        target.lly_profile_weight = null;
        target.lly_profile_nickname = null;
        target.ll_home_location = null;
        target.lly_profile_shoe_size = null;
        target.lly_profile_emer_contact = null;
        target.rl_creditcard_info_layout = null;
        target.ll_credit_card = null;
        target.tv_creditcard_information = null;
        target.tv_creditcard_edit = null;
        target.tv_add_card = null;
        target.tv_card_icon = null;
        target.tv_ending = null;
        target.tv_expires = null;
        target.ll_card_details_layout = null;
        target.rl_personal_info_layout = null;
        target.rl_additional_info_layout = null;
        target.lly_card_info = null;

        // The listeners capture the constructor's target parameter rather than this field, so they
        // must be removed for the views to stop referencing the fragment. Only the ten required
        // clickable views have listeners to remove.
        this.backIconView.setOnClickListener(null);
        this.backIconView = null;
        this.editLocationView.setOnClickListener(null);
        this.editLocationView = null;
        this.spinnerArrowView.setOnClickListener(null);
        this.spinnerArrowView = null;
        this.changePasswordView.setOnClickListener(null);
        this.changePasswordView = null;
        this.deleteAccountView.setOnClickListener(null);
        this.deleteAccountView = null;
        this.homeLocationLayoutView.setOnClickListener(null);
        this.homeLocationLayoutView = null;
        this.creditCardEditView.setOnClickListener(null);
        this.creditCardEditView = null;
        this.addCardView.setOnClickListener(null);
        this.addCardView = null;
        this.personalInfoLayoutView.setOnClickListener(null);
        this.personalInfoLayoutView = null;
        this.additionalInfoLayoutView.setOnClickListener(null);
        this.additionalInfoLayoutView = null;
    }
    /**
     * Views that received click listeners, kept only so that unbind can detach them. All ten are
     * required views and so stay non-null until unbind.
     */
    private View backIconView;
    private View editLocationView;
    private View spinnerArrowView;
    private View changePasswordView;
    private View deleteAccountView;
    private View homeLocationLayoutView;
    private View creditCardEditView;
    private View addCardView;
    private View personalInfoLayoutView;
    private View additionalInfoLayoutView;
}
