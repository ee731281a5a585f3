package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.burn.customviews.CircularImageViewNew;
import com.zalbemex.xshadyside.R;

public class LeaderBoardFragment extends Fragment {

    public static final String TAG = LeaderBoardFragment.class.getName();

    TextView tv_toolbar_title;
    TextView txt_profile_name;
    TextView txt_rank_label;
    TextView txt_rank;
    TextView txt_visits;
    TextView tv_this_month;
    LinearLayout lly_this_month;
    LinearLayout lly_this_week;
    TextView tv_this_week;
    ImageView iv_tool_back;
    CircularImageViewNew iv_profile_pic;
    RecyclerView rv_data;
    LinearLayout ll_no_data;
    LinearLayout ll_header;
    TextView tv_no_data;
    View view_this_month;
    View view_this_week;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leader_board, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void thisMonth() {
    }

    void thisWeek() {
    }

    void backNavigation() {
    }

    void navigateToLeaderBoardPoints() {
    }
}
