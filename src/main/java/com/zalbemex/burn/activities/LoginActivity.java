package com.zalbemex.burn.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import base.BaseActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zalbemex.xshadyside.R;

public class LoginActivity extends BaseActivity {

    public static final String TAG = LoginActivity.class.getName();

    EditText edt_user_name;
    EditText edt_password;
    TextView tv_forgot_password;
    Button btn_login;
    Button btn_register;
    TextView txt_or_label;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
