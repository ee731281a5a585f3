package app.util;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zalbemex.burn.models.GalleryModel;

/** Loads pictures from the web or the device into image views, with a placeholder until they arrive. */
public class ImageLoaderUtils {

    public static void loadImageWithProgress(ImageView imageView, String url, View progress, int placeholder) {
        if (AppUtils.isNullOrEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            Picasso.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    public static void displayGalleryImage(ImageView imageView, GalleryModel item) {
        Picasso.with(imageView.getContext()).load(item.getUri()).fit().centerCrop().into(imageView);
    }
}
