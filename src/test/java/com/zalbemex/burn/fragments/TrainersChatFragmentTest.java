package com.zalbemex.burn.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.Looping;
import app.TestStudio;
import app.response.TrainerChatParser;
import app.util.ApiConfig;
import app.util.AppUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.TrainerChatModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainersChatFragmentTest {

    @Test
    public void aSentMessageComesBackInTheChat() throws Exception {
        TestStudio.signedIn();
        TrainerChatModel trainers = (TrainerChatModel) TestStudio.call(ApiConfig.baseUrl + "101/profile/5001/trainers", null,
                APIConstants.REQUEST_TYPE.GET, new TrainerChatParser());
        Bundle arguments = new Bundle();
        arguments.putSerializable("INSTRUCTOR", trainers.getTrainerChatModels().get(0));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AppUtils.postReplaceFragment(new TrainersChatFragment(), TrainersChatFragment.TAG, arguments, dashboard);
        Looping.idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(TrainersChatFragment.TAG) != null);
        TrainersChatFragment chat = (TrainersChatFragment) dashboard.getSupportFragmentManager().findFragmentByTag(TrainersChatFragment.TAG);
        Looping.idleUntil(() -> chat.recycle_message.getChildCount() == 1);
        assertEquals("Maya L", chat.tv_instructor_name.getText().toString());

        chat.et_message.setText("See you on Friday");
        chat.tv_send.performClick();
        Looping.idleUntil(() -> chat.recycle_message.getChildCount() == 2);

        View sent = chat.recycle_message.getChildAt(1);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.lv_chat_history_right).getVisibility());
        assertEquals("See you on Friday", ((TextView) sent.findViewById(R.id.tv_chat_history_right_msz)).getText().toString());
        assertEquals("", chat.et_message.getText().toString());
    }
}
