/*
 * Shows the member's uploaded workout photos in a grid and lets one be shared or a new one be
 * added. loadPhotos sends a GET for profile/{id}/photos. onResponse turns the reply into the URL
 * list used by the adapter, the tap handler and selectedPhoto. Adding goes through CameraActivity
 * with request code 1. onActivityResult uploads the returned picture through
 * ProfileFragment.uploadPicture, and a successful PhotoModel reply calls loadPhotos again so the
 * new photo appears.
 */
package com.zalbemex.burn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.adapters.ImageGridAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.PhotoResponseParser;
import app.response.WorkoutGalleryParser;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.PrefsUtils;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.CameraActivity;
import com.zalbemex.burn.activities.ShareWorkoutActivity;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.PhotoModel;
import com.zalbemex.burn.models.WorkoutGalleryDetailModel;
import com.zalbemex.burn.models.WorkoutGalleryModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.util.ArrayList;

/**
 * The member's workout photos (WorkoutGalleryParser); the camera adds one from the device's pictures (uploaded to a
 * URL ending "photo", PhotoResponseParser); a photo tapped, or the share button, leads to sharing it.
 */
public class PhotoGalleryFragment extends Fragment implements ResponseListener {

    public static final String TAG = PhotoGalleryFragment.class.getName();

    ImageView img_device_scan_icon;
    ImageView iv_toolbar_left_icon;
    ImageView iv_camera;
    TextView tv_toolbar_title;
    GridView gv_album;
    LinearLayout ll_no_data;
    TextView tv_no_data;
    View view_line;
    /**
     * The same list object is cleared and refilled on each load. It is given to each new adapter
     * and read by the tap handler.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * The photo the share button sends: the last one after a load, or the one last tapped. It is
     * null while the list is empty.
     */
    private String selectedPhoto;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_gallery, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        gv_album.setOnItemClickListener((parent, view, position, id) -> {
            selectedPhoto = photos.get(position);
            // A tap both selects the photo and opens sharing at once.
            sendToShareActivity();
        });
        loadPhotos();
        return rootView;
    }

    private String profileUrl() {
        // Ends with a slash, so callers append "photos" or "photo" directly.
        return ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(getActivity()) + "/";
    }

    private void loadPhotos() {
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AppUtils.getStringOrNull(getActivity(), R.string.please_wait), true,
                profileUrl() + "photos", null, APIConstants.REQUEST_TYPE.GET, this, new WorkoutGalleryParser()));
    }

    @Override
    public void onResponse(Model model) {
        // A reply that arrives after the view is gone is dropped.
        if (getView() == null) {
            return;
        }
        // A gallery reply with null images leaves the previous list and grid untouched.
        if (model instanceof WorkoutGalleryModel && ((WorkoutGalleryModel) model).getImages() != null) {
            photos.clear();
            for (WorkoutGalleryDetailModel image : ((WorkoutGalleryModel) model).getImages()) {
                photos.add(image.getURL());
            }
            // The default share choice is the last entry; for example, with three photos it is the
            // third.
            selectedPhoto = photos.isEmpty() ? null : photos.get(photos.size() - 1);
            ll_no_data.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
            gv_album.setAdapter(new ImageGridAdapter((BaseActivity) getActivity(), photos));
        } else if (model instanceof PhotoModel && model.isSuccess()) {
            loadPhotos();
        }
    }

    /** Uploads the picture CameraActivity returns; the reply (its address) reloads the photos. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches photoGallery. The result code is not checked, only that data came back.
        if (requestCode == 1 && data != null) {
            ProfileFragment.uploadPicture(this, data, profileUrl() + "photo", new PhotoResponseParser());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void photoGallery() {
        startActivityForResult(new Intent(getActivity(), CameraActivity.class)
                .putExtra("INTENT_CAMERA_WHERE_FROM_KEY", "INTENT_PROFILE_PIC_GALLERY_KEY"), 1);
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }

    void sendToShareActivity() {
        // Does nothing until a load has found a photo or one has been tapped.
        if (selectedPhoto != null) {
            startActivity(new Intent(getActivity(), ShareWorkoutActivity.class)
                    .putExtra(AppConstants.fromKey, AppConstants.shareGalleryKey).putExtra(AppConstants.shareUrlKey, selectedPhoto));
        }
    }
}
