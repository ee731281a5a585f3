/*
 * Lets the user pick a state and then a facility location from the enterprise's location list,
 * then moves on to the login screen. On creation it resolves the country from the intent and
 * requests the enterprise locations. That list is stored in onResponse and is read by the state
 * picker, the location picker and the filter. Choosing a location stores its app id, points the
 * shared web URL and API path at it, and requests that app's configuration, whose colours and zone
 * bounds saveZones writes to preferences. Both requests report to the same onResponse, which tells
 * them apart by response type. The location picker needs a chosen state, and Next needs both
 * fields filled.
 */
package com.zalbemex.burn.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppConstants;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ImageLoaderUtils;
import app.util.PrefsUtils;
import app.util.StateLookup;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.HexColorValidator;

import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.Country;
import com.zalbemex.burn.models.GUIDFacilityLocationModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.SpinnerModel;
import com.zalbemex.burn.models.State;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import config.AppEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import app.network.ApiRequestTask;
import app.network.ResponseListener;

import app.response.FacilityConfigParser;
import app.response.FacilityLocationParser;

import base.BaseActivity;

/**
 * Serves as the click listener for the two fields and the Next button, and as the response
 * listener for both API requests.
 */
public class SelectStateLocationMultipleSelectionActivity extends BaseActivity implements View.OnClickListener, ResponseListener {


    @BindView(R.id.edt_select_state)
    EditText edt_select_state;
    @BindView(R.id.edt_select_location)
    EditText edt_select_location;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.txt_heading)
    TextView txt_heading;

    /**
     * The picked state as it was listed: an abbreviation when the location's full name resolved to
     * one, otherwise the raw stored value; filterLocations compares locations against it.
     */
    private String selectedState = "";
    /**
     * Facility location id of the chosen location; saved under KEY_MULTILOCATION_ID when the
     * configuration arrives, and passed to login.
     */
    private String selectedLocationId = "";
    /**
     * Display name written into the state field and passed to login.
     */
    private String selectedStateName = "";
    private String selectedLocationName = "";
    private String initialAppId = "";


    private StateLookup stateRepository=new StateLookup();
    private Country country;

    /**
     * Rebuilt from locationsModels on every tap of the state field.
     */
    private ArrayList<String> stateNames;
    /**
     * Null until the enterprise locations response arrives.
     */
    private ArrayList<LocationsModel> locationsModels;
    /**
     * App id of the chosen location, used to build the configuration URL.
     */
    private String appId;
    private String savedAppId = "";
    private ImageView splashImageView;

    /**
     * Builds a full-width dialog with one row per location in the selected state, sorted with
     * StuNameComparator.
     */
    private void showLocationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_states);
        AppUtils.setDialogFullWidth(dialog, this);


        LinearLayout lly_states = (LinearLayout) dialog.findViewById(R.id.lly_states);
        TextView txt_heading = (TextView) dialog.findViewById(R.id.txt_heading
        );

        txt_heading.setTypeface(AppUtils.getOswaldBoldTypeface(this));
        TextView txt_no_results = (TextView) dialog.findViewById(R.id.txt_no_results);
        txt_heading.setText(AppUtils.getStringOrNull(this, R.string.str_select_location));
        txt_heading.setBackgroundColor(getResources().getColor(R.color.initial_color));

        final ArrayList<SpinnerModel> locations = filterLocations(selectedState);

        Collections.sort(locations, SpinnerModel.StuNameComparator);

        LinearLayout ll = null;
        if (locations.size() > 0) {
            for (int i = 0; i < locations.size(); i++) {
                ll = (LinearLayout) getLayoutInflater().inflate(R.layout.row_spinner_dialog, lly_states, false);
                TextView tv_title = (TextView) ll.findViewById(R.id.tv_title);
                tv_title.setTypeface(AppUtils.getOswaldRegularTypeface(this));
                tv_title.setText(locations.get(i).getTitle());
                tv_title.setTag(locations.get(i).getTitle());
                // The row's view id is its index in the sorted list, because the click handler
                // reads locations.get(id); reordering the list after this loop would select the
                // wrong entry.
                tv_title.setId(i);
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        selectedLocationId = locations.get(id).getId();
                        selectedLocationName = (String) v.getTag();
                        edt_select_location.setText(selectedLocationName);
                        dialog.dismiss();
                        // The app id goes to preferences first, because fetchConfiguration reads
                        // it back from there to set the shared web URL and API path.
                        PrefsUtils.saveString(SelectStateLocationMultipleSelectionActivity.this, "appid", locations.get(id).getApp_id());
                        appId = locations.get(id).getApp_id();
                        fetchConfiguration();

                    }
                });

                lly_states.addView(ll);
            }
        }
        else {
            txt_no_results.setVisibility(View.GONE);
        }

        dialog.show();
    }


    /**
     * The location list is filtered by state, so a state must be chosen first.
     */
    private void openLocationPicker() {

        if (!AppUtils.isNullOrEmpty(selectedState)) {

            showLocationDialog();
        }


        else {
            AppUtils.showToast(this, "Please choose State ");
        }
    }

    /**
     * Expects stateNames to be filled by collectStates, which calls this only when the list is
     * non-empty.
     */
    private void showStatePicker() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_states);
        AppUtils.setDialogFullWidth(dialog, this);


        LinearLayout lly_states = (LinearLayout) dialog.findViewById(R.id.lly_states);
        TextView txt_heading = (TextView) dialog.findViewById(R.id.txt_heading);
        txt_heading.setTypeface(AppUtils.getOswaldBoldTypeface(this));
        TextView txt_no_results = (TextView) dialog.findViewById(R.id.txt_no_results);
        txt_no_results.setTypeface(AppUtils.getOswaldBoldTypeface(this));

        txt_heading.setText(AppUtils.getStringOrNull(this, R.string.str_choose_state));
        txt_heading.setBackgroundColor(getResources().getColor(R.color.initial_color));


        LinearLayout ll = null;


        for (int i = 0; i < stateNames.size(); i++) {
            ll = (LinearLayout) getLayoutInflater().inflate(R.layout.row_spinner_dialog, lly_states, false);
            TextView tv_title = (TextView) ll.findViewById(R.id.tv_title);
            tv_title.setTypeface(AppUtils.getOswaldRegularTypeface(this));
            final String stateName = stateNames.get(i);
            // Abbreviations are shown with their full state name when one is known
            if (!AppUtils.isNullOrEmpty(stateName) && stateName.length() > 2) {
                tv_title.setText(stateName);
            } else {
                // Two-letter values are looked up by country and abbreviation, so a stored "OH"
                // with a matching State entry shows that state's name; unknown codes are shown as
                // they are.
                final State state = stateRepository.findStateByCountryAndAbbreviation(this, country.getCountryId(), stateName);
                if (state != null) {
                    tv_title.setText(state.getName());

                } else {
                    tv_title.setText(stateName);

                }
            }
            // The tag keeps the raw value rather than the displayed name, so selectedState stays
            // in the form that filterLocations compares.
            tv_title.setTag(stateName);
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedState = v.getTag() + "";
                    // Changing state clears the location field, so Next is refused until a
                    // location is picked again.
                    edt_select_location.setText("");

                    // Repeats the abbreviation lookup to get the name shown in the state field.
                    if (AppUtils.isNullOrEmpty(selectedState) || selectedState.length() <= 2) {
                        final State state1 = stateRepository.findStateByCountryAndAbbreviation(SelectStateLocationMultipleSelectionActivity.this, country.getCountryId(), stateName);
                        if (state1 != null) {
                            selectedStateName = state1.getName();

                        } else {
                            selectedStateName = selectedState;

                        }
                    } else {
                        selectedStateName = selectedState;

                    }

                    dialog.dismiss();
                    edt_select_state.setText(selectedStateName);

                }
            });



            lly_states.addView(ll);
        }


        dialog.show();
    }

    /**
     * Keeps locations in the current country whose state matches the selection. For selectedState
     * "OH", a location stored as "Ohio" matches when the lookup gives abbreviation "OH". A
     * location stored as "OH" matches only while its REDIRECTAPPID is empty, because stateAbbr
     * stays empty for two-letter values.
     */
    private ArrayList<SpinnerModel> filterLocations(String selectedState) {
        final ArrayList<SpinnerModel> spinnerModels = new ArrayList<>();

        // Assumes the locations response has arrived; a state can only be chosen from that list,
        // and openLocationPicker requires a chosen state.
        final ArrayList<LocationsModel> locationsModels = this.locationsModels;

        for (int i = 0; i < locationsModels.size(); i++) {

            final LocationsModel locationsModel = locationsModels.get(i);


            if (locationsModel.getCountry().equalsIgnoreCase(country.getAbbreviation())) {
                // Full state names are matched against the selection through their abbreviation
                String stateAbbr = "";
                if (locationsModel.getState().length() > 2) {
                    final State state = stateRepository.findStateByName(this, country.getCountryId(), locationsModel.getState());
                    if (state != null) {
                        stateAbbr = state.getAbbreviation();
                    } else {
                        stateAbbr = locationsModel.getState();
                    }
                }

                if (selectedState.equalsIgnoreCase(locationsModel.getState()) && AppUtils.isNullOrEmpty(locationsModel.getREDIRECTAPPID())) {
                    spinnerModels.add(new SpinnerModel(locationsModel.getName(), locationsModel.getFacilitylocationid(), locationsModel.getREDIRECTAPPID(),locationsModel.getAPPID()));
                } else if (selectedState.equalsIgnoreCase(stateAbbr)) {
                    spinnerModels.add(new SpinnerModel(locationsModel.getName(), locationsModel.getFacilitylocationid(), locationsModel.getREDIRECTAPPID(),locationsModel.getAPPID()));
                }


            }

        }


        return spinnerModels;
    }

    @Override
    public void onClick(View v) {
        // Routes taps by view id to the state list, the location picker or the Next check.
        switch (v.getId()) {
            case R.id.edt_select_state:
                collectStates();
                break;
            case R.id.edt_select_location:
                openLocationPicker();
                break;
            case R.id.btn_next:
                proceed();
                break;
        }
    }
    /**
     * Points AppConstants.webUrl and ApiConfig.apiPath at the app id saved in preferences, then
     * requests that app's configuration. The result arrives in onResponse as a
     * ConfigurationsModel.
     */
    private void fetchConfiguration() {

        AppConstants.webUrl = PrefsUtils.getString(SelectStateLocationMultipleSelectionActivity.this, "appid");
        ApiConfig.apiPath = PrefsUtils.getString(SelectStateLocationMultipleSelectionActivity.this, "appid") + "/";
        String REQUEST_URL = ApiConfig.baseUrl + appId + "/configuration";
        FacilityConfigParser facilityConfigParser = new FacilityConfigParser();
        ApiRequestTask apiRequestTask = new ApiRequestTask(this, AppUtils.getStringOrNull(this, R.string.please_wait), true, REQUEST_URL, null, APIConstants.REQUEST_TYPE.GET, this, facilityConfigParser, false);
        AppUtils.executeAsyncTask(apiRequestTask);
    }
    private void fetchLocations() {
        String REQUEST_URL;
        // The enterprise id comes from AppEnvironment, so the list covers every location of the
        // enterprise.
        REQUEST_URL = ApiConfig.baseUrl + AppEnvironment.instance.getEnterpriseId() + "/enterprise/locations";
        FacilityLocationParser facilityLocationParser = new FacilityLocationParser();
        ApiRequestTask apiRequestTask = new ApiRequestTask(this, AppUtils.getStringOrNull(this, R.string.please_wait), true, REQUEST_URL, null, APIConstants.REQUEST_TYPE.GET, this, facilityLocationParser, false);
        AppUtils.executeAsyncTask(apiRequestTask);

    }



    /**
     * Also starts the locations request. A tap on the state field before the response arrives
     * gives the no-states toast, because collectStates treats a null list as empty.
     */
    private void readIntentExtras() {

        splashImageView=findViewById(R.id.img_view);

        Intent intent = getIntent();

        initialAppId = intent.getStringExtra("app_id");

        final String countryId = intent.getStringExtra("country_id");

        // Every filter compares against this country's abbreviation and id.
        country = stateRepository.findCountry(this, countryId);

        fetchLocations();


    }




    /**
     * Builds the sorted list of distinct states for the current country and opens the picker, or
     * shows a toast when there are none.
     */
    private void collectStates() {

        stateNames = new ArrayList<>();
        String state;

        final ArrayList<LocationsModel> locationsModels = this.locationsModels != null ? this.locationsModels : new ArrayList<LocationsModel>();
        for (final LocationsModel locationsModel : locationsModels) {
            if (locationsModel.getCountry().equalsIgnoreCase(country.getAbbreviation()) && !AppUtils.isNullOrEmpty(locationsModel.getState())) {
                state = locationsModel.getState();

                // Full state names are reduced to their abbreviation so each state is listed once
                if (state.length() > 2) {
                    // This lookup uses the location's own country code and shadows the field of
                    // the same name.
                    final Country country = stateRepository.findCountry(this, locationsModel.getCountry());

                    if (country != null) {
                        final State state1 = stateRepository.findStateByName(this, country.getCountryId(), locationsModel.getState());
                        if (state1 != null) {
                            state = state1.getAbbreviation();
                        }
                    }
                }

                // Duplicates are removed after the names are reduced: if "Ohio" resolves to "OH",
                // then "Ohio" and "OH" appear only once. Empty results are skipped.
                if (!stateNames.contains(state) && !AppUtils.isNullOrEmpty(state)) {
                    stateNames.add(state);
                }

            }

        }

        if (stateNames.size() > 0) {
            // The sort works on the raw strings, so abbreviations and unresolved full names are
            // ordered together by their text.
            Collections.sort(stateNames);
            if (stateNames.size() > 0) {

                showStatePicker();
            }
        } else {
            AppUtils.showToast(this, AppUtils.getStringOrNull(this, R.string.str_no_states_available));
        }
    }



    /**
     * Checks only the visible field text, not the stored ids, then passes the location id and name
     * and the state name to LoginActivity.
     */
    private void proceed() {
        String selectedStateStr = edt_select_state.getText().toString();
        String selectedLocationIdStr = edt_select_location.getText().toString();
        if (AppUtils.isNullOrEmpty(selectedStateStr))
            AppUtils.showDialog(SelectStateLocationMultipleSelectionActivity.this, "Please choose State");
        else if (AppUtils.isNullOrEmpty(selectedLocationIdStr))
            AppUtils.showDialog(SelectStateLocationMultipleSelectionActivity.this, "Please choose Location");
        else {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("str_selected_loaction_id", selectedLocationId);
            i.putExtra("str_selected_loaction_name", selectedLocationName);
            i.putExtra("str_selected_state_name", selectedStateName);

            i.putExtra("from", "prelogin");
            startActivity(i);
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
    /**
     * Returns the value when HexColorValidator accepts it as a hex colour, otherwise the default.
     */
    private static String valueOrDefault(String value, String defaultValue) {
        return (new HexColorValidator().isHexColor(value) ? value : defaultValue);
    }

    /** The zone colours and bounds of the chosen app's configuration, which the workout screens and charts read. */
    public static void saveZones(Context context, ConfigurationsModel config) {
            // A zone colour that fails the hex check falls back to the configuration's theme
            // colour.
            String zone0color = valueOrDefault(config.getZone0color(), config.getThemecolor());
            String zone1color = valueOrDefault(config.getZone1color(), config.getThemecolor());
            String zone2color = valueOrDefault(config.getZone2color(), config.getThemecolor());
            String zone3color = valueOrDefault(config.getZone3color(), config.getThemecolor());
            String zone4color = valueOrDefault(config.getZone4color(), config.getThemecolor());
            PrefsUtils.saveString(context, "ZONE0COLOR", zone0color);
            PrefsUtils.saveString(context, "ZONE1COLOR", zone1color);
            PrefsUtils.saveString(context, "ZONE2COLOR", zone2color);
            PrefsUtils.saveString(context, "ZONE3COLOR", zone3color);
            PrefsUtils.saveString(context, "ZONE4COLOR", zone4color);
            // The RPM zone bounds are stored exactly as the configuration gives them.
            PrefsUtils.putInt(context, "ROSTART", config.getRPMZONE0START());
            PrefsUtils.putInt(context, "R1START", config.getRPMZONE1START());
            PrefsUtils.putInt(context, "R2START", config.getRPMZONE2START());
            PrefsUtils.putInt(context, "R3START", config.getRPMZONE3START());
            PrefsUtils.putInt(context, "R4START", config.getRPMZONE4START());
            PrefsUtils.putInt(context, "ROEND", config.getRPMZONE0END());
            PrefsUtils.putInt(context, "R1END", config.getRPMZONE1END());
            PrefsUtils.putInt(context, "R2END", config.getRPMZONE2END());
            PrefsUtils.putInt(context, "R3END", config.getRPMZONE3END());
            PrefsUtils.putInt(context, "R4END", config.getRPMZONE4END());

            // The heart-rate bounds arrive as strings. Integer.parseInt throws
            // NumberFormatException on null or non-numeric text, which stops the method: the keys
            // written before that point stay saved and the rest are skipped.
            PrefsUtils.putInt(context, "HRT0START", Integer.parseInt(config.getZone0start()));
            PrefsUtils.putInt(context, "HRT1START", Integer.parseInt(config.getZone1start()));
            PrefsUtils.putInt(context, "HRT2START", Integer.parseInt(config.getZone2start()));
            PrefsUtils.putInt(context, "HRT3START", Integer.parseInt(config.getZone3start()));
            PrefsUtils.putInt(context, "HRT4START", Integer.parseInt(config.getZone4start()));
            PrefsUtils.putInt(context, "HRT0END", Integer.parseInt(config.getZone0end()));
            PrefsUtils.putInt(context, "HRT1END", Integer.parseInt(config.getZone1end()));
            PrefsUtils.putInt(context, "HRT2END", Integer.parseInt(config.getZone2end()));
            PrefsUtils.putInt(context, "HRT3END", Integer.parseInt(config.getZone3end()));
            PrefsUtils.putInt(context, "HRT4END", Integer.parseInt(config.getZone4end()));
    }


    /**
     * Handles both requests. A null response or any other model type is ignored.
     */
    @Override
    public void onResponse(Model response) {
        if (response != null) {
            if (response instanceof ConfigurationsModel) {
                ConfigurationsModel config = ((ConfigurationsModel) response);
                // Saves selectedLocationId as it stands when the configuration arrives.
                PrefsUtils.saveString(this, "KEY_MULTILOCATION_ID", selectedLocationId);
                // The image is loaded only if the configuration has one and the layout has an
                // img_view; findViewById gives null when that view is absent.
                if (config.getHOMESCREENIMAGE() != null && splashImageView != null) {
                    ImageLoaderUtils.loadImageWithProgress(splashImageView, config.getHOMESCREENIMAGE(), null,R.drawable.home_splash);
                }

                saveZones(this, config);
            } else if (response instanceof GUIDFacilityLocationModel) {

                final GUIDFacilityLocationModel observableModel = (GUIDFacilityLocationModel) response;
                // Replaces the whole list; the next tap on the state field rebuilds the states
                // from it.
                locationsModels = observableModel.getLocationsModels();

            }
        }

    }


    /**
     * setContentView must come before ButterKnife.bind, and bind before setupViews, which uses the
     * bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_state_location_activity);
        ButterKnife.bind(this);
        readIntentExtras();

        setupViews();


    }
}
