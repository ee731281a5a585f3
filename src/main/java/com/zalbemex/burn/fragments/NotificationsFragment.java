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
import app.database.NotificationDao;
import app.util.AppConstants;
import app.util.AppUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.WebViewActivity;
import com.zalbemex.burn.models.NotificationModel;
import com.zalbemex.xshadyside.R;

/**
 * The push messages received, newest first: a tap marks one read and opens its page, a swipe deletes it.
 * Opened from a tapped push (argument "notification_model"), that message is opened.
 */
public class NotificationsFragment extends Fragment {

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
        adapter = new NotificationAdapter((DashboardActivity) getActivity(), notificationDao.getAll());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openNotification((NotificationModel) adapter.getItem(position)));
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
            }

            @Override
            public void onSwipeEnd(int position) {
                notificationDao.deleteById(((NotificationModel) adapter.getItem(position)).getId());
                refresh();
            }
        });
        iv_no_data.setTypeface(AppUtils.getAllIconsTypeface(getActivity()));
        refresh();
        if (getArguments() != null && getArguments().containsKey("notification_model")) {
            openNotification((NotificationModel) getArguments().getSerializable("notification_model"));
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
        ll_no_data.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void openNotification(NotificationModel notification) {
        notificationDao.updateIsOpened(notification.getId(), "true");
        refresh();
        if (!AppUtils.isNullOrEmpty(notification.getUrl())) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(AppConstants.webViewTitleKey, notification.getTitle());
            intent.putExtra(AppConstants.webViewUrlKey, notification.getUrl());
            startActivity(intent);
        }
    }

    void navigateNotifications() {
    }

    void navigateTrainerChat() {
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }
}
