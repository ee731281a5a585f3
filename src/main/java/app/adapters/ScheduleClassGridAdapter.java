/*
 * Backs a GridView of schedule classes with square cells, one per ScheduleClassModel in the list
 * given to the constructor. getView inflates a cell only when no recycled view is offered, and
 * keeps the cell's child views in a ScheduleGridHolder stored as the view tag so later binds skip
 * findViewById. Each bind loads the class image through Picasso and picks a title. The cell at
 * position 0 gets a star icon and, when the FAVORITEIMAGE preference is set, that image instead.
 * The list is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.ScheduleClassModel;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ScheduleClassGridAdapter extends BaseAdapter {
    /**
     * Shared with the caller, not copied; getCount and getItem read it on every call, so an index
     * outside 0 to size minus one throws IndexOutOfBoundsException.
     */
    private ArrayList<ScheduleClassModel> scheduleClasses;
    private LayoutInflater inflater;
    private DashboardActivity activity;

    public ScheduleClassGridAdapter(DashboardActivity activity, ArrayList<ScheduleClassModel> classes) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.scheduleClasses = classes;
    }

    @Override
    public int getCount() {
        return scheduleClasses.size();
    }

    @Override
    public Object getItem(int i) {
        return scheduleClasses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The parent is cast to GridView to read its column width, so using this adapter under any
        // other AdapterView throws ClassCastException here.
        GridView gridView = (GridView) viewGroup;
        int gridWidth = gridView.getColumnWidth();
        ScheduleGridHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.schedule_class_grid_item, null);
            holder = new ScheduleGridHolder();
            // Width and height both equal the column width, so each cell is square; for example, a
            // 320-pixel column gives a 320 by 320 cell. This is set only at inflation, so a
            // recycled cell keeps the size it first got.
            view.setLayoutParams(new GridView.LayoutParams(gridWidth, gridWidth));
            holder.title = (TextView) view.findViewById(R.id.tv_schedule_name);
            holder.title.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
            holder.starIcon = (ImageView) view.findViewById(R.id.img_star);
            holder.scheduleImage = (ImageView) view.findViewById(R.id.img_schedule);
            holder.scheduleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setTag(holder);
        } else {
            holder = (ScheduleGridHolder) view.getTag();
        }
        ScheduleClassModel classModel = (ScheduleClassModel) getItem(i);
        if (!AppUtils.isNullOrEmpty(classModel.getAPPIMAGE())){
            Picasso.with(activity).load(classModel.getAPPIMAGE()).placeholder(R.drawable.schedule_class_image).into(holder.scheduleImage);
        }else {
            Picasso.with(activity).load("sdfsd").placeholder(R.drawable.schedule_class_image).into(holder.scheduleImage);
        }
        // Falls back to the activity name when the app name is null or empty.
        if (!AppUtils.isNullOrEmpty(classModel.getAPPNAME())) {
            holder.title.setText(classModel.getAPPNAME());
        }else
        {
            holder.title.setText(classModel.getACTIVITYNAME());
        }
        // Position 0 is the favorites tile. Both branches set the drawable and the color filter
        // because cells are recycled; skipping either would leave a reused cell showing the star
        // or the rectangle from its previous position.
        if (i == 0) {

            holder.starIcon.setImageDrawable(
                    ContextCompat.getDrawable(activity,R.drawable.star_opasity));

            holder.starIcon.setColorFilter(ColorUtils.getThemeColor(activity), PorterDuff.Mode.MULTIPLY);

            // This second Picasso request targets the same ImageView as the request above, so it
            // replaces it. The favorite image is resized to 400 by 400 and center-cropped.
            if (!AppUtils.isNullOrEmpty(PrefsUtils.getString(activity,"FAVORITEIMAGE")))
                Picasso.with(activity)
                        .load(PrefsUtils.getString(activity,"FAVORITEIMAGE"))
                        .centerCrop()
                        .resize(400, 400)
                        .placeholder(R.drawable.schedule_class_image)
                        .into(holder.scheduleImage);
        } else {
            holder.starIcon.setImageDrawable(

                    ContextCompat.getDrawable(activity,R.drawable.schedule_grid_rectangle_bg));


            holder.starIcon.setColorFilter(ColorUtils.getThemeColor(activity), PorterDuff.Mode.MULTIPLY);
        }
        return view;
    }

    /**
     * Caches the child views of one cell; it is created once per inflated view and read back from
     * the view tag on rebinds.
     */
    private class ScheduleGridHolder {
        private TextView title;
        private ImageView scheduleImage;
        private ImageView starIcon;
    }
}
