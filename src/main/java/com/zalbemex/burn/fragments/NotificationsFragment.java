package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zalbemex.xshadyside.R;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateNotifications() {
    }

    void navigateTrainerChat() {
    }

    void backNavigation() {
    }
}
