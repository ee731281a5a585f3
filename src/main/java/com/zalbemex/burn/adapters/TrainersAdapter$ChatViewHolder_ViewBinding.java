/*
 * Binds a chat row holder to its layout. The constructor looks up eight required views in
 * `source`: four `LinearLayout` containers and four `TextView`s holding message text and time for
 * the two sides. It casts each one into the holder's field of the same name. `unbind` nulls those
 * eight fields and may be called only once; there are no click listeners to remove.
 */
package com.zalbemex.burn.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalbemex.xshadyside.R;

public class TrainersAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; the null afterwards is the marker for a repeated
   * `unbind`.
   */
  private TrainersAdapter.ChatViewHolder target;

  public TrainersAdapter$ChatViewHolder_ViewBinding(TrainersAdapter.ChatViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at construction if the id is absent from `source` or the view has another
    // type, so a row layout missing any of these eight ids cannot be bound.
    target.lv_chat_history_right = Utils.findRequiredViewAsType(source, R.id.lv_chat_history_right, "field 'lv_chat_history_right'", LinearLayout.class);
    target.lv_chat_history_left = Utils.findRequiredViewAsType(source, R.id.lv_chat_history_left, "field 'lv_chat_history_left'", LinearLayout.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_chat_history_right_msz = Utils.findRequiredViewAsType(source, R.id.tv_chat_history_right_msz, "field 'tv_chat_history_right_msz'", TextView.class);
    target.tv_chat_history_right_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_history_right_time, "field 'tv_chat_history_right_time'", TextView.class);
    target.tv_chat_history_left_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_history_left_time, "field 'tv_chat_history_left_time'", TextView.class);
    target.tv_chat_history_left_msz = Utils.findRequiredViewAsType(source, R.id.tv_chat_history_left_msz, "field 'tv_chat_history_left_msz'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainersAdapter.ChatViewHolder target = this.target;
    // A local copy is read first so the fields can still be cleared after `this.target` is set to
    // null; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_chat_history_right = null;
    target.lv_chat_history_left = null;
    target.ll_left = null;
    target.ll_right = null;
    target.tv_chat_history_right_msz = null;
    target.tv_chat_history_right_time = null;
    target.tv_chat_history_left_time = null;
    target.tv_chat_history_left_msz = null;
  }
}
