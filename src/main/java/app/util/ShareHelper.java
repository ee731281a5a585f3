/*
 * Draws a laid-out view into a bitmap, writes it as a JPEG into a share folder under the app's
 * external pictures directory, and hands that file to ACTION_SEND through a chooser, either open
 * to any app or narrowed to Instagram's package. Both share methods take the path that the save
 * step returns, and they expose it only as a FileProvider content URI with read permission
 * granted. The installed checks ask PackageManager for a package's info and treat a missing
 * package as not installed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import app.logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The share screens' picture of a view, saved as a JPEG and handed to the share chooser or to Instagram. */
public class ShareHelper {

    private static final String INSTAGRAM = "com.instagram.android";

    public static Bitmap getBitmapFromView(View view) {
        // The view must already be measured and laid out, because a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the picture in the app's pictures folder; its path, or null when it cannot be written. */
    public static String createDirectoryAndSaveFile(Context context, Bitmap bitmap) {
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share");
        // The millisecond timestamp gives each share its own file; two saves in the same
        // millisecond would write to the same name.
        File file = new File(directory, "workout_" + System.currentTimeMillis() + ".jpg");
        // mkdirs also returns false when the folder already exists, so an existing folder is
        // tested first; null then means the folder could not be created.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            AppLogger.error(e, "Could not save the picture to share");
            return null;
        }
    }

    public static void shareImage(Activity activity, String text, String imagePath) {
        activity.startActivity(Intent.createChooser(imageIntent(activity, text, imagePath), "send"));
    }

    public static void shareToInstagram(Activity activity, String text, String imagePath) {
        // setPackage limits the send to that one package, so the chooser offers only it.
        activity.startActivity(Intent.createChooser(imageIntent(activity, text, imagePath).setPackage(INSTAGRAM), "send"));
    }

    private static Intent imageIntent(Context context, String text, String imagePath) {
        return new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_TEXT, text)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imagePath))).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static boolean isFacebookInstalled(Context context) {
        return isInstalled(context, "com.facebook.katana");
    }

    public static boolean isInstagramInstalled(Context context) {
        return isInstalled(context, INSTAGRAM);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
