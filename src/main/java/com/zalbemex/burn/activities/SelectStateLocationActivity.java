/*
 * Lets the user pick a state and then a location from the cached configuration's location list
 * before moving on to login. Tapping the state field builds a sorted list of states with no
 * repeats and shows it in a dialog; choosing a state clears any earlier location choice. The
 * location dialog opens only once a state is chosen, and picking a location saves its id and name
 * to preferences and remembers any redirect app id. Next either opens LoginActivity directly or,
 * when a redirect app id is set, points the shared API settings at that app, fetches its
 * configuration, and opens login from onResponse after saving its zones.
 */
package com.zalbemex.burn.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppConstants;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ConfigCache;
import app.util.PrefsUtils;
import app.util.StateLookup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.SpinnerModel;
import com.zalbemex.burn.models.State;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;
import java.util.Collections;

import app.network.ApiRequestTask;
import app.network.ResponseListener;

import app.response.FacilityConfigParser;

import base.BaseActivity;

/**
 * Acts as the click listener for the two fields and the Next button, and as the response listener
 * for the configuration request started from onNextClicked.
 */
public class SelectStateLocationActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    @BindView(R.id.edt_select_state)
    EditText edt_select_state;

    @BindView(R.id.edt_select_location)
    EditText edt_select_location;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.txt_heading)
    TextView txt_heading;

    private ArrayList<String> states;
    private ConfigurationsModel configuration;
    /**
     * selectedState holds the raw value from the configuration, either a short code or a full
     * name, while selectedStateName is the display name resolved from it; an empty selectedState
     * means no state is chosen yet.
     */
    private String selectedState="",selectedLocationId ="",selectedStateName="",selectedLocationName="";
    /**
     * Null means Next logs in within this app; a non-null value sends Next through the remote
     * configuration fetch instead.
     */
    private String redirectAppId;
    private StateLookup stateLookup=new StateLookup();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_state_location_activity);

        ButterKnife.bind(this);

        // The configuration must be loaded here, because loadStates and getLocationsForState read
        // its location list directly on every tap.
        configuration= ConfigCache.getConfiguration(this);

        setupViews();

    }

    private void showLocationPicker(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_states);
        AppUtils.setDialogFullWidth(dialog, this);

        LinearLayout lly_states = (LinearLayout) dialog.findViewById(R.id.lly_states);
        TextView txt_heading = (TextView) dialog.findViewById(R.id.txt_heading);
        txt_heading.setTypeface(AppUtils.getOswaldBoldTypeface(this));
        TextView txt_no_results = (TextView) dialog.findViewById(R.id.txt_no_results);
        txt_heading.setText(AppUtils.getStringOrNull(this,R.string.str_select_location));
        txt_heading.setBackgroundColor(getResources().getColor(R.color.initial_color));

        // Rows come out in the order of the configuration's location list, filtered to the
        // selected state.
        final ArrayList<SpinnerModel> spinnerModels=getLocationsForState(selectedState);

        if(spinnerModels.size()>0) {
            for (int i = 0; i < spinnerModels.size(); i++) {

                LinearLayout child = (LinearLayout) getLayoutInflater().inflate(R.layout.row_spinner_dialog, lly_states, false);
                TextView tv_state =
                        (TextView) child.findViewById(R.id.tv_title);
                tv_state.setTypeface(AppUtils.getOswaldRegularTypeface(this));

                tv_state.setText(spinnerModels.get(i).getTitle());
                tv_state.setTag(spinnerModels.get(i).getTitle());
                // The row's view id is set to its list index so the click handler can map the
                // tapped view back to its spinnerModels entry.
                tv_state.setId(i);

                tv_state.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        int currentPosition = view.getId();

                        selectedLocationId=spinnerModels.get(currentPosition).getId();

                        // A location without a redirect id resets redirectAppId, so a redirect
                        // left over from an earlier pick is not reused.
                        if(!AppUtils.isNullOrEmpty(spinnerModels.get(currentPosition).getRedirectapp_id())){
                            redirectAppId=spinnerModels.get(currentPosition).getRedirectapp_id();
                        }else{
                            redirectAppId=null;
                        }

                        PrefsUtils.saveString(SelectStateLocationActivity.this, "KEY_MULTILOCATION_ID", selectedLocationId);

                        dialog.dismiss();
                        selectedLocationName=(String)view.getTag();
                        edt_select_location.setText(selectedLocationName);

                        // The saved name carries a " LOGIN" suffix, so a location titled
                        // "Downtown" is stored as "Downtown LOGIN", while the intent extra keeps
                        // the bare name.
                        PrefsUtils.saveString(SelectStateLocationActivity.this, "KEY_MULTILOCATION_NAME",selectedLocationName+" LOGIN");

                    }
                });

                lly_states.addView(child);

            }
        }else{
            txt_no_results.setVisibility(View.GONE);
        }
        dialog.show();
    }

    private void onLocationFieldClicked(){
        // Location choices depend on the state, so the picker stays closed until selectedState is
        // non-empty.
        if(!AppUtils.isNullOrEmpty(selectedState)){
            showLocationPicker();
        }else{
            AppUtils.showToast(this,getString(R.string.str_enter_state));
        }
    }

    private void showStatePicker(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_states);
        AppUtils.setDialogFullWidth(dialog, this);

        LinearLayout lly_states = (LinearLayout) dialog.findViewById(R.id.lly_states);
        TextView txt_heading = (TextView) dialog.findViewById(R.id.txt_heading);
        TextView txt_no_results = (TextView) dialog.findViewById(R.id.txt_no_results);
        txt_no_results.setTypeface(AppUtils.getOswaldBoldTypeface(this));
        txt_heading.setText(AppUtils.getStringOrNull(this,R.string.str_choose_state));

        ButtonStyler.applyStyle(txt_heading);
        // states is filled only by loadStates, which calls this method only when the list is
        // non-empty.
        for(int i=0;i< states.size();i++){

            LinearLayout child = (LinearLayout) getLayoutInflater().inflate(R.layout.row_spinner_dialog,lly_states, false);
            TextView tv_state =
                    (TextView) child.findViewById(R.id.tv_title);
            tv_state.setTypeface(AppUtils.getOswaldRegularTypeface(this));

            // Short values are state codes; show the full state name when one is known
            String stateValue=states.get(i);
            // Values longer than two characters count as full names and are shown as they are; for
            // example "Texas" shows as is, while "TX" is looked up and falls back to "TX" if no
            // match is found.
            if(!AppUtils.isNullOrEmpty(stateValue) && stateValue.length()>2){
                tv_state.setText(stateValue);
            }else{
                State state=stateLookup.findStateByAbbreviation(this, stateValue);
                if(state!=null){
                    tv_state.setText(state.getName());
                }else{
                    tv_state.setText(stateValue);
                }
            }
            // The tag keeps the raw value rather than the displayed name, so selectedState can be
            // compared with each location's state field in getLocationsForState.
            tv_state.setTag(states.get(i));
            tv_state.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    selectedState=""+view.getTag();
                    // Changing the state clears the location and redirect choices so Next cannot
                    // carry a location from a different state.
                    selectedLocationId="";
                    selectedLocationName="";
                    redirectAppId=null;
                    edt_select_location.setText(AppUtils.getStringOrNull(SelectStateLocationActivity.this,R.string.str_select_location));

                    // Same resolution rule as the row label, so selectedStateName matches what the
                    // user saw in the dialog.
                    if(!AppUtils.isNullOrEmpty(selectedState)&&selectedState.length()>2){
                        selectedStateName=selectedState;
                    }else{
                        State state=stateLookup.findStateByAbbreviation(SelectStateLocationActivity.this, selectedState);
                        if(state!=null){
                            selectedStateName=state.getName();
                        }else{
                            selectedStateName=selectedState;
                        }
                    }

                    dialog.dismiss();
                    // The field shows the raw value, which may be a code, while the resolved name
                    // goes only to LoginActivity.
                    edt_select_state.setText(selectedState);
                }
            });

            lly_states.addView(child);

        }
        dialog.show();
    }

    private ArrayList<SpinnerModel> getLocationsForState(String currentState){
        ArrayList<SpinnerModel> locations=new ArrayList<>();
        ArrayList<LocationsModel> locationsModels = configuration.getLocationsModels();

        for (int i = 0; i < locationsModels.size(); i++) {
            // The match ignores case, so "tx" and "TX" select the same locations; a blank
            // currentState matches only locations whose state is also blank.
            if (currentState.equalsIgnoreCase(locationsModels.get(i).getState())) {
                String name = locationsModels.get(i).getName();
                if(name.equalsIgnoreCase("Weho")) {

                    LocationsModel locationsModel=locationsModels.get(i);
                    AppUtils.logDebug("locationsModel",locationsModels.get(i).getREDIRECTAPPID());
                }
                String id = locationsModels.get(i).getFacilitylocationid();
                String redirectApp=locationsModels.get(i).getREDIRECTAPPID();
                String appId=locationsModels.get(i).getAPPID();
                // Each entry keeps the location id and redirect id that the location dialog's
                // click handler later reads back by index.
                locations.add(new SpinnerModel(name,id,redirectApp,appId));
            }
        }
        return locations;
    }



    private void loadStates(){
        ArrayList<LocationsModel> locationsModels =configuration.getLocationsModels();
        // The list is rebuilt on every tap, so it always reflects the current configuration; blank
        // states are skipped and repeats are dropped with contains.
        states =new ArrayList<>();
        for(int i=0;i< locationsModels.size();i++){
            if(!AppUtils.isNullOrEmpty(locationsModels.get(i).getState())){
                if(!states.contains(locationsModels.get(i).getState())){
                    states.add(locationsModels.get(i).getState());
                }
            }
        }
        if(states.size()>0){
            // The sort uses the raw values, so codes and full names are ordered together as plain
            // strings.
            Collections.sort(states);
            showStatePicker();
        }else{
            AppUtils.showToast(this, AppUtils.getStringOrNull(this,R.string.str_no_states_available));
        }
    }

    /**
     * After a redirect, the location id passed here is "-1" and both names are empty, as set in
     * onNextClicked.
     */
    private void openLogin(){
        Intent intent=new Intent(this,LoginActivity.class);
        intent.putExtra("str_selected_loaction_id", selectedLocationId);
        intent.putExtra("str_selected_loaction_name", selectedLocationName);
        intent.putExtra("str_selected_state_name", selectedStateName);
        intent.putExtra("from","prelogin");
        startActivity(intent);
    }

    private void onNextClicked(){

        if (redirectAppId == null) {

            openLogin();


        } else {

            // The chosen location belongs to another app: switch to it and load its configuration first
            selectedLocationId = "-1";

            selectedLocationName = "";
            selectedStateName = "";

            // Both the preference id and the field are set to "-1", and the saved appid is
            // replaced by the redirect app.
            PrefsUtils.saveString(SelectStateLocationActivity.this, "KEY_MULTILOCATION_ID", "-1");
            PrefsUtils.saveString(SelectStateLocationActivity.this, "appid", redirectAppId);

            // webUrl and apiPath are static settings read back from the value just saved, so every
            // later request uses the redirect app; for a redirectAppId of "abc", apiPath becomes
            // "abc/".
            AppConstants.webUrl=PrefsUtils.getString(SelectStateLocationActivity.this, "appid");
            ApiConfig.apiPath=PrefsUtils.getString(SelectStateLocationActivity.this, "appid")+"/";

            // For a redirectAppId of "abc" this yields baseUrl followed by "abc/configuration".
            String requestUrl=ApiConfig.baseUrl+redirectAppId+"/configuration";


            FacilityConfigParser facilityConfigParser = new FacilityConfigParser();
            ApiRequestTask apiRequestTask = new ApiRequestTask(SelectStateLocationActivity.this, AppUtils.getStringOrNull(this,
                    R.string.please_wait), true, requestUrl, null, APIConstants.REQUEST_TYPE.GET, this, facilityConfigParser,false);
            // The task reports back through this activity's onResponse, which continues on to
            // login.
            AppUtils.executeAsyncTask(apiRequestTask);
        }
    }

    private void setupViews() {

        txt_heading.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        edt_select_state.setTypeface(AppUtils.getOswaldLightTypeface(this));
        edt_select_location.setTypeface(AppUtils.getOswaldLightTypeface(this));
        edt_select_state.setOnClickListener(this);
        edt_select_location.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        ButtonStyler.applyStyle(btn_next);

    }

    @Override
    public void onResponse(Model responseModel) {
        // A null or non-configuration response is ignored, so the user stays on this screen with
        // the redirect settings already applied.
        if(responseModel!=null && responseModel instanceof ConfigurationsModel){
            ConfigurationsModel configuration=(ConfigurationsModel)responseModel;
            // Zones are saved from the fetched configuration, not from the cached one this screen
            // was built from.
            SelectStateLocationMultipleSelectionActivity.saveZones(this, configuration);
            openLogin();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two fields and the Next button are registered with this listener in setupViews.
        switch (view.getId()){
            case R.id.edt_select_state:
                loadStates();
                break;
            case R.id.edt_select_location:
                onLocationFieldClicked();
                break;
            case R.id.btn_next:
                onNextClicked();

                break;
        }
    }
}
