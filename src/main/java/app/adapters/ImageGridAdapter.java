/*
 * Supplies grid cells that each show the image for one URL string, for any BaseActivity. Cells are
 * recycled through a holder stored in the view tag. Every getView call passes the current
 * position's URL to ImageLoaderUtils together with a placeholder drawable. The adapter keeps the
 * caller's list itself, so getCount and getView follow later edits to it.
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

import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

import base.BaseActivity;

public class ImageGridAdapter extends BaseAdapter {

    public BaseActivity activity;

    private LayoutInflater inflater;

    private ArrayList<String> urls;

    public ImageGridAdapter(BaseActivity activity, ArrayList<String> urls) {
        this.activity = activity;
        this.urls = urls;
        // The inflater comes from the activity once, at construction.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list gives zero cells, while a null list makes this call throw.
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the cell's XML layout parameters be
            // resolved against the grid while the grid itself attaches the view.
            convertView = inflater.inflate(R.layout.row_grid_image, parent, false);
            holder = new ImageGridHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            convertView.setTag(holder);
        } else {
            holder = (ImageGridHolder) convertView.getTag();
        }

        // The URL is read on every call so a recycled cell is repointed to its new position
        // instead of keeping the old image request.
        String url = urls.get(position);
        ImageLoaderUtils.loadImageWithProgress(holder.image, url, null,
                R.drawable.user_pic_place_holder);
        return convertView;
    }

    /**
     * Holds the cell's child views so recycled cells avoid repeated findViewById lookups.
     */
    public class ImageGridHolder {
        private ImageView image;
        private ProgressBar progress;
    }
}
