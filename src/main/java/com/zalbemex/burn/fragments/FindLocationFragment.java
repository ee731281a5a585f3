/*
 * Lists the studios from the dashboard model and shows them on a map. The list adapter is built
 * once right away without a map, and again when the map is ready so it can also draw on it. Each
 * build sorts by distance from the last GPS fix when location is available and permitted, then
 * moves the home studio to the top. The search field passes its text to whichever adapter is
 * current. MapView needs the fragment's lifecycle passed on to it, so onCreate, onResume, onPause
 * and onDestroy are forwarded.
 */
package com.zalbemex.burn.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.util.GpsTracker;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.adapters.LocationListAdapter;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.xshadyside.R;
import util.UserSession;

/** The studios: a map, a name search and the list (nearest first when the phone knows where it is, home studio on top). */
public class FindLocationFragment extends Fragment {

    public static final String TAG = FindLocationFragment.class.getName();

    ImageView iv_toolbar_left_icon;
    RecyclerView rv_locations;
    TextView tv_no_data;
    LinearLayout ll_no_data;
    private Unbinder unbinder;
    private MapView mapView;
    private LocationListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find_location, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        rv_locations.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built first with no map, so the list shows before the map finishes loading.
        showLocations(null);
        // the map comes only from Google Play services; the list works without it
        mapView = rootView.findViewById(R.id.map_view);
        // MapView must get onCreate with the saved state before getMapAsync.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(map -> {
            showLocations(map);
            // The rebuilt adapter runs its filter with an empty query; text already typed in the
            // search field is not applied again.
            adapter.getFilter().filter("");
        });
        ((EditText) rootView.findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This reads the adapter field at each keystroke, so after the map callback it
                // filters the rebuilt adapter.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return rootView;
    }

    @SuppressLint("MissingPermission")
    private void showLocations(GoogleMap map) {
        DashboardActivity activity = (DashboardActivity) getActivity();
        adapter = new LocationListAdapter(activity, activity.dashboardModel.getLocationsModels(), ll_no_data, rv_locations, map);
        // Sorting needs both location enabled and the fine-location permission; otherwise the list
        // keeps the model's order.
        if (new GpsTracker(activity).canGetLocation()
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // Only the last known GPS fix is used, and it may be null when there has been no fix,
            // in which case nothing is sorted.
            Location here = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (here != null) {
                adapter.sortByDistance(new LatLng(here.getLatitude(), here.getLongitude()));
            }
        }
        // The home studio is moved after the sort, so it stays first whatever its distance.
        LocationsModel home = UserSession.getHomeLocation(activity, activity.dashboardModel.getLocationsModels());
        if (home != null) {
            adapter.moveLocationToTop(home.getName());
        }
        // The empty view is shown when the adapter starts with no items.
        ll_no_data.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        rv_locations.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment, and destroyed before the view is torn down.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    void backNavigation() {
        getActivity().onBackPressed();
    }
}
