/*
 * Shows a list of notifications in a ListView-style adapter. Each row holds an icon glyph, a
 * title, a body, and a time relative to now. getView inflates and styles a row only when no
 * recycled view is offered, and keeps its views in a tag holder. It then fills that holder from
 * the NotificationModel at the position. setNotifications swaps the backing list and triggers a
 * redraw.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.ColorUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.NotificationModel;
import com.zalbemex.xshadyside.R;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NotificationAdapter extends BaseAdapter {

    private ArrayList<NotificationModel> notifications;
    private DashboardActivity activity;
    private Typeface iconTypeface, timeTypeface, bodyTypeface;
    private LayoutInflater inflater;

    public NotificationAdapter(DashboardActivity activity, ArrayList<NotificationModel> notifications) {
        super();
        this.activity = activity;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.notifications = notifications;

        iconTypeface = AppUtils.getSimpleLineIconsTypeface(activity);
        bodyTypeface = AppUtils.getOswaldRegularTypeface(activity);
        timeTypeface = AppUtils.getOswaldLightTypeface(activity);
    }

    /**
     * Keeps the given list reference as the new data. notifyDataSetChanged makes the list view ask
     * getView for its rows again.
     */
    public void setNotifications(ArrayList<NotificationModel> list) {
        this.notifications = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationHolder holder = null;
        // Inflation, lookups and typeface setup happen only for a new row. A recycled row brings
        // back the holder stored in its tag, so only the per-item text and background below are
        // set again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_notification_item, parent, false);
            holder = new NotificationHolder();
            holder.sideNameView = (TextView) convertView.findViewById(R.id.tv_side_name);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.instructorView = (TextView) convertView.findViewById(R.id.tv_instructor_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.spendTimeView = (TextView) convertView.findViewById(R.id.tv_spend_time);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_total_layout);

            holder.sideNameView.setTypeface(AppUtils.getAllIconsTypeface(activity));
            holder.sideNameView.setTextColor(ColorUtils.getThemeColor(activity));
            holder.titleView.setTypeface(bodyTypeface);
            holder.instructorView.setTypeface(timeTypeface);
            holder.timeView.setTypeface(timeTypeface);
            holder.spendTimeView.setTypeface(timeTypeface);
            // The spend-time view is hidden once when the row is created and this adapter never
            // shows it.
            holder.spendTimeView.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (NotificationHolder) convertView.getTag();
        }

        NotificationModel item = (NotificationModel) getItem(position);

        holder.titleView.setText(item.getTitle());
        holder.instructorView.setText(item.getBody());
        // The icon is parsed as a hexadecimal number and cast to one char, e.g. "41" gives 65,
        // which becomes 'A'. The cast keeps only the low 16 bits. When the icon is empty, a
        // recycled row keeps its previous glyph.
        if (!AppUtils.isNullOrEmpty(item.getIcon())) {
            long dec = Long.parseLong(item.getIcon(), 16);
            holder.sideNameView.setText(new String(new char[]{(char) dec}));
        }
        try {
            // The time must match yyyy-MM-dd HH:mm:ss in the default time zone. It is shown
            // relative to now at minute resolution with abbreviated units. A string that fails to
            // parse leaves the field blank.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getTime());
            long time = System.currentTimeMillis();
            CharSequence timeString = DateUtils.getRelativeTimeSpanString(date.getTime(), time, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
            holder.timeView.setText(timeString.toString());
        } catch (ParseException e) {
            holder.timeView.setText("");

        }

        // Only an isopened value of "false", in any letter case, gets the selected border. Null,
        // empty or any other value gets the unselected border.
        if (!AppUtils.isNullOrEmpty(item.getIsopened()) && item.getIsopened().equalsIgnoreCase("false")) {
            holder.layout.setBackground(ContextCompat.getDrawable(activity, R.drawable.boder_et_select));
        } else {
            holder.layout.setBackground(ContextCompat.getDrawable(activity, R.drawable.boder_et_un_select));
        }
        return convertView;
    }

    private class NotificationHolder {
        TextView sideNameView;
        LinearLayout layout;
        TextView titleView, instructorView, timeView, spendTimeView;
    }
}
