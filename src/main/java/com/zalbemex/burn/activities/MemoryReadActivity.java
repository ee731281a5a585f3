package com.zalbemex.burn.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;
import pl.droidsonroids.gif.GifTextView;

public class MemoryReadActivity extends BaseActivity {

    public static final String TAG = MemoryReadActivity.class.getName();

    TextView txt_syncronise;
    TextView txt_download_content;
    TextView tv_storage_quit_hint;
    TextView txt_records_found;
    LinearLayout mLlyPost;
    LinearLayout lly_saved_data;
    LinearLayout lly_memory_dialog_top;
    LinearLayout lly_download;
    GifTextView gif_phone_right_mark;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_read);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
