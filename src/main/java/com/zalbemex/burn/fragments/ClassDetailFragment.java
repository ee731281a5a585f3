/*
 * Displays one schedule entry, passed in the arguments as the Serializable "SCHEDULE_DATE", and
 * lets the member book it, join its wait-list or toggle it as a favourite. Every request goes
 * through call(), and each reply returns to onResponse. onResponse updates the in-memory schedule
 * object to match the reply and then redraws through showState. A successful booking for a class
 * that has room spots triggers a second GET for the assigned spot before the confirmation dialog
 * appears. The schedule object is the shared state: its booking, wait-list and favourite flags
 * decide the button's text and enabled state and the heart's colour.
 */
package com.zalbemex.burn.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.FavouriteUnFavouriteParser;
import app.response.ModelParser;
import app.response.SendNotesParser;
import app.response.SpotNumberParser;
import app.transform.CircleTransform;
import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.NameFormatter;
import app.util.PrefsUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.squareup.picasso.Picasso;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.FavouriteUnFavouriteModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.models.SendNotesModel;
import com.zalbemex.burn.models.SpotNumberModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

/** One class of the schedule: what, when and who; book it (and its spot), join its wait-list when full, favourite it. */
public class ClassDetailFragment extends Fragment implements ResponseListener {

    public static final String TAG = ClassDetailFragment.class.getName();

    ImageView img_class;
    TextView tv_back_icon;
    TextView tv_class_name;
    TextView tv_day;
    TextView tv_time;
    TextView tv_description;
    TextView tv_instructor_name;
    TextView tv_currently_class_full;
    Button btn_schedule_class;
    ImageView img_instructor;
    ImageView iv_favourite;
    private Unbinder unbinder;
    private DashboardActivity dashboardActivity;
    private ScheduleDateModel schedule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_class_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        dashboardActivity = (DashboardActivity) getActivity();
        // The caller must put the entry under "SCHEDULE_DATE"; every later step reads this object.
        schedule = (ScheduleDateModel) getArguments().getSerializable("SCHEDULE_DATE");
        tv_back_icon.setTypeface(AppUtils.getSimpleLineIconsTypeface(dashboardActivity));
        tv_class_name.setText(schedule.getNAME());
        tv_day.setText(schedule.getStartDateAsText());
        tv_time.setText(schedule.getStartDateAsTime() + " | " + schedule.getTimeDifference());
        // A null description becomes an empty string before it is rendered as HTML.
        tv_description.setText(Html.fromHtml(schedule.getDESCRIPTION() == null ? "" : schedule.getDESCRIPTION()));
        tv_instructor_name.setText(NameFormatter.formatName(schedule.getINSTRUCTORFIRSTNAME(), schedule.getINSTRUCTORLASTNAME()));
        if (!AppUtils.isNullOrEmpty(schedule.getAPPIMAGE())) {
            Picasso.with(dashboardActivity).load(schedule.getAPPIMAGE()).placeholder(R.drawable.schedule_class_image).into(img_class);
        }
        if (!AppUtils.isNullOrEmpty(schedule.getINSTRUCTORIMAGE())) {
            Picasso.with(dashboardActivity).load(schedule.getINSTRUCTORIMAGE()).transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(img_instructor);
        }
        ButtonStyler.applyStyle(btn_schedule_class);
        showState();
        return rootView;
    }

    private boolean isFull() {
        // Full means the booked count has reached capacity: 20 booked of 20 is full. With a
        // capacity of 0, any count is full.
        return schedule.getTOTALBOOKED() >= schedule.getMAXCAPACITY();
    }

    /** Booked, on the wait-list, full (the wait-list offered when the class keeps one) or open to book; favourite or not. */
    private void showState() {
        // The member's own booking is read from isModifiable.
        boolean booked = schedule.isModifiable();
        tv_currently_class_full.setVisibility(isFull() && !booked ? View.VISIBLE : View.GONE);
        // The button is enabled only when the member has not booked and is not on the wait-list,
        // and either seats remain or the class keeps a wait-list. A full class without a wait-list
        // shows "join waitlist" but disabled.
        btn_schedule_class.setEnabled(!booked && !schedule.isWAITLIST() && (!isFull() || schedule.getISWAITLISTAVAILABLE()));
        // Label precedence: booked wins over on the wait-list, which wins over full, which wins
        // over book.
        btn_schedule_class.setText(booked ? R.string.class_booked : schedule.isWAITLIST() ? R.string.onWaitlist
                : isFull() ? R.string.join_waitlist : R.string.book_class);
        iv_favourite.setColorFilter(schedule.isISFAVORITE() ? ColorUtils.getThemeColor(dashboardActivity)
                : ContextCompat.getColor(dashboardActivity, R.color.very_dark_gray));
    }

    private String appointmentUrl() {
        // Profile 42 and appointment 7 give ".../profile/42/appointment/7"; the book, waitlist and
        // spot paths are added to this.
        return ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/appointment/" + schedule.getAPPOINTMENTID();
    }

    private void call(String url, APIConstants.REQUEST_TYPE type, ModelParser parser) {
        AppUtils.executeAsyncTask(new ApiRequestTask(dashboardActivity, AppUtils.getStringOrNull(dashboardActivity, R.string.please_wait), true, url, null, type, this, parser));
    }

    @Override
    public void onResponse(Model model) {
        // Any favourite reply flips the local flag, so the heart follows the opposite value that
        // favouriteApiCall sent.
        if (model instanceof FavouriteUnFavouriteModel) {
            schedule.setISFAVORITE(!schedule.isISFAVORITE());
        } else if (model instanceof SendNotesModel && !model.isSuccess()) {
            AppUtils.showDialog(dashboardActivity, AppUtils.isNullOrEmpty(model.getMessage()) ? getString(R.string.generic_error) : model.getMessage());
        } else if (model instanceof SendNotesModel && isFull()) {
            schedule.setWAITLIST(true);
            AppUtils.showDialogWithListener(dashboardActivity, getString(R.string.joined_waitlist), v -> navigateBack());
        } else if (model instanceof SendNotesModel && schedule.getROOMSPOTS() > 0) {
            call(appointmentUrl() + "/spot", APIConstants.REQUEST_TYPE.GET, new SpotNumberParser());
        } else if (model instanceof SendNotesModel || model instanceof SpotNumberModel) {
            // The booking status is set locally to "modify", without a reload, before the dialog
            // is shown.
            schedule.setBOOKINGSTATUS("modify");
            // A plain booking reply has no spot, so it gets the message without a spot number; an
            // empty spot from the spot reply does the same.
            String spot = model instanceof SpotNumberModel ? ((SpotNumberModel) model).getSpot() : "";
            AppUtils.showDialogWithListener(dashboardActivity, AppUtils.isNullOrEmpty(spot) ? getString(R.string.class_booked_message)
                    : getString(R.string.class_booked_spot, spot), v -> navigateBack());
        }
        // After unbinding the view fields are null, so a reply that arrives late updates the model
        // but skips the redraw.
        if (tv_class_name != null) {
            showState();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void navigateBack() {
        dashboardActivity.onBackPressed();
    }

    void scheduleClassDialog() {
        // The path is chosen when the member taps: "/waitlist" when full, otherwise "/book".
        call(appointmentUrl() + (isFull() ? "/waitlist" : "/book"), APIConstants.REQUEST_TYPE.POST, new SendNotesParser());
    }

    void favouriteApiCall() {
        // It sends the opposite of the current flag, so a class that is a favourite now posts
        // "?isfavorite=false".
        call(ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(dashboardActivity) + "/favorite/"
                + schedule.getACTIVITYID() + "?isfavorite=" + !schedule.isISFAVORITE(), APIConstants.REQUEST_TYPE.POST, new FavouriteUnFavouriteParser());
    }
}
