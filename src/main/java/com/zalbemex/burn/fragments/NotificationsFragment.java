/*
 * Lists stored push messages from NotificationDao in a swipe list, and on a second tab fetches the
 * member's trainers into a grid. Opening a message or swiping one away writes through the DAO and
 * then calls refresh. refresh rereads every row into the same adapter and toggles the empty view.
 * onCreateView shows the notifications tab first and then, depending on the arguments, opens a
 * passed message or switches to the trainer tab. The trainer reply comes back through onResponse,
 * which ignores it once the grid is unbound.
 */
package com.zalbemex.burn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.adapters.NotificationAdapter;
import app.adapters.TrainerGridAdapter;
import app.database.NotificationDao;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.TrainerChatParser;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.WebViewActivity;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.NotificationModel;
import com.zalbemex.burn.models.TrainerChatModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

/**
 * The push messages received, newest first: a tap marks one read and opens its page, a swipe deletes it.
 * Opened from a tapped push (argument "notification_model"), that message is opened.
 * The second tab lists the trainers to chat with (opened on it when "from" is "TRAINERS").
 */
public class NotificationsFragment extends Fragment implements ResponseListener {

    public static final String TAG = NotificationsFragment.class.getName();

    TextView tv_name_header;
    TextView tv_notifications;
    TextView tv_trainer_Chat;
    SwipeMenuListView listView;
    GridView grid_view;
    LinearLayout ll_no_data;
    LinearLayout ll_full_layout;
    TextView tv_no_data;
    TextView iv_no_data;
    ImageView img_bg;
    View view_notifications;
    View view_trainer_Chat;
    private Unbinder unbinder;
    private NotificationDao notificationDao;
    private NotificationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        notificationDao = new NotificationDao(getActivity());
        // The adapter starts with all stored rows. Later changes go through setNotifications
        // rather than a new adapter.
        adapter = new NotificationAdapter((DashboardActivity) getActivity(), notificationDao.getAll());
        listView.setAdapter(adapter);
        // The item is taken from the adapter, so the position matches the rows currently shown.
        listView.setOnItemClickListener((parent, view, position, id) -> openNotification((NotificationModel) adapter.getItem(position)));
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
            }

            @Override
            public void onSwipeEnd(int position) {
                // Finishing a swipe deletes the row at that position by id and rereads the list.
                // There is no confirmation step.
                notificationDao.deleteById(((NotificationModel) adapter.getItem(position)).getId());
                refresh();
            }
        });
        iv_no_data.setTypeface(AppUtils.getAllIconsTypeface(getActivity()));
        // Runs before the argument checks, so the list and empty view are set up even when the
        // trainer tab replaces them next.
        navigateNotifications();
        // A passed message takes precedence. The "from" value is only checked when no message was
        // passed.
        if (getArguments() != null && getArguments().containsKey("notification_model")) {
            openNotification((NotificationModel) getArguments().getSerializable("notification_model"));
        } else if (getArguments() != null && "TRAINERS".equals(getArguments().getString(AppConstants.fromKey))) {
            navigateTrainerChat();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void refresh() {
        adapter.setNotifications(notificationDao.getAll());
        // Shown only when the reread gives zero rows. navigateTrainerChat hides it again, because
        // it belongs to the notifications tab.
        ll_no_data.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void openNotification(NotificationModel notification) {
        // The read flag is stored as the string "true", and the list is refreshed before any page
        // opens, so the adapter already holds the updated row.
        notificationDao.updateIsOpened(notification.getId(), "true");
        refresh();
        // A message without a URL is only marked read; nothing opens.
        if (!AppUtils.isNullOrEmpty(notification.getUrl())) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(AppConstants.webViewTitleKey, notification.getTitle());
            intent.putExtra(AppConstants.webViewUrlKey, notification.getUrl());
            startActivity(intent);
        }
    }

    /**
     * true shows the list and its underline; false shows the grid and its underline. Underlines
     * become INVISIBLE rather than GONE, so the tab row keeps its layout.
     */
    private void showTab(boolean notifications) {
        listView.setVisibility(notifications ? View.VISIBLE : View.GONE);
        grid_view.setVisibility(notifications ? View.GONE : View.VISIBLE);
        view_notifications.setVisibility(notifications ? View.VISIBLE : View.INVISIBLE);
        view_trainer_Chat.setVisibility(notifications ? View.INVISIBLE : View.VISIBLE);
    }

    void navigateNotifications() {
        showTab(true);
        refresh();
    }

    void navigateTrainerChat() {
        showTab(false);
        ll_no_data.setVisibility(View.GONE);
        // Requests profile/{id}/trainers with the please-wait message; the reply reaches
        // onResponse.
        AppUtils.executeAsyncTask(new ApiRequestTask(getActivity(), AppUtils.getStringOrNull(getActivity(), R.string.please_wait), true,
                ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(getActivity()) + "/trainers",
                null, APIConstants.REQUEST_TYPE.GET, this, new TrainerChatParser()));
    }

    @Override
    public void onResponse(Model model) {
        // grid_view is null after unbind, so a late reply is dropped. Replies of any other model
        // type are ignored.
        if (model instanceof TrainerChatModel && grid_view != null) {
            grid_view.setAdapter(new TrainerGridAdapter((DashboardActivity) getActivity(), ((TrainerChatModel) model).getTrainerChatModels()));
        }
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }
}
