/*
 * Lets the member pick a picture from the device or take one with the camera, then hands it to the
 * crop screen. On first start all three permissions are checked; if any is missing they are
 * requested, and the result either shows the source or closes the activity. The
 * INTENT_CAMERA_WHERE_FROM_KEY extra chooses the source: the gallery fragment, or a live preview
 * drawn through the SurfaceHolder callback. A capture saves a screen-sized picture, releases the
 * camera and opens PhotoCropFragment. onPause releases the camera, and onResume reopens it only
 * while the camera layout is still visible. returnImage ends the activity with the picture's Uri.
 */
package com.zalbemex.burn.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.camera.CameraPreferences;
import app.camera.ImageUtils;
import app.camera.PermissionHelper;
import app.logging.AppLogger;

import base.BaseActivity;

import com.zalbemex.burn.fragments.NativeGalleryFragment;
import com.zalbemex.burn.fragments.PhotoCropFragment;
import com.zalbemex.xshadyside.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The profile photo's source, started for a result with INTENT_CAMERA_WHERE_FROM_KEY: the device's pictures
 * (INTENT_PROFILE_PIC_GALLERY_KEY) or the camera. The picture is cropped and saved; the result is its file:// Uri.
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * hasPermissions needs every one of these granted, so the activity cannot go on with only some
     * of them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The list order sets the flash button's cycle: auto, then on, then off, then back to auto.
     */
    private static final List<String> FLASH_MODES = Arrays.asList(Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF);

    /**
     * This is null whenever no camera is open. openCamera sets it and releaseCamera clears it, and
     * surfaceCreated and onResume test it before using it.
     */
    private Camera camera;
    private Button btn_flash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // A null bundle means a fresh start. After recreation the fragment manager brings back a
        // gallery or crop fragment, so showSource runs again only if none was restored. The camera
        // path adds no fragment, so it is reopened here.
        if (savedInstanceState == null) {
            if (hasPermissions()) {
                showSource();
            } else {
                // The request code is 0, but onRequestPermissionsResult ignores both it and the
                // grant array and checks all three permissions again itself.
                new PermissionHelper().requestCameraPermissions(this, 0);
            }
        } else if (hasPermissions() && getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            showSource();
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any permission is still denied, the activity finishes without setting a result.
        if (hasPermissions()) {
            showSource();
        } else {
            finish();
        }
    }

    private void showSource() {
        // Calling equals on the literal makes a missing extra (null) choose the camera.
        if ("INTENT_PROFILE_PIC_GALLERY_KEY".equals(getIntent().getStringExtra("INTENT_CAMERA_WHERE_FROM_KEY"))) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new NativeGalleryFragment(), NativeGalleryFragment.TAG).commit();
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        findViewById(R.id.lly_camera).setVisibility(View.VISIBLE);
        camera = Camera.open();
        // The button must be found before setFlashMode runs, because setFlashMode writes the mode
        // into the button's text.
        btn_flash = findViewById(R.id.btn_flash);
        setFlashMode(CameraPreferences.getFlashMode(this));
        // The button's text is the current mode string, and its index picks the next one. For
        // example, "on" is index 1, and (1 + 1) % 3 = 2 gives "off". Text that is not in the list
        // gives -1, and (-1 + 1) % 3 = 0 gives "auto".
        btn_flash.setOnClickListener(v -> setFlashMode(
                FLASH_MODES.get((FLASH_MODES.indexOf(btn_flash.getText().toString()) + 1) % FLASH_MODES.size())));
        ((SurfaceView) findViewById(R.id.sv_camera_preview)).getHolder().addCallback(this);
        Button btn_capture = findViewById(R.id.btn_capture);
        btn_capture.setText(R.string.str_take_photo);
        // Only the JPEG callback is passed, with no shutter or raw callback. Its byte array goes
        // straight to onPictureTaken.
        btn_capture.setOnClickListener(v -> camera.takePicture(null, null, (data, taken) -> onPictureTaken(data)));
    }

    private void setFlashMode(String flashMode) {
        Camera.Parameters parameters = camera.getParameters();
        // getSupportedFlashModes returns null when the camera has no flash. An unsupported mode
        // still gets saved and shown on the button, so the cycle keeps moving even when the camera
        // ignores it.
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
        CameraPreferences.setFlashMode(this, flashMode);
        btn_flash.setText(flashMode);
    }

    private void onPictureTaken(byte[] data) {
        // The picture is saved before the camera is released. The crop screen gets only the path
        // of the saved file.
        Uri photo = ImageUtils.saveBitmapToGallery(this, ImageUtils.decodeScreenSizedBitmap(this, data));
        releaseCamera();
        // Hiding the camera layout is what stops onResume from reopening the camera once a picture
        // has been taken.
        findViewById(R.id.lly_camera).setVisibility(View.GONE);
        // There is no back stack here, so back from the crop screen leaves the activity instead of
        // going back to the camera.
        showCrop(photo.getPath(), false);
    }

    /** The crop screen for a picture file; from the gallery, back returns to it. */
    public void showCrop(String imagePath, boolean backToGallery) {
        Bundle bundle = new Bundle();
        bundle.putString(PhotoCropFragment.IMAGE_PATH_KEY, imagePath);
        PhotoCropFragment cropFragment = new PhotoCropFragment();
        cropFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, cropFragment, PhotoCropFragment.TAG);
        // Only the gallery path is added to the back stack. Back then pops the crop fragment and
        // shows the gallery fragment it replaced.
        if (backToGallery) {
            transaction.addToBackStack(PhotoCropFragment.TAG);
        }
        transaction.commit();
    }

    public void returnImage(Uri image) {
        // The caller receives RESULT_OK, and the picture's Uri is the intent's data.
        setResult(RESULT_OK, new Intent().setData(image));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The surface can exist after the camera was released, for example after a pause, so a
            // null camera skips the preview.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException e) {
            AppLogger.error(e, "Could not show the camera preview");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void releaseCamera() {
        // The null check makes repeated calls harmless. Both onPause and onDestroy call this after
        // a capture has already released the camera.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is reopened only if it was released while the preview was still showing.
        if (camera == null && findViewById(R.id.lly_camera).getVisibility() == View.VISIBLE) {
            openCamera();
            SurfaceHolder holder = ((SurfaceView) findViewById(R.id.sv_camera_preview)).getHolder();
            // If the surface still exists, surfaceCreated will not be called again, so the preview
            // is started here by hand.
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                surfaceCreated(holder);
            }
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause; onResume opens it again when needed.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
