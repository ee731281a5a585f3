/*
 * Shows a list of `ChatModel` messages in a RecyclerView, one row per message, drawn on the left
 * or the right side. Each row is inflated from `row_instructor_chat`, and its holder fields are
 * filled by ButterKnife. On each bind, `getFROMCLIENT` picks one side: that side is shown and the
 * other hidden. The chosen side gets the note text, a reformatted timestamp and a tinted
 * background bubble. The typeface is loaded once in the constructor and applied to all four text
 * views on every bind.
 */
package com.zalbemex.burn.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbemex.burn.models.ChatModel;
import com.zalbemex.xshadyside.R;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TrainersAdapter extends RecyclerView.Adapter<TrainersAdapter.ChatViewHolder> {

    /**
     * The caller's list itself, not a copy, so later changes to it show up in `getItemCount` and
     * in later binds.
     */
    private ArrayList<ChatModel> chatItems;
    private Context context;
    private Typeface typeface;

    public TrainersAdapter(Context context, ArrayList<ChatModel> chatItems) {
        this.context = context;
        this.chatItems = chatItems;
        this.typeface = AppUtils.getOswaldRegularTypeface(context);
    }

    /**
     * Turns `T` into a space, parses `yyyy-MM-dd HH:mm:ss`, and formats the result as
     * day/month/two-digit-year hour:minute, dropping the seconds; on a `ParseException` it returns
     * null. Parsing reads from the start of the string and ignores trailing characters, so input
     * with text after the seconds still parses. `date` must be non-null, as `replace` is called on
     * it before the try. New formatters are built on each call, so no formatter state is shared
     * between calls. `Locale.US` keeps the digits and parsing independent of the device locale.
     */
    private String formatDate(String date) {
        SimpleDateFormat oldSpdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat newSpdf = new SimpleDateFormat("dd/MM/yy HH:mm", Locale.US);
        Date d;
        String newDate = null;
        try {
            date = date.replace("T", " ");
            d = oldSpdf.parse(date);
            newDate = newSpdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // The typeface goes on both sides' views, even though only one side is visible per row,
        // because a recycled holder may later show the other side.
        holder.tv_chat_history_right_time.setTypeface(typeface);
        holder.tv_chat_history_right_msz.setTypeface(typeface);
        holder.tv_chat_history_left_time.setTypeface(typeface);
        holder.tv_chat_history_left_msz.setTypeface(typeface);

        ChatModel model = chatItems.get(position);
        // Both sides' visibility is set in each branch because holders are reused: a row that
        // showed the other side before would otherwise show both.
        if (model.getFROMCLIENT()) {
            holder.lv_chat_history_right.setVisibility(View.VISIBLE);
            holder.lv_chat_history_left.setVisibility(View.GONE);
            holder.tv_chat_history_right_msz.setText(model.getNOTE());
            holder.tv_chat_history_right_time.setText(formatDate(model.getCREATEDATE()));
            // Client messages get the bubble shape tinted by the theme color through `MULTIPLY`,
            // which multiplies the shape's colors by the filter color.
            Drawable ll_right = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_chat_bg);
            ll_right.setColorFilter(new PorterDuffColorFilter(ColorUtils.getThemeColor(context), PorterDuff.Mode.MULTIPLY));
            holder.ll_right.setBackground(ll_right);
        } else {
            // The hidden right side keeps whatever text it had from an earlier bind; only the
            // visible side is refreshed.
            holder.lv_chat_history_left.setVisibility(View.VISIBLE);
            holder.lv_chat_history_right.setVisibility(View.GONE);
            holder.tv_chat_history_left_msz.setText(model.getNOTE());
            holder.tv_chat_history_left_time.setText(formatDate(model.getCREATEDATE()));
            Drawable ll_left = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_chat_bg);
            // Other messages use the same bubble shape, tinted with the fixed `gray_chat_bg_color`
            // instead of the theme color.
            ll_left.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.gray_chat_bg_color), PorterDuff.Mode.MULTIPLY));
            holder.ll_left.setBackground(ll_left);
        }
    }

    @Override
    public int getItemCount() {
        return chatItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it follows the position rather than the message.
        return position;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `parent` is passed so the row root gets layout params from the RecyclerView, and `false`
        // leaves attaching to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_instructor_chat, parent, false);

        return new ChatViewHolder(v);
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lv_chat_history_right)
        LinearLayout lv_chat_history_right;
        @BindView(R.id.lv_chat_history_left)
        LinearLayout lv_chat_history_left;
        @BindView(R.id.ll_left)
        LinearLayout ll_left;
        @BindView(R.id.ll_right)
        LinearLayout ll_right;
        @BindView(R.id.tv_chat_history_right_msz)
        TextView tv_chat_history_right_msz;
        @BindView(R.id.tv_chat_history_right_time)
        TextView tv_chat_history_right_time;
        @BindView(R.id.tv_chat_history_left_time)
        TextView tv_chat_history_left_time;
        @BindView(R.id.tv_chat_history_left_msz)
        TextView tv_chat_history_left_msz;

        ChatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
