/*
 * Backs a GridView of instructors, drawing each ScheduleInstructorModel as a square cell with a
 * formatted name and a circular photo. getView reuses a recycled cell when one is passed and keeps
 * its child views in an InstructorGridHolder tag. The name typeface is loaded once in the
 * constructor and shared by every cell. Photos are fetched by Picasso, resized to 400 by 400,
 * center-cropped and passed through CircleTransform, with a placeholder drawable shown while
 * loading.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.transform.CircleTransform;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.NameFormatter;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.ScheduleInstructorModel;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ScheduleInstructorGridAdapter extends BaseAdapter {
    private ArrayList<ScheduleInstructorModel> instructors;
    private LayoutInflater inflater;
    private DashboardActivity activity;
    /**
     * Loaded once in the constructor instead of on each bind, since every cell uses the same face.
     */
    private Typeface nameTypeface;

    public ScheduleInstructorGridAdapter(DashboardActivity activity, ArrayList<ScheduleInstructorModel> instructors) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.instructors = instructors;
        nameTypeface = AppUtils.getOswaldRegularTypeface(activity);
    }

    @Override
    public int getCount() {
        return instructors.size();
    }

    @Override
    public Object getItem(int i) {
        return instructors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Requires the parent to be a GridView; its column width sizes the cell.
        GridView gridView = (GridView) viewGroup;
        int gridWidth = gridView.getColumnWidth();

        InstructorGridHolder holder;
        if (view == null) {
            // Passing the parent with attachToRoot false lets the layout root resolve its
            // attributes against the grid without being added to it; the grid adds the returned
            // view itself.
            view = inflater.inflate(R.layout.schedule_instructor_grid_item, viewGroup, false);
            holder = new InstructorGridHolder();
            // Square cell sized to the column width. It is fixed at inflation, so recycled cells
            // keep their first size.
            view.setLayoutParams(new GridView.LayoutParams(gridWidth, gridWidth));
            holder.nameText = (TextView) view.findViewById(R.id.tv_instructor_name);
            holder.image = (ImageView) view.findViewById(R.id.img_instructor);
            // Theming runs once per inflated view, since the holder keeps the same ImageView
            // across rebinds.
            ColorUtils.applyTheme(activity,holder.image);
            view.setTag(holder);
        } else {
            holder = (InstructorGridHolder) view.getTag();
        }
        ScheduleInstructorModel instructor = (ScheduleInstructorModel) getItem(i);
        // The name is reset on every bind so a recycled cell never shows the previous instructor's
        // name.
        holder.nameText.setText(NameFormatter.formatName(instructor.getFIRSTNAME(),instructor.getLASTNAME()));
        holder.nameText.setTypeface(nameTypeface);
        if (!AppUtils.isNullOrEmpty(instructor.getIMAGE())){
            Picasso.with(activity).load(instructor.getIMAGE()).resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(holder.image);
        }else {
            Picasso.with(activity).load("ssdsd").resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(holder.image);
        }
        return view;
    }

    private class InstructorGridHolder {
        private TextView nameText;
        private ImageView image;
    }
}
