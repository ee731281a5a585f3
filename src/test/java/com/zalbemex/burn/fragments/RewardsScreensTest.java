/*
 * Tests the buy, rewards, leaderboard, refer-a-friend and guest-pass screens of a signed-in
 * DashboardActivity, reading fragment fields such as recycle_bye and tv_pricing directly, which
 * works because the test shares the fragments' package. Contacts come from RowsProvider registered
 * under the contacts authority, texts are checked through ShadowSmsManager, and server-side
 * effects through arrays in server.data. Screens are reached through open, which clicks a
 * side-menu entry by label, and shown, which waits for the fragment in content_frame. Rows of a
 * RecyclerView are read through row, which forces a layout first, because view holders exist only
 * after layout.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.Looping;
import app.RowsProvider;
import app.TestStudio;
import app.util.AppConstants;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.xshadyside.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.time.LocalDate;

import server.StudioServer;

/** Buying, rewards, leaderboards, referrals and guest passes, from the dashboard against the stand-in studio. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreensTest {

    /**
     * Replaced in every setUp. The guest-pass tests append to its guestpasses array to stand for
     * passes sent elsewhere.
     */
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
        // The list and the credit line are filled separately, so the wait covers both.
        Looping.idleUntil(() -> buy.recycle_bye.getAdapter() != null && buy.tv_pricing.length() > 0);

        assertEquals("5 credits remaining", buy.tv_pricing.getText().toString());
        assertEquals(5, buy.recycle_bye.getAdapter().getItemCount()); // two types, three packages of this app
        // Header rows sit at positions 0 and 3 and packages at 1, 2 and 4, so row 2 is the second
        // class pack.
        assertEquals("CLASS PACKS", text(row(buy.recycle_bye, 0), R.id.tv_title));
        assertEquals("MEMBERSHIPS", text(row(buy.recycle_bye, 3), R.id.tv_title));
        assertEquals("Ten classes", text(row(buy.recycle_bye, 2), R.id.tv_name));
        assertEquals("$199.00", text(row(buy.recycle_bye, 2), R.id.tv_price));

        row(buy.recycle_bye, 2).findViewById(R.id.tv_buy).performClick();
        WebViewFragment checkout = shown(WebViewFragment.class);
        assertEquals("CHECKOUT", checkout.getArguments().getString(AppConstants.webViewTitleKey));
        // The checkout address is carried in the "url" query parameter of the web view's URL, so
        // it is parsed twice: once for the outer URL, then again for the page itself.
        Uri page = Uri.parse(Uri.parse(checkout.getArguments().getString(AppConstants.webViewUrlKey)).getQueryParameter("url"));
        assertEquals("/webportal/checkout/7f3c2a10-5d4e-4b8a-9c61-2e0f4d9a8b17", page.getPath());
        assertEquals("PKG-10", page.getQueryParameter("PackageID"));
        assertEquals("11", page.getQueryParameter("locationid"));
    }

    @Test
    public void rewardsShowTheMembersPoints() {
        RewardsFragment rewards = open("Rewards", RewardsFragment.class);
        // Rewards are rendered with loadDataWithBaseURL, so the wait ends once that call has
        // happened, and its HTML is compared exactly.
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
        // With 40 points behind 55, the member ranks 2nd this week. The month view below puts the
        // member 1st with 75 points.
        assertEquals("2nd", board.txt_rank.getText().toString());
        assertEquals("40", board.txt_visits.getText().toString());

        board.lly_this_month.performClick();
        Looping.idleUntil(() -> board.txt_rank.getText().toString().equals("1st")
                && text(row(board.rv_data, 0), R.id.tv_name).equals("Jane D"));
        assertEquals("75", board.txt_visits.getText().toString());

        board.ll_header.performClick();
        // The header opens the points board with the same four members. Row 0 gets a colour
        // background and row 1 the transparent border drawable.
        LeaderBoardPointFragment points = shown(LeaderBoardPointFragment.class);
        assertEquals(4, points.rv_data.getAdapter().getItemCount());
        assertNotEquals(0, ((ColorDrawable) row(points.rv_data, 0).getBackground()).getColor());
        assertEquals(R.drawable.boder_et_un_select_transparent, shadowOf(row(points.rv_data, 1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void referAFriendTextsTheMessageToThePickedContacts() {
        // Contacts are registered before the screen opens, so its query finds them.
        phoneContacts();
        ReferFriendFragment refer = open("Refer a friend", ReferFriendFragment.class);
        Looping.idleUntil(() -> refer.tv_message.length() > 0);

        refer.edt_search.setText("412"); // every number, and one name too: each contact once
        assertEquals(4, refer.rv_contacts.getAdapter().getItemCount());
        // "bob" finds "Bob Ray", so the search ignores case.
        refer.edt_search.setText("bob");
        assertEquals(1, refer.rv_contacts.getAdapter().getItemCount());
        row(refer.rv_contacts, 0).findViewById(0).performClick(); // the adapter ids a check mark by its row
        assertEquals("REFER 1 FRIENDS", refer.tv_share.getText().toString());
        // Clearing the search shows all four again. The referral below still goes to the contact
        // picked while filtered, so picks survive filter changes.
        refer.edt_search.setText("");
        assertEquals(4, refer.rv_contacts.getAdapter().getItemCount());

        refer.tv_share.performClick();
        // Waits until the server has recorded the referral, and only then checks the number and
        // the text sent.
        Looping.idleUntil(() -> server.data.optJSONArray("referrals").length() == 1);
        assertEquals("412-555-0102", server.data.optJSONArray("referrals").optJSONObject(0).optString("NUMBER"));
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("412-555-0102", sms.getDestinationAddress());
        assertEquals("Join me for a heart-rate workout at Shadyside: https://shadyside.example/join", sms.getText());
        // After sending, the button drops its count and reads "REFER" again.
        assertEquals("REFER", refer.tv_share.getText().toString());
    }

    @Test
    public void aGuestPassIsTextedToThePickedContact() {
        phoneContacts();
        SendGuestPassFragment guestPass = openGuestPass("You have sent 0 guest passes this month; 3 left.");

        // The list is sorted by name: the provider gives Cara first, yet row 0 is Ann, whose
        // number the pass goes to.
        row(guestPass.rv_contacts, 0).findViewById(0).performClick();
        guestPass.getView().findViewById(R.id.btn_refer).performClick();
        Looping.idleUntil(() -> guestPass.tv_you_have_sent_guest.getText().toString().startsWith("You have sent 1 "));

        assertEquals("412-555-0101", server.data.optJSONArray("guestpasses").optJSONObject(0).optString("NUMBER"));
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("412-555-0101", sms.getDestinationAddress());
        assertEquals("Hi Ann Lee, here is a free guest pass for a class at Shadyside: https://shadyside.example/join", sms.getText());
    }

    @Test
    public void guestPassesPastTheMonthsLimitAreRefused() throws Exception {
        phoneContacts();
        // Two passes already dated this month leave one of three, as the count line shows.
        sentGuestPass();
        sentGuestPass();
        SendGuestPassFragment guestPass = openGuestPass("You have sent 2 guest passes this month; 1 left.");

        // two picked with one pass left: the app refuses
        row(guestPass.rv_contacts, 0).findViewById(0).performClick();
        row(guestPass.rv_contacts, 1).findViewById(1).performClick();
        guestPass.getView().findViewById(R.id.btn_refer).performClick();
        // Two picks with one pass left are refused before any request, and the dialog repeats the
        // count line.
        assertEquals("You have sent 2 guest passes this month; 1 left.", dialogText());

        // one picked, but the last pass went meanwhile from another phone: the studio refuses
        row(guestPass.rv_contacts, 1).findViewById(1).performClick();
        // This third pass exists only on the server, so the screen still shows one left and lets
        // the send go through to the server.
        sentGuestPass();
        shadowOf(Looper.getMainLooper()).idle(); // the send button takes clicks again
        guestPass.getView().findViewById(R.id.btn_refer).performClick();
        // The server refuses, the array stays at three, and no text message is sent.
        Looping.idleUntil(() -> dialogText().startsWith("You have sent 3 of your 3"));
        assertEquals(3, server.data.getJSONArray("guestpasses").length());
        assertEquals(null, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    private SendGuestPassFragment openGuestPass(String sentLine) {
        SendGuestPassFragment guestPass = open("Guest pass", SendGuestPassFragment.class);
        Looping.idleUntil(() -> guestPass.tv_you_have_sent_guest.length() > 0);
        assertEquals(sentLine, guestPass.tv_you_have_sent_guest.getText().toString());
        return guestPass;
    }

    private void sentGuestPass() throws Exception {
        JSONArray passes = server.data.getJSONArray("guestpasses");
        // Dated today, so the pass counts toward this month's limit.
        passes.put(new JSONObject().put("PROFILEID", TestStudio.PROFILE_ID).put("NUMBER", "412-555-0000").put("DATE", LocalDate.now()));
    }

    private static String dialogText() {
        // Returns "" while no dialog exists, so it can be polled inside a wait without a
        // NullPointerException.
        return ShadowDialog.getLatestDialog() == null ? ""
                : ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_heading)).getText().toString();
    }

    /** The phone's contacts, as the contacts provider gives them. */
    private static void phoneContacts() {
        // Columns are name, number and photo URI. "Studio 412" also matches a number search by its
        // name, which the first search above relies on.
        RowsProvider.register(ContactsContract.AUTHORITY, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI},
                new Object[]{"Cara Moss", "412-555-0103", null}, new Object[]{"Ann Lee", "412-555-0101", null},
                new Object[]{"Bob Ray", "412-555-0102", null}, new Object[]{"Studio 412", "412-555-0100", null});
    }

    /** Opens a screen from the side menu. */
    private <T extends Fragment> T open(String label, Class<T> type) {
        LinearLayout menu = activity.findViewById(R.id.ll_side_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Matches by suffix with no break, so every entry whose label ends with the text is
            // clicked.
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
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at a fixed 1080×4000 first. A position outside that area has no holder, and the call
        // below then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
