/*
 * Week-schedule screen that requests appointments for a date range and turns the result into a
 * list of day rows. loadAppointments builds a GET URL and hands it, a parser and this fragment to
 * an ApiRequestTask. buildScheduleItems drops hidden items, fills each remaining item's display
 * fields and header position, and inserts placeholder entries for week days with no item. It
 * shares the scheduleList field with addPlaceholderDates, and passes it a remainingWeekDates list
 * from which each covered date is removed.
 */
package app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.network.ApiRequestTask;
import app.response.ScheduleDateListParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.DateHelper;
import app.util.PrefsUtils;

import butterknife.ButterKnife;

import com.zalbemex.burn.fragments.ScheduleFragment;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.models.ScheduleDatePlaceHolderModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.burn.weekswipe.WeekScheduleFragment;
import com.zalbemex.xshadyside.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ScheduleDateFragment extends WeekScheduleFragment {

    public static final String TAG = "u2.j";


    @Override
    protected int getPastDateTextColor() {
        return ContextCompat.getColor(getContext(), R.color.black);
    }

    public ScheduleDateFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the superclass is ignored; this fragment's own inflated layout is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_schedule_date, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs only after ButterKnife.bind has filled this fragment's bound fields from the
        // inflated view.
        super.initViews();

        return view;
    }


    @Override
    protected ArrayList<ScheduleDateModel> buildScheduleItems(ArrayList<ScheduleDateModel> scheduleItems) {
        ArrayList<ScheduleDateModel> scheduleDateModels = new ArrayList<>();

        // Reset on every call; addPlaceholderDates appends to this same field, so it has to be
        // assigned before the first placeholder pass.
        scheduleList = new ArrayList<>();


        //add dates for this week
        ArrayList<String> weekDates = new ArrayList<>();
        // Seven date strings from the week's first day; index 6 is the last day, used as the
        // cutoff for the final placeholder pass.
        for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
            weekDates.add(DateHelper.formatDate(calendarWeek
                    .getWeek().getFirstDay().plusDays(dayIndex)));
        }

        //filter hidden schedules
        for (ScheduleDateModel scheduleDateModel : scheduleItems) {
            // Hidden items are dropped before positions are computed, so they take no header and
            // do not mark their day as covered.
            if (!scheduleDateModel.isBookingStatusHidden()) {
                scheduleDateModels.add(scheduleDateModel);
            }
        }


        // A copy, so weekDates keeps all seven days for index lookup while this list shrinks as
        // days get items or placeholders.
        List<String> remainingWeekDates = new ArrayList<>(weekDates);
        long lastHeaderPosition = 1;
        // Day grouping compares each item only with the one before it, so items are expected in
        // start-time order; scheduleList then holds each day's placeholders or items in week
        // order.
        for (int i = 0; i < scheduleDateModels.size(); i++) {


            ScheduleDateModel scheduleItem = scheduleDateModels.get(i);
            // The item's own day is removed before any placeholder pass, so that day never gets a
            // placeholder; later items on the same day find nothing to remove.
            remainingWeekDates.remove(DateHelper.getDatePart(scheduleItem.getSTARTDATETIME()));


            String startDate = scheduleItem.getSTARTDATETIME();
            if (i == 0) {
                //Create placeholders for the remaining week dates up to startDate
                lastHeaderPosition = addPlaceholderDates(startDate, remainingWeekDates, lastHeaderPosition);
            } else {
                // Placeholders run only when the day changes, so items sharing a day keep one
                // header position.
                if (isDifferentDate(scheduleDateModels.get(i - 1).getSTARTDATETIME(), startDate)) {
                    //A new day starts: create placeholders for the remaining week dates up to startDate
                    lastHeaderPosition = addPlaceholderDates(startDate, remainingWeekDates, lastHeaderPosition);
                }
            }


            // Example with items only on the third and fifth days: placeholders take 2 and 3,
            // third-day items get 4, the fourth-day placeholder takes 5, fifth-day items get 6,
            // and the final pass gives the last two days 7 and 8.
            scheduleItem.setHeaderPosition(lastHeaderPosition);
            scheduleItem.setStartDateAsText(AppUtils.formatDisplayDate(startDate));
            scheduleItem.setStartDateAsTime(DateHelper.formatTime(startDate));
            scheduleItem.setTimeDifference(AppUtils.getScheduleDuration(scheduleItem));
            // An item counts as today when its date matches currentDate formatted the same way as
            // the week dates.
            scheduleItem.setToday(DateHelper.isSameDate(startDate, DateHelper.formatDate(currentDate)));

            //set position within the week dates
            scheduleItem.setPositionUpdate(AppUtils.indexOfCode(startDate, weekDates));


            scheduleList.add(scheduleItem);


        }


        //Create placeholders for the remaining dates up to the last day of the week
        if (!remainingWeekDates.isEmpty()) {
            // Using the last week day as the cutoff turns every still-uncovered day into a
            // placeholder; the returned header value is not needed here.
            addPlaceholderDates(weekDates.get(6), remainingWeekDates, lastHeaderPosition);
        }

        return scheduleList;
    }

    /**
     * Appends a placeholder for each remaining week date before the end of nextScheduleStartDate's
     * day, removes it from the list, and returns the header position for the next real day.
     */
    private long addPlaceholderDates(String nextScheduleStartDate, List<String> remainingWeekDates, long headerPosition) {
        if (!remainingWeekDates.isEmpty()) {
            // The end-of-day time makes a remaining date equal to the cutoff day count as before
            // it, so that day also gets a placeholder.
            Date pickedStartDate = DateHelper.parseDateTime(nextScheduleStartDate + "T23:59:59");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            ListIterator<String> iterator = remainingWeekDates.listIterator();
            while (iterator.hasNext()) {
                String date = iterator.next();
                // remainingWeekDates keeps week order, so the first date not before the cutoff
                // ends the scan and later dates wait for later passes.
                if (DateHelper.parseDate(date, simpleDateFormat).before(pickedStartDate)) {
                    // Incremented first, so each placeholder takes a position one above the
                    // previous one.
                    headerPosition++;
                    ScheduleDatePlaceHolderModel scheduleDatePlaceHolderModel = new ScheduleDatePlaceHolderModel(date, headerPosition);
                    scheduleList.add(scheduleDatePlaceHolderModel);
                    iterator.remove();
                } else {
                    break;
                }
            }
        }



        // One past the last used position, so the next real day gets its own header even when no
        // placeholder was added, e.g. 1 becomes 2 for an item on the week's first day.
        return headerPosition + 1;
    }

    public static boolean isDifferentDate(String date1, String date2) {
        // Only the date parts are compared, ignoring case, so two times on the same day count as
        // the same date.
        return !DateHelper.getDatePart(date1).equalsIgnoreCase(DateHelper.getDatePart(date2));
    }


    @Override
    protected void loadAppointments(String startDate, String endDate) {

        ScheduleDateListParser parser = new ScheduleDateListParser();
        // The facility comes from the static ScheduleFragment.facilityLocationId and the profile
        // from stored preferences, both read at call time.
        String ur_url = ApiConfig.baseUrl + ApiConfig.apiPath + "appointments?facilityLocationID=" + ScheduleFragment.facilityLocationId + "&startdate=" + startDate + "&enddate=" + endDate + "&profileID=" + PrefsUtils.getProfileId(dashboardActivity);
        // Runs as an asynchronous GET showing a please-wait message, with this fragment and the
        // parser passed in for the response.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true, ur_url, null, APIConstants.REQUEST_TYPE.GET, this, parser));

    }
}
