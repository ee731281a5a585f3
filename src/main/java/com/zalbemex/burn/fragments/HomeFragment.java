package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class HomeFragment extends Fragment {

    public static final String TAG = HomeFragment.class.getName();

    Button btn_refer_friend;
    TextView tv_user_name;
    TextView tv_user_location;
    Button btn_check_in;
    TextView tv_nextclass_lable;
    TextView tv_view_fav_classes;
    ViewPager view_pager;
    LinearLayout ll_dots;
    TextView tv_side_name;
    TextView tv_name;
    TextView tv_instructor_name;
    TextView tv_time;
    TextView tv_next_class_date;
    TextView tv_spend_time;
    TextView tv_spot;
    TextView iv_star;
    LinearLayout ll_next_class_widget;
    LinearLayout ll_view_pager_layout;
    FrameLayout frame_view_pager;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateToHome() {
    }

    void checkIn() {
    }

    void navigateFavouriteClass() {
    }

    void gotoProfile() {
    }
}
