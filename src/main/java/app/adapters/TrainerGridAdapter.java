/*
 * Backs a GridView of trainers the user can chat with; each TrainerChatModel becomes a square cell
 * with a formatted name, a circular photo and an unread-message badge. getView reuses recycled
 * cells through a TrainerGridHolder tag. It also attaches a click listener that packs the tapped
 * trainer into a Bundle under INSTRUCTOR and opens TrainersChatFragment through
 * AppUtils.postReplaceFragment. The trainers list is shared with the caller and read both while
 * binding and at click time.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.zalbemex.burn.fragments.TrainersChatFragment;
import com.zalbemex.burn.models.TrainerChatModel;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainerGridAdapter extends BaseAdapter {


    private DashboardActivity activity;
    private LayoutInflater inflater;
    private ArrayList<TrainerChatModel> trainers;
    private Typeface nameTypeface;

    public TrainerGridAdapter(DashboardActivity activity, ArrayList<TrainerChatModel> trainers) {
        this.activity = activity;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.trainers = trainers;
        nameTypeface = AppUtils.getOswaldRegularTypeface(activity);
    }

    @Override
    public int getCount() {
        return trainers.size();
    }

    @Override
    public Object getItem(int i) {
        return trainers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Requires the parent to be a GridView; its column width sizes the square cell.
        GridView gridView =(GridView) viewGroup;
        int gridWidth = gridView.getColumnWidth();

        TrainerGridHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.trainer_grid_item, viewGroup, false);
            holder = new TrainerGridHolder();
            // Width and height both equal the column width, fixed at inflation, so a recycled cell
            // keeps its first size.
            view.setLayoutParams(new GridView.LayoutParams(gridWidth, gridWidth));
            holder.chatCount = (TextView) view.findViewById(R.id.tv_chat_count);
            holder.nameText = (TextView) view.findViewById(R.id.tv_instructor_name);
            holder.image = (ImageView) view.findViewById(R.id.img_instructor);
            // Theming of the photo and badge runs once per inflated view, since the holder keeps
            // the same views across rebinds.
            ColorUtils.applyTheme(activity,holder.image);
            ColorUtils.applyTheme(activity,holder.chatCount);

            view.setTag(holder);
        } else {
            holder = (TrainerGridHolder) view.getTag();
        }
        TrainerChatModel instructor = (TrainerChatModel) getItem(i);
        holder.nameText.setText(NameFormatter.formatName(instructor.getFIRSTNAME(),instructor.getLASTNAME()));
        holder.chatCount.setTypeface(nameTypeface);
        // The badge shows only for a positive count; for example, 3 unread gives the text 3 and
        // VISIBLE. Zero or a negative count hides it with GONE, so it takes no space. Both
        // branches set visibility because a recycled cell may still show the previous trainer's
        // badge.
        if(instructor.getUNREADMESSAGES()>0) {
            holder.chatCount.setText("" + instructor.getUNREADMESSAGES());
            holder.chatCount.setVisibility(View.VISIBLE);
        }else {
            holder.chatCount.setVisibility(View.GONE);
        }
        holder.nameText.setTypeface(nameTypeface);
        if (!AppUtils.isNullOrEmpty(instructor.getIMAGE())){
            Picasso.with(activity).load(instructor.getIMAGE()).resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(holder.image);
        }else {
            Picasso.with(activity).load("jfyh").resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(holder.image);
        }
        // The view id carries the row position for the click handler
        view.setId(i);
        // A new listener is set on every bind and replaces the previous one rather than adding to
        // it. At click time it reads the position back from the view id, so the lookup depends on
        // that id and on the list not having shifted since the bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos=view.getId();
                Bundle bundle=new Bundle();
                // The cast requires TrainerChatModel to be Serializable; otherwise the click
                // throws ClassCastException.
                bundle.putSerializable("INSTRUCTOR",(Serializable) trainers.get(pos));
                AppUtils.postReplaceFragment(new TrainersChatFragment(), TrainersChatFragment.TAG,bundle,activity);
            }
        });
        return view;
    }

    /**
     * Caches the child views of one trainer cell, created once per inflated view and read back
     * from the view tag.
     */
    private class TrainerGridHolder {
        private TextView nameText;
        private TextView chatCount;
        private ImageView image;
    }
}
