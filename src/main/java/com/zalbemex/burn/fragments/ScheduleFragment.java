/*
 * Hosts the schedule's tabs: by date, class, instructor, and the studio's booking page.
 * onCreateView chooses the studio, writes it to the static facilityLocationId, shows its name and
 * today's date, then opens the tab named by the dashboard's DEFAULTSCHEDULEPAGE. Each tab method
 * builds its page and passes it to showPage, which underlines that tab and shows the page through
 * AppUtils.showFragment. The booking tab instead wraps the selected studio's booking URL in a
 * ReportsFragment.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.schedule.ScheduleDateFragment;
import app.ui.RedirectUrlBuilder;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.LocationPrefs;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.xshadyside.R;

public class ScheduleFragment extends Fragment {

    public static final String TAG = ScheduleFragment.class.getName();
    /** The studio whose classes the schedule's pages show. */
    public static String facilityLocationId;

    TextView tv_schedule_date;
    TextView tv_location;
    LinearLayout ll_date;
    TextView txt_date;
    LinearLayout ll_class;
    TextView txt_class;
    LinearLayout ll_instructor;
    TextView txt_instructor;
    LinearLayout ll_book_appointment;
    TextView txt_book_appointment;
    ImageView img_bg;
    View view_date;
    View view_class;
    View view_instructor;
    View view_book_appointment;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        DashboardActivity activity = (DashboardActivity) getActivity();
        // Makes the host activity's menu button visible while the schedule is showing.
        activity.img_menu_open.setVisibility(View.VISIBLE);
        // Missing arguments are treated as an empty bundle, so the lookups below fall back to
        // their defaults.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // A LOCATION_ID argument wins; otherwise RedirectUrlBuilder picks one from the dashboard's
        // locations. The field is static, so the choice outlives this fragment.
        facilityLocationId = args.containsKey("LOCATION_ID") ? args.getString("LOCATION_ID")
                : RedirectUrlBuilder.findLocationId(activity, activity.dashboardModel.getLocationsModels());
        LocationsModel location = LocationPrefs.getLocation(activity, facilityLocationId);
        // A LOCATION_NAME argument wins over the stored studio's name, and "" is used when neither
        // exists.
        tv_location.setText(args.getString("LOCATION_NAME", location == null ? "" : location.getName()));
        // Today's date plus a midnight time is passed so the date formatter gets a full date-time
        // string.
        tv_schedule_date.setText(AppUtils.formatDisplayDate(AppUtils.getTodayIso() + "T00:00:00"));
        String page = activity.dashboardModel.getDEFAULTSCHEDULEPAGE();
        // The match ignores case. A null or unknown value opens the date page.
        if ("class".equalsIgnoreCase(page)) {
            classFragment();
        } else if ("instructor".equalsIgnoreCase(page)) {
            instructorFragment();
        } else {
            dateFragment();
        }
        return rootView;
    }

    /** Shows a page of the schedule below the tabs, its tab underlined. */
    private void showPage(Fragment page, String tag, View underline) {
        for (View tab : new View[]{view_date, view_class, view_instructor, view_book_appointment}) {
            // Only the chosen tab's underline is visible. INVISIBLE keeps the others' space, so
            // the tab row does not shift.
            tab.setVisibility(tab == underline ? View.VISIBLE : View.INVISIBLE);
            tab.setBackgroundColor(ColorUtils.getThemeColor(getActivity()));
        }
        AppUtils.showFragment(page, tag, null, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateToLocation() {
        AppUtils.postReplaceFragment(new FindLocationFragment(), FindLocationFragment.TAG, null, getActivity());
    }

    void dateFragment() {
        showPage(new ScheduleDateFragment(), ScheduleDateFragment.TAG, view_date);
    }

    void classFragment() {
        showPage(new ScheduleClassFragment(), ScheduleClassFragment.TAG, view_class);
    }

    void instructorFragment() {
        showPage(new ScheduleInstructorFragment(), ScheduleInstructorFragment.TAG, view_instructor);
    }

    void bookAppointmentFragment() {
        LocationsModel home = LocationPrefs.getLocation(getActivity(), LocationPrefs.getSelectedLocationId(getActivity()));
        // Without a selected studio, the booking tab does nothing and the current page and
        // underline stay as they are.
        if (home == null) {
            return;
        }
        Bundle page = new Bundle();
        // The studio's name becomes the web page's title, and its booking URL the page to load.
        page.putString(AppConstants.webViewTitleKey, home.getName());
        page.putString(AppConstants.webViewUrlKey, home.getBookingurl());
        ReportsFragment bookingPage = new ReportsFragment();
        bookingPage.setArguments(page);
        showPage(bookingPage, ReportsFragment.TAG, view_book_appointment);
    }
}
