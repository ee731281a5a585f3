/*
 * Shows the picture at the path argument in a crop view inside CameraActivity and returns a
 * cropped copy to that activity. The croppedBitmap field works as a two-state switch. While it is
 * null, the crop view and rotate button are shown and the button crops. Once it is set, the crop
 * view is hidden, and the same button saves the bitmap and passes the saved result to
 * CameraActivity.returnImage.
 */
package com.zalbemex.burn.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.camera.ImageUtils;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.isseiaoki.simplecropview.CropImageView;
import com.zalbemex.burn.activities.CameraActivity;
import com.zalbemex.xshadyside.R;

/** Crops (and turns) the chosen picture; the first press of the button crops, the second saves it as the result. */
public class PhotoCropFragment extends Fragment {

    public static final String TAG = PhotoCropFragment.class.getName();
    public static final String IMAGE_PATH_KEY = "image_path";

    TextView tv_toolbar_title;
    ImageView iv_tool_back;
    ImageView iv_image;
    ImageView iv_rotate;
    CropImageView iv_crop;
    Button btn_crop;
    RelativeLayout rl_toolbar;
    private Unbinder unbinder;
    /**
     * Null until the first button press; its value decides what the next press does.
     */
    private Bitmap croppedBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_crop, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        tv_toolbar_title.setText(R.string.str_crop_photo);
        btn_crop.setText(R.string.str_crop);
        iv_image.setVisibility(View.GONE);
        // Requires arguments holding IMAGE_PATH_KEY. The file is decoded through
        // ImageUtils.decodeSampledFile.
        iv_crop.setImageBitmap(ImageUtils.decodeSampledFile((BaseActivity) getActivity(), getArguments().getString(IMAGE_PATH_KEY)));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void onBackPress() {
        getActivity().onBackPressed();
    }

    void rotateImage() {
        // Each tap turns the crop view a further 90 degrees; the later crop uses the turned
        // picture.
        iv_crop.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

    void cropOrSaveImage() {
        // First press: take the crop, show it in the plain image view, hide the crop and rotate
        // controls, and relabel the button.
        if (croppedBitmap == null) {
            croppedBitmap = iv_crop.getCroppedBitmap();
            iv_image.setImageBitmap(croppedBitmap);
            iv_image.setVisibility(View.VISIBLE);
            iv_crop.setVisibility(View.GONE);
            iv_rotate.setVisibility(View.GONE);
            // From now on the button saves the kept bitmap instead of cropping again.
            btn_crop.setText(R.string.str_save);
        } else {
            ((CameraActivity) getActivity()).returnImage(ImageUtils.saveBitmapToGallery(getActivity(), croppedBitmap));
        }
    }
}
