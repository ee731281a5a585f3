package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.Looping;
import app.TestStudio;
import app.util.AppConstants;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.xshadyside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StudioServer;

/** Buying, rewards, leaderboards, referrals and guest passes, from the dashboard against the stand-in studio. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreensTest {

    private StudioServer server;
    private DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestStudio.signedIn();
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void buyListsThePackagesAndOpensTheirCheckoutPage() {
        activity.findViewById(R.id.tv_tab_buy).performClick();
        BuyDetailsFragment buy = shown(BuyDetailsFragment.class);
        Looping.idleUntil(() -> buy.recycle_bye.getAdapter() != null && buy.tv_pricing.length() > 0);

        assertEquals("5 credits remaining", buy.tv_pricing.getText().toString());
        assertEquals(5, buy.recycle_bye.getAdapter().getItemCount()); // two types, three packages of this app
        assertEquals("CLASS PACKS", text(row(buy.recycle_bye, 0), R.id.tv_title));
        assertEquals("MEMBERSHIPS", text(row(buy.recycle_bye, 3), R.id.tv_title));
        assertEquals("Ten classes", text(row(buy.recycle_bye, 2), R.id.tv_name));
        assertEquals("$199.00", text(row(buy.recycle_bye, 2), R.id.tv_price));

        row(buy.recycle_bye, 2).findViewById(R.id.tv_buy).performClick();
        WebViewFragment checkout = shown(WebViewFragment.class);
        assertEquals("CHECKOUT", checkout.getArguments().getString(AppConstants.webViewTitleKey));
        Uri page = Uri.parse(Uri.parse(checkout.getArguments().getString(AppConstants.webViewUrlKey)).getQueryParameter("url"));
        assertEquals("/webportal/checkout/7f3c2a10-5d4e-4b8a-9c61-2e0f4d9a8b17", page.getPath());
        assertEquals("PKG-10", page.getQueryParameter("PackageID"));
        assertEquals("11", page.getQueryParameter("locationid"));
    }

    @Test
    public void rewardsShowTheMembersPoints() {
        RewardsFragment rewards = open("Rewards", RewardsFragment.class);
        Looping.idleUntil(() -> shadowOf(rewards.web_view).getLastLoadDataWithBaseURL() != null);

        assertEquals("<h3>40 points this week</h3><h3>75 points this month</h3><h3>100 points in all</h3>",
                shadowOf(rewards.web_view).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void leaderboardsRankTheMembersAndShowTheMembersOwnRank() {
        LeaderBoardFragment board = open("Leaderboard", LeaderBoardFragment.class);
        Looping.idleUntil(() -> board.rv_data.getAdapter() != null && board.txt_rank.length() > 0);

        // this week Sam has 55 points, Jane 40, Rita 30, Omar none; Toronto's members are not on this board
        assertEquals(4, board.rv_data.getAdapter().getItemCount());
        assertEquals("Sam K", text(row(board.rv_data, 0), R.id.tv_name));
        assertEquals("Jane D", text(row(board.rv_data, 1), R.id.tv_name));
        assertEquals("2nd", board.txt_rank.getText().toString());
        assertEquals("40", board.txt_visits.getText().toString());

        board.lly_this_month.performClick();
        Looping.idleUntil(() -> board.txt_rank.getText().toString().equals("1st")
                && text(row(board.rv_data, 0), R.id.tv_name).equals("Jane D"));
        assertEquals("75", board.txt_visits.getText().toString());

        board.ll_header.performClick();
        LeaderBoardPointFragment points = shown(LeaderBoardPointFragment.class);
        assertEquals(4, points.rv_data.getAdapter().getItemCount());
        assertNotEquals(0, ((ColorDrawable) row(points.rv_data, 0).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) row(points.rv_data, 1).getBackground()).getColor());
    }

    /** Opens a screen from the side menu. */
    private <T extends Fragment> T open(String label, Class<T> type) {
        LinearLayout menu = activity.findViewById(R.id.ll_side_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().endsWith(label)) {
                menu.getChildAt(i).performClick();
            }
        }
        return shown(type);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        Looping.idleUntil(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
