/*
 * Binds a ReferFriendFragment to its layout. Fourteen views are looked up by id into the
 * fragment's fields. Five of them (share, Instagram, Facebook, add and back) get click listeners
 * that call the fragment's matching methods. Those five views are also kept here so unbind can
 * remove their listeners after clearing the fragment's fields.
 */
package com.zalbemex.burn.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

public class ReferFriendFragment_ViewBinding implements Unbinder {
  private ReferFriendFragment target;

  /**
   * Views that carry a listener, held here rather than on the fragment and used only by unbind.
   */
  private View tvShareView;

  private View ivAddIconView;

  private View tvFacebookIconView;

  private View tvInstaGramIconView;

  private View ivToolBackView;

  /**
   * A missing id or a view of the wrong type throws IllegalStateException during construction, and
   * the quoted description names the field and its handler.
   */
  public ReferFriendFragment_ViewBinding(final ReferFriendFragment target, View source) {
    this.target = target;

    View view;
    target.rv_contacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rv_contacts'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // view_line is bound as a plain View, so no type check is done on it.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_refer_lable = Utils.findRequiredViewAsType(source, R.id.tv_refer_lable, "field 'tv_refer_lable'", TextView.class);
    target.tv_no_contacts = Utils.findRequiredViewAsType(source, R.id.tv_no_contacts, "field 'tv_no_contacts'", TextView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // Each clickable view is found once and then cast for the field, so the listener and the
    // fragment field share one instance.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'shareWithLocalShare'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // Because the listener debounces, a second tap that arrives before the main thread resets it
    // is ignored, so shareWithLocalShare runs once for such a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWithLocalShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insta_gram_icon, "field 'tv_insta_gram_icon' and method 'shareWithInstagram'");
    target.tv_insta_gram_icon = Utils.castView(view, R.id.tv_insta_gram_icon, "field 'tv_insta_gram_icon'", TextView.class);
    tvInstaGramIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWithInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facebook_icon, "field 'tv_facebook_icon' and method 'shareWithFacebook'");
    target.tv_facebook_icon = Utils.castView(view, R.id.tv_facebook_icon, "field 'tv_facebook_icon'", TextView.class);
    tvFacebookIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWithFacebook();
      }
    });
    // iv_add_icon is cast to TextView, so the layout must hold a TextView or a subclass at this
    // id, or binding fails.
    view = Utils.findRequiredView(source, R.id.iv_add_icon, "field 'iv_add_icon' and method 'addIcon'");
    target.iv_add_icon = Utils.castView(view, R.id.iv_add_icon, "field 'iv_add_icon'", TextView.class);
    ivAddIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'navigateToBack'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    ivToolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToBack();
      }
    });
    target.img_refer = Utils.findRequiredViewAsType(source, R.id.img_refer, "field 'img_refer'", ImageView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  /**
   * unbind may run only once: the null check on target makes a repeated call throw.
   */
  @Override
  public void unbind() {
    ReferFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_contacts = null;
    target.edt_search = null;
    target.view_line = null;
    target.tv_refer_lable = null;
    target.tv_no_contacts = null;
    target.ll_empty_view = null;
    target.tv_toolbar_title = null;
    target.tv_share = null;
    target.tv_insta_gram_icon = null;
    target.tv_facebook_icon = null;
    target.iv_add_icon = null;
    target.iv_tool_back = null;
    target.img_refer = null;
    target.tv_message = null;

    // The anonymous listeners captured the fragment. Clearing them releases it from the retained
    // views, which stay referenced only until the lines that null them.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvInstaGramIconView.setOnClickListener(null);
    tvInstaGramIconView = null;
    tvFacebookIconView.setOnClickListener(null);
    tvFacebookIconView = null;
    ivAddIconView.setOnClickListener(null);
    ivAddIconView = null;
    ivToolBackView.setOnClickListener(null);
    ivToolBackView = null;
  }
}
