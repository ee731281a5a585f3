/*
 * Shows a workout summary card (or a gallery photo) that the user can caption and share as a
 * screenshot. onCreate reads the launch extras: shareType picks which panel and title appear,
 * imagePath feeds the gallery image, and an optional LastWorkoutModel supplies the readings row.
 * The readings are built only once both storage permissions are granted, either right away or
 * later in onRequestPermissionsResult under request code 0. Each share button re-checks the same
 * two permissions, captures rl_screen_shot as a bitmap and sends it with the typed caption to a
 * general share sheet, Facebook or Instagram. Without the permissions it asks again with code 0,
 * so the result also lands in onRequestPermissionsResult.
 */
package com.zalbemex.burn.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.xshadyside.R;

import java.util.HashMap;
import java.util.Map;

import app.camera.PermissionHelper;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ImageLoaderUtils;
import app.util.PrefsUtils;
import app.util.ShareHelper;

public class ShareWorkoutActivity extends BaseActivity {
    @BindView(R.id.edt_say_something)
    EditText edt_say_something;
    @BindView(R.id.tv_say_something)
    TextView tv_say_something;
    @BindView(R.id.tv_heading)
    TextView tv_heading;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_camera)
    TextView tv_camera;
    @BindView(R.id.tv_add_image)
    TextView tv_add_image;
    @BindView(R.id.tv_add_image_lable)
    TextView tv_add_image_lable;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.lly_readings)
    LinearLayout lly_readings;
    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;

    /**
     * Container captured as a bitmap by all three share actions, so the shared image is whatever
     * this layout shows at the moment of the click.
     */
    @BindView(R.id.rl_screen_shot)
    RelativeLayout rl_screen_shot;
    @BindView(R.id.rl_share_workout)
    RelativeLayout rl_share_workout;
    @BindView(R.id.rl_share_gallery)
    RelativeLayout rl_share_gallery;
    @BindView(R.id.iv_share_gallery)
    ImageView iv_share_gallery;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_insta_gram_icon)
    TextView tv_insta_gram_icon;
    @BindView(R.id.tv_facebook_icon)
    TextView tv_facebook_icon;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Compared with AppConstants.shareGalleryKey in setupViews; any other value shows the workout
     * panel instead of the gallery panel.
     */
    private String shareType;
    /**
     * Source handed to the image loader for iv_share_gallery; the share methods declare a local
     * imagePath that hides this field and leave it unchanged.
     */
    private String imagePath;

    /**
     * Stays null when the extras lack "WORKOUTS", in which case showWorkoutValues shows the
     * no-data text.
     */
    private LastWorkoutModel lastWorkout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_workout_activity);

        ButterKnife.bind(this);

        // The launching intent must carry extras with a non-null fromKey value, because setupViews
        // calls equalsIgnoreCase on shareType.
        Bundle b = getIntent().getExtras();
        shareType = b.getString(AppConstants.fromKey);
        imagePath = b.getString(AppConstants.shareUrlKey);
        if (b.containsKey("WORKOUTS")) {
            lastWorkout = (LastWorkoutModel) b.getSerializable("WORKOUTS");
        }

        // Styling and panel choice happen before the permission check, so they never wait on the
        // user's answer.
        setupViews();

        // Both READ and WRITE storage must be granted; if either is missing, the request uses code
        // 0 and the readings are built from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            showWorkoutValues();
        else {
            new PermissionHelper().requestStoragePermissions(this, 0);
        }
    }

    private void showWorkoutValues() {
        // The check uses the values list, but the loop runs over the names list and reads icons
        // and values at the same index, so all three lists must be parallel and at least as long
        // as the names list.
        if (lastWorkout != null && lastWorkout.getList_values().size() > 0) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            // Each reading cell gets a quarter of the display width, e.g. 1080 px gives 270 px
            // cells, so four readings fill one row.
            int width = size.x / 4;

            tv_no_data.setVisibility(View.GONE);
            for (int i = 0; i < lastWorkout.getList_names().size(); i++) {
                // Inflated with attachToRoot false so the fixed-width params below can be set
                // before the view is added to lly_readings.
                LinearLayout lly_value = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_workout_values, lly_readings, false);
                lly_value.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView tv_value_lable = (TextView) lly_value.findViewById(R.id.tv_value_lable);
                TextView tv_img = (TextView) lly_value.findViewById(R.id.tv_img);

                // A row whose name matches the rank string draws its icon in the FontAwesome font
                // at 25 sp; every other row uses the all-icons font. The icon text is a glyph in
                // whichever font is set.
                if (lastWorkout.getList_names().get(i).equalsIgnoreCase(AppUtils.getStringOrNull(this, R.string.str_rank))) {
                    tv_img.setTypeface(AppUtils.getFontAwesomeTypeface(this));
                    tv_img.setTextSize(25f);
                } else
                    tv_img.setTypeface(AppUtils.getAllIconsTypeface(this));

                tv_img.setTextColor(ColorUtils.getThemeColor(this));
                TextView tv_value = (TextView) lly_value.findViewById(R.id.tv_value);
                tv_value.setTextColor(ColorUtils.getThemeColor(this));
                tv_value_lable.setTypeface(AppUtils.getOswaldRegularTypeface(this));
                tv_value.setTypeface(AppUtils.getOswaldLightTypeface(this));

                tv_img.setText(lastWorkout.getList_icons().get(i));
                tv_value.setText(lastWorkout.getList_values().get(i));
                tv_value_lable.setText(lastWorkout.getList_names().get(i));

                lly_readings.addView(lly_value);

            }
        } else {
            // No workout or an empty values list hides the readings row entirely and shows the
            // no-data message.
            tv_no_data.setVisibility(View.VISIBLE);
            lly_readings.setVisibility(View.GONE);
        }
    }

    /**
     * Applies fonts and the theme color, then uses shareType to choose between the gallery and
     * workout panels and the toolbar title, and starts loading the gallery image and logo.
     */
    private void setupViews() {
        tv_camera.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_camera.setTextColor(ColorUtils.getThemeColor(this));
        tv_say_something.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_add_image.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_add_image.setTextColor(ColorUtils.getThemeColor(this));
        tv_heading.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        edt_say_something.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_place.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_add_image_lable.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_no_data.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_toolbar_title.setTypeface(AppUtils.getOswaldRegularTypeface(this));

        tv_share.setTypeface(AppUtils.getMaterialIconsTypeface(this));
        tv_share.setTextColor(ColorUtils.getThemeColor(this));
        tv_insta_gram_icon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
        tv_insta_gram_icon.setTextColor(ColorUtils.getThemeColor(this));

        tv_no_data.setTextColor(ColorUtils.getThemeColor(this));

        tv_facebook_icon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
        ColorUtils.applyTheme(this, tv_facebook_icon);
        if (shareType.equalsIgnoreCase(AppConstants.shareGalleryKey)) {
            rl_share_gallery.setVisibility(View.VISIBLE);
            rl_share_workout.setVisibility(View.GONE);
            tv_toolbar_title.setText(AppUtils.getStringOrNull(this, R.string.str_share_photo));
        } else {
            rl_share_gallery.setVisibility(View.GONE);
            rl_share_workout.setVisibility(View.VISIBLE);
            tv_toolbar_title.setText(AppUtils.getStringOrNull(this, R.string.str_share_workout));
        }
        // The gallery image is loaded whichever panel is visible, with the instructor placeholder
        // drawable.
        ImageLoaderUtils.loadImageWithProgress(iv_share_gallery,imagePath,null, R.drawable.instructor_place_holder);

        // The logo URL is read from preferences under "LOGO".
        String logoURL = PrefsUtils.getString(this, "LOGO");
        ImageLoaderUtils.loadImageWithProgress(iv_logo,logoURL,null, R.drawable.instructor_place_holder);
    }

    /**
     * The back icon behaves exactly like the system back action.
     */
    @OnClick(R.id.iv_tool_back)
    void navigateToBack() {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        // Every permission request in this activity uses code 0, so this single branch handles the
        // result for onCreate and for all share buttons.
        if (requestCode == 0) {
            // Both entries start as GRANTED, so a permission missing from the result arrays counts
            // as granted; entries present in the results overwrite these defaults.
            Map<String, Integer> perms = new HashMap<>();
            // Initial
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Fill with results
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);
            // Check for storage permissions
            if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showWorkoutValues();
            } else {
                // When a rationale is due for either permission the request is repeated.
                // Otherwise, for example after the user chose not to be asked again, a dialog asks
                // them to enable the permissions themselves.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    new PermissionHelper().requestStoragePermissions(this, 0);
                } else {
                    AppUtils.showTitledDialog(this, AppUtils.getStringOrNull(this, R.string.str_enable_permisions), "camera");
                }
            }
        }
    }

    /**
     * Saves a snapshot of rl_screen_shot to a file and shares it with the caption only when the
     * save returns a path; a null path ends the action with no message.
     */
    @OnClick(R.id.tv_share)
    void shareWithAll() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Bitmap toShareBitmap = ShareHelper.getBitmapFromView(rl_screen_shot);
            String imagePath = ShareHelper.createDirectoryAndSaveFile(this, toShareBitmap);
            if (imagePath != null)
                ShareHelper.shareImage(this, edt_say_something.getText().toString(), imagePath);
        } else {
            new PermissionHelper().requestStoragePermissions(this, 0);
        }

    }

    @OnClick(R.id.tv_facebook_icon)
    void shareWithFacebook() {
        // The bitmap is published through MediaStore instead of a private file, so Facebook
        // receives a content URI, with the caption as both title and description.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Bitmap toShareBitmap = ShareHelper.getBitmapFromView(rl_screen_shot);
            String text = edt_say_something.getText().toString();

            // A null capture ends the action with no message.
            if (toShareBitmap != null) {
                if (ShareHelper.isFacebookInstalled(this)) {
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), toShareBitmap, text, text);
                    // A failed MediaStore insert returns null; the action then stops quietly.
                    if (path == null)
                        return;
                    Uri imageUri = Uri.parse(path);

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.facebook.katana"); //Restrict the intent to the Facebook app.
                    // Add text and then Image URI
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/jpeg");
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the image URI
                    // without holding storage permission itself.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);    //Temporarily allow read access to uri.
                    // setPackage limits the chooser to the Facebook app.
                    startActivity(Intent.createChooser(shareIntent, "send"));
                } else {
                    AppUtils.showDialog(this, "This option is currently not available.");
                }
            }
        } else {
            new PermissionHelper().requestStoragePermissions(this, 0);
        }

    }

    @OnClick(R.id.tv_insta_gram_icon)
    void shareWithInstagram() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Bitmap toShareBitmap = ShareHelper.getBitmapFromView(rl_screen_shot);
            // The snapshot is written to a file before the Instagram check, so it is saved even
            // when Instagram is not installed.
            String imagePath = ShareHelper.createDirectoryAndSaveFile(this, toShareBitmap);
            String text = edt_say_something.getText().toString();
            if (ShareHelper.isInstagramInstalled(this)) {
                ShareHelper.shareToInstagram(this, text, imagePath);
            } else {
                AppUtils.showDialog(this, "Instagram App Not Found");
            }
        } else {
            new PermissionHelper().requestStoragePermissions(this, 0);
        }
    }
}
