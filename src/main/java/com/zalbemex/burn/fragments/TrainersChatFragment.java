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

public class TrainersChatFragment extends Fragment {

    public static final String TAG = TrainersChatFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_instructor_name;
    ImageView iv_instructor;
    RecyclerView recycle_message;
    LinearLayout ll_no_data;
    TextView tv_no_data;
    EditText et_message;
    TextView tv_send;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trainers_chat, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateBack() {
    }

    void sendMessage() {
    }
}
