/*
 * Builds the member's page from four parallel GET requests sent by refresh() and one follow-up
 * request for bookings. All replies come through onResponse, which dispatches on the model type.
 * The profile reply carries the home studio id that the appointments request needs, so bookings
 * are only requested after the profile arrives. The static instance field, set in onCreateView,
 * lets other code reach the page. The four tab methods share showTab, which keeps one content view
 * visible. The static uploadPicture also serves PhotoGalleryFragment; both send request code 1 to
 * CameraActivity.
 */
package com.zalbemex.burn.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.ScheduleAdapter;
import app.camera.ImageUtils;
import app.logging.AppLogger;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.ModelParser;
import app.response.CreditsResponseParser;
import app.response.FavoritesResponseParser;
import app.response.PointsResponseParser;
import app.response.ProfileRegistrationParser;
import app.response.ScheduleDateListParser;
import app.response.UpdateImageParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.DateHelper;
import app.util.LocationPrefs;
import app.util.NameFormatter;
import app.util.PrefsUtils;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.squareup.picasso.Picasso;
import com.zalbemex.burn.activities.CameraActivity;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.burn.models.CreditsRemainingModel;
import com.zalbemex.burn.models.FavoritesModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RecentPointsModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.ScheduleDateListModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.models.TopThreeDaysModel;
import com.zalbemex.burn.models.TopThreeFavInstructorModel;
import com.zalbemex.burn.models.TopThreeFavNameAndTimeModel;
import com.zalbemex.burn.models.TopThreeFavTimeModel;
import com.zalbemex.burn.models.UpdateImageModel;
import com.zalbemex.burn.tooltip.ToolTipLayout;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import tooltip.ToolTip;

/**
 * The member's page: photo, name, home studio, credits and points, and tabs of upcoming classes, favourites,
 * fitness and past classes. Pull to refresh reloads it; a cancelled booking reloads it through getInstance().
 */
public class ProfileFragment extends Fragment implements ResponseListener {

    public static final String TAG = ProfileFragment.class.getName();

    TextView tv_profile;
    TextView tv_menu;
    CircularImageViewNew iv_profile_pic;
    TextView txt_profile_camera;
    TextView tv_name;
    TextView tv_no_of_credits;
    LinearLayout ll_credits;
    TextView tv_buy_more_credits;
    TextView tv_credits;
    TextView tv_refer_a_friend;
    TextView tv_no_of_points;
    TextView tv_points;
    LinearLayout ll_points;
    TextView tv_upcoming_classes;
    TextView tv_favorites;
    TextView tv_fitness;
    ImageView img_bg;
    StickyListHeadersListView list;
    LinearLayout ll_no_data;
    TextView tv_no_data;
    TextView iv_no_data;
    LinearLayout ll_upcoming_class;
    LinearLayout ll_favorites;
    RelativeLayout rl_fitness;
    RelativeLayout pastClassesLayout;
    TextView pastClassesTextView;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView pastClassesRecyclerView;
    LinearLayout pastClassesEmptyPlaceHolderView;
    TextView pastClassesEmptyPlaceHolderIcon;
    TextView pastClassesEmptyPlaceHolderText;
    WebView web_view_fitness;
    ToolTipLayout tooltip_container;
    View view_upcoming_classes;
    View view_favorites;
    View view_fitness;
    View pastClassesHighlightView;
    TextView tv_home_location;
    /** What the pull-to-refresh gesture reloads (RefreshListener). */
    final ProfileFragment profileRefresher = this;
    private Unbinder unbinder;
    /**
     * Private and set only in onCreateView, so it holds the last page created. Replies to a page
     * whose view is gone are dropped by the getView check in onResponse.
     */
    private static ProfileFragment instance;

    /** The profile page on screen, which a cancelled booking tells to reload. */
    public static ProfileFragment getInstance() {
        return instance;
    }

    /** Reloads the member's profile, credits and points. */
    public void refresh() {
        // The profile URL comes from AccountDetailsFragment, so both screens address the same
        // record. The other three requests append a path to it.
        String profileUrl = AccountDetailsFragment.profileUrl(this);
        // These four use the constructor without a wait message; the swipe indicator is the only
        // progress this fragment turns off itself.
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), profileUrl, null, APIConstants.REQUEST_TYPE.GET, this, new ProfileRegistrationParser()));
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), profileUrl + "/creditsremaining", null, APIConstants.REQUEST_TYPE.GET, this, new CreditsResponseParser()));
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), profileUrl + "/points", null, APIConstants.REQUEST_TYPE.GET, this, new PointsResponseParser()));
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), profileUrl + "/favorites", null, APIConstants.REQUEST_TYPE.GET, this, new FavoritesResponseParser()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Looked up directly by id rather than through the ButterKnife binding.
        tv_home_location = rootView.findViewById(R.id.tv_home_location);
        instance = this;
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // SHOW_FAVORITES set to true opens the favourites tab. Anything else, including no
        // arguments at all, opens upcoming classes.
        if (getArguments() != null && getArguments().getBoolean("SHOW_FAVORITES")) {
            navigateFavorites();
        } else {
            navigateUpcomingClasses();
        }
        showHints();
        refresh();
        return rootView;
    }

    /** The first time the page opens, hints point at the account menu and the credits. */
    private void showHints() {
        // The flag is saved before the tips are added, so they appear only once, even if the page
        // is left straight away.
        if (!PrefsUtils.getBoolean(getActivity(), "PROFILE_HINTS_SHOWN")) {
            PrefsUtils.saveBoolean(getActivity(), "PROFILE_HINTS_SHOWN", true);
            tooltip_container.addToolTip(new ToolTip(getActivity(), tv_menu, Gravity.BOTTOM, getString(R.string.hint_profile_menu)));
            tooltip_container.addToolTip(new ToolTip(getActivity(), ll_credits, Gravity.BOTTOM, getString(R.string.hint_profile_credits)));
        }
    }

    @Override
    public void onResponse(Model model) {
        if (getView() == null) {
            return;
        }
        // Every reply that reaches here turns the spinner off, even a failed one, so it stops with
        // the first reply rather than the last.
        swipeRefreshLayout.setRefreshing(false);
        // Schedule and favourites replies are handled before the success check, so they are shown
        // whatever isSuccess says.
        if (model instanceof ScheduleDateListModel) {
            showBookings(((ScheduleDateListModel) model).getScheduleDateModels());
            return;
        }
        if (model instanceof FavoritesModel) {
            showFavorites((FavoritesModel) model);
            return;
        }
        // From here on, only successful replies are used.
        if (model == null || !model.isSuccess()) {
            return;
        }
        if (model instanceof RegistrationModel) {
            RegistrationModel profile = (RegistrationModel) model;
            tv_name.setText(profile.getFirstname() + " " + profile.getLastname());
            LocationsModel home = LocationPrefs.getLocation(getActivity(), profile.getPrimarylocationid());
            // If the home studio id is not among the stored locations, the label is cleared.
            tv_home_location.setText(home == null ? "" : home.getName());
            if (!AppUtils.isNullOrEmpty(profile.getImage())) {
                Picasso.with(getActivity()).load(profile.getImage()).into(iv_profile_pic);
            }
            LocalDate today = LocalDate.now();
            // Appointments at the home studio from today to the same day one month later. Both
            // dates are written in LocalDate.toString form (yyyy-MM-dd).
            AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), ApiConfig.baseUrl + ApiConfig.apiPath + "appointments?facilityLocationID="
                    + profile.getPrimarylocationid() + "&startdate=" + today + "&enddate=" + today.plusMonths(1) + "&profileID="
                    + PrefsUtils.getProfileId(getActivity()), null, APIConstants.REQUEST_TYPE.GET, this, new ScheduleDateListParser()));
        } else if (model instanceof CreditsRemainingModel) {
            tv_no_of_credits.setText(((CreditsRemainingModel) model).getCreditsremaining());
        } else if (model instanceof RecentPointsModel) {
            tv_no_of_points.setText(NameFormatter.formatNumber(((RecentPointsModel) model).getLIFETIMEPOINTS()));
        } else if (model instanceof UpdateImageModel) {
            // A successful photo upload reloads the whole page so the new picture shows.
            refresh();
        }
    }

    /** The upcoming tab: the classes the member is booked or wait-listed for at the home studio, under their dates. */
    private void showBookings(ArrayList<ScheduleDateModel> classes) {
        // A null list leaves the previous bookings on screen.
        if (classes == null) {
            return;
        }
        ArrayList<ScheduleDateModel> booked = new ArrayList<>();
        for (ScheduleDateModel item : classes) {
            // Only classes the member is enrolled in or wait-listed for are kept; all others in
            // the month are dropped.
            if (item.getISENROLLED() || item.isWAITLIST()) {
                String start = item.getSTARTDATETIME();
                // The header key is the date with its dashes removed, read as a number. A
                // yyyy-MM-dd date part becomes the eight-digit yyyyMMdd, so classes on the same
                // day share a sticky header and later days get larger keys.
                item.setHeaderPosition(Long.parseLong(DateHelper.getDatePart(start).replace("-", "")));
                item.setStartDateAsText(AppUtils.formatDisplayDate(start));
                item.setStartDateAsTime(DateHelper.formatTime(start));
                item.setTimeDifference(AppUtils.getScheduleDuration(item));
                booked.add(item);
            }
        }
        // A new adapter is built each time over the filtered list.
        list.setAdapter(new ScheduleAdapter((DashboardActivity) getActivity(), booked, ConfigCache.getConfiguration(getActivity())));
        ll_no_data.setVisibility(booked.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The favourites tab: visits this month and year, favourite days, times, classes and instructors. */
    private void showFavorites(FavoritesModel favorites) {
        // The visits sentence comes first; the four favourite lines are appended after it.
        StringBuilder text = new StringBuilder(getString(R.string.str_visits_month_year, favorites.getTOTALVISITSTHISMONTH(), favorites.getTOTALVISITSTHISYEAR()));
        List<String> days = new ArrayList<>(), times = new ArrayList<>(), classes = new ArrayList<>(), instructors = new ArrayList<>();
        // A missing list leaves its line with an empty join rather than failing.
        if (favorites.getTOPTHREEFAVDAYOFWEEK() != null) {
            for (TopThreeDaysModel day : favorites.getTOPTHREEFAVDAYOFWEEK()) {
                days.add(getString(R.string.str_favorite_count, day.getFAVDAYOFWEEK(), day.getCLASSESTAKEN()));
            }
        }
        if (favorites.getTOPTHREEFAVTIME() != null) {
            for (TopThreeFavTimeModel time : favorites.getTOPTHREEFAVTIME()) {
                times.add(getString(R.string.str_favorite_count, time.getFAVCLASSTIME(), time.getCLASSESTAKEN()));
            }
        }
        if (favorites.getTOPTHREEFAVNAMEANDTIME() != null) {
            for (TopThreeFavNameAndTimeModel nameAndTime : favorites.getTOPTHREEFAVNAMEANDTIME()) {
                // The class name and time are combined into one label first, then formatted with
                // the count like the others.
                classes.add(getString(R.string.str_favorite_count, getString(R.string.str_class_at, nameAndTime.getFAVCLASSNAME(),
                        nameAndTime.getFAVCLASSTIME()), nameAndTime.getCLASSESTAKEN()));
            }
        }
        if (favorites.getTOPTHREEFAVEINSTRUCTORS() != null) {
            for (TopThreeFavInstructorModel instructor : favorites.getTOPTHREEFAVEINSTRUCTORS()) {
                instructors.add(getString(R.string.str_favorite_count, instructor.getFIRSTNAME() + " " + instructor.getLASTNAME(),
                        instructor.getTOTALCLASSES()));
            }
        }
        // Appended in a fixed order: days, times, classes, instructors.
        text.append(getString(R.string.str_favorite_days, String.join(", ", days)))
                .append(getString(R.string.str_favorite_times, String.join(", ", times)))
                .append(getString(R.string.str_favorite_classes, String.join(", ", classes)))
                .append(getString(R.string.str_favorite_instructors, String.join(", ", instructors)));
        ((TextView) ll_favorites.findViewById(R.id.tv_favorites_list)).setText(text);
    }

    /** Uploads the photo CameraActivity returns (POST profile/{id}/updateimage); the reply reloads the page. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes from pickPhoto. The result code is not checked, only that data came back.
        if (requestCode == 1 && data != null) {
            uploadPicture(this, data, AccountDetailsFragment.profileUrl(this) + "/updateimage", new UpdateImageParser());
        }
    }

    /** Posts the picture CameraActivity returned, as base64, to the given address; the fragment gets the reply. */
    static <F extends Fragment & ResponseListener> void uploadPicture(F fragment, Intent picture, String url, ModelParser parser) {
        // The type bound lets any fragment that also listens for replies use this method; the
        // reply reaches that fragment's onResponse.
        try {
            // The picture is read from the path of the returned intent's data URI, decoded, and
            // sent base64-encoded in the single field base64string.
            JSONObject params = new JSONObject().put("base64string", ImageUtils.encodeToBase64(
                    ImageUtils.decodeSampledFile((BaseActivity) fragment.getActivity(), picture.getData().getPath())));
            // Unlike the page loads, the upload shows the please-wait message.
            AppUtils.executeAsyncTask(new ApiRequestTask(fragment.getActivity(), fragment.getString(R.string.please_wait), true,
                    url, params, APIConstants.REQUEST_TYPE.POST, fragment, parser));
        } catch (JSONException e) {
            // Only logged; nothing is uploaded and the user sees no message.
            AppLogger.error(e, "Could not build the photo upload");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void callAccountDetailsLogOut() {
        String[] choices = {getString(R.string.str_account_details), getString(R.string.str_log_out)};
        new AlertDialog.Builder(getActivity()).setItems(choices, (dialog, which) -> {
            // Index 0 is account details; any other index, in practice the second choice, logs
            // out.
            if (which == 0) {
                open(new AccountDetailsFragment(), AccountDetailsFragment.TAG);
            } else {
                ((DashboardActivity) getActivity()).logOut();
            }
        }).show();
    }

    /** The new photo from the camera or the device's pictures, as the registration screens offer it. */
    void navigateToCamera() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_more);
        // Both buttons go through pickPhoto and differ only in the source key CameraActivity
        // receives.
        dialog.findViewById(R.id.btn_camera).setOnClickListener(v -> pickPhoto(dialog, "INTENT_PROFILE_PIC_CAMERA_KEY"));
        dialog.findViewById(R.id.btn_gallery).setOnClickListener(v -> pickPhoto(dialog, "INTENT_PROFILE_PIC_GALLERY_KEY"));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    private void pickPhoto(Dialog dialog, String source) {
        // Code 1 ties the result to onActivityResult. The dialog is dismissed after the activity
        // is started.
        startActivityForResult(new Intent(getActivity(), CameraActivity.class).putExtra("INTENT_CAMERA_WHERE_FROM_KEY", source), 1);
        dialog.dismiss();
    }

    void navigateCredits() {
        // Opens the same fragment as navigateBuyMoreCredits.
        open(new BuyDetailsFragment(), BuyDetailsFragment.TAG);
    }

    void navigateBuyMoreCredits() {
        open(new BuyDetailsFragment(), BuyDetailsFragment.TAG);
    }

    void navigateReferAFriend() {
        open(new ReferFriendFragment(), ReferFriendFragment.TAG);
    }

    void navigatePoints() {
        open(new RewardsFragment(), RewardsFragment.TAG);
    }

    void navigateFitness() {
        showTab(web_view_fitness, view_fitness);
    }

    void showPastClasses() {
        showTab(pastClassesRecyclerView, pastClassesHighlightView);
    }

    void navigateUpcomingClasses() {
        showTab(ll_upcoming_class, view_upcoming_classes);
    }

    void navigateFavorites() {
        showTab(ll_favorites, view_favorites);
    }

    /** Shows one tab's content and underlines its title. */
    private void showTab(View content, View underline) {
        // The two arrays are parallel: index i pairs a tab's content with its underline, so a new
        // tab needs an entry in both at the same index.
        View[] contents = {ll_upcoming_class, ll_favorites, web_view_fitness, pastClassesRecyclerView};
        View[] underlines = {view_upcoming_classes, view_favorites, view_fitness, pastClassesHighlightView};
        for (int i = 0; i < contents.length; i++) {
            // Views are compared by reference: only the passed content shows and the others become
            // GONE. Underlines use INVISIBLE, so the tab row keeps its space.
            contents[i].setVisibility(contents[i] == content ? View.VISIBLE : View.GONE);
            underlines[i].setVisibility(underlines[i] == underline ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void open(Fragment fragment, String tag) {
        // Replaces the page through postReplaceFragment with no arguments bundle.
        AppUtils.postReplaceFragment(fragment, tag, null, getActivity());
    }
}
