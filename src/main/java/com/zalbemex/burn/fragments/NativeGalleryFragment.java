/*
 * Shows the device's pictures in a grid inside CameraActivity and hands the tapped one to the
 * activity's crop step. The images are loaded once, in onCreateView, through
 * ImageUtils.loadGalleryImages. The same list backs both the adapter and the click handler, so
 * grid positions index it directly.
 */
package com.zalbemex.burn.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.adapters.GalleryAdapter;
import app.camera.ImageUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.CameraActivity;
import com.zalbemex.burn.models.GalleryModel;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;

public class NativeGalleryFragment extends Fragment {

    public static final String TAG = NativeGalleryFragment.class.getName();

    TextView tv_toolbar_title;
    GridView gv_album;
    TextView tv_no_Data;
    ImageView iv_tool_back;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_native_gallery, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        tv_toolbar_title.setText(R.string.str_choose_photo);
        // Requires CameraActivity as host. The final local lets the click lambda call showCrop.
        final CameraActivity activity = (CameraActivity) getActivity();
        final ArrayList<GalleryModel> images = ImageUtils.loadGalleryImages(activity);
        // The no-data text shows only when the loaded list is empty; the grid still gets an
        // adapter either way.
        tv_no_Data.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        gv_album.setAdapter(new GalleryAdapter(activity, images));
        gv_album.setOnItemClickListener((parent, view, position, id) ->
                activity.showCrop(Uri.parse(images.get(position).getUri()).getPath(), true));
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
}
