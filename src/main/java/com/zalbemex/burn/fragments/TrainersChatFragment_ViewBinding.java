/*
 * Binds the trainer chat screen's views into TrainersChatFragment fields and wires the back icon
 * to navigateBack and the send view to sendMessage through debouncing listeners. Both clickable
 * views are also kept here, so unbind can detach their listeners after the fragment fields are
 * nulled. Unbind works once per instance and throws on a repeat.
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

public class TrainersChatFragment_ViewBinding implements Unbinder {
  private TrainersChatFragment target;

  /**
   * Same view as target.tv_back_icon, kept so its listener can be removed after that field is
   * nulled.
   */
  private View tvBackIconView;

  /**
   * Same view as target.tv_send, kept for the same reason.
   */
  private View tvSendView;

  public TrainersChatFragment_ViewBinding(final TrainersChatFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_icon, "field 'tv_back_icon' and method 'navigateBack'");
    target.tv_back_icon = Utils.castView(view, R.id.tv_back_icon, "field 'tv_back_icon'", TextView.class);
    tvBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBack();
      }
    });
    target.tv_instructor_name = Utils.findRequiredViewAsType(source, R.id.tv_instructor_name, "field 'tv_instructor_name'", TextView.class);
    target.iv_instructor = Utils.findRequiredViewAsType(source, R.id.iv_instructor, "field 'iv_instructor'", ImageView.class);
    target.recycle_message = Utils.findRequiredViewAsType(source, R.id.recycle_message, "field 'recycle_message'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Bound as a field only; no listener is attached here.
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'sendMessage'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    // The debouncing listener swallows taps that arrive before it re-enables itself, so a fast
    // double tap on send reaches sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    TrainersChatFragment target = this.target;
    if (target == null) {
      // A null target means unbind already ran; the second call throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_back_icon = null;
    target.tv_instructor_name = null;
    target.iv_instructor = null;
    target.recycle_message = null;
    target.ll_no_data = null;
    target.tv_no_data = null;
    target.et_message = null;
    target.tv_send = null;

    // Listeners are removed through the saved views because the fragment fields are already null;
    // this also drops each listener's reference to the fragment.
    tvBackIconView.setOnClickListener(null);
    tvBackIconView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
