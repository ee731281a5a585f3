/*
 * Backs a list or grid of gallery photos from a list of GalleryModel items supplied by a
 * CameraActivity. The platform calls getCount and getView, and getView reuses recycled rows
 * through a holder stored in each row's tag before handing the current item to ImageLoaderUtils to
 * draw. The constructor keeps the caller's list itself rather than a copy, so later edits to that
 * list change what getCount and getView return.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.util.ImageLoaderUtils;

import com.zalbemex.burn.activities.CameraActivity;
import com.zalbemex.burn.models.GalleryModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {

    public CameraActivity activity;

    private LayoutInflater inflater;

    private ArrayList<GalleryModel> items;

    /**
     * The inflater is fetched from the activity once here so getView does not look it up for every
     * row.
     */
    public GalleryAdapter(CameraActivity activity, ArrayList<GalleryModel> items) {
        super();
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same item only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryHolder holder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // child views are found once and cached in the tag; recycled rows skip both steps.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_item_photo_gallery, null);

            holder = new GalleryHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.img_gallery);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            convertView.setTag(holder);
        } else {
            holder = (GalleryHolder) convertView.getTag();
        }

        // The item is read on every call, recycled rows included, so a reused row is redrawn for
        // its current position.
        GalleryModel item = items.get(position);
        ImageLoaderUtils.displayGalleryImage(holder.image, item);
        return convertView;
    }

    /**
     * Caches a row's child views; as a non-static inner class each instance also holds a reference
     * to the adapter.
     */
    public class GalleryHolder {
        private ImageView image;
        private ProgressBar progress;
    }
}
