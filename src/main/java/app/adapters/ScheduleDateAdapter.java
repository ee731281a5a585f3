/*
 * Supplies a sticky-header list of scheduled classes: each row is a ScheduleDateModel, and rows
 * with equal getHeaderPosition values sit under one date header. Header and row views are recycled
 * through holder objects stored as view tags. Because of that recycling, each bind resets the
 * visibility and click state that earlier binds may have changed. A row is covered by an overlay
 * when its class is not bookable or has already started. Tapping an open row replaces the screen
 * with ClassDetailFragment and passes the model in a Bundle, while placeholder models show a "no
 * classes" row with no click action.
 */
package app.adapters;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.NameFormatter;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.ClassDetailFragment;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.models.ScheduleDatePlaceHolderModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

public class ScheduleDateAdapter extends BaseAdapter implements se.emilsjolander.stickylistheaders.StickyListHeadersAdapter {
    /**
     * The list is held by reference; getCount and getView read it directly.
     */
    private ArrayList<ScheduleDateModel> dates;
    private LayoutInflater inflater;
    private DashboardActivity activity;
    /**
     * Typefaces are loaded once here and reused on every bind.
     */
    private Typeface titleTypeface;
    private Typeface nameTypeface;
    private Typeface timeTypeface;
    public ScheduleDateAdapter(DashboardActivity activity,ArrayList<ScheduleDateModel>dates) {
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
        this.dates=dates;
        titleTypeface = AppUtils.getAllIconsTypeface(activity);
        nameTypeface = AppUtils.getOswaldRegularTypeface(activity);
        timeTypeface = AppUtils.getOswaldLightTypeface(activity);
    }

    // Header id: rows with the same value share one date header
    @Override
    public long getHeaderId(int i) {
        // The sticky-list library puts consecutive rows with equal ids under one header, so rows
        // of one date must share a header position.
        return dates.get(i).getHeaderPosition();
    }

    // Date header view shown above a group of rows
    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        ScheduleDateHolder holder;
        if(view==null)
        {
            holder=new ScheduleDateHolder();
            view = inflater.inflate(R.layout.textview_date, viewGroup, false);
            holder.dateText=(TextView)view.findViewById(R.id.tv_date);
            view.setTag(holder);
        }
        else
            holder=(ScheduleDateHolder)view.getTag();
        // The header text comes from the row at position i, so every row in a group should have
        // the same start date.
        String text=""+dates.get(i).getStartDateAsText();
        holder.dateText.setText(text);
        holder.dateText.setTypeface(timeTypeface);
        return view;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int i) {
        return dates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        ScheduleClassHolder holder;
        if(view==null)
        {
            holder=new ScheduleClassHolder();
            view = inflater.inflate(R.layout.row_available_class_item, viewGroup, false);
            holder.name=(TextView)view.findViewById(R.id.tv_name);
            holder.sideName=(TextView)view.findViewById(R.id.tv_side_name);
            holder.instructorName=(TextView)view.findViewById(R.id.tv_instructor_name);
            holder.startTime=(TextView)view.findViewById(R.id.tv_time);
            holder.duration=(TextView)view.findViewById(R.id.tv_spend_time);
            holder.disabledOverlay=view.findViewById(R.id.v_disable);
            holder.modifyIcon=(ImageView)view.findViewById(R.id.img_modify);
            holder.name.setTypeface(nameTypeface);
            holder.instructorName.setTypeface(timeTypeface);
            holder.startTime.setTypeface(timeTypeface);
            holder.duration.setTypeface(timeTypeface);
            // sideName uses the icon typeface, so its single character draws as an icon.
            holder.sideName.setTypeface(titleTypeface);
            holder.sideName.setTextColor(ColorUtils.getThemeColor(activity));
            view.setTag(holder);
        }
        else
            holder=(ScheduleClassHolder)view.getTag();
        final ScheduleDateModel model= dates.get(i);
        // The overlay shows when the class is not bookable or its start time has passed; only a
        // bookable, not-past class stays uncovered.
        if(!model.isBookable())
            holder.disabledOverlay.setVisibility(View.VISIBLE);
        else
        if(AppUtils.isNotPast(dates.get(i).getSTARTDATETIME()))
           holder.disabledOverlay.setVisibility(View.GONE);
        else
            holder.disabledOverlay.setVisibility(View.VISIBLE);
        if(model.isModifiable())
            holder.modifyIcon.setVisibility(View.VISIBLE);
        else
            holder.modifyIcon.setVisibility(View.GONE);
        // Placeholder rows hide each detail view and drop the click listener. Because views are
        // recycled, the else branch has to make these views visible again.
        if(model instanceof ScheduleDatePlaceHolderModel)
        {       holder.name.setText(view.getContext().getString(R.string.label_no_classes));
                holder.sideName.setVisibility(View.GONE);
                holder.startTime.setVisibility(View.GONE);
                holder.duration.setVisibility(View.GONE);
                holder.instructorName.setVisibility(View.GONE);
                holder.modifyIcon.setVisibility(View.GONE);
                view.setOnClickListener(null);
        }
        else
        {
            holder.sideName.setVisibility(View.VISIBLE);
            holder.startTime.setVisibility(View.VISIBLE);
            holder.duration.setVisibility(View.VISIBLE);
            holder.instructorName.setVisibility(View.VISIBLE);
            holder.name.setText(model.getNAME());
            holder.startTime.setText(model.getStartDateAsTime());
            holder.duration.setText(model.getTimeDifference());
            holder.instructorName.setText(NameFormatter.formatName(model.getINSTRUCTORFIRSTNAME(),model.getINSTRUCTORLASTNAME()));
            try {
                // APPICON is parsed as a hex code point and drawn as one icon-font character; for
                // example, "e900" gives 59648, the char U+E900. The cast keeps only the low 16
                // bits. Null or non-hex text throws NumberFormatException, which leaves the icon
                // blank.
                long val=Long.parseLong(model.getAPPICON(),16);
                holder.sideName.setText(new String(new char[]{(char)val}));
            } catch (NumberFormatException e) {
                holder.sideName.setText("");
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The conditions are checked again at tap time, so a class that has started
                    // since the row was bound does not open.
                    if(AppUtils.isNotPast(model.getSTARTDATETIME())&&model.isBookable())
                    {
                        Bundle bundle=new Bundle();
                        // The whole model goes into the Bundle under the key "SCHEDULE_DATE" for
                        // the replacing fragment.
                        bundle.putSerializable("SCHEDULE_DATE",model);
                        AppUtils.postReplaceFragment(new ClassDetailFragment(),ClassDetailFragment.TAG,bundle,activity);
                    }
                }
            });
        }
        return view;
    }
    /**
     * Caches the header's TextView lookup for reuse on recycled header views.
     */
    private class ScheduleDateHolder
    {
        TextView dateText;
    }
    /**
     * Caches each row's child views so a recycled row skips findViewById.
     */
    private class ScheduleClassHolder
    {
        TextView name;
        TextView sideName;
        TextView instructorName;
        TextView startTime;
        TextView duration;
        ImageView modifyIcon;
        View disabledOverlay;
    }
}
