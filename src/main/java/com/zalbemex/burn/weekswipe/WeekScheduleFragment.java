/*
 * Shows a week of classes and reloads them each time the strip's week changes. initViews registers
 * this fragment with the strip and then shows the week of currentDate, and showWeek calls back
 * into onWeekChange at once, so the first week loads right away. onWeekChange turns the week into
 * two date strings and hands them to the subclass's loadAppointments. The answer comes back
 * through onResponse, which runs it through buildScheduleItems and puts a new adapter on the list.
 * The subclass must set unbinder when it binds its views, because onDestroyView calls it.
 */
package com.zalbemex.burn.weekswipe;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.adapters.ScheduleDateAdapter;
import app.network.ResponseListener;
import app.util.AppUtils;
import app.util.DateHelper;

import butterknife.Unbinder;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ScheduleDateListModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.xshadyside.R;

import java.time.LocalDate;
import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A week of classes: the week strip (from today; swiped for the next or the previous week) over the week's classes,
 * a date header above each day's. A subclass binds its layout, calls initViews, and says which classes to load.
 */
public abstract class WeekScheduleFragment extends Fragment implements ResponseListener, WeekSwipeView.OnWeekChangeListener {

    protected DashboardActivity dashboardActivity;
    protected Unbinder unbinder;
    protected ArrayList<ScheduleDateModel> scheduleList = new ArrayList<>();
    protected LocalDate currentDate = LocalDate.now();

    protected WeekSwipeView calendarWeek;
    StickyListHeadersListView list_schedule;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DashboardActivity; any other activity makes this cast throw when the
        // fragment attaches.
        dashboardActivity = (DashboardActivity) context;
    }

    /** The text colour of the strip's days that are over. */
    protected int getPastDateTextColor() {
        return ContextCompat.getColor(getContext(), R.color.past_date_text_color);
    }

    protected void initViews() {
        calendarWeek.setPastDateTextColor(getPastDateTextColor());
        // The listener has to be set before showWeek, because showWeek only calls a listener that
        // is already set; otherwise the first week would never load.
        calendarWeek.setOnWeekChangeListener(this);
        calendarWeek.showWeek(currentDate);
    }

    @Override
    public void onWeekChange(WeekSwipeView.Week week) {
        // Both ends of the range are included: a week whose first day is the 3rd gives the 3rd to
        // the 9th.
        loadAppointments(DateHelper.formatDate(week.getFirstDay()), DateHelper.formatDate(week.getLastDay()));
    }

    protected abstract void loadAppointments(String startDate, String endDate);

    /** The week's classes as the list shows them: hidden ones left out, one header id per day. */
    protected ArrayList<ScheduleDateModel> buildScheduleItems(ArrayList<ScheduleDateModel> scheduleItems) {
        // A new list each time, so scheduleList holds only the latest week. The items passed in
        // are changed in place and the same objects are returned.
        scheduleList = new ArrayList<>();
        String day = "";
        long headerPosition = 0;
        for (ScheduleDateModel scheduleItem : scheduleItems) {
            String startDate = scheduleItem.getSTARTDATETIME();
            if (scheduleItem.isBookingStatusHidden()) {
                continue;
            }
            // Each item is compared only with the last item that was kept, so the input must be in
            // start order to get one header per day. For example, after the first item, Mon, Mon,
            // Tue gives both Mondays the same id and Tuesday the next one. Hidden items are
            // skipped before this check, so they never start a header.
            if (!DateHelper.isSameDate(startDate, day)) {
                day = DateHelper.getDatePart(startDate);
                headerPosition++;
            }
            scheduleItem.setHeaderPosition(headerPosition);
            scheduleItem.setStartDateAsText(AppUtils.formatDisplayDate(startDate));
            scheduleItem.setStartDateAsTime(DateHelper.formatTime(startDate));
            scheduleItem.setTimeDifference(AppUtils.getScheduleDuration(scheduleItem));
            scheduleList.add(scheduleItem);
        }
        return scheduleList;
    }

    @Override
    public void onResponse(Model model) {
        // list_schedule is null once the view has been unbound, so a response that arrives after
        // the view is gone is dropped; other model types are ignored.
        if (model instanceof ScheduleDateListModel && list_schedule != null) {
            ArrayList<ScheduleDateModel> items = ((ScheduleDateListModel) model).getScheduleDateModels();
            // A missing list is treated as empty, so the list then shows no rows instead of
            // failing.
            list_schedule.setAdapter(new ScheduleDateAdapter(dashboardActivity, buildScheduleItems(items == null ? new ArrayList<>() : items)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
