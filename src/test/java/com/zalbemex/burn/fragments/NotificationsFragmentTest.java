/*
 * Robolectric tests that push Firebase messages through MyFirebaseMessagingService and follow
 * them. push builds the message data, clears earlier notifications and returns the one the service
 * posted. The first test opens the dashboard with the notification's tap intent. It checks that
 * the message was stored and marked opened, listed, and loaded in a WebViewActivity, then swipes
 * the row away and checks it is deleted and the empty view shows. The second test checks that
 * missing fields are stored as empty and that no appointment id is passed on.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import app.Looping;
import app.TestStudio;
import app.database.NotificationDao;

import com.google.firebase.messaging.RemoteMessage;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.WebViewActivity;
import com.zalbemex.burn.fcm.MyFirebaseMessagingService;
import com.zalbemex.burn.models.NotificationModel;
import com.zalbemex.xshadyside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    /**
     * Created fresh for each test in setUp, after signing in.
     */
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        TestStudio.signedIn();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * Arguments alternate key then value, so an even count is required; an odd count reads past
     * the end of the array.
     */
    private Notification push(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first makes get(0) the notification for this message. The second test pushes
        // twice, and without this the first notification would still be listed.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /**
     * Sends a synthetic horizontal gesture to the parent list at the row's vertical centre: down
     * at x 10, move to x 200, up 100 ms after the start. For a row with top 0 and height 100, y is
     * 50.
     */
    private static void swipe(View row) {
        long now = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        View list = (View) row.getParent();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200, y, 0));
    }

    @Test
    public void aPushIsShownStoredListedOpenedAndDeleted() {
        Notification notification = push("title", "Class reminder", "body", "Burn 45 starts at 6 pm", "category", "appointment",
                "appointmentid", "9001", "url", "https://shadyside.example/classes/9001");
        // The saved intent inside the notification's PendingIntent is used to launch the dashboard
        // as a tap would.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(NotificationsFragment.TAG) != null);
        NotificationsFragment fragment = (NotificationsFragment) dashboard.getSupportFragmentManager().findFragmentByTag(NotificationsFragment.TAG);

        NotificationModel stored = new NotificationDao(dashboard).getAll().get(0);
        assertEquals("Burn 45 starts at 6 pm", stored.getBody());
        // The opened flag is stored as the string "true".
        assertEquals("true", stored.getIsopened());
        assertEquals(1, fragment.listView.getAdapter().getCount());
        // The dashboard starts WebViewActivity for the message's url. That intent is built into a
        // real activity here to read what it loads.
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://shadyside.example/classes/9001", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The row must be laid out before it can be swiped.
        Looping.idleUntil(() -> fragment.listView.getChildCount() == 1);
        swipe(fragment.listView.getChildAt(0));

        assertEquals(0, new NotificationDao(dashboard).getAll().size());
        assertEquals(View.VISIBLE, fragment.ll_no_data.getVisibility());
    }

    @Test
    public void aPushWithMissingFieldsIsStoredWithWhatItHas() {
        push("title", "Class reminder", "body", "First", "appointmentid", "9001", "category", "appointment");

        Notification second = push("body", "Studio closed on Monday");

        List<NotificationModel> stored = new NotificationDao(RuntimeEnvironment.getApplication()).getAll();
        assertEquals(2, stored.size());
        // Index 0 is the second push, so the newest entry comes first. Its missing title is stored
        // as an empty string.
        assertEquals("Studio closed on Monday", stored.get(0).getBody());
        assertEquals("", stored.get(0).getTitle());
        // Without an appointmentid field in the message, the tap intent carries no such extra.
        assertNull(shadowOf(second.contentIntent).getSavedIntent().getStringExtra("appointmentid"));
    }
}
