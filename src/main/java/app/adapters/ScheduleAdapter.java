/*
 * Lists a member's booked classes, with date headers and swipeable rows that reveal edit and
 * delete buttons. getHeaderId and getHeaderView group rows by header position and label each group
 * with its start date. getView fills each row from its ScheduleDateModel, greys out past classes,
 * and shows waitlist or spot details. Delete opens a confirm dialog, then removes a locally stored
 * booking through ScheduleDao or posts a cancel request whose answer comes back to onResponse.
 * Touches on a row's swipe layout replay a short swipe gesture and mark the holder, so the next
 * getView inflates a fresh row for it.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.database.ScheduleDao;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.resources.CustomListAdapter;
import app.response.ClassDeleteResponseParser;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.NameFormatter;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.ProfileFragment;
import com.zalbemex.burn.models.ClassDeleteModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import java.io.Serializable;
import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import com.zalbemex.burn.fragments.WebViewFragment;

public class ScheduleAdapter extends BaseAdapter
        implements CustomListAdapter, ResponseListener {

    private DashboardActivity activity;
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    private ConfigurationsModel config;
    private Typeface sideNameTypeface;
    private List<ScheduleDateModel> schedule;
    private LayoutInflater inflater;
    /**
     * The synthetic events in simulateSwipe are dispatched to the same view, which calls its touch
     * listener and so simulateSwipe again. While this flag is set, those nested calls return at
     * once instead of recursing.
     */
    private boolean swipeBusy = false;
    /**
     * Holds the most recent cancel response received by onResponse.
     */
    private ClassDeleteModel deleteResult;

    public ScheduleAdapter(DashboardActivity activity, List<ScheduleDateModel> schedule,
                           ConfigurationsModel config) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.schedule = schedule;
        this.sideNameTypeface = AppUtils.getAllIconsTypeface(activity);
        this.boldTypeface = AppUtils.getOswaldRegularTypeface(activity);
        this.regularTypeface = AppUtils.getOswaldLightTypeface(activity);
        this.config = config;
    }

    /**
     * Builds the confirm dialog for the row at pos. The message is the configured
     * late-cancellation text when AppUtils.isWithinHours reports that the class start falls within
     * the configured late-cancellation hours, and the standard question otherwise.
     */
    private void showCancelDialog(final int pos) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_log_out);

        TextView message = (TextView) dialog.findViewById(R.id.txt_dialog_message);
        message.setTypeface(boldTypeface);
        // Show late cancellation text if required
        if (AppUtils.isWithinHours(schedule.get(pos).getSTARTDATETIME(), config.getLateCancellationHours())) {
            message.setText(config.getLateCancellationText());
        } else {
            message.setText(AppUtils.getStringOrNull(activity, R.string.are_you_sure_you_want_to_cancel_this_class));
        }

        Button no = (Button) dialog.findViewById(R.id.btn_no);
        no.setTypeface(boldTypeface);

        Button yes = (Button) dialog.findViewById(R.id.btn_yes_log_out);
        yes.setText(AppUtils.getStringOrNull(activity, R.string.yes_cancel));
        ButtonStyler.applyStyle(yes);

        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Bookings that came from the local database are removed by appointment id and the
                // profile is refreshed at once. No server call is made and onResponse is not
                // involved.
                if (schedule.get(pos).isISFROMDATABASE()) {
                    new ScheduleDao(activity).deleteByAppointmentId(schedule.get(pos).getAPPOINTMENTID()
                            + "");
                    ProfileFragment.getInstance().refresh();
                } else {
                    ClassDeleteResponseParser responseParser = new ClassDeleteResponseParser();
                    // The endpoint is built from the profile and appointment ids, e.g. profile 42
                    // and appointment 7 give baseUrl + apiPath +
                    // "profile/42/appointment/7/cancel".
                    String url = ApiConfig.baseUrl + ApiConfig.apiPath
                            + "profile/"
                            + PrefsUtils.getProfileId(activity) + "/appointment/"
                            + schedule.get(pos).getAPPOINTMENTID() + "/cancel";
                    // The task carries a please-wait string, a null body argument and the POST
                    // type, and reports to this adapter's onResponse through the cancel parser.
                    ApiRequestTask request = new ApiRequestTask(activity,
                            AppUtils.getStringOrNull(activity, R.string.please_wait), true, url,
                            null, APIConstants.REQUEST_TYPE.POST, ScheduleAdapter.this, responseParser);

                    AppUtils.executeAsyncTask(request);
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns a new holder when there is no recycled view or it has no tag. Otherwise it returns
     * the holder stored on the recycled view.
     */
    private ScheduleHolder holderFrom(View convertView) {
        if (convertView == null || convertView.getTag() == null) {
            return new ScheduleHolder();
        }

        return (ScheduleHolder) convertView.getTag();
    }

    /**
     * Replays a swipe on v: DOWN at the touch point, MOVE 100 px to the left clamped at 0, then UP
     * at x 0. A touch at x 250 moves to 150, and one at x 60 moves to 0. Returning false leaves
     * the real event to the view's own handling.
     */
    private boolean simulateSwipe(ScheduleHolder holder, View v, MotionEvent event) {
        long eventTime;
        if (swipeBusy) return false; // ignore double-swipes
        swipeBusy = true;
        eventTime = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_DOWN, event.getX(), event.getY(), 0));
        v.dispatchTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_MOVE, event.getX() - 100 > 0 ? event.getX() - 100 : 0, event.getY(), 0));
        v.dispatchTouchEvent(MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_UP, 0, event.getY(), 0));
        swipeBusy = false;
        // Marks the holder, so the next getView for this recycled view inflates a new row instead
        // of reusing the swiped one.
        holder.needsRebind = true;
        return false; // don't consume the event
    }

    @Override
    public long getHeaderId(int position) {
        // Rows that share a header position get the same header id, so they fall under one date
        // header.
        return schedule.get(position).getHeaderPosition();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        DateHeaderHolder holder;
        if (convertView == null) {
            holder = new DateHeaderHolder();
            convertView = inflater.inflate(R.layout.textview_date, parent, false);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (DateHeaderHolder) convertView.getTag();
        }
        // Header shows the class start date
        StringBuilder headerText = new StringBuilder();
        headerText.append(schedule.get(position).getStartDateAsText());
        holder.dateText.setText(headerText);
        holder.dateText.setTypeface(regularTypeface);
        return convertView;
    }

    @Override
    public void onResponse(Model model) {
        // Ignores null and other model types. On success the profile is refreshed and a success
        // dialog shown. Otherwise the server's message is shown.
        if (null != model && model instanceof ClassDeleteModel) {
            deleteResult = (ClassDeleteModel) model;
            if (deleteResult.isSuccess()) {
                ProfileFragment.getInstance().refresh();
                AppUtils.showDialog(activity, AppUtils
                        .getStringOrNull(activity, R.string.successfully_canceled_your_class));
            } else {
                AppUtils.showDialog(activity, deleteResult.getMessage());
            }
        }
    }

    @Override
    public int getCount() {
        return schedule.size();
    }

    @Override
    public Object getItem(int position) {
        return schedule.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScheduleHolder holder = holderFrom(convertView);

        // Inflate a fresh row when none is recycled or the recycled one was swiped
        if (convertView == null || holder.needsRebind) {
            convertView = inflater.inflate(R.layout.row_available_class_swipe_item, parent, false);
            // The holder is reused with new views, so the flag must be cleared here or every later
            // bind of this view would inflate again.
            holder.needsRebind = false;
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.sideNameView = (TextView) convertView.findViewById(R.id.tv_side_name);
            holder.instructorView = (TextView) convertView.findViewById(R.id.tv_instructor_name);
            holder.spotView = (TextView) convertView.findViewById(R.id.tv_spot);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.spendTimeView = (TextView) convertView.findViewById(R.id.tv_spend_time);
            holder.disabledView = convertView.findViewById(R.id.v_disable);
            holder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.ll_swipe);
            holder.fullLayout = (LinearLayout) convertView.findViewById(R.id.ll_full_layout);
            holder.editButton = (ImageView) convertView.findViewById(R.id.img_edit);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.img_delete);

            holder.nameView.setTypeface(boldTypeface);
            holder.instructorView.setTypeface(regularTypeface);
            holder.timeView.setTypeface(regularTypeface);
            holder.spendTimeView.setTypeface(regularTypeface);
            holder.spotView.setTypeface(regularTypeface);
            // Always set left swipe enabled
            holder.swipeLayout.setLeftSwipeEnabled(true);

            holder.sideNameView.setTypeface(sideNameTypeface);

            // The lambda captures this holder, so simulateSwipe flags the holder of the row that
            // was touched.
            holder.swipeLayout.setOnTouchListener((v, event) -> {
                return simulateSwipe(holder, v, event);
            });

            convertView.setTag(holder);
        }

        ScheduleDateModel sc = schedule.get(position);
        holder.nameView.setText(sc.getNAME());
        holder.timeView.setText(sc.getStartDateAsTime());
        holder.spendTimeView.setText(sc.getTimeDifference());

        try {
            // The app icon is a hexadecimal code turned into a single glyph char. An unparsable
            // code blanks the glyph instead of failing the bind.
            long dec = Long.parseLong(sc.getAPPICON(), 16);
            holder.sideNameView.setText(new String(new char[]{(char) dec}));
        } catch (NumberFormatException e) {
            holder.sideNameView.setText("");
        }

        // Grey out the row unless the class is still upcoming
        if (AppUtils.isNotPast(schedule.get(position).getSTARTDATETIME())) {
            holder.disabledView.setVisibility(View.GONE);
            holder.sideNameView.setTextColor(ColorUtils.getThemeColor(activity));
        } else {
            holder.sideNameView.setTextColor(ContextCompat.getColor(activity, R.color.very_dark_gray));
            holder.disabledView.setVisibility(View.VISIBLE);
        }

        String instructorFirstName = sc.getINSTRUCTORFIRSTNAME();
        String instructorLastName = sc.getINSTRUCTORLASTNAME();
        // The instructor line is shown if either name is present. With a first name both parts are
        // formatted together; with only a last name, that name is shown alone.
        if (!AppUtils.isNullOrEmpty(instructorFirstName) || !AppUtils.isNullOrEmpty(instructorLastName)) {
            holder.instructorView.setVisibility(View.VISIBLE);
            if (!AppUtils.isNullOrEmpty(instructorFirstName))
                holder.instructorView.setText(NameFormatter.formatName(instructorFirstName, instructorLastName));
            else
                holder.instructorView.setText(instructorLastName);
        } else
            holder.instructorView.setVisibility(View.GONE);

        if (sc.isWAITLIST()) {
            int waitlistPosition = sc.getWAITLISTPOSITION();
            // A waitlist position of 0 shows the generic on-waitlist text. Any other value is
            // inserted into the waitlist-position string, e.g. 3 fills that string with 3.
            if (waitlistPosition == 0) {
                holder.spotView.setText(R.string.onWaitlist);
            } else {
                holder.spotView.setText(activity.getString(R.string.waitlistPosition, waitlistPosition));
            }
            holder.spotView.setVisibility(View.VISIBLE);
        } else {
            // A spot is shown only when its number is non-empty and not "0", and only then is the
            // edit button visible. The label reads "Bike# :" when the icon code equals "0021" in
            // any letter case, and "Spot# :" otherwise.
            if (!AppUtils.isNullOrEmpty(sc.getSPOTNUMBER())
                    && !"0".equals(sc.getSPOTNUMBER())) {
                if (sc.getAPPICON().equalsIgnoreCase("0021")) {
                    holder.spotView.setText("Bike# : " + sc.getSPOTNUMBER());

                } else {
                    holder.spotView.setText("Spot# : " + sc.getSPOTNUMBER());
                }

                holder.spotView.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.VISIBLE);
            } else {
                holder.spotView.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
            }
        }

        // The row position is stored as the button's view id, and the click handler reads it back
        // with getId to find the schedule entry.
        holder.editButton.setId(position);
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = v.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("APPOINTMENTID", schedule.get(pos).getAPPOINTMENTID());
                bundle.putInt("LOCATION_ID", schedule.get(pos).getFACILITYLOCATIONID());
                bundle.putString(AppConstants.fromKey, "PROFILE_EDIT");
                // The bundle carries the appointment and location ids, the PROFILE_EDIT origin key
                // and the whole model. WebViewFragment then replaces the current fragment.
                bundle.putSerializable("ScheduleDateModel", (Serializable) schedule.get(pos));
                AppUtils.postReplaceFragment(new WebViewFragment(), "WebViewFragment", bundle, activity);
            }
        });

        // Delete button asks before cancelling the class
        holder.deleteButton.setId(position);
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = v.getId();
                showCancelDialog(pos);
            }
        });
        return convertView;
    }

    private class ScheduleHolder {
        /**
         * Set by simulateSwipe after a swipe, and cleared when getView inflates a replacement row.
         */
        boolean needsRebind = false;
        TextView sideNameView;
        TextView nameView;
        TextView instructorView;
        TextView timeView;
        TextView spendTimeView;
        TextView spotView;
        SwipeLayout swipeLayout;
        LinearLayout fullLayout;
        View disabledView;
        ImageView editButton;
        ImageView deleteButton;
    }

    private class DateHeaderHolder {
        TextView dateText;
    }
}
