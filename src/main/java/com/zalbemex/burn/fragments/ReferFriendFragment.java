package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class ReferFriendFragment extends Fragment {

    public static final String TAG = ReferFriendFragment.class.getName();

    RecyclerView rv_contacts;
    EditText edt_search;
    TextView tv_refer_lable;
    TextView tv_no_contacts;
    LinearLayout ll_empty_view;
    TextView tv_toolbar_title;
    TextView tv_share;
    TextView tv_insta_gram_icon;
    TextView tv_facebook_icon;
    TextView iv_add_icon;
    ImageView iv_tool_back;
    ImageView img_refer;
    TextView tv_message;
    View view_line;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_refer_friend, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void shareWithLocalShare() {
    }

    void shareWithInstagram() {
    }

    void shareWithFacebook() {
    }

    void addIcon() {
    }

    void navigateToBack() {
    }
}
