/*
 * Shows a week schedule for one class chosen on the calling screen. onCreate reads a
 * ScheduleClassModel and a position from the arguments. initViews fills the header with the class
 * name and image. The two overrides set the request and filtering for the base
 * WeekScheduleFragment, and position decides both: 0 requests every activity at the location and
 * keeps only favourites, while any other value requests only the model's activity ID.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.network.ApiRequestTask;
import app.response.ScheduleDateListParser;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.PrefsUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbemex.burn.models.ScheduleClassModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.burn.weekswipe.WeekScheduleFragment;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ScheduleClassDetailViewFragment extends WeekScheduleFragment {

    /**
     * Canonical class name, usable as a fragment tag.
     */
    public static final String TAG= ScheduleClassDetailViewFragment.class.getCanonicalName();
    /**
     * Set from the "activityID" argument in onCreate. initViews, and loadAppointments for
     * positions other than 0, read it without a null check, so that argument must be supplied.
     */
    private ScheduleClassModel classModel;

    @BindView(R.id.tv_back_icon)
    TextView tv_back_icon;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_place_name)
    TextView tv_place_name;
    @BindView(R.id.img_class)
    ImageView img_class;

    /**
     * Stays 0 when the "activityID" argument is absent, and 0 selects the unfiltered request and
     * the favourites filter.
     */
    private int position;

    /**
     * Replaces the base colour for past dates with this screen's colour resource. getContext()
     * must be non-null, so the fragment must be attached.
     */
    @Override
    protected int getPastDateTextColor() {
        return ContextCompat.getColor(getContext(), R.color.past_date_text_color);
    }

    @OnClick(R.id.tv_back_icon)
    void navigateBack() {
        dashboardActivity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check. The model and the position are read only
        // when the "activityID" key is present.
        if (getArguments().containsKey("activityID")){
            classModel= (ScheduleClassModel) getArguments().getSerializable("activityID");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_schedule_class_detail_view, container, false);
        // Binding has to come before initViews, which uses the bound views. The returned unbinder
        // is stored in the inherited field.
        unbinder = ButterKnife.bind(this, root);
        initViews();
        return root;
    }


    @Override
    protected void initViews() {
        // The base setup runs before this screen's header is filled. The activity's menu button is
        // then hidden while this screen shows.
        super.initViews();
        dashboardActivity.img_menu_open.setVisibility(View.GONE);
        tv_back_icon.setTypeface(AppUtils.getSimpleLineIconsTypeface(dashboardActivity));
        tv_class_name.setTypeface(AppUtils.getOswaldRegularTypeface(dashboardActivity));
        tv_place_name.setTypeface(AppUtils.getOswaldLightTypeface(dashboardActivity));
        // APPNAME is preferred, and ACTIVITYNAME is the fallback when APPNAME is null or empty.
        if (!AppUtils.isNullOrEmpty(classModel.getAPPNAME())){
           tv_class_name.setText(classModel.getAPPNAME());
        }else {
            tv_class_name.setText(classModel.getACTIVITYNAME());
        }
        // Picasso shows the placeholder while the image loads. With no image URL, the same
        // drawable is set directly, so the header always has an image.
        if(!AppUtils.isNullOrEmpty(classModel.getAPPIMAGE())){
            Picasso.with(dashboardActivity).load(classModel.getAPPIMAGE()).placeholder(R.drawable.schedule_class_image).into(img_class);
        }else{
            img_class.setImageResource(R.drawable.schedule_class_image);
        }
    }

    /** Position 0 is the Favorites tile: of all the classes, it keeps those the reply marks favourite. */
    @Override
    protected ArrayList<ScheduleDateModel> buildScheduleItems(ArrayList<ScheduleDateModel> scheduleItems) {
        if (position == 0) {
            // removeIf changes the passed list in place, so the caller's list itself loses the
            // non-favourite entries before the base builds from it.
            scheduleItems.removeIf(item -> !item.isISFAVORITE());
        }
        return super.buildScheduleItems(scheduleItems);
    }

    @Override
    protected void loadAppointments(String startDate, String endDate) {
        // A new parser for each request; it is handed to the task together with this fragment.
        ScheduleDateListParser parser = new ScheduleDateListParser();
        String url;
        // Position 0 requests the appointments without an activity filter.
        if (position == 0){
            // startDate and endDate are inserted exactly as given, so the caller decides their
            // format. facilityLocationId is a static field on ScheduleFragment, so whatever
            // location was last set there applies here.
            url = ApiConfig.baseUrl+ ApiConfig.apiPath + "appointments?facilityLocationID="+ ScheduleFragment.facilityLocationId+"&startdate=" + startDate+"&enddate=" + endDate +"&profileID=" + PrefsUtils.getProfileId(dashboardActivity);
        }else {
            // Same query with activityID appended, which narrows the appointments to this class.
            url = ApiConfig.baseUrl + ApiConfig.apiPath + "appointments?facilityLocationID=" + ScheduleFragment.facilityLocationId + "&startdate=" + startDate + "&enddate=" + endDate + "&profileID=" + PrefsUtils.getProfileId(dashboardActivity) + "&activityID=" + classModel.getACTIVITYID();
        }
        // Runs the GET asynchronously with no request body, showing the please_wait string while
        // it runs.
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true, url, null, APIConstants.REQUEST_TYPE.GET, this, parser));
    }
}
