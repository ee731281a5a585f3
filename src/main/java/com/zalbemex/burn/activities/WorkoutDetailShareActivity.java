/*
 * Shows one finished workout (either a last-workout model or a post-workout model passed in the
 * intent extras) over a background image, and lets the user share a snapshot of the rl_screen_shot
 * layout with a typed message. onCreate reads the extras, styles the static views, and fills the
 * workout readings and title only once both storage permissions are granted, either at once or
 * later in onRequestPermissionsResult under request code 0. At most one of lastWorkout and
 * postWorkout is set, and workoutType, not which model is non-null, decides whose name the title
 * is parsed from. Each share handler checks the permissions again and captures the same layout as
 * a bitmap before handing it on.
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
import app.camera.PermissionHelper;
import app.response.PostWorkoutResponseParser;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ImageLoaderUtils;
import app.util.PrefsUtils;
import app.util.ShareHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.xshadyside.R;

import java.util.HashMap;
import java.util.Map;

public class WorkoutDetailShareActivity extends BaseActivity
{
    @BindView(R.id.edt_say_something)
    EditText edt_say_something;
    @BindView(R.id.tv_say_something)
    TextView tv_say_something;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.lly_readings)
    LinearLayout lly_readings;
    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R.id.rl_screen_shot)
    RelativeLayout rl_screen_shot;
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
    @BindView(R.id.tv_workout_name)
    TextView tv_workout_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_mode_icon)
    TextView tv_mode_icon;

    /**
     * Comes from the shareUrlKey extra and is loaded into iv_share_gallery by setupViews.
     */
    private String imageUrl;
    /**
     * Set only when the fromKey extra equals "lastworkout", ignoring case; otherwise postWorkout
     * receives the serialized extra instead.
     */
    private LastWorkoutModel lastWorkout;
    private PostWorkoutModel postWorkout;
    /**
     * Holds the saved notes of a last workout so they can be shown in the editable message box.
     */
    private String notes = "";
    /**
     * Compared case-insensitively with "lastworkout" in onCreate and loadWorkoutTitle; this
     * default, with its space, does not match that string.
     */
    private String workoutType = "last workout";

    /**
     * Both defaults are replaced by parseWorkoutTitle when it finds a non-empty name.
     */
    private String workoutName = "Workout";
    private String location = "Atlanta.GA";

    @OnClick(R.id.iv_tool_back)
    void navigateToBack() {
        onBackPressed();
    }

    /**
     * Splits a stored name into workout name and location, preferring '@' over ',' as separator;
     * the location is everything after the first part and its separator. Example:
     * "Running@Atlanta, GA" gives "Running" and "Atlanta, GA"; "Cycling,Park" gives "Cycling" and
     * "Park".
     */
    private void parseWorkoutTitle(String workoutName)
    {
        if(!AppUtils.isNullOrEmpty(workoutName)){
            if(workoutName.contains("@")){
                String[] stringArray = workoutName.split("@");
                // String.split never returns null, but a name made only of separators such as "@"
                // yields an empty array, so the length check keeps index 0 from failing and leaves
                // the views untouched.
                if(stringArray != null && stringArray.length > 0)
                {
                    this.workoutName = stringArray[0];
                    String locationString = workoutName.replace(this.workoutName+"@", "");
                    this.location = locationString;
                    tv_workout_name.setText(this.workoutName);
                    tv_location.setText(this.location);
                }
            }else{
                // A name with no comma still yields one element, so for "Yoga" the replace finds
                // nothing and both the name and location views show "Yoga".
                String[] stringArray = workoutName.split(",");
                if(stringArray != null && stringArray.length > 0)
                {
                    this.workoutName = stringArray[0];
                    String locationString = workoutName.replace(this.workoutName+",", "");
                    this.location = locationString;
                    tv_workout_name.setText(this.workoutName);
                    tv_location.setText(this.location);
                }
            }
        }
        // An empty name falls back to the generic workout label, and the location keeps its layout
        // text unless a city is saved under StartWorkoutActivity.cityKey.
        if (AppUtils.isNullOrEmpty(workoutName)) {
            tv_workout_name.setText(AppUtils.getStringOrNull(this ,R.string.str_workout));
            if(!AppUtils.isNullOrEmpty(PrefsUtils.getString(this, StartWorkoutActivity.cityKey))){
                tv_location.setText(PrefsUtils.getString(this, StartWorkoutActivity.cityKey));
            }
        }
    }

    /**
     * Fills the message box, mode icon, date and one reading cell per value of the last workout;
     * the title views are set afterwards by loadWorkoutTitle.
     */
    private void populateLastWorkoutViews()
    {
        if (!AppUtils.isNullOrEmpty(lastWorkout.getNOTES()))
        {
            notes = lastWorkout.getNOTES();
            edt_say_something.setText(notes);
        }

        // An icon code of "0" counts as missing, so it and an empty code both fall back to the
        // generic workouts icon; any other code is shown prefixed with "&#x".
        if (!AppUtils.isNullOrEmpty(lastWorkout.getAPPICON()) && !lastWorkout.getAPPICON().equalsIgnoreCase("0"))
            tv_mode_icon.setText("&#x" + lastWorkout.getAPPICON());
        else
            tv_mode_icon.setText(AppUtils.getStringOrNull(this ,R.string.icon_workouts));
        if (!AppUtils.isNullOrEmpty(lastWorkout.getDATECOMPLETED()))
            tv_date.setText(AppUtils.formatDateShort(lastWorkout.getDATECOMPLETED()));
        else
            tv_date.setVisibility(View.GONE);

        // Clearing first keeps cells from piling up if this method runs more than once on the same
        // activity.
        lly_readings.removeAllViews();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        final int width = size.x;

        // Each reading cell is a quarter of the screen width, e.g. 1080 px wide gives 270 px
        // cells, so four fit on one row.
        int widthTV = width / 4;

        // The values list sets the count; names, icons and metrics are read at the same index, so
        // each must hold at least as many entries.
        if (lastWorkout.getList_values().size() > 0) {
            tv_no_data.setVisibility(View.GONE);

            for (int counter = 0; counter < lastWorkout.getList_values().size(); counter++) {
                LinearLayout linear = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_workout_values, lly_readings, false);
                linear.setLayoutParams(new LinearLayout.LayoutParams(widthTV, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView tvName = (TextView) linear.findViewById(R.id.tv_value_lable);
                TextView tvIcon = (TextView) linear.findViewById(R.id.tv_img);
                // A rank reading uses the FontAwesome font at size 25 for its glyph, while every
                // other reading uses the all-icons font.
                if (lastWorkout.getList_names().get(counter).equalsIgnoreCase(AppUtils.getStringOrNull(this ,R.string.str_rank))) {
                    tvIcon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
                    tvIcon.setTextSize(25);
                } else {
                    tvIcon.setTypeface(AppUtils.getAllIconsTypeface(this));
                }
                tvIcon.setTextColor(ColorUtils.getThemeColor(this));
                TextView tvValue = (TextView) linear.findViewById(R.id.tv_value);
                tvValue.setTextColor(ColorUtils.getThemeColor(this));

                tvName.setTypeface(AppUtils.getOswaldRegularTypeface(this));
                tvValue.setTypeface(AppUtils.getOswaldLightTypeface(this));

                tvIcon.setText(lastWorkout.getList_icons().get(counter));
                tvValue.setText(lastWorkout.getList_values().get(counter));
                tvName.setText(lastWorkout.getList_names().get(counter));

                // Only these four names, matched case-sensitively, get their metric appended right
                // after the value, e.g. "5.2" and "km" become "5.2km"; other readings show the
                // bare value.
                if (lastWorkout.getList_names().get(counter).equals("Time")) {
                    tvValue.setText(lastWorkout.getList_values().get(counter) + lastWorkout.getList_metrics().get(counter));
                } else if (lastWorkout.getList_names().get(counter).equals("Calories")) {
                    tvValue.setText(lastWorkout.getList_values().get(counter) + lastWorkout.getList_metrics().get(counter));
                } else if (lastWorkout.getList_names().get(counter).equals("Distance")) {
                    tvValue.setText(lastWorkout.getList_values().get(counter) + lastWorkout.getList_metrics().get(counter));
                } else if (lastWorkout.getList_names().get(counter).equals("Speed")) {
                    tvValue.setText(lastWorkout.getList_values().get(counter) + lastWorkout.getList_metrics().get(counter));
                }
                lly_readings.addView(linear);
            }
        } else
            tv_no_data.setVisibility(View.VISIBLE);

    }

    /**
     * Picks a mode icon from the post-workout name, fills the name views and builds one reading
     * cell per summary value, without appending metric units.
     */
    private void populatePostWorkoutViews()
    {
        // The mode is the first piece before any '@' or ',', trimmed, e.g. "Running @ Park" gives
        // "Running"; an empty name counts as "WORKOUT".
        String modeName = AppUtils.isNullOrEmpty(postWorkout.getNAME()) ? "WORKOUT" : postWorkout.getNAME().split("[@,]")[0].trim();
        if (modeName.equalsIgnoreCase("WORKOUT"))
            tv_mode_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_workouts));
        else if (modeName.equalsIgnoreCase("RUNNING"))
            tv_mode_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_running));
        else
            tv_mode_icon.setText(AppUtils.getStringOrNull(this, R.string.icon_cycling));
        tv_workout_name.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_location.setTypeface(AppUtils.getOswaldLightTypeface(this));

        tv_date.setVisibility(View.GONE);

        // Both views get the full unsplit name here; loadWorkoutTitle, which onCreate and the
        // permission callback call right after this method, then overwrites them with the parsed
        // parts.
        if (!AppUtils.isNullOrEmpty(postWorkout.getNAME())) {
            tv_workout_name.setText(postWorkout.getNAME());
            tv_location.setText(postWorkout.getNAME());
        }
        else
        {
            tv_workout_name.setText(AppUtils.getStringOrNull(this ,R.string.str_workout));
            tv_location.setText(PrefsUtils.getString(this, StartWorkoutActivity.cityKey));
        }

        tv_date.setVisibility(View.GONE);

        // Runs before the lists are read below, so the loop works from the lists as this call
        // leaves them.
        PostWorkoutResponseParser.fillSummaryLists(this, postWorkout);

        lly_readings.removeAllViews();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        final int width = size.x;

        int widthTV = width / 4;

        // As in the last-workout path, names and icons are read at each index of the values list
        // and must be at least as long.
        if (postWorkout.getList_values().size() > 0) {
            tv_no_data.setVisibility(View.GONE);

            for (int counter = 0; counter < postWorkout.getList_values().size(); counter++) {
                LinearLayout linear = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_workout_values, lly_readings, false);
                linear.setLayoutParams(new LinearLayout.LayoutParams(widthTV, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView tvName = (TextView) linear.findViewById(R.id.tv_value_lable);
                TextView tvIcon = (TextView) linear.findViewById(R.id.tv_img);
                if (postWorkout.getList_names().get(counter).equalsIgnoreCase(AppUtils.getStringOrNull(this ,R.string.str_rank))) {
                    tvIcon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
                    tvIcon.setTextSize(25);
                } else {
                    tvIcon.setTypeface(AppUtils.getAllIconsTypeface(this));
                }
                tvIcon.setTextColor(ColorUtils.getThemeColor(this));
                TextView tvValue = (TextView) linear.findViewById(R.id.tv_value);
                tvValue.setTextColor(ColorUtils.getThemeColor(this));

                tvName.setTypeface(AppUtils.getOswaldRegularTypeface(this));
                tvValue.setTypeface(AppUtils.getOswaldLightTypeface(this));

                tvIcon.setText(postWorkout.getList_icons().get(counter));
                tvValue.setText(postWorkout.getList_values().get(counter));
                tvName.setText(postWorkout.getList_names().get(counter));

                lly_readings.addView(linear);
            }

        } else
            tv_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the last workout's readings, or the no-data label with the container hidden when there
     * is no model or no values; the loop runs over the names list while reading values and icons
     * at the same index.
     */
    private void showLastWorkoutReadings() {

        if (lastWorkout == null || lastWorkout.getList_values().size() <= 0) {
            tv_no_data.setVisibility(View.VISIBLE);
            lly_readings.setVisibility(View.GONE);
            return;
        }
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        final int width = size.x;
        // Cells are a quarter of the screen width, the same sizing as the populate methods.
        int widthTV = width / 4;
        tv_no_data.setVisibility(View.GONE);
        lly_readings.setVisibility(View.VISIBLE);

        for (int counter = 0; counter < lastWorkout.getList_names().size(); counter++) {
            LinearLayout linear = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_workout_values, lly_readings, false);
            linear.setLayoutParams(new LinearLayout.LayoutParams(widthTV, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvName = (TextView) linear.findViewById(R.id.tv_value_lable);
            TextView tvIcon = (TextView) linear.findViewById(R.id.tv_img);
            if (lastWorkout.getList_names().get(counter).equalsIgnoreCase(AppUtils.getStringOrNull(this, R.string.str_rank))) {
                tvIcon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
                tvIcon.setTextSize(25);
            } else {
                tvIcon.setTypeface(AppUtils.getAllIconsTypeface(this));
            }
            tvIcon.setTextColor(ColorUtils.getThemeColor(this));
            TextView tvValue = (TextView) linear.findViewById(R.id.tv_value);
            tvValue.setTextColor(ColorUtils.getThemeColor(this));
            tvName.setTypeface(AppUtils.getOswaldRegularTypeface(this));
            tvValue.setTypeface(AppUtils.getOswaldLightTypeface(this));
            tvIcon.setText(lastWorkout.getList_icons().get(counter));
            tvValue.setText(lastWorkout.getList_values().get(counter));
            tvName.setText(lastWorkout.getList_names().get(counter));
            lly_readings.addView(linear);
        }
    }

    /**
     * Applies the fonts and theme colors that do not depend on workout data, sets the toolbar
     * title and starts the background and logo image loads.
     */
    private void setupViews()
    {
        lly_readings.setVisibility(View.VISIBLE);
        tv_mode_icon.setTypeface(AppUtils.getAllIconsTypeface(this));
        tv_mode_icon.setTextColor(ColorUtils.getThemeColor(this));
        tv_say_something.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        edt_say_something.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_no_data.setTypeface(AppUtils.getOswaldLightTypeface(this));
        tv_toolbar_title.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        tv_share.setTypeface(AppUtils.getMaterialIconsTypeface(this));
        tv_share.setTextColor(ColorUtils.getThemeColor(this));
        tv_insta_gram_icon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
        tv_insta_gram_icon.setTextColor(ColorUtils.getThemeColor(this));
        tv_no_data.setTextColor(ColorUtils.getThemeColor(this));

        tv_facebook_icon.setTypeface(AppUtils.getFontAwesomeTypeface(this));
        ColorUtils.applyTheme(this, tv_facebook_icon);

        tv_toolbar_title.setText(AppUtils.getStringOrNull(this ,R.string.str_share_workout));

        // instructor_place_holder is passed as the fallback image for the share background.
        ImageLoaderUtils.loadImageWithProgress(iv_share_gallery, imageUrl, null, R.drawable.instructor_place_holder);
        // The logo URL is read from preferences under the key "LOGO".
        String profileUrl = PrefsUtils.getString(this, "LOGO");

        // The logo view is hidden before its image is requested, so the load alone does not make
        // it visible.
        iv_logo.setVisibility(View.GONE);
        ImageLoaderUtils.loadImageWithProgress(iv_logo,profileUrl,null,R.drawable.instructor_place_holder);
    }

    /**
     * A last workout takes precedence over a post workout; with neither set, no readings or icon
     * are filled.
     */
    private void populateWorkoutViews() {
        if (lastWorkout != null)
        {
            populateLastWorkoutViews();
        } else if (postWorkout != null)
        {
            populatePostWorkoutViews();
        }
    }

    /**
     * Chooses the model by workoutType rather than by a null check, so the model matching fromKey
     * must be present.
     */
    private void loadWorkoutTitle() {
        if(workoutType.equalsIgnoreCase("lastworkout"))
            parseWorkoutTitle(lastWorkout.getNAME());
        else
            parseWorkoutTitle(postWorkout.getNAME());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the views
        // in the inflated layout.
        setContentView(R.layout.workout_detail_share_activity);
        ButterKnife.bind(this);

        // getExtras is used without a null check, so the starting intent must carry extras,
        // including shareUrlKey.
        Bundle bundle = getIntent().getExtras();
        imageUrl = bundle.getString(AppConstants.shareUrlKey);
        // The model is read only when a "WORKOUTS" extra exists; fromKey then decides which model
        // type it is cast to.
        if (bundle.containsKey("WORKOUTS"))
        {
            workoutType = bundle.getString(AppConstants.fromKey);
            if (workoutType.equalsIgnoreCase("lastworkout"))
                lastWorkout = (LastWorkoutModel) bundle.getSerializable("WORKOUTS");
            else
                postWorkout = (PostWorkoutModel) bundle.getSerializable("WORKOUTS");
        }
        // Styling runs before the permission check so the screen looks complete even while
        // permissions are pending.
        setupViews();

        // Workout data is filled only with both storage permissions; otherwise request code 0 is
        // issued and onRequestPermissionsResult completes the fill once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&   ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            populateWorkoutViews();
            loadWorkoutTitle();
        }
        else
            new PermissionHelper().requestStoragePermissions(this, 0);
    }

    /**
     * Handles request code 0, the code used by every storage request in this activity; other codes
     * are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // Permissions missing from the result count as granted
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Returned results overwrite the defaults, e.g. if only WRITE comes back and was
                // denied, the map has WRITE denied and READ granted, so the check below fails.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                {
                    // Same order as onCreate: readings first, then the parsed title overwriting
                    // the raw name.
                    populateWorkoutViews();
                    loadWorkoutTitle();
                }
                else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                    AppUtils.showTitledDialog(this, AppUtils.getStringOrNull(this, R.string.str_enable_permisions), "camera");
                else
                    new PermissionHelper().requestStoragePermissions(this, 0);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Captures rl_screen_shot, saves it through ShareHelper and shares the saved file with the
     * typed message.
     */
    @OnClick(R.id.tv_share)
    void shareWithAll()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&  ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            Bitmap screenImage = ShareHelper.getBitmapFromView(rl_screen_shot);
            String imagePath = ShareHelper.createDirectoryAndSaveFile(this ,screenImage);

            // The share starts only if saving returned a path; a null path ends the action
            // quietly.
            if(imagePath != null)
                ShareHelper.shareImage(this, edt_say_something.getText().toString() ,imagePath);
        }
        else
            new PermissionHelper().requestStoragePermissions(this, 0);
    }

    /**
     * Captures the snapshot and sends it with the typed message straight to one app package, using
     * a media-store URI instead of a saved file path.
     */
    @OnClick(R.id.tv_facebook_icon)
    void shareWithFacebook()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&  ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            Bitmap screenImage = ShareHelper.getBitmapFromView(rl_screen_shot);
            String message = edt_say_something.getText().toString();

            // A null snapshot makes the click do nothing.
            if (screenImage != null)
            {
                if(ShareHelper.isFacebookInstalled(this))
                {
                    // The message serves as both title and description of the inserted image; a
                    // null result means the insert failed and the method returns with no feedback.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                            screenImage, message, message);
                    if (path == null)
                        return;

                    Uri imageUri = Uri.parse(path);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    // Limiting the intent to this package means the chooser offers only that app,
                    // with read access to the image URI granted through the flag.
                    share.setPackage("com.facebook.katana");
                    share.putExtra(Intent.EXTRA_TEXT, message);
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    share.setType("image/jpeg");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "send"));
                }
                else
                    app.util.AppUtils.showDialog(this, "This option is currently not available.");
            }
        }
        else
            new PermissionHelper().requestStoragePermissions(this, 0);
    }

    /**
     * Saves the snapshot first, then hands the saved path and typed message to ShareHelper when
     * the app is installed, or shows a not-found dialog otherwise.
     */
    @OnClick(R.id.tv_insta_gram_icon)
    void shareWithInstagram()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&  ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            Bitmap screenImage = ShareHelper.getBitmapFromView(rl_screen_shot);
            // The file is written before the install check, so it is saved even when the share
            // cannot go ahead.
            String imagePath = ShareHelper.createDirectoryAndSaveFile(this ,screenImage);

            String message = edt_say_something.getText().toString();

            if (ShareHelper.isInstagramInstalled(this))
                ShareHelper.shareToInstagram(this, message, imagePath);
            else
                AppUtils.showDialog(this ,"Instagram App Not Found");
        }
        else
            new PermissionHelper().requestStoragePermissions(this, 0);
    }
}
