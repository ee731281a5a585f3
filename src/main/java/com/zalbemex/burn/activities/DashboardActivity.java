/*
 * Builds the member's main screen from a ConfigurationsModel, taken from the "configuration" extra
 * or, when that extra is absent, from ConfigCache. onCreate shows or hides the five tab views,
 * fills the side menu, and then opens either the screen the launching intent asks for or the first
 * visible tab. Every screen change goes through open, which hands the fragment to
 * AppUtils.postReplaceFragment. onNewIntent runs the same request check for intents delivered to
 * the running activity, and onClick serves the menu button and all five tabs.
 */
package com.zalbemex.burn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.RedirectUrlBuilder;
import app.ui.WorkoutPostManager;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ConfigCache;
import app.util.SessionUtils;

import base.BaseActivity;

import com.zalbemex.burn.fragments.BuyDetailsFragment;
import com.zalbemex.burn.fragments.FindLocationFragment;
import com.zalbemex.burn.fragments.HomeFragment;
import com.zalbemex.burn.fragments.LeaderBoardFragment;
import com.zalbemex.burn.fragments.NotificationsFragment;
import com.zalbemex.burn.fragments.PhotoGalleryFragment;
import com.zalbemex.burn.fragments.ProfileFragment;
import com.zalbemex.burn.fragments.ReferFriendFragment;
import com.zalbemex.burn.fragments.RewardsFragment;
import com.zalbemex.burn.fragments.ScheduleFragment;
import com.zalbemex.burn.fragments.SendGuestPassFragment;
import com.zalbemex.burn.fragments.SettingsFragment;
import com.zalbemex.burn.fragments.WearableScanFragment;
import com.zalbemex.burn.fragments.WebViewFragment;
import com.zalbemex.burn.fragments.WorkoutDetailsFragment;
import com.zalbemex.burn.fragments.WorkoutsFragment;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.MenuItemsModel;
import com.zalbemex.xshadyside.R;

/**
 * The member's home: the pages the configuration's SHOW*TAB flags allow, as tabs, the configuration's menu items in
 * the side menu, and the screen a notification or a saved workout asks for.
 */
public class DashboardActivity extends BaseActivity implements View.OnClickListener {

    public boolean paymentRequired;
    /**
     * Set once in onCreate; the tab visibility and the side-menu entries are built from it.
     */
    public ConfigurationsModel dashboardModel;
    public View img_menu_open;
    private View sideMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // An explicit extra wins over the cached configuration; the cast expects that extra to
        // hold a ConfigurationsModel.
        dashboardModel = getIntent().hasExtra("configuration")
                ? (ConfigurationsModel) getIntent().getSerializableExtra("configuration")
                : ConfigCache.getConfiguration(this);
        img_menu_open = findViewById(R.id.img_menu_open);
        sideMenu = findViewById(R.id.sv_side_menu);
        img_menu_open.setOnClickListener(this);
        // The tabs must be configured before openFirstTab runs, because it picks the first child
        // of ll_tabs that is VISIBLE.
        showTab(R.id.tv_tab_home, dashboardModel.isSHOWHOMETAB());
        showTab(R.id.tv_tab_schedule, dashboardModel.isSHOWSCHEDULETAB());
        showTab(R.id.tv_tab_workouts, dashboardModel.isSHOWWORKOUTSTAB());
        showTab(R.id.tv_tab_buy, dashboardModel.isSHOWBUYTAB());
        showTab(R.id.tv_tab_profile, dashboardModel.isSHOWPROFILETAB());
        buildSideMenu();
        // When the activity is recreated (savedInstanceState non-null), the restored fragment
        // stays and nothing is opened again. Otherwise a requested screen takes precedence, and
        // the first tab is the fallback.
        if (savedInstanceState == null && !openRequestedScreen(getIntent())) {
            openFirstTab();
        }
        // workouts saved on the phone (unfinished or not yet posted) are offered for resuming or posting
        new WorkoutPostManager().startPosting(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new extras instead of the launching
        // ones.
        setIntent(intent);
        // The result is ignored here, so an intent that asks for nothing leaves the current screen
        // as it is.
        openRequestedScreen(intent);
    }

    /**
     * Every tab gets the theme color and the listener whether or not it is shown; only its
     * visibility depends on the flag.
     */
    private void showTab(int tabId, boolean shown) {
        TextView tab = findViewById(tabId);
        tab.setVisibility(shown ? View.VISIBLE : View.GONE);
        tab.setTextColor(ColorUtils.getThemeColor(this));
        tab.setOnClickListener(this);
    }

    /**
     * Clicks the first visible child in layout order. For example, with home hidden and schedule
     * as the first visible child, ScheduleFragment opens. If no tab is visible, nothing opens.
     */
    private void openFirstTab() {
        LinearLayout tabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i).getVisibility() == View.VISIBLE) {
                onClick(tabs.getChildAt(i));
                return;
            }
        }
    }

    /** A notification opens the notifications; a saved workout opens its details. */
    private boolean openRequestedScreen(Intent intent) {
        // The notification check runs first, so an intent that matches both checks opens the
        // notifications; the intent's whole extras bundle becomes the fragment's arguments.
        if ("notification".equals(intent.getStringExtra("from"))) {
            open(new NotificationsFragment(), NotificationsFragment.TAG, intent.getExtras());
            return true;
        }
        // Both conditions are needed: a from value without a POSTWORKOUT extra falls through to
        // false.
        if ("workouts".equals(intent.getStringExtra(AppConstants.fromKey)) && intent.hasExtra("POSTWORKOUT")) {
            open(new WorkoutDetailsFragment(), WorkoutDetailsFragment.TAG, intent.getExtras());
            return true;
        }
        return false;
    }

    /**
     * Visible items appear in the configuration's order, and the log-out entry is appended last
     * even when the item list is null.
     */
    private void buildSideMenu() {
        LinearLayout menu = findViewById(R.id.ll_side_menu);
        if (dashboardModel.getMenuItemsModels() != null) {
            for (final MenuItemsModel item : dashboardModel.getMenuItemsModels()) {
                if (!item.ISHIDDEN()) {
                    // The entry text is the icon string, two spaces and the label, drawn in the
                    // FontAwesome typeface that addMenuEntry sets.
                    addMenuEntry(menu, item.getIcon() + "  " + item.getLabel()).setOnClickListener(v -> openMenuItem(item));
                }
            }
        }
        addMenuEntry(menu, getString(R.string.str_log_out)).setOnClickListener(v -> logOut());
    }

    private TextView addMenuEntry(LinearLayout menu, String label) {
        TextView entry = new TextView(this);
        entry.setText(label);
        entry.setTypeface(AppUtils.getFontAwesomeTypeface(this));
        // setPadding takes raw pixels, so these values are not scaled for screen density.
        entry.setPadding(40, 30, 40, 30);
        menu.addView(entry);
        return entry;
    }

    private void openMenuItem(MenuItemsModel item) {
        // The side menu closes for every choice, including an unknown MENUID that opens nothing.
        sideMenu.setVisibility(View.GONE);
        // A URL takes precedence over MENUID: the item opens in a WebViewFragment with its label
        // as the title and its URL passed through RedirectUrlBuilder.
        if (!AppUtils.isNullOrEmpty(item.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.webViewTitleKey, item.getLabel());
            bundle.putString(AppConstants.webViewUrlKey, RedirectUrlBuilder.buildRedirectUrl(item.getUrl(), this));
            open(new WebViewFragment(), WebViewFragment.TAG, bundle);
            return;
        }
        // Matching is exact and case-sensitive, and an unlisted id falls to default, so the tap
        // only closes the menu. As with any switch on a String, a null MENUID throws
        // NullPointerException.
        switch (item.getMENUID()) {
            case "LEADERBOARD":
                open(new LeaderBoardFragment(), LeaderBoardFragment.TAG, null);
                break;
            case "NOTIFICATIONS":
                open(new NotificationsFragment(), NotificationsFragment.TAG, null);
                break;
            case "LOCATIONS":
                open(new FindLocationFragment(), FindLocationFragment.TAG, null);
                break;
            case "REWARDS":
                open(new RewardsFragment(), RewardsFragment.TAG, null);
                break;
            case "REFER":
                open(new ReferFriendFragment(), ReferFriendFragment.TAG, null);
                break;
            case "GUESTPASS":
                open(new SendGuestPassFragment(), SendGuestPassFragment.TAG, null);
                break;
            case "TRAINERS":
                // the trainers are the notifications screen's second tab; a trainer there opens the chat
                Bundle trainers = new Bundle();
                trainers.putString(AppConstants.fromKey, "TRAINERS");
                open(new NotificationsFragment(), NotificationsFragment.TAG, trainers);
                break;
            case "WEARABLES":
                open(new WearableScanFragment(), WearableScanFragment.TAG, null);
                break;
            case "PHOTOS":
                open(new PhotoGalleryFragment(), PhotoGalleryFragment.TAG, null);
                break;
            case "SETTINGS":
                open(new SettingsFragment(), SettingsFragment.TAG, null);
                break;
            default:
                break;
        }
    }

    private void open(Fragment fragment, String tag, Bundle bundle) {
        // All navigation on this screen goes through this one call; screens that need no arguments
        // pass a null bundle.
        AppUtils.postReplaceFragment(fragment, tag, bundle, this);
    }

    public void logOut() {
        SessionUtils.clearSession(this);
        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to the dashboard after log-out.
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(start);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_menu_open) {
            // The menu button toggles the side menu. Each tab tap replaces the current fragment
            // with a new instance, even when that tab is already showing.
            sideMenu.setVisibility(sideMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_tab_home) {
            open(new HomeFragment(), HomeFragment.TAG, null);
        } else if (id == R.id.tv_tab_schedule) {
            open(new ScheduleFragment(), ScheduleFragment.TAG, null);
        } else if (id == R.id.tv_tab_workouts) {
            open(new WorkoutsFragment(), WorkoutsFragment.TAG, null);
        } else if (id == R.id.tv_tab_buy) {
            open(new BuyDetailsFragment(), BuyDetailsFragment.TAG, null);
        } else if (id == R.id.tv_tab_profile) {
            open(new ProfileFragment(), ProfileFragment.TAG, null);
        }
    }
}
