/*
 * Pages through marketing widgets in a ViewPager, inflating one page per widget with its title and
 * subtitle in theme-colored Oswald text. Tapping either text routes by the prefix of the static
 * HomeFragment.redirectUrl, not by the tapped widget, so every page leads to the same destination.
 * The buy, workout, profile, schedule and refer prefixes open their own fragments, and anything
 * else opens the URL in a WebViewFragment. Each page view serves as its own key object, and
 * instantiateItem, isViewFromObject and destroyItem all rely on that.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.camera.PermissionHelper;
import app.util.ColorUtils;
import app.util.AppConstants;
import app.util.AppUtils;
import app.ui.RedirectUrlBuilder;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.BuyDetailsFragment;
import com.zalbemex.burn.fragments.HomeFragment;
import com.zalbemex.burn.fragments.ProfileFragment;
import com.zalbemex.burn.fragments.ReferFriendFragment;
import com.zalbemex.burn.fragments.ScheduleFragment;
import com.zalbemex.burn.fragments.WebViewFragment;
import com.zalbemex.burn.fragments.WorkoutsFragment;
import com.zalbemex.burn.models.MarketingWidgetsModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

public class MarketingPagerAdapter extends PagerAdapter {

    private DashboardActivity activity;

    /**
     * currentView and rootLayout are overwritten on every instantiateItem call. They hold only the
     * most recently inflated page, which may be a neighbor the pager built offscreen rather than
     * the page on display.
     */
    private View currentView;
    RelativeLayout rootLayout;
    private LayoutInflater inflater;
    private ArrayList<MarketingWidgetsModel> widgets;
    private int pageLimit = 3;

    public MarketingPagerAdapter(DashboardActivity activity, ArrayList<MarketingWidgetsModel> widgets) {
        this.activity = activity;
        this.widgets = widgets;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires each page object returned by instantiateItem to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return widgets.size();
    }

    @Override
    public Object instantiateItem(View container, final int position) {

        currentView = inflater.inflate(R.layout.home_top_layout, null);

        final TextView tvParent = (TextView) currentView.findViewById(R.id.tv_parent);
        final TextView tvChild = (TextView) currentView.findViewById(R.id.tv_child);
        tvParent.setTextColor(ColorUtils.getThemeColor(activity));
        tvChild.setTextColor(ColorUtils.getThemeColor(activity));

        rootLayout = (RelativeLayout) currentView.findViewById(R.id.rly_parent);

        // The page position is stored as both the view id and the tag, so the page at position 2
        // has id 2 and tag 2.
        currentView.setId(position);

        MarketingWidgetsModel model = widgets.get(position);

        tvParent.setText(model.getTitle());
        tvChild.setText(model.getSub_title());

        tvChild.setTypeface(AppUtils.getOswaldLightTypeface(activity));
        tvParent.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

        tvParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Nothing happens while the redirect URL is null or empty. Prefixes are tested in
                // order with startsWith, so any URL beginning with "schedule" takes the schedule
                // branch.
                if (!AppUtils.isNullOrEmpty(HomeFragment.redirectUrl)) {

                    if (HomeFragment.redirectUrl.startsWith("buy")) {
                        AppUtils.postReplaceFragment(new BuyDetailsFragment(), BuyDetailsFragment.TAG, null, activity);
                    } else if (HomeFragment.redirectUrl.startsWith("workout")) {

                        // Workouts need Bluetooth Low Energy. Without it, the user gets the
                        // ble_not_supported message in a dialog instead.
                        if (AppUtils.hasBluetoothLe(activity)) {
                            Bundle bundle = new Bundle();
                            AppUtils.postReplaceFragment(new WorkoutsFragment(), WorkoutsFragment.TAG, bundle, activity);
                        } else {
                            AppUtils.showDialog(activity, AppUtils.getStringOrNull(activity, R.string.ble_not_supported));
                        }

                    } else if (HomeFragment.redirectUrl.startsWith("profile")) {
                        AppUtils.postReplaceFragment(new ProfileFragment(), ProfileFragment.TAG, null, activity);
                    } else if (HomeFragment.redirectUrl.startsWith("schedule")) {
                        Bundle bundle = new Bundle();
                        // The schedule screen receives a LOCATION_ID resolved by
                        // RedirectUrlBuilder from the dashboard's location list.
                        bundle.putString("LOCATION_ID", RedirectUrlBuilder.findLocationId(activity, activity.dashboardModel.getLocationsModels()));
                        AppUtils.postReplaceFragment(new ScheduleFragment(), ScheduleFragment.TAG, bundle, activity);
                    } else if (HomeFragment.redirectUrl.startsWith("refer")) {

                        // The referral screen opens only when the contact_refer permission check
                        // returns true; otherwise the tap has no effect here.
                        boolean hasContactPermission = new PermissionHelper().hasPermission("contact_refer", activity);
                        Bundle bundle = new Bundle();
                        if (hasContactPermission) {
                            AppUtils.postReplaceFragment(new ReferFriendFragment(), ReferFriendFragment.TAG, bundle, activity);
                        }

                    } else {
                        // Any unmatched prefix is treated as a URL to load, with an empty web view
                        // title and MARKETING as the origin.
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConstants.webViewTitleKey, "");
                        bundle.putString(AppConstants.fromKey, "MARKETING");
                        bundle.putString(AppConstants.webViewUrlKey, HomeFragment.redirectUrl);
                        AppUtils.postReplaceFragment(new WebViewFragment(), WebViewFragment.TAG, bundle, activity);
                    }

                }
            }
        });

        // Routes the same way as the title listener, with two differences: a workout prefix does
        // nothing, and the web view fallback passes MARKETING as its title.
        tvChild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!AppUtils.isNullOrEmpty(HomeFragment.redirectUrl)) {

                    if (HomeFragment.redirectUrl.startsWith("buy")) {
                        AppUtils.postReplaceFragment(new BuyDetailsFragment(), BuyDetailsFragment.TAG, null, activity);
                    } else if (HomeFragment.redirectUrl.startsWith("workout")) {

                    } else if (HomeFragment.redirectUrl.startsWith("profile")) {
                        AppUtils.postReplaceFragment(new ProfileFragment(), ProfileFragment.TAG, null, activity);
                    } else if (HomeFragment.redirectUrl.startsWith("schedule")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("LOCATION_ID", RedirectUrlBuilder.findLocationId(activity, activity.dashboardModel.getLocationsModels()));
                        AppUtils.postReplaceFragment(new ScheduleFragment(), ScheduleFragment.TAG, bundle, activity);
                    } else if (HomeFragment.redirectUrl.startsWith("refer")) {

                        boolean hasContactPermission = new PermissionHelper().hasPermission("contact_refer", activity);
                        Bundle bundle = new Bundle();
                        if (hasContactPermission) {
                            AppUtils.postReplaceFragment(new ReferFriendFragment(), ReferFriendFragment.TAG, bundle, activity);
                        }

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConstants.webViewTitleKey, "MARKETING");
                        bundle.putString(AppConstants.fromKey, "MARKETING");
                        bundle.putString(AppConstants.webViewUrlKey, HomeFragment.redirectUrl);
                        AppUtils.postReplaceFragment(new WebViewFragment(), WebViewFragment.TAG, bundle, activity);
                    }

                }
            }
        });

        // Adding the page to the pager and returning that same view lets isViewFromObject match
        // pages by identity.
        currentView.setTag(position);
        ((ViewPager) container).addView(currentView);
        return currentView;
    }

    @Override
    public boolean isViewFromObject(View page, Object object) {
        return page == object;
    }

}
