/*
 * Signs a member in, opens the dashboard, picks the trainers entry from the side menu and checks
 * the trainer grid. It then opens the first trainer's chat, sends a message, and checks that the
 * message comes back as a right-hand row and that the input is emptied. Before each check the test
 * waits on the fragment manager or a view count, so the assertions run only once the next screen
 * or its rows exist.
 */
package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.Looping;
import app.TestStudio;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.xshadyside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone: the chat keeps room for its messages below the menu and the trainer's picture
public class TrainersChatFragmentTest {

    @Test
    public void aTrainerFromTheMenuGetsASentMessageThatComesBackInTheChat() throws Exception {
        TestStudio.signedIn();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        LinearLayout menu = dashboard.findViewById(R.id.ll_side_menu);
        // Every menu child is cast to TextView, so a child that is not a TextView would fail the
        // cast. Matching the text's ending, not the whole text, finds the entry by its title
        // alone.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().endsWith("Trainers")) {
                menu.getChildAt(i).performClick();
            }
        }
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(NotificationsFragment.TAG) != null);
        NotificationsFragment trainers = (NotificationsFragment) dashboard.getSupportFragmentManager().findFragmentByTag(NotificationsFragment.TAG);
        Looping.idleUntil(() -> trainers.grid_view.getChildCount() > 0);
        // The grid holds two trainers. The first row's badge shows one message, the same single
        // message the chat is waited for below.
        assertEquals(2, trainers.grid_view.getAdapter().getCount());
        assertEquals("1", ((TextView) trainers.grid_view.getChildAt(0).findViewById(R.id.tv_chat_count)).getText().toString());

        trainers.grid_view.getChildAt(0).performClick();
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(TrainersChatFragment.TAG) != null);
        TrainersChatFragment chat = (TrainersChatFragment) dashboard.getSupportFragmentManager().findFragmentByTag(TrainersChatFragment.TAG);
        // Waiting for exactly one row means the chat history has loaded before the trainer's name
        // is checked.
        Looping.idleUntil(() -> chat.recycle_message.getChildCount() == 1);
        assertEquals("Maya L", chat.tv_instructor_name.getText().toString());

        chat.et_message.setText("See you on Friday");
        chat.tv_send.performClick();
        // The count rising to two shows that the sent message was added back to the list.
        Looping.idleUntil(() -> chat.recycle_message.getChildCount() == 2);

        View sent = chat.recycle_message.getChildAt(1);
        // A visible right-hand layout in the new row is what marks it as the member's own message.
        assertEquals(View.VISIBLE, sent.findViewById(R.id.lv_chat_history_right).getVisibility());
        assertEquals("See you on Friday", ((TextView) sent.findViewById(R.id.tv_chat_history_right_msz)).getText().toString());
        assertEquals("", chat.et_message.getText().toString());
    }
}
