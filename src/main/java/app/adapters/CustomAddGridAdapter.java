/*
 * Supplies a GridView with one square cell per CustomAddModel, showing its icon, its title in the
 * Oswald regular face and a rectangle background tinted with the theme color. Cells are inflated
 * once and then reused: getView caches the three child views in a GridViewHolder stored as the
 * view's tag, and rebinds those views on every call.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.ColorUtils;
import app.util.AppUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.CustomAddModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

public class CustomAddGridAdapter extends BaseAdapter {
    private DashboardActivity activity;
    private ArrayList<CustomAddModel> items;
    private LayoutInflater inflater;

    public CustomAddGridAdapter(DashboardActivity activity, ArrayList<CustomAddModel> items) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The parent is cast to GridView, so this adapter only works inside a GridView. The column
        // width becomes both the width and the height of each newly inflated cell.
        int width = ((GridView)parent).getColumnWidth();

        GridViewHolder gridViewHolder;
        if (convertView == null) {
            // Inflating with a null root drops the layout's own root parameters, which is why the
            // cell's size is set explicitly just below.
            convertView = inflater.inflate(R.layout.row_custom_add_activity_grid_item, null);

            gridViewHolder = new GridViewHolder();

            // square cells sized to the grid column
            convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));

            gridViewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_custom_activity_name);
            gridViewHolder.nameText.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

            gridViewHolder.iconImage = (ImageView) convertView.findViewById(R.id.img_custom_activity);
            gridViewHolder.filterImage = (ImageView) convertView.findViewById(R.id.img_color_filter);
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) convertView.getTag();
        }

        CustomAddModel model = (CustomAddModel) getItem(position);

        // The value from getImageName goes straight to setImageResource, so it must be a drawable
        // resource id.
        gridViewHolder.iconImage.setImageResource(model.getImageName());

        gridViewHolder.filterImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.schedule_grid_rectangle_bg));
        // MULTIPLY blends the theme color into the rectangle drawable. The drawable and its filter
        // are reapplied on every bind, so recycled cells pick up the current theme color.
        gridViewHolder.filterImage.setColorFilter(ColorUtils.getThemeColor(activity), PorterDuff.Mode.MULTIPLY);

        gridViewHolder.nameText.setText(model.getTitle());
        return convertView;
    }


    private class GridViewHolder {
        private TextView nameText;
        private ImageView iconImage;
        private ImageView filterImage;
    }
}
