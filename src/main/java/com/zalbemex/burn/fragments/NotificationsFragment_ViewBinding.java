/*
 * Connects the notifications fragment to its layout. Twelve views are looked up and stored on the
 * target. Three clickable views (the notifications row, the trainer-chat row and the back icon)
 * are wired to the target's navigation methods. The two row containers have no target field, so
 * this binding's own references are the only way unbind can later remove their listeners. unbind
 * clears every field and listener once; calling it again throws.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zalbemex.xshadyside.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  private View trainerChatView;

  private View notificationsView;

  private View toolBackView;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing. Typed
    // lookups also throw if the view has a different class. A layout change that drops one of
    // these ids therefore fails at bind time rather than on first use.
    target.tv_name_header = Utils.findRequiredViewAsType(source, R.id.tv_name_header, "field 'tv_name_header'", TextView.class);
    target.tv_notifications = Utils.findRequiredViewAsType(source, R.id.tv_notifications, "field 'tv_notifications'", TextView.class);
    target.view_notifications = Utils.findRequiredView(source, R.id.view_notifications, "field 'view_notifications'");
    target.tv_trainer_Chat = Utils.findRequiredViewAsType(source, R.id.tv_trainer_Chat, "field 'tv_trainer_Chat'", TextView.class);
    target.view_trainer_Chat = Utils.findRequiredView(source, R.id.view_trainer_Chat, "field 'view_trainer_Chat'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_full_layout = Utils.findRequiredViewAsType(source, R.id.ll_full_layout, "field 'll_full_layout'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    // The local view variable is reused for each clickable view, so each reference is copied into
    // its own field before the next reassignment, since unbind needs all three.
    view = Utils.findRequiredView(source, R.id.rl_notifications, "method 'navigateNotifications'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.navigateNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trainer_Chat, "method 'navigateTrainerChat'");
    trainerChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.navigateTrainerChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'backNavigation'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_header = null;
    target.tv_notifications = null;
    target.view_notifications = null;
    target.tv_trainer_Chat = null;
    target.view_trainer_Chat = null;
    target.listView = null;
    target.grid_view = null;
    target.ll_no_data = null;
    target.ll_full_layout = null;
    target.tv_no_data = null;
    target.iv_no_data = null;
    target.img_bg = null;

    // Listeners are removed after the fields are cleared. The anonymous listeners capture the
    // target, so leaving them attached would keep the fragment reachable from these views.
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    trainerChatView.setOnClickListener(null);
    trainerChatView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
