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

public class SendGuestPassFragment extends Fragment {

    public static final String TAG = SendGuestPassFragment.class.getName();

    ImageView iv_tool_back;
    TextView tv_toolbar_title;
    RecyclerView rv_contacts;
    EditText edt_search;
    TextView tv_no_contacts;
    TextView tv_send;
    TextView tv_guest_pass;
    TextView tv_send_a_guest_pass;
    TextView tv_you_have_sent_guest;
    LinearLayout llNumber;
    TextView tv_this_month;
    LinearLayout lly_bg_main;
    LinearLayout lly_bg_second;
    LinearLayout ll_layout;
    ImageView img_contacts;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_send_guest_pass, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void backNavigation() {
    }

    void referFriends() {
    }
}
