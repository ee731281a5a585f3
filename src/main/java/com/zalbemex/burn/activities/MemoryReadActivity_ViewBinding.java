/*
 * Binds MemoryReadActivity's nine view fields (text views, linear layouts and a GIF text view) to
 * views found by id under the given root, and releases them on unbind. Lookups fail with an error
 * naming the field if an id is absent or a view has the wrong type, so the layout must contain
 * every id listed. After unbind the activity must not touch these fields, because each one is null
 * again.
 */
package com.zalbemex.burn.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbemex.xshadyside.R;

import pl.droidsonroids.gif.GifTextView;

public class MemoryReadActivity_ViewBinding implements Unbinder {
  private MemoryReadActivity target;

  public MemoryReadActivity_ViewBinding(MemoryReadActivity target, View source) {
    this.target = target;

    target.txt_syncronise = Utils.findRequiredViewAsType(source, R.id.txt_syncronise, "field 'txt_syncronise'", TextView.class);
    target.txt_download_content = Utils.findRequiredViewAsType(source, R.id.txt_download_content, "field 'txt_download_content'", TextView.class);
    target.tv_storage_quit_hint = Utils.findRequiredViewAsType(source, R.id.tv_storage_quit_hint, "field 'tv_storage_quit_hint'", TextView.class);
    target.txt_records_found = Utils.findRequiredViewAsType(source, R.id.txt_records_found, "field 'txt_records_found'", TextView.class);
    target.mLlyPost = Utils.findRequiredViewAsType(source, R.id.mLlyPost, "field 'mLlyPost'", LinearLayout.class);
    target.lly_saved_data = Utils.findRequiredViewAsType(source, R.id.lly_saved_data, "field 'lly_saved_data'", LinearLayout.class);
    target.lly_memory_dialog_top = Utils.findRequiredViewAsType(source, R.id.lly_memory_dialog_top, "field 'lly_memory_dialog_top'", LinearLayout.class);
    target.lly_download = Utils.findRequiredViewAsType(source, R.id.lly_download, "field 'lly_download'", LinearLayout.class);
    // GifTextView comes from the pl.droidsonroids.gif library, so the view with this id must be of
    // that type rather than a plain TextView.
    target.gif_phone_right_mark = Utils.findRequiredViewAsType(source, R.id.gif_phone_right_mark, "field 'gif_phone_right_mark'", GifTextView.class);
  }

  @Override
  public void unbind() {
    MemoryReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind fails at the check above
    // instead of clearing fields twice.
    this.target = null;

    target.txt_syncronise = null;
    target.txt_download_content = null;
    target.tv_storage_quit_hint = null;
    target.txt_records_found = null;
    target.mLlyPost = null;
    target.lly_saved_data = null;
    target.lly_memory_dialog_top = null;
    target.lly_download = null;
    target.gif_phone_right_mark = null;
  }
}
