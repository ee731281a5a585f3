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

public class PersonalInformationFragment extends Fragment {

    public static final String TAG = PersonalInformationFragment.class.getName();

    TextView tv_back_icon;
    TextView tv_personal_information;
    EditText et_first_name;
    EditText et_last_name;
    EditText et_email;
    EditText et_address_one;
    EditText et_address_two;
    EditText et_state;
    EditText et_city;
    EditText et_zipcode;
    EditText et_country;
    EditText edt_user_name;
    EditText et_phone_number;
    Button btn_update;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_personal_information, container, false);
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

    void openStateSpinner() {
    }

    void openCountrySpinner() {
    }

    void updatePersonalInformation() {
    }
}
