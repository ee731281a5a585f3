/*
 * Binds the guest-pass screen's views into SendGuestPassFragment fields and hooks two taps: the
 * toolbar back icon to backNavigation and the refer button to referFriends. The views with
 * listeners are also kept here, so unbind can detach them after the fragment's fields are nulled.
 * Unbind works once per instance and throws on a repeat.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class SendGuestPassFragment_ViewBinding implements Unbinder {
  private SendGuestPassFragment target;

  /**
   * Same view as target.iv_tool_back, kept so its listener can be removed after that field is
   * nulled.
   */
  private View ivToolBackView;

  /**
   * The only reference to the refer button; the fragment has no field for it.
   */
  private View btnReferView;

  public SendGuestPassFragment_ViewBinding(final SendGuestPassFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported with
    // both.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'backNavigation'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    ivToolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backNavigation();
      }
    });
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.rv_contacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rv_contacts'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tv_no_contacts = Utils.findRequiredViewAsType(source, R.id.tv_no_contacts, "field 'tv_no_contacts'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_guest_pass = Utils.findRequiredViewAsType(source, R.id.tv_guest_pass, "field 'tv_guest_pass'", TextView.class);
    target.tv_send_a_guest_pass = Utils.findRequiredViewAsType(source, R.id.tv_send_a_guest_pass, "field 'tv_send_a_guest_pass'", TextView.class);
    target.tv_you_have_sent_guest = Utils.findRequiredViewAsType(source, R.id.tv_you_have_sent_guest, "field 'tv_you_have_sent_guest'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
    target.tv_this_month = Utils.findRequiredViewAsType(source, R.id.tv_this_month, "field 'tv_this_month'", TextView.class);
    target.lly_bg_main = Utils.findRequiredViewAsType(source, R.id.lly_bg_main, "field 'lly_bg_main'", LinearLayout.class);
    target.lly_bg_second = Utils.findRequiredViewAsType(source, R.id.lly_bg_second, "field 'lly_bg_second'", LinearLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.img_contacts = Utils.findRequiredViewAsType(source, R.id.img_contacts, "field 'img_contacts'", ImageView.class);
    // Only the method is bound, so the view is not cast and is stored in no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_refer, "method 'referFriends'");
    btnReferView = view;
    // The debouncing listener swallows taps that arrive before it re-enables itself, so a fast
    // double tap reaches referFriends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.referFriends();
      }
    });
  }

  @Override
  public void unbind() {
    SendGuestPassFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so any later unbind call fails at the null check.
    this.target = null;

    target.iv_tool_back = null;
    target.tv_toolbar_title = null;
    target.rv_contacts = null;
    target.edt_search = null;
    target.tv_no_contacts = null;
    target.tv_send = null;
    target.tv_guest_pass = null;
    target.tv_send_a_guest_pass = null;
    target.tv_you_have_sent_guest = null;
    target.llNumber = null;
    target.tv_this_month = null;
    target.lly_bg_main = null;
    target.lly_bg_second = null;
    target.ll_layout = null;
    target.img_contacts = null;

    // btnReferView is the only path to that button, so its listener can be cleared only here.
    ivToolBackView.setOnClickListener(null);
    ivToolBackView = null;
    btnReferView.setOnClickListener(null);
    btnReferView = null;
  }
}
