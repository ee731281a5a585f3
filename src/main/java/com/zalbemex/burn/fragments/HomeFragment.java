/*
 * Builds the home tab from local data first, then fills in the rest from a server reply.
 * onCreateView shows the greeting, the selected studio and the marketing pager right away, hides
 * the next-class widget, its label and the refer button, and starts a GET of the profile's
 * homescreen endpoint. onResponse tells the two replies apart by model type: the homescreen reply
 * fills the widget and summary, and the check-in reply from checkIn opens a CheckInDialog.
 * redirectUrl is static, so its value outlives this fragment. The navigation methods replace the
 * content through AppUtils.postReplaceFragment, passing a Bundle only for favourites.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.adapters.MarketingPagerAdapter;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.CheckInParser;
import app.response.HomeScreenParser;
import app.ui.CheckInDialog;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.DateHelper;
import app.util.LocationPrefs;
import app.util.NameFormatter;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.CheckInModel;
import com.zalbemex.burn.models.HomeScreenModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.MarketingWidgetsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.NextWorkoutModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import util.AppDefaults;

/** The home tab: greeting, check-in, the member's next class and the summary of recent workouts. */
public class HomeFragment extends Fragment implements ResponseListener {

    /**
     * Full class name, used as the fragment tag.
     */
    public static final String TAG = HomeFragment.class.getName();

    /** Where the marketing page shown now leads (read by MarketingPagerAdapter). */
    public static String redirectUrl;

    Button btn_refer_friend;
    TextView tv_user_name;
    TextView tv_user_location;
    Button btn_check_in;
    TextView tv_nextclass_lable;
    TextView tv_view_fav_classes;
    ViewPager view_pager;
    LinearLayout ll_dots;
    TextView tv_side_name;
    TextView tv_name;
    TextView tv_instructor_name;
    TextView tv_time;
    TextView tv_next_class_date;
    TextView tv_spend_time;
    TextView tv_spot;
    TextView iv_star;
    LinearLayout ll_next_class_widget;
    LinearLayout ll_view_pager_layout;
    FrameLayout frame_view_pager;
    private Unbinder unbinder;
    /**
     * This view is looked up by id, not bound by ButterKnife, so unbind does not clear it.
     */
    private TextView summaryView;
    /**
     * The host is cast to DashboardActivity, and dashboardModel and paymentRequired are read and
     * written on it.
     */
    private DashboardActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        activity = (DashboardActivity) getActivity();
        summaryView = rootView.findViewById(R.id.tv_home_summary);
        summaryView.setOnClickListener(new HomeClickListener(this));
        // The greeting's format argument is the first name stored in preferences.
        tv_user_name.setText(getString(R.string.home_greeting, PrefsUtils.getString(activity, "PROFILE_FIRST_NAME")));
        // The studio is the one whose id is stored as selected. If no model is found, the location
        // text keeps its layout value.
        LocationsModel home = LocationPrefs.getLocation(activity, LocationPrefs.getSelectedLocationId(activity));
        if (home != null) {
            tv_user_location.setText(home.getName());
        }
        // The icon typeface lets tv_side_name draw the single-character glyph that showSummary
        // builds from a hex code.
        tv_side_name.setTypeface(AppUtils.getAllIconsTypeface(activity));
        // These stay hidden until a homescreen reply with a next workout, or with a refer entry,
        // shows them.
        ll_next_class_widget.setVisibility(View.GONE);
        tv_nextclass_lable.setVisibility(View.GONE);
        btn_refer_friend.setVisibility(View.GONE);
        showMarketing(activity.dashboardModel.getMarketingWidgetsModel());
        // A GET request with no body; the reply is parsed by HomeScreenParser and delivered to
        // onResponse.
        AppUtils.executeAsyncTask(new ApiRequestTask(activity, AppUtils.getStringOrNull(activity, R.string.please_wait), true,
                profileUrl("homescreen"), null, APIConstants.REQUEST_TYPE.GET, this, new HomeScreenParser()));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** The configuration's marketing pages; redirectUrl follows the page shown. */
    private void showMarketing(final ArrayList<MarketingWidgetsModel> widgets) {
        // With no pages, the pager section is hidden and redirectUrl keeps whatever value it
        // already had.
        if (widgets == null || widgets.isEmpty()) {
            ll_view_pager_layout.setVisibility(View.GONE);
            return;
        }
        // Sorts the given list in place by the model's natural order, so dots, pages and URLs all
        // follow the same order.
        Collections.sort(widgets);
        // One bullet per page. The first is fully opaque and the rest are at 0.4, which matches
        // the page first shown.
        for (int i = 0; i < widgets.size(); i++) {
            TextView dot = new TextView(activity);
            dot.setText("\u2022");
            dot.setTextColor(ColorUtils.getThemeColor(activity));
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            ll_dots.addView(dot);
        }
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page index also indexes widgets and the dots. For example, selecting page 2
                // of 3 sets the third URL and makes only dot 2 opaque.
                redirectUrl = widgets.get(position).getUrl();
                for (int i = 0; i < ll_dots.getChildCount(); i++) {
                    ll_dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
        view_pager.setAdapter(new MarketingPagerAdapter(activity, widgets));
        // The first page gets no selection event, so its URL is set here.
        redirectUrl = widgets.get(0).getUrl();
    }

    private String profileUrl(String endpoint) {
        // With profile id 42 and "checkin", the result is baseUrl + apiPath +
        // "profile/42/checkin".
        return ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(activity) + "/" + endpoint;
    }

    @Override
    public void onResponse(Model model) {
        if (model instanceof CheckInModel) {
            // The past-due flag is stored on the activity before the check-in dialog is built.
            activity.paymentRequired = ((CheckInModel) model).isPastDue();
            new CheckInDialog(activity, activity.dashboardModel, "");
        } else if (model instanceof HomeScreenModel && tv_name != null) {
            showSummary((HomeScreenModel) model);
        }
    }

    private void showSummary(HomeScreenModel home) {
        NextWorkoutModel next = home.getNextworkout();
        if (next != null) {
            ll_next_class_widget.setVisibility(View.VISIBLE);
            tv_nextclass_lable.setVisibility(View.VISIBLE);
            // The icon is a hex code point parsed into one character of the icon font; a missing
            // code uses the default icon. Text that is not valid hex leaves the icon blank instead
            // of throwing.
            String icon = AppUtils.isNullOrEmpty(next.getAPPICON()) ? AppDefaults.getDefaultIcon() : next.getAPPICON();
            try {
                tv_side_name.setText(String.valueOf((char) Integer.parseInt(icon, 16)));
            } catch (NumberFormatException e) {
                tv_side_name.setText("");
            }
            tv_name.setText(next.getNAME());
            tv_instructor_name.setText(NameFormatter.formatName(next.getINSTRUCTORFIRSTNAME(), next.getINSTRUCTORLASTNAME()));
            tv_time.setText(DateHelper.formatTime(next.getSTARTDATETIME()) + " - " + DateHelper.formatTime(next.getENDDATETIME()));
            // Shows the start as weekday, short month and day, always in US English.
            tv_next_class_date.setText(new SimpleDateFormat("EEE, MMM d", Locale.US).format(DateHelper.parseDateTime(next.getSTARTDATETIME())));
            // The class length in whole minutes. For example, 2,700,000 ms between start and end
            // divided by 60000 gives 45; leftover seconds are dropped.
            long minutes = (DateHelper.parseDateTime(next.getENDDATETIME()).getTime() - DateHelper.parseDateTime(next.getSTARTDATETIME()).getTime()) / 60000;
            tv_spend_time.setText(getString(R.string.home_minutes, minutes));
            // The spot row is shown only for a spot number above 0, though its text is set either
            // way.
            tv_spot.setVisibility(next.getSPOTNUMBER() > 0 ? View.VISIBLE : View.GONE);
            tv_spot.setText(getString(R.string.home_spot, next.getSPOTNUMBER()));
        }
        // Each section the reply includes adds one formatted line, and missing sections are
        // skipped. When all are missing the summary is empty, and trim removes surrounding
        // whitespace.
        StringBuilder summary = new StringBuilder();
        if (home.getRecentworkoutcount() != null) {
            summary.append(getString(R.string.home_workouts, home.getRecentworkoutcount().getINSIDEWEEK(), home.getRecentworkoutcount().getINSIDEMONTH()));
        }
        if (home.getRecentcalories() != null) {
            summary.append(getString(R.string.home_calories, home.getRecentcalories().getWEEKTOTAL(), home.getRecentcalories().getMONTHTOTAL()));
        }
        if (home.getRecentheartrate() != null) {
            summary.append(getString(R.string.home_heart_rate, home.getRecentheartrate().getWEEKAVERAGEHR(), home.getRecentheartrate().getWEEKMAXHR()));
        }
        if (home.getRecentpoints() != null) {
            summary.append(getString(R.string.home_points, home.getRecentpoints().getWEEKPOINTS(), home.getRecentpoints().getLIFETIMEPOINTS()));
        }
        if (home.getLeaderboardposition() != null) {
            summary.append(getString(R.string.home_rank, home.getLeaderboardposition().getRANK(), home.getLeaderboardposition().getSIZE()));
        }
        if (home.getLastworkout() != null) {
            summary.append(getString(R.string.home_last_workout, home.getLastworkout().getNAME(), home.getLastworkout().getAVGHEARTRATE()));
        }
        summaryView.setText(summary.toString().trim());
        // The refer button appears only when the reply includes a refer entry.
        btn_refer_friend.setVisibility(home.getRefer() != null ? View.VISIBLE : View.GONE);
    }

    /** A tap on the summary opens the full workout figures. */
    void handleClick() {
        AppUtils.postReplaceFragment(new WorkoutsFragment(), WorkoutsFragment.TAG, null, activity);
    }

    void navigateToHome() {
        // Opens the refer-a-friend screen.
        AppUtils.postReplaceFragment(new ReferFriendFragment(), ReferFriendFragment.TAG, null, activity);
    }

    void checkIn() {
        // A POST with no body; the CheckInParser result reaches onResponse's CheckInModel branch.
        AppUtils.executeAsyncTask(new ApiRequestTask(activity, AppUtils.getStringOrNull(activity, R.string.please_wait), true,
                profileUrl("checkin"), null, APIConstants.REQUEST_TYPE.POST, this, new CheckInParser()));
    }

    /** The member's favourites, on the profile's Favorites tab. */
    void navigateFavouriteClass() {
        Bundle favorites = new Bundle();
        // This flag tells ProfileFragment to open on its favourites.
        favorites.putBoolean("SHOW_FAVORITES", true);
        AppUtils.postReplaceFragment(new ProfileFragment(), ProfileFragment.TAG, favorites, activity);
    }

    void gotoProfile() {
        AppUtils.postReplaceFragment(new ProfileFragment(), ProfileFragment.TAG, null, activity);
    }
}
