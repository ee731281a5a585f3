/*
 * Shows gym locations in a RecyclerView list, with each row's address, contact links, opening
 * hours, schedule, directions and a travel-pass button, and keeps a Google map's markers in step
 * with the list. The displayed list is filtered by LocationUtils at construction, can be re-sorted
 * or moved around, and is swapped for search results by the Filter, whose publishResults also
 * redraws the map and toggles the empty view. Tapping the travel-pass button fetches the profile's
 * travel-pass data over the network; the response comes back through onResponse, is stored in the
 * static travelPassModel, and only then opens either an arrears notice or a confirmation dialog
 * that starts check-in.
 */
package com.zalbemex.burn.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiRequestTask;
import app.network.ResponseListener;
import app.response.UseTravelPassParser;
import app.ui.CheckInDialog;
import app.ui.RedirectUrlBuilder;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ButtonStyler;
import app.util.ConfigCache;
import util.LocationTracker;
import util.LocationUtils;
import app.util.PrefsUtils;
import util.UserSession;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.ScheduleFragment;
import com.zalbemex.burn.fragments.WebViewFragment;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.UseTravelPassModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.WorkoutListHolder>
        implements Filterable, ResponseListener {

    /**
     * Travel Pass data returned from server
     */
    public static UseTravelPassModel travelPassModel;
    /**
     * Lazily taken snapshot of locations, made the first time the filter runs; every later search
     * looks in this snapshot rather than in the current list.
     */
    private ArrayList<LocationsModel> allLocations;
    private DashboardActivity activity;
    /**
     * Rows currently shown; sortByDistance, sortLocations and publishResults replace this
     * reference, and moveLocationToTop reorders it in place.
     */
    private List<LocationsModel> locations;
    private Typeface titleTypeface, bodyTypeface;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private GoogleMap mapClusterManager;
    /**
     * Facility location id of the user's home location, compared case-insensitively with each
     * row's id to choose between the home marker and the travel-pass button.
     */
    private String homeLocationId = "";
    private ConfigurationsModel configuration;

    /**
     * The list passed in is copied through LocationUtils.filterLocations, so the adapter owns its
     * own ArrayList, but the home location id is looked up in the unfiltered list that was passed
     * in.
     */
    public LocationListAdapter(DashboardActivity activity, List<LocationsModel> locations, LinearLayout emptyView,
                               RecyclerView recyclerView, GoogleMap mapClusterManager) {
        this.activity = activity;
        this.locations = new ArrayList<>(LocationUtils.filterLocations(locations, activity));
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.mapClusterManager = mapClusterManager;
        this.titleTypeface = AppUtils.getOswaldRegularTypeface(activity);
        this.bodyTypeface = AppUtils.getOswaldLightTypeface(activity);
        this.configuration = ConfigCache.getConfiguration(activity);
        this.homeLocationId = RedirectUrlBuilder.findLocationId(activity, locations);
    }

    @Override
    public void onBindViewHolder(WorkoutListHolder holder, int position) {
        holder.tv_location_name.setTypeface(titleTypeface);
        holder.tv_address1.setTypeface(bodyTypeface);
        holder.tv_address2.setTypeface(bodyTypeface);
        holder.tv_phone_no.setTypeface(bodyTypeface);
        holder.tv_phone_no.setTextColor(ColorUtils.getThemeColor(activity));
        holder.tv_email.setTypeface(bodyTypeface);
        holder.tv_email.setTextColor(ColorUtils.getThemeColor(activity));
        holder.tv_schedule.setTypeface(titleTypeface);
        holder.tv_schedule.setTextColor(ColorUtils.getThemeColor(activity));
        ButtonStyler.applyStyle(holder.tv_directions);
        holder.tv_hours_lable.setTypeface(bodyTypeface);
        holder.tv_facebook_icon.setTypeface(AppUtils.getFontAwesomeTypeface(activity));
        holder.tv_insta_gram_icon.setTypeface(AppUtils.getFontAwesomeTypeface(activity));
        holder.tv_twitter.setTypeface(AppUtils.getFontAwesomeTypeface(activity));

        holder.tv_insta_gram_icon.setTextColor(ColorUtils.getThemeColor(activity));
        holder.tv_twitter.setTextColor(ColorUtils.getThemeColor(activity));

        ColorUtils.applyTheme(activity, holder.tv_facebook_icon);

        // Home icon
        holder.tv_home_icon.setTypeface(AppUtils.getAllIconsTypeface(activity));
        holder.tv_home_location.setTypeface(bodyTypeface);

        // Travel pass button
        ButtonStyler.applyStyle(holder.tv_use_travel_pass);

        // The remaining steps depend on the location at this position, while the styling above is
        // the same for every row.
        LocationsModel mLocationsModel = locations.get(position);

        // Recycled rows start with the hours collapsed
        holder.lly_dates.removeAllViews();
        holder.iv_date_arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_down_arrow));

        // Home location: show the home marker, no travel pass button
        if (homeLocationId.equalsIgnoreCase(mLocationsModel.getFacilitylocationid())) {
            holder.ll_home_location.setVisibility(View.VISIBLE);
            holder.tv_use_travel_pass.setVisibility(View.GONE);
        } else {
            holder.ll_home_location.setVisibility(View.GONE);

            // Other locations: show travel pass button if the location accepts it
            if (mLocationsModel.getTravelPassAccepted()) {
                holder.tv_use_travel_pass.setVisibility(View.VISIBLE);
            } else {
                holder.tv_use_travel_pass.setVisibility(View.GONE);
            }
        }

        holder.tv_location_name.setText(mLocationsModel.getName());

        if (!AppUtils.isNullOrEmpty(mLocationsModel.getPhone())) {
            holder.tv_phone_no.setVisibility(View.VISIBLE);
            // Wrapping the number in <u> and parsing it with Html.fromHtml underlines it, so it
            // reads as a link; the tap is handled by callNumber.
            holder.tv_phone_no.setText(Html.fromHtml("<u>" + mLocationsModel.getPhone() + "</u>"));
        } else {
            holder.tv_phone_no.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(mLocationsModel.getEmail())) {
            holder.tv_email.setVisibility(View.VISIBLE);
            holder.tv_email.setText(Html.fromHtml("<u>" + mLocationsModel.getEmail() + "</u>"));
        } else {
            holder.tv_email.setVisibility(View.GONE);
        }

        // Line one joins street1 and street2, for example "12 Main St" and "Suite 4" give "12 Main
        // St Suite 4"; a missing part is left out along with its space.
        String address = "";

        if (!AppUtils.isNullOrEmpty(mLocationsModel.getStreet1())) {
            address += mLocationsModel.getStreet1() + " ";
        }
        if (!AppUtils.isNullOrEmpty(mLocationsModel.getStreet2())) {
            address += mLocationsModel.getStreet2();
        }

        holder.tv_address1.setText(address);

        address = "";

        if (!AppUtils.isNullOrEmpty(mLocationsModel.getCity())) {
            address += mLocationsModel.getCity() + " ";
        }
        if (!AppUtils.isNullOrEmpty(mLocationsModel.getState())) {
            address += mLocationsModel.getState() + " ";
        }
        if (!AppUtils.isNullOrEmpty(mLocationsModel.getZip())) {
            address += mLocationsModel.getZip() + " ";
        }

        holder.tv_address2.setText(address);

        // Each social icon is shown only when its URL is present, so the not-available dialogs in
        // the click handlers are reached only if the row was bound before the URL was cleared.
        if (AppUtils.isNullOrEmpty(mLocationsModel.getFacebookurl())) {
            holder.tv_facebook_icon.setVisibility(View.GONE);
        } else {
            holder.tv_facebook_icon.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isNullOrEmpty(mLocationsModel.getINSTAGRAMURL())) {
            holder.tv_insta_gram_icon.setVisibility(View.GONE);
        } else {
            holder.tv_insta_gram_icon.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isNullOrEmpty(mLocationsModel.getTwitterurl())) {
            holder.tv_twitter.setVisibility(View.GONE);
        } else {
            holder.tv_twitter.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public WorkoutListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_list, parent, false);
        return new WorkoutListHolder(v);
    }

    /**
     * Finds the first row whose name matches ignoring case, removes it and reinserts it at index
     * 0, then redraws the whole list; the map's marker listener calls this with the tapped
     * marker's title.
     */
    public void moveLocationToTop(String name) {
        LocationsModel selectedLocations = new LocationsModel();
        int pos = 0;
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getName().equalsIgnoreCase(name)) {
                selectedLocations = locations.get(i);
                pos = i;
                break;
            }
        }
        locations.remove(pos);
        locations.add(0, selectedLocations);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list with a fresh copy ordered by LocationUtils.sortByDistance from the given
     * coordinates; allLocations is not touched, so a later search starts again from the snapshot
     * order.
     */
    public void sortByDistance(LatLng myLocation) {
        locations = new ArrayList<>(LocationUtils.sortByDistance(locations, myLocation.latitude, myLocation.longitude));
        notifyDataSetChanged();
    }

    /**
     * Runs LocationUtils.filterLocations again over the rows currently shown and redraws, for
     * example after the settings that the filter reads have changed.
     */
    public void sortLocations(){
        locations = new ArrayList<>(LocationUtils.filterLocations(locations, activity));
        notifyDataSetChanged();
    }

    /**
     * Reads the static travelPassModel, so it must run only after onResponse has stored a
     * response; a member in arrears gets a notice, everyone else gets the confirmation dialog.
     */
    private void showTravelPassDialog() {
        if (travelPassModel.isMemberInArrears()) {
            String message = activity.getString(R.string.message_travel_pass_unavailable);
            // Despite its name, this holds the phone number of the user's home location, which the
            // notice shows so the member can call.
            String locationName = UserSession.getHomeLocation(activity, locations).getPhone();

            SpannableString ss = new SpannableString(message);
            View.OnClickListener listener = null;

            if (!AppUtils.isNullOrEmpty(locationName)) {
                String phoneNumber = PhoneNumberUtils.formatNumber(locationName);

                // The span starts at the end of the plain message; adding the Spanned from
                // Html.fromHtml to a String keeps only its text, so the underline has to be put
                // back with an UnderlineSpan that runs to one character before the end.
                int phoneNumberStart = message.length();
                message = message + "\n\n" + Html.fromHtml("<u>" + phoneNumber + "</u>\n");
                ss = new SpannableString(message);
                ss.setSpan(new UnderlineSpan(), phoneNumberStart, ss.length() - 1, 0);

                // The dial listener is attached only on devices with telephony, so elsewhere the
                // number is shown but does nothing when tapped.
                if (AppUtils.hasTelephony(activity)) {
                    listener = v -> onPhoneClick(phoneNumber, v);
                }
            }

            AppUtils.showCustomDialog(activity, ss, true, listener, null,
                    R.layout.dialog_ok, 0, R.id.btn_ok, R.string.str_ok);
        } else {
            // Full-screen, title-less dialog with a transparent background; it can be closed with
            // Back but not by touching outside it.
            final Dialog dialog = new Dialog(activity);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.use_travel_pass);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button btnUseTravelPass = dialog.findViewById(R.id.btn_use_travel_pass);
            Button btnCancel = dialog.findViewById(R.id.btn_cancel);

            btnCancel.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

            TextView tvConfirmUseTravelPass = dialog.findViewById(R.id.tv_confirm_travel_pass_use);
            tvConfirmUseTravelPass.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

            TextView tvYouHaveUsed = dialog.findViewById(R.id.tv_you_have_used);
            tvYouHaveUsed.setTypeface(AppUtils.getOswaldLightTypeface(activity));

            int remaining = travelPassModel.getRemaining();
            String msg;

            // With nothing left the button is disabled and drawn at half opacity; otherwise the
            // plural resource picks its wording from the count, so remaining 2 uses the "other"
            // form with 2 filled in.
            if (remaining == 0) {
                msg = activity.getString(R.string.travel_pass_used_message);
                btnUseTravelPass.setEnabled(false);
                btnUseTravelPass.setAlpha(0.5F);
            } else {
                msg = activity.getResources().getQuantityString(R.plurals.travel_pass_remaining, remaining, remaining);
            }

            tvYouHaveUsed.setText(msg);

            ButtonStyler.applyStyle(btnUseTravelPass);
            // Confirming opens a CheckInDialog tagged "travel_pass"; this dialog is not dismissed
            // here.
            btnUseTravelPass.setOnClickListener(v -> onConfirmUseTravelPass(v));
            btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));

            dialog.show();
        }
    }

    /**
     * Builds baseUrl + apiPath + "profile/<profileId>/travelpass" and runs a GET with a
     * please-wait message, parsed by UseTravelPassParser and reported to this adapter's
     * onResponse; with no network nothing happens and no dialog appears.
     */
    private void requestTravelPassProfile() {
        if (AppUtils.isNetworkAvailable(activity)) {
            UseTravelPassParser mParser = new UseTravelPassParser();
            // Locale.US keeps the formatted URL the same whatever the device language is.
            Uri.Builder mBuilder = Uri
                    .parse(String.format(Locale.US, "%1$s%2$sprofile/%3$s/travelpass",
                            ApiConfig.baseUrl,
                            ApiConfig.apiPath,
                            PrefsUtils.getProfileId(activity)))
                    .buildUpon();

            AppUtils.executeAsyncTask(new ApiRequestTask(activity, AppUtils.getStringOrNull(activity, R.string.please_wait), true,
                    mBuilder.build().toString(), null, APIConstants.REQUEST_TYPE.GET, this, mParser));
        }
    }

    /**
     * Matches the View.OnClickListener shape so it can be used as the lambda in
     * showTravelPassDialog; the view is not used.
     */
    private void onPhoneClick(String phoneNumber, View v) {
        dialPhoneNumber(phoneNumber);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void dialPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    private void onConfirmUseTravelPass(View v) {
        new CheckInDialog(activity, configuration, "travel_pass");
    }

    /**
     * Close-button handler for the confirmation dialog, static because it needs nothing from the
     * adapter.
     */
    private static void dismissDialog(final Dialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onResponse(Model model) {
        if (model != null && model instanceof UseTravelPassModel) {
            travelPassModel = (UseTravelPassModel) model;
            showTravelPassDialog();
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call, but all of them share allLocations, which the first
        // search fills from whatever locations held at that moment.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults results = new FilterResults();
                List<LocationsModel> filteredLocationLocals = new ArrayList<>();

                if (allLocations == null) {
                    allLocations = new ArrayList<>(locations);
                }

                // An empty or null query returns the snapshot list itself, not a copy, so
                // afterwards locations and allLocations are the same object and moveLocationToTop
                // reorders both.
                if (charSequence == null || charSequence.length() == 0) {
                    results.count = allLocations.size();
                    results.values = allLocations;
                } else {
                    // Matching is a case-insensitive substring test on the name, so "hill" matches
                    // "North Hills" and "Hillcrest".
                    charSequence = charSequence.toString().toLowerCase();

                    for (int i = 0; i < allLocations.size(); i++) {
                        LocationsModel mLocations = allLocations.get(i);

                        if (mLocations.getName().toLowerCase().contains(charSequence.toString())) {
                            filteredLocationLocals.add(mLocations);
                        }
                    }
                    results.count = filteredLocationLocals.size();
                    results.values = filteredLocationLocals;
                }
                return results;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // The results become the displayed list; both branches of performFiltering put an
                // ArrayList into values, which this cast relies on.
                locations = (ArrayList<LocationsModel>) filterResults.values;
                int mCount = locations.size();
                // the map is there only with Google Play services
                if (mapClusterManager != null) {
                mapClusterManager.clear();
                for (int i = 0; i < locations.size(); i++) {
                    if (!AppUtils.isNullOrEmpty(locations.get(i).getLatitude())
                            && !AppUtils.isNullOrEmpty(locations.get(i).getLongitude())) {
                        LatLng lng = new LatLng(Double.parseDouble(locations.get(i).getLatitude()),
                                Double.parseDouble(locations.get(i).getLongitude()));
                        // Locations for which LocationTracker.checkLocation returns true get a
                        // marker drawn in the theme colour and move the camera to them at zoom 15;
                        // because this runs inside the loop, the camera ends on the last such
                        // location in list order.
                        if (LocationTracker.checkLocation(locations.get(i), activity)) {
                            mapClusterManager.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromBitmap(AppUtils
                                            .getMapMarkerBitmap(activity, ColorUtils.getThemeColor(activity))))
                                    .position(lng).title(locations.get(i).getName()));
                            mapClusterManager.moveCamera(CameraUpdateFactory.newLatLng(lng));
                            mapClusterManager.animateCamera(CameraUpdateFactory.zoomTo(15.0F));
                        } else {
                            mapClusterManager.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_marker))
                                    .position(lng).title(locations.get(i).getName()));
                        }
                    }
                }

                // Marker titles are location names, so a tap moves the matching row to the top;
                // returning false leaves the map's default marker behaviour in place.
                mapClusterManager.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

                    @Override
                    public boolean onMarkerClick(Marker item) {
                        String name = item.getTitle();
                        if (!AppUtils.isNullOrEmpty(name)) {
                            moveLocationToTop(name);
                        }
                        return false;
                    }
                });
                }

                // With no matches the list is hidden and the empty view is shown, and the other
                // way around.
                if (mCount == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                AppUtils.logDebug("mCount  publishResults :", "" + mCount);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Row view holder whose fields ButterKnife binds from row_location_list; each click handler
     * reads its location from locations at getAdapterPosition(), so it follows the list as it is
     * at click time.
     */
    class WorkoutListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_location_name)
        TextView tv_location_name;
        @BindView(R.id.tv_address1)
        TextView tv_address1;
        @BindView(R.id.tv_address2)
        TextView tv_address2;

        @BindView(R.id.tv_email)
        TextView tv_email;
        @BindView(R.id.tv_hours_lable)
        TextView tv_hours_lable;

        @BindView(R.id.tv_phone_no)
        TextView tv_phone_no;

        @BindView(R.id.tv_schedule)
        TextView tv_schedule;

        @BindView(R.id.iv_date_arrow)
        ImageView iv_date_arrow;
        @BindView(R.id.lly_dates)
        LinearLayout lly_dates;
        @BindView(R.id.lly_hours_lable)
        LinearLayout lly_hours_lable;
        @BindView(R.id.tv_facebook_icon)
        TextView tv_facebook_icon;
        @BindView(R.id.tv_insta_gram_icon)
        TextView tv_insta_gram_icon;
        @BindView(R.id.tv_twitter)
        TextView tv_twitter;

        @BindView(R.id.tv_home_icon)
        TextView tv_home_icon;

        @BindView(R.id.tv_home_location)
        TextView tv_home_location;

        @BindView(R.id.ll_home_location)
        LinearLayout ll_home_location;

        @BindView(R.id.tv_use_travel_pass)
        TextView tv_use_travel_pass;

        @BindView(R.id.tv_directions)
        TextView tv_directions;

        WorkoutListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The schedule link is hidden once, when the holder is created, because the setting
            // comes from the adapter-wide configuration and is the same for every row.
            if (!configuration.isSHOWSCHEDULETAB()) {
                tv_schedule.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.tv_directions)
        void navigateToGoogleMaps() {
            // Directions are offered only when both coordinates are present; the query is
            // "lat,lng(name@city)", for example 40.45 and -79.93 give
            // "q=40.45,-79.93(Gym@Pittsburgh)".
            if (!AppUtils.isNullOrEmpty(locations.get(getAdapterPosition()).getLatitude())
                    && !AppUtils.isNullOrEmpty(locations.get(getAdapterPosition()).getLongitude())) {
                Double locationLatitude = Double.parseDouble(locations.get(getAdapterPosition()).getLatitude());
                Double locationLongitude = Double.parseDouble(locations.get(getAdapterPosition()).getLongitude());

                String location = locations.get(getAdapterPosition()).getName() + "@" +
                        locations.get(getAdapterPosition()).getCity();
                String appURL = "http://maps.google.com/maps?q=" + locationLatitude + "," + locationLongitude + "(" + location + ")&iwloc=A&hl=es";

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURL));
                // setPackage limits the intent to the Google Maps app rather than offering a
                // browser.
                mapIntent.setPackage("com.google.android.apps.maps");

                activity.startActivity(mapIntent);
            }
        }

        @OnClick(R.id.tv_phone_no)
        void callNumber() {
            LocationsModel location = locations.get(getAdapterPosition());

            dialPhoneNumber(location.getPhone());

            // Called after the dial intent; its boolean result is not used here.
            LocationTracker.checkLocation(location, activity);
        }

        @OnClick(R.id.tv_schedule)
        void navigateToScheduleFragment() {
            LocationsModel location = locations.get(getAdapterPosition());
            Bundle bundle = new Bundle();

            // Locations without an app schedule URL open the built-in ScheduleFragment with their
            // id, name and app id; otherwise the URL opens in a WebViewFragment under the schedule
            // title.
            if (AppUtils.isNullOrEmpty(location.getAPPSCHEDULEURL())) {
                bundle.putString("LOCATION_ID", location.getFacilitylocationid());
                bundle.putString("LOCATION_NAME", location.getName());
                bundle.putString("LOCATION_SCHEDULE_APP_ID", location.getAPPID());

                AppUtils.postReplaceFragment(new ScheduleFragment(), ScheduleFragment.TAG, bundle, activity);
            } else {
                bundle.putString(AppConstants.webViewUrlKey, location.getAPPSCHEDULEURL());
                bundle.putString(AppConstants.webViewTitleKey, AppUtils.getStringOrNull(activity, R.string.schedule));
                AppUtils.postReplaceFragment(new WebViewFragment(), WebViewFragment.TAG, bundle, activity);
            }

            LocationTracker.checkLocation(location, activity);
        }

        @OnClick(R.id.tv_email)
        void sendEmail() {
            LocationsModel location = locations.get(getAdapterPosition());

            String emailTo = location.getEmail();
            // Uri.fromParts builds a mailto: URI for the address, and the chooser lets the user
            // pick a mail app for it.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailTo, null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            activity.startActivity(Intent.createChooser(emailIntent, null));

            LocationTracker.checkLocation(location, activity);
        }

        @OnClick(R.id.lly_hours_lable)
        void hoursLayout() {
            if (lly_dates.getChildCount() > 0) {
                lly_dates.removeAllViews();
                iv_date_arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_down_arrow));
            } else {
                lly_dates.removeAllViews();
                iv_date_arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_up_arrow));

                List<String> listDates = locations.get(getAdapterPosition()).getDaysHours();
                if (listDates != null) {
                    for (int i = 0; i < listDates.size(); i++) {
                        TextView child = (TextView) activity.getLayoutInflater().inflate(R.layout.row_dates, lly_dates, false);
                        TextView tvRowDates = child.findViewById(R.id.tv_row_dates);
                        tvRowDates.setTypeface(bodyTypeface);
                        tvRowDates.setText(listDates.get(i));
                        lly_dates.addView(child);
                        // Each child gets its index as its id, so the first day is 0, the second
                        // 1, and so on.
                        child.setId(i);
                    }
                }
            }
        }

        @OnClick(R.id.tv_facebook_icon)
        void openFacebookUrl() {
            if (!AppUtils.isNullOrEmpty(locations.get(getAdapterPosition()).getFacebookurl())) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                // ensureHttps is applied to the stored URL before it is handed to a VIEW intent.
                intent.setData(Uri.parse(AppUtils.ensureHttps(locations.get(getAdapterPosition()).getFacebookurl())));
                activity.startActivity(intent);
            } else {
                AppUtils.showDialog(activity, "Facebook not available");
            }
        }

        @OnClick(R.id.tv_insta_gram_icon)
        void openInstaUrl() {
            if (!AppUtils.isNullOrEmpty(locations.get(getAdapterPosition()).getINSTAGRAMURL())) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppUtils.ensureHttps(locations.get(getAdapterPosition()).getINSTAGRAMURL())));
                activity.startActivity(intent);
            } else {
                AppUtils.showDialog(activity, "Instagram not available");
            }
        }

        @OnClick(R.id.tv_twitter)
        void openTwitterUrl() {
            if (!AppUtils.isNullOrEmpty(locations.get(getAdapterPosition()).getTwitterurl())) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppUtils.ensureHttps(locations.get(getAdapterPosition()).getTwitterurl())));
                activity.startActivity(intent);
            } else {
                AppUtils.showDialog(activity, "Twitter not available");
            }
        }

        @OnClick(R.id.tv_use_travel_pass)
        void useTravelPass() {
            // Starts the network request only; the dialog appears later, from onResponse, once the
            // travel-pass data arrives.
            requestTravelPassProfile();
        }
    }

    /**
     * Needs at least one location; on an empty list ArrayList.get(0) throws
     * IndexOutOfBoundsException.
     */
    public LocationsModel getFirstLocation() {
        return locations.get(0);
    }
}
