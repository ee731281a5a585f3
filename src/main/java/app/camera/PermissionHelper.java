/*
 * Asks the user for runtime permissions on behalf of an activity. The camera path gathers
 * whichever of camera, read-storage and write-storage are still missing, shows an explanation
 * dialog, and only on Allow hands them to the system request with the caller's request code, so
 * the answer arrives in that activity's onRequestPermissionsResult. The storage path gathers the
 * same way but requests at once, and the contacts check makes its own request with code 1. The
 * storageType field is the only state kept between calls.
 */
package app.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util.ButtonStyler;

import base.BaseActivity;

import com.zalbemex.burn.activities.CameraActivity;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;
import java.util.List;


public class PermissionHelper {
    /**
     * Set to "storage" when either storage permission is missing in requestCameraPermissions;
     * nothing here clears it, so it keeps that value even after later calls find storage granted.
     */
    String storageType;

    public void requestCameraPermissions(final CameraActivity activity, final int permissionRequestCode) {
        // Holds only permissions not yet granted, in the order camera, read, write; for example,
        // with camera already granted the list is read-storage then write-storage.
        final List<String> neededPermissions = new ArrayList<>();
        int readstorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writestorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (camera != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.CAMERA);
        }
        if (readstorage != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            storageType = "storage";
        }
        if (writestorage != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            storageType ="storage";
        }

        // When everything is already granted no dialog appears and no request is made, so the
        // activity gets no permission-result callback for this call.
        if (!neededPermissions.isEmpty()) {

            final Dialog permissionDialog=new Dialog(activity);
            permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            permissionDialog.setContentView(R.layout.dialog_loaction);
            permissionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Tapping outside cannot close the dialog, but the back key can, which leaves the
            // permissions unrequested just as Don't Allow does.
            permissionDialog.setCanceledOnTouchOutside(false);
            permissionDialog.setCancelable(true);
            permissionDialog.show();
            Button btnDontAllow = (Button) permissionDialog.findViewById(R.id.btn_dont_allow);
            ImageView ivAlertImage = ((ImageView) permissionDialog.findViewById(R.id.iv_alert_image));
            TextView tvAlertHint = (TextView) permissionDialog.findViewById(R.id.tv_alert_hint);

            // Only request code 0 sets the camera icon and text; any other code keeps whatever the
            // layout itself shows.
            if(permissionRequestCode==0){
                String mesage = "This allows " + AppUtils.getStringOrNull(activity, R.string.app_name) + " to access your camera and photo library to collect and upload the photos you select to our servers to be used as profile pictures, workout gallery photos, or to be shared on social media.";
                ivAlertImage.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.icon_camera));
                tvAlertHint.setText(mesage);
            }
            ButtonStyler.tintIcon(ivAlertImage);
            final Button btnAllow = (Button) permissionDialog.findViewById(R.id.btn_allow);
            ButtonStyler.applyStyle(btnAllow);

            //setting fonts
            tvAlertHint.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
            btnDontAllow.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
            btnAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionDialog.dismiss();
                    // The list is read when Allow is clicked, and the request code is passed
                    // through unchanged so the activity can match the result to this call.
                    ActivityCompat.requestPermissions(activity,
                            neededPermissions.toArray(new String[neededPermissions.size()]),
                            permissionRequestCode
                    );
                }
            });
            btnDontAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    permissionDialog.dismiss();
                    permissionDialog.dismiss();
                }
            });

        }

    }

    /** Whether the app may do what the key names ("contact_refer": read the contacts to refer); asks for it when not. */
    public boolean hasPermission(String permissionKey, Activity activity) {
        // Only READ_CONTACTS is checked, whatever key is passed. When it is missing, the request
        // goes out with code 1 and false is returned before the user has answered.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        return false;
    }

    /**
     * Collects missing storage permissions the same way as the camera path, but requests them
     * straight away without an explanation dialog; nothing happens when both are granted.
     */
    public void requestStoragePermissions(final BaseActivity activity, final int permissionRequestCode) {
        final List<String> neededPermissions = new ArrayList<>();
        int readstorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writestorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (readstorage != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writestorage != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!neededPermissions.isEmpty()) {

            ActivityCompat.requestPermissions(
                    activity,
                    neededPermissions.toArray(new String[neededPermissions.size()]),
                    permissionRequestCode
            );
        }

    }

}
