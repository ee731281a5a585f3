/*
 * Binds an AdditionalInfoActivity's view fields to views found in a source hierarchy, and attaches
 * click handlers for the profile-picture edit label and the toolbar back icon. The constructor
 * looks up each view by id, checks its type and writes it straight into the target's fields. It
 * also keeps the two clickable views in its own fields so that unbind can detach their listeners.
 * unbind clears every binding and may run only once per instance; a second call throws.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class AdditionalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is how a repeated unbind is detected.
   */
  private AdditionalInfoActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View viewToolBack;

  /**
   * Kept only so unbind can remove the profile-picture edit label's click listener.
   */
  private View viewProfilePicEdit;

  /**
   * Each lookup is required: if an id is missing from source or the view has the wrong type, the
   * lookup throws, and the quoted text names the field in the error. Construction therefore fails
   * before any listener is attached if the layout lacks a view.
   */
  public AdditionalInfoActivity_ViewBinding(final AdditionalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.edt_hr_id = Utils.findRequiredViewAsType(source, R.id.edt_hr_id, "field 'edt_hr_id'", EditText.class);
    target.edt_select_bday = Utils.findRequiredViewAsType(source, R.id.edt_select_bday, "field 'edt_select_bday'", EditText.class);
    target.edt_select_weight = Utils.findRequiredViewAsType(source, R.id.edt_select_weight, "field 'edt_select_weight'", EditText.class);
    target.edt_select_gender = Utils.findRequiredViewAsType(source, R.id.edt_select_gender, "field 'edt_select_gender'", EditText.class);
    target.edt_select_shoe_size = Utils.findRequiredViewAsType(source, R.id.edt_select_shoe_size, "field 'edt_select_shoe_size'", EditText.class);
    target.edt_screen_name = Utils.findRequiredViewAsType(source, R.id.edt_screen_name, "field 'edt_screen_name'", EditText.class);
    target.edt_emergency_name = Utils.findRequiredViewAsType(source, R.id.edt_emergency_name, "field 'edt_emergency_name'", EditText.class);
    target.edt_refered_by = Utils.findRequiredViewAsType(source, R.id.edt_refered_by, "field 'edt_refered_by'", EditText.class);
    target.edt_emergency_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_emergency_phone_number, "field 'edt_emergency_phone_number'", EditText.class);
    target.lly_shoes = Utils.findRequiredViewAsType(source, R.id.lly_shoes, "field 'lly_shoes'", LinearLayout.class);
    target.lly_want_to_participate = Utils.findRequiredViewAsType(source, R.id.lly_want_to_participate, "field 'lly_want_to_participate'", LinearLayout.class);
    target.tv_shoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tv_shoes'", TextView.class);
    target.tv_want_participate_studio_performance = Utils.findRequiredViewAsType(source, R.id.tv_want_participate_studio_performance, "field 'tv_want_participate_studio_performance'", TextView.class);
    target.tv_email_updates = Utils.findRequiredViewAsType(source, R.id.tv_email_updates, "field 'tv_email_updates'", TextView.class);
    target.tv_terms_condition = Utils.findRequiredViewAsType(source, R.id.tv_terms_condition, "field 'tv_terms_condition'", TextView.class);
    target.tv_zalbemex_by_mindbody = Utils.findRequiredViewAsType(source, R.id.tv_zalbemex_by_mindbody, "field 'tv_zalbemex_by_mindbody'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // Fetched as a plain View first because the same view is both a typed field and a click
    // target; the description names both uses so an error points at either.
    view = Utils.findRequiredView(source, R.id.tv_profile_pic_edit, "field 'tv_profile_pic_edit' and method 'navigateToCamera'");
    target.tv_profile_pic_edit = Utils.castView(view, R.id.tv_profile_pic_edit, "field 'tv_profile_pic_edit'", TextView.class);
    viewProfilePicEdit = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap does not open the camera flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToCamera();
      }
    });
    // Same two-step pattern as the profile-picture label: look up, cast into the field, keep the
    // view for unbinding, then attach the handler.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'navigateToBack'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    viewToolBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToBack();
      }
    });
    target.iv_profile_pic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'iv_profile_pic'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.v_add_info = Utils.findRequiredView(source, R.id.v_add_info, "field 'v_add_info'");
    target.sw_terms_conditions = Utils.findRequiredViewAsType(source, R.id.sw_terms_conditions, "field 'sw_terms_conditions'", Switch.class);
    target.sw_zalbemex_by_mindbody = Utils.findRequiredViewAsType(source, R.id.sw_zalbemex_by_mindbody, "field 'sw_zalbemex_by_mindbody'", Switch.class);
    target.sw_email_updates = Utils.findRequiredViewAsType(source, R.id.sw_email_updates, "field 'sw_email_updates'", Switch.class);
    target.sw_want_participate_studio_performance = Utils.findRequiredViewAsType(source, R.id.sw_want_participate_studio_performance, "field 'sw_want_participate_studio_performance'", Switch.class);
    target.sw_shoes = Utils.findRequiredViewAsType(source, R.id.sw_shoes, "field 'sw_shoes'", Switch.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.ll_zalbemex_by_mindbody = Utils.findRequiredViewAsType(source, R.id.ll_zalbemex_by_mindbody, "field 'll_zalbemex_by_mindbody'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies to a local and nulls the field before doing any clearing work, so the state check
    // below catches any later call.
    AdditionalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the activity no longer
    // points into the view hierarchy after unbinding.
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
    target.tv_terms_condition = null;
    target.tv_zalbemex_by_mindbody = null;
    target.tv_toolbar_title = null;
    target.tv_profile_pic_edit = null;
    target.iv_tool_back = null;
    target.iv_profile_pic = null;
    target.v_add_info = null;
    target.sw_terms_conditions = null;
    target.sw_zalbemex_by_mindbody = null;
    target.sw_email_updates = null;
    target.sw_want_participate_studio_performance = null;
    target.sw_shoes = null;
    target.btn_next = null;
    target.ll_zalbemex_by_mindbody = null;

    // Both views are always set by the constructor, so they are non-null on the first unbind;
    // removing their listeners drops the anonymous handlers that hold the target.
    viewProfilePicEdit.setOnClickListener(null);
    viewProfilePicEdit = null;
    viewToolBack.setOnClickListener(null);
    viewToolBack = null;
  }
}
