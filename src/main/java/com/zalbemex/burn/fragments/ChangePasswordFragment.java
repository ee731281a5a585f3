package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class ChangePasswordFragment extends Fragment {

    public static final String TAG = ChangePasswordFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_change_password;
    EditText et_current_password;
    EditText et_new_password;
    EditText et_confirm_password;
    Button btn_update;
    TextView tv_one;
    TextView tv_second;
    TextView tv_third;
    TextView tv_fourth;
    TextView tv_fifth;
    TextView tv_sixth;
    TextView tv_one_message;
    TextView tv_second_message;
    TextView tv_third_message;
    TextView tv_fourth_message;
    TextView tv_fifth_message;
    TextView tv_sixth_message;
    View layout_password;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void callBack() {
    }

    void changePassword() {
    }
}
