/*
 * Shows one instructor's details as swipeable pages with a row of dot indicators beneath, and
 * loads that instructor's appointments for a date range from the server. The instructor model
 * arrives in the fragment arguments in onCreate; onCreateView binds the views and calls initViews,
 * which sets the page count before building the pager, because updateDots reads that count. The
 * week-schedule parent calls loadAppointments with the range, and the request reports back to this
 * fragment as its callback.
 */
package com.zalbemex.burn.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.PrefsUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbemex.burn.models.ScheduleInstructorModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.burn.weekswipe.WeekScheduleFragment;
import com.zalbemex.xshadyside.R;

import app.adapters.InstructorPagerAdapter;

import app.network.ApiRequestTask;

import app.response.ScheduleDateListParser;

public class ScheduleInstructorDetailViewFragment extends WeekScheduleFragment {

    public static final String TAG = ScheduleInstructorDetailViewFragment.class.getName();
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.ll_dots)
    LinearLayout ll_dots;
    @BindView(R.id.tv_back_icon)
    TextView tv_back_icon;
    /**
     * Set from the arguments in onCreate and read by initViews, setupViewPager and
     * loadAppointments, so the fragment has to be created with the "instructorID" argument.
     */
    private ScheduleInstructorModel instructorModel;

    // Number of pages; the page for the Spotify link is left out when there is none
    public static int dotCount = 3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key is named instructorID but holds the whole serialized model, not an id.
        if (getArguments() != null && getArguments().containsKey("instructorID")) {
            instructorModel = (ScheduleInstructorModel) getArguments().getSerializable("instructorID");
        }
    }


    @Override
    protected int getPastDateTextColor() {
        // Past dates in the week strip are drawn in this resource color.
        return ContextCompat.getColor(getContext(), R.color.past_date_text_color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_schedule_instructor_detail_view, container, false);
        // Binding has to come before initViews, which touches tv_back_icon, view_pager and
        // ll_dots.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }


    @Override
    protected void initViews() {

        // Parent setup runs first.
        super.initViews();

        // Example: an empty or null Spotify URL gives dotCount 2, any other value gives 3; this
        // has to be set before setupViewPager calls updateDots.
        if (AppUtils.isNullOrEmpty(instructorModel.getSPOTIFYURL()))
            dotCount = 2;
        else
            dotCount = 3;

        // The dashboard's menu button is hidden while this screen shows.
        dashboardActivity.img_menu_open.setVisibility(View.GONE);
        // The back icon's text is drawn with the Simple Line Icons font from AppUtils.
        tv_back_icon.setTypeface(AppUtils.getSimpleLineIconsTypeface(dashboardActivity));
        setupViewPager();

    }

    private void setupViewPager() {

        // The adapter gets the same model that set dotCount, so the pages and dots are derived
        // from one source.
        InstructorPagerAdapter adapter = new InstructorPagerAdapter(dashboardActivity, instructorModel);
        view_pager.setAdapter(adapter);

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Repaints the dots each time a new page is selected.
                updateDots(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The listener does not fire for the page shown at start, so the first dot is lit here.
        updateDots(0);
    }


    /**
     * void updateDots(int position)
     * METHOD TO SET THE DOT COLORS IN IMAGE SLIDE VIEW
     */
    private void updateDots(int position) {

        // The dots are rebuilt on every call rather than recolored in place.
        TextView[] dotstv = new TextView[dotCount];

        // Clearing first keeps the row at exactly dotCount dots.
        ll_dots.removeAllViews();

        for (int i = 0; i < dotstv.length; i++) {
            dotstv[i] = new TextView(dashboardActivity);
            // Html.fromHtml turns the entity into a bullet character.
            dotstv[i].setText(Html.fromHtml("&#8226;"));
            dotstv[i].setTextSize(35);
            dotstv[i].setTextColor(Color.parseColor("#757575"));
            ll_dots.addView(dotstv[i]);
        }

        // Example: with dotCount 2 and position 1, two gray bullets are drawn and the second turns
        // white.
        if (dotstv.length > 0) {
            dotstv[position].setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @OnClick(R.id.tv_back_icon)
    void navigateBack() {
        // Going back is handed to the activity's own back handling.
        dashboardActivity.onBackPressed();
    }

    @Override
    protected void loadAppointments(String startDate, String endDate) {

        // Parses the response into the schedule date list.
        ScheduleDateListParser addressParser = new ScheduleDateListParser();

        // The facility location comes from a static field on ScheduleFragment, so that fragment
        // must have set it; the profile id comes from stored preferences.
        String url = ApiConfig.baseUrl + ApiConfig.apiPath + "appointments?facilityLocationID="
                + ScheduleFragment.facilityLocationId + "&startdate=" + startDate + "&enddate=" + endDate + "&instructorID=" + instructorModel.getINSTRUCTORID() + "&profileID=" + PrefsUtils.getProfileId(dashboardActivity);

        // A GET request with no body; this fragment is passed as the callback and the parser
        // handles the response.
        ApiRequestTask task = new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true,
                url, null, APIConstants.REQUEST_TYPE.GET, this, addressParser);
        AppUtils.executeAsyncTask(task);
    }
}
