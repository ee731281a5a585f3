/*
 * Shows a dialog of regions built from the list passed in the launching intent, then either opens
 * a state and location screen or saves the chosen app id and starts loading its config. onCreate
 * binds the views, wires their clicks, reads the intent extra, merges entries that share a
 * location name and sorts them. A pick in the dialog sets selectedAppId, selectedCountry and
 * multipleLocations, and also updates the global API path and saved preferences. The Next button
 * then branches on multipleLocations.
 */
package com.zalbemex.burn.activities;

import android.app.Dialog;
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
import app.util.PrefsUtils;
import app.util.StartupHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbemex.burn.models.AppIdsModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import base.BaseActivity;

public class SelectRegionActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.edt_select_region)
    EditText edt_select_region;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.txt_heading)
    TextView txt_heading;

    private ImageView logoView;
    private AppIdsModel appIdsModel;
    private boolean multipleLocations;

    private String selectedAppId;
    private String selectedCountry;
    private ArrayList<AppIdsModel> locations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_region_activity);

        // The list must exist before loadAppIds fills it, and bind must run before setupViews,
        // which uses the bound fields.
        locations=new ArrayList<AppIdsModel>();
        ButterKnife.bind(this);

        setupViews();
        loadAppIds();
    }





    private void loadAppIds(){

        appIdsModel = new AppIdsModel();
        // The object created above is replaced at once by the extra; buildLocationList reads its
        // list, so the extra under "list_app_ids" has to be present.
        appIdsModel =(AppIdsModel) getIntent().getSerializableExtra("list_app_ids");

        buildLocationList();
    }

    /**
     * United States locations sort before all others, and ties on that test fall back to the
     * location name. For example, a US "Texas" against a non-US "Alberta" returns -1, so Texas
     * comes first; two US locations compare by name.
     */
    private static int compareLocations(AppIdsModel a, AppIdsModel b) {
        // United States first
        if (a.isUnitedStatesLocation() && !b.isUnitedStatesLocation()) {
            return -1;
        }

        if (b.isUnitedStatesLocation() && !a.isUnitedStatesLocation()) {
            return 1;
        }

        // String.compareTo is case-sensitive, so names are ordered by character code and not by
        // dictionary order.
        return a.getLocationName().compareTo(b.getLocationName());
    }

    private void buildLocationList()
    {
        // Locations sharing a name are merged, their app ids joined with commas
        Map<String, AppIdsModel> locationMap = new HashMap<>();

        for (AppIdsModel model : appIdsModel.getList_ids()) {
            String locationName = model.getLocationName();

            // The first model seen for a name is kept and later ones only add their app id to it.
            // Two "Ohio" entries with ids "a1" and "a2" become one entry with "a1,a2". This
            // changes the model objects that came from the intent.
            if (!locationMap.containsKey(locationName)) {
                locationMap.put(locationName, model);
            } else {
                AppIdsModel existing = locationMap.get(locationName);
                String combinedAppIds = existing.getAppId() + "," + model.getAppId();
                existing.setAppId(combinedAppIds);
            }
        }

        // HashMap gives no fixed order, which is why the list is sorted after it is filled.
        locations.addAll(locationMap.values());

        Collections.sort(locations, (a, b) -> compareLocations(a, b));
    }

    private void showLocationDialog(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_display_locations);
        AppUtils.setDialogFullWidth(dialog, this);

        LinearLayout lly_states = (LinearLayout) dialog.findViewById(R.id.lly_locations);

        TextView tv_close=(TextView) dialog.findViewById(R.id.tv_close);
        ButtonStyler.applyStyle(tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        for(int i=0;i< locations.size();i++){

            LinearLayout child = (LinearLayout) getLayoutInflater().inflate(R.layout.row_spinner_dialog,lly_states, false);
            TextView tv_state =
                    (TextView) child.findViewById(R.id.tv_title);


            tv_state.setText(locations.get(i).getLocationName());
            tv_state.setTag(locations.get(i).getAppId());
            // The row's id is replaced with its index so the click handler can find its entry in
            // locations.
            tv_state.setId(i);

            lly_states.addView(child);
            tv_state.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {

                    int currentPosition=view.getId();
                    // A merged app id holds a comma, so more than one part after the split marks a
                    // name that has several locations.
                    multipleLocations=locations.get(currentPosition).getAppId().split(",").length>1;

                    edt_select_region.setText(locations.get(currentPosition).getLocationName());
                    // The tag holds the same combined string, so selectedAppId may contain commas
                    // when multipleLocations is true.
                    selectedAppId=(String) view.getTag();
                    selectedCountry=locations.get(currentPosition).getCOUNTRY();

                    // The global path and web URL change as soon as a row is tapped, before Next
                    // is pressed.
                    ApiConfig.apiPath=selectedAppId+"/";
                    AppConstants.webUrl=selectedAppId;

                    PrefsUtils.saveString(SelectRegionActivity.this,"appid",selectedAppId);


                    dialog.dismiss();

                }
            });

        }

        dialog.show();
    }


    private void submitRegion(){
        // selectedAppId stays null until a row is picked, so pressing Next first shows the "choose
        // region" message.
        if(!AppUtils.isNullOrEmpty(selectedAppId)) {
            AppConstants.webUrl=selectedAppId;
            ApiConfig.apiPath = selectedAppId + "/";

            PrefsUtils.saveString(SelectRegionActivity.this, "appid", AppConstants.webUrl);
            // The single-location path always stores "-1" under this key.
            PrefsUtils.saveString(SelectRegionActivity.this, "KEY_MULTILOCATION_ID", "-1");

            StartupHandler startupHandler=new StartupHandler();
            // logoView is passed on so the config fetch can load its image into this screen.
            startupHandler.fetchConfigWithImage(selectedAppId,SelectRegionActivity.this,logoView);
        }else{
            AppUtils.showDialog(SelectRegionActivity.this, AppUtils.getStringOrNull(SelectRegionActivity.this,R.string.str_choose_region));
        }


    }

    private void setupViews() {

        logoView = (ImageView) findViewById(R.id.img_view);

        txt_heading.setTypeface(AppUtils.getOswaldRegularTypeface(this));
        edt_select_region.setTypeface(AppUtils.getOswaldLightTypeface(this));

        btn_next.setOnClickListener(this);
        ButtonStyler.applyStyle(btn_next);
        edt_select_region.setOnClickListener(this);
        // Without focus, a tap raises onClick and opens the dialog instead of the keyboard.
        edt_select_region.setFocusable(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.edt_select_region:
                showLocationDialog();
            break;
            case R.id.btn_next:
                // The flag defaults to false, so Next without a pick goes to submitRegion, which
                // shows the prompt.
                if(multipleLocations){
                    Intent intent=new Intent(this,SelectStateLocationMultipleSelectionActivity.class);
                    intent.putExtra("app_id",selectedAppId);
                    intent.putExtra("country_id",selectedCountry);
                    startActivity(intent);
                }else {
                    submitRegion();
                }

                break;
        }
    }
}
