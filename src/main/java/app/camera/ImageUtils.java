/*
 * Decodes camera images from a byte array or file path at roughly screen size, encodes bitmaps as
 * Base64, lists device images through MediaStore and saves a square JPEG crop to the public
 * Pictures folder. Both decode methods run the same two-pass sequence: a bounds-only decode fills
 * outWidth and outHeight, calculateInSampleSize picks a subsampling factor from them, and density
 * scaling then stretches the subsampled width to the screen width. The remaining methods are
 * independent and share no state.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import base.BaseActivity;

import com.zalbemex.burn.models.GalleryModel;
import com.zalbemex.xshadyside.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@Instrumented
public class ImageUtils {

    /**
     * Rounds the raw factor up to a power of two when it is 8 or less, and otherwise up to a
     * multiple of 8. For example, 3 becomes 4, 5 becomes 8 and 12 becomes 16.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int initialSize = computeSampleSize(options, reqWidth, reqHeight);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }
    /**
     * Works out a lower bound from the pixel budget reqWidth*reqHeight and an upper bound from the
     * shorter requested side, then prefers the upper bound. Example: a 4000x3000 image with
     * 1080x1920 gives lower = ceil(sqrt(12,000,000/2,073,600)) = 3 and upper =
     * min(floor(3000/1080), floor(4000/1080)) = 2. Because the upper bound is smaller, it returns
     * 3, which the caller rounds to 4.
     */
    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outHeight;
        double h = options.outWidth;
        long maxNumOfPixels_ = minSideLength * maxNumOfPixels;
        int minSideLength_ = Math.min(maxNumOfPixels, minSideLength);
        // The negative checks only fire for negative inputs or an int product that has wrapped
        // below zero, because the multiplication above is done in int before widening to long.
        int lowerBound = (maxNumOfPixels_ < 0) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels_));
        int upperBound = (minSideLength_ < 0) ? 128 :
                (int) Math.min(Math.floor(h / minSideLength_),
                        Math.floor(w / minSideLength_));

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels_ < 0) && (minSideLength_ < 0)) {
            return 1;
        } else if (minSideLength_ < 0) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }


        public static Bitmap decodeScreenSizedBitmap(Context context, byte[] imageData) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point screenDimensions = new Point();
            display.getSize(screenDimensions);
            int screenWidth = screenDimensions.x;
            int screenHeight = screenDimensions.y;

            //Image decoding
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass returns no bitmap, so inBitmap stays null and the final decode
            // allocates a new one.
            options.inJustDecodeBounds = true;//decodes only bounds of bitmap not actual bitmap
            options.inMutable = true;
            options.inBitmap = BitmapFactoryInstrumentation.decodeByteArray(imageData, 0, imageData.length, options);
            //choosing best Sample size that fits to required size
            options.inSampleSize = calculateInSampleSize(options, screenWidth, screenHeight);

            //thrird setup for decoding
            options.inScaled = true;
            // The scale factor is inTargetDensity/inDensity = screenWidth*sample/outWidth, applied
            // to a width already divided by sample, so the result is screenWidth wide. Example:
            // 4000 wide, sample 4, screen 1080 gives 1000 * 4320/4000 = 1080.
            options.inDensity = options.outWidth;
            options.inTargetDensity = screenWidth * options.inSampleSize;

            // Must be reset before the second decode, or it would again return only bounds.
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;

            return BitmapFactoryInstrumentation.decodeByteArray(imageData, 0, imageData.length, options);

        }

    /**
     * Same two-pass decode as decodeScreenSizedBitmap, but it reads from a file path and passes
     * the screen width as both requested dimensions.
     */
    public static Bitmap decodeSampledFile(BaseActivity activity, String capturedImagePath) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenDimensions = new Point();
        display.getSize(screenDimensions);
        int screenWidth = screenDimensions.x;

        //Image decoding
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//decodes only bounds of bitmap not actual bitmap
        options.inMutable = true;
        options.inBitmap = BitmapFactoryInstrumentation.decodeFile(capturedImagePath, options);
        //choosing best Sample size that fits to required size
        options.inSampleSize = calculateInSampleSize(options, screenWidth, screenWidth);

        //thrird setup for decoding
        options.inScaled = true;
        options.inDensity = options.outWidth;
        options.inTargetDensity = screenWidth * options.inSampleSize;

        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;

        return BitmapFactoryInstrumentation.decodeFile(capturedImagePath, options);

    }

    /**
     * PNG is lossless, so the quality argument has no effect. Base64.DEFAULT wraps the output with
     * line breaks.
     */
    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);

    }


    public static ArrayList<GalleryModel> loadGalleryImages(Context context) {
        ArrayList<GalleryModel> galleryItems = new ArrayList<>();
        Uri queryUri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        Cursor imagecursor = context.getContentResolver().query(queryUri, null, selection,
                null, MediaStore.Files.FileColumns.DATE_TAKEN + " DESC");
        int image_column_index = imagecursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

        while (imagecursor.moveToNext()) {
            String filepath = imagecursor.getString(image_column_index);
            if (!galleryItems.contains(filepath)) {
                galleryItems.add(new GalleryModel("file://" + filepath, null));
            }


        }
        imagecursor.close();

        return galleryItems;
    }

    /**
     * ThumbnailUtils with OPTIONS_RECYCLE_INPUT crops the centre square of the shorter side and
     * recycles the passed bitmap, so callers must not use it afterwards. It returns null only when
     * the folder cannot be created.
     */
    public static Uri saveBitmapToGallery(Context mContext, Bitmap image) {
        int dimen = Math.min(image.getHeight(), image.getWidth());
        Bitmap thumbImage = ThumbnailUtils.extractThumbnail(image, dimen, dimen, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), mContext.getString(R.string.app_name));
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The name resolves only to the second, so two saves within the same second produce the
        // same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File shareImageFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            thumbImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            FileOutputStream fo = new FileOutputStream(shareImageFile);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Asks the media scanner to index the new file so other apps' galleries list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileContentUri = Uri.fromFile(shareImageFile);
        mediaScanIntent.setData(fileContentUri);
        mContext.sendBroadcast(mediaScanIntent);
        return fileContentUri;
    }
}
