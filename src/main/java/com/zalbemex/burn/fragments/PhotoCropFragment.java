package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.isseiaoki.simplecropview.CropImageView;
import com.zalbemex.xshadyside.R;

public class PhotoCropFragment extends Fragment {

    public static final String TAG = PhotoCropFragment.class.getName();

    TextView tv_toolbar_title;
    ImageView iv_tool_back;
    ImageView iv_image;
    ImageView iv_rotate;
    CropImageView iv_crop;
    Button btn_crop;
    RelativeLayout rl_toolbar;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_crop, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void onBackPress() {
    }

    void rotateImage() {
    }

    void cropOrSaveImage() {
    }
}
