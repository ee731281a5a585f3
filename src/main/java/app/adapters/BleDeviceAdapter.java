/*
 * Shows scanned Bluetooth devices as list rows with a name and a signal-strength icon, and acts on
 * the row the user taps. The scanning code feeds devices in through addDevice, which keeps the
 * device list and a map of the latest RSSI per device; getView reads both to draw each row.
 * Tapping a row may post a profile update carrying a device id cut from the device name, built
 * from the login model cached at construction. The tap also stores the device address in the
 * wearables table and in preferences. It then either opens memory reading or moves on to the
 * workout flow, and closes the dialog.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.database.WearablesDao;
import app.database.WorkoutDatabaseHelper;
import app.network.ApiRequestTask;
import app.network.ResponseListener;
import androidx.core.content.ContextCompat;
import app.response.RegistrationParser;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.GpsTracker;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.activities.MemoryReadActivity;
import com.zalbemex.burn.activities.StartWorkoutActivity;
import com.zalbemex.burn.fragments.WorkoutsFragment;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.WearablesModel;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BleDeviceAdapter extends BaseAdapter implements ResponseListener {

    private final ArrayList<BluetoothDevice> devices;
    private final LayoutInflater inflater;
    /**
     * Latest RSSI for each device, written by addDevice and read by getView. Every device in the
     * list has an entry, because addDevice fills both together.
     */
    private final HashMap<BluetoothDevice, Integer> rssiByDevice = new HashMap<>();
    private Activity activity;
    /**
     * Set only when the host activity is a DashboardActivity. The memory-read branch of the row
     * click uses it.
     */
    private DashboardActivity dashboard;
    /**
     * When true, a row tap leads to memory reading instead of the workout flow.
     */
    boolean memoryReadMode = false;
    private Dialog dialog;
    private int rssi;
    /**
     * Snapshot taken once in the constructor. Later profile updates send these values, not fresh
     * ones.
     */
    private LoginModel loginModel;

    /**
     * Caches a row's child views so findViewById runs only when a row is first inflated, not on
     * every rebind.
     */
    private static class DeviceViewHolder {
        LinearLayout searchLayout, parentLayout;
        TextView deviceName;
        ImageView signalIcon;
    }

    /**
     * The dialog may be null. If present, it is dismissed after a tap that goes on to the workout
     * flow.
     */
    public BleDeviceAdapter(Activity activity, Dialog dialog, boolean isMemoryRead) {
        this.devices = new ArrayList<>();
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        if (activity instanceof DashboardActivity) {
            this.dashboard = (DashboardActivity) activity;
        }
        this.memoryReadMode = isMemoryRead;
        this.dialog = dialog;
        this.loginModel = ConfigCache.getLoginModel(activity);
    }

    /**
     * Wraps one address object, filled from the login model, in a single-element array. COMPANY is
     * always sent as an empty string. If a put throws, the partly filled object is still added.
     */
    private JSONArray buildAddressJson() {
        JSONArray addresses = new JSONArray();
        JSONObject address = new JSONObject();
        try {
            address.put("STREET1", loginModel.getStreet1());
            address.put("STREET2", loginModel.getStreet2());
            address.put("CITY", loginModel.getCity());
            address.put("STATE", loginModel.getState());
            address.put("ZIP", loginModel.getZip());
            address.put("COMPANY", "");
            address.put("COUNTRY", loginModel.getCountry());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        addresses.put(address);
        return addresses;
    }

    @Override
    public void onResponse(Model response) {
        if (response != null) {
            response.getClass().equals(RegistrationModel.class);
        }

    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int i) {
        return devices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        DeviceViewHolder holder;
        // A null view means there is no recycled row, so a new one is inflated and its holder
        // stored as the tag. Otherwise the stored holder is reused.
        if (view == null) {
            view = this.inflater.inflate(R.layout.row_ble_device_item, null);
            holder = new DeviceViewHolder();
            holder.deviceName = (TextView) view.findViewById(R.id.tv_device_id);
            holder.deviceName.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
            holder.signalIcon = (ImageView) view.findViewById(R.id.iv_signal);
            holder.searchLayout = (LinearLayout) view.findViewById(R.id.lly_device_search);
            holder.parentLayout = (LinearLayout) view.findViewById(R.id.lly_device_parent);
            view.setTag(holder);
        } else {
            holder = (DeviceViewHolder) view.getTag();
        }
        BluetoothDevice device = devices.get(i);
        String s = device.getName();
        AppUtils.logDebug("Device name", s);
        AppUtils.logDebug("Address", "" + device.getAddress());
        // Names that are null or empty show the unknown-device string instead.
        if (s != null && s.length() > 0) {
            holder.deviceName.setText(AppUtils.formatDeviceName(s));
        } else {
            holder.deviceName.setText(R.string.unknown_device);
        }
        // The stored RSSI is negative; flip its sign to pick the signal icon
        int rssi = rssiByDevice.get(device) - (2 * rssiByDevice.get(device));
        // Bands after the sign flip: below 45 gives icon_wifi4, 45 to 68 gives icon_wifi3, 69 to
        // 71 gives icon_wifi2, 72 to 79 gives icon_wifi1, and 80 or more gives icon_wifi0. For
        // example, a stored -50 becomes 50 and shows icon_wifi3, while -75 becomes 75 and shows
        // icon_wifi1.
        if (rssi < 45) {
            holder.signalIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_wifi4));
        } else if (rssi >= 45 && rssi <= 55) {
            holder.signalIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_wifi3));
        } else if (rssi > 55 && rssi <= 68) {
            holder.signalIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_wifi3));
        } else if (rssi > 68 && rssi < 72) {
            holder.signalIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_wifi2));
        } else if (rssi > 71 && rssi < 80) {
            holder.signalIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_wifi1));
        } else {
            holder.signalIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_wifi0));
        }

        // The row position is stored as the view id so the click listener can find its device
        // through v.getId(). The listener is set again on every bind, so a recycled row always
        // points at its current position.
        holder.parentLayout.setId(i);
        holder.parentLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.boder_et_un_select_transparent));
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The device id follows the model prefix in the device name
                String deviceName = devices.get(id).getName();
                if (deviceName == null) {
                    deviceName = "";
                }
                // HW702 names are split on "-" and H603B names on a space. For example,
                // "HW702-12345" gives "12345" and "H603B 9876" gives "9876". A name with no
                // separator sends no profile update.
                if (deviceName.contains("HW702")) {
                    String[] separateData = devices.get(id).getName().split("-");
                    if (separateData.length > 1) updateProfile(separateData[1]);
                } else if (deviceName.contains("H603B")) {
                    String[] separateData = devices.get(id).getName().split(" ");
                    if (separateData.length > 1) updateProfile(separateData[1]);
                }
                String address = devices.get(id).getAddress();
                rememberDevice(address, deviceName);
                PrefsUtils.saveString(activity, "CONNECTED_DEVICE_ADDRESS", address);
                if (memoryReadMode) {
                    // Memory reading is offered only for names containing H603B or HW. Other
                    // devices get a no-storage dialog. The return skips the workout flow and
                    // leaves the dialog open.
                    if (!(deviceName.contains("H603B") || (!AppUtils.isNullOrEmpty(deviceName) && deviceName.contains("HW")))) {
                        AppUtils.showDialogRes(dashboard, R.string.does_not_have_storage);
                    } else {
                        dashboard.startActivity(new Intent(dashboard, MemoryReadActivity.class));
                    }
                    return;
                }
                // In release builds, the workout starts with the saved WORKOUT_TYPE only if a
                // location can be obtained; otherwise the location settings screen opens. Other
                // builds show the workouts fragment, which requires the activity to be a
                // FragmentActivity.
                if (AppConstants.releaseFlag) {

                    if(new GpsTracker(activity).canGetLocation()){

                            Intent intent = new Intent(activity, StartWorkoutActivity.class);
                            intent.putExtra("WORKOUT_TYPE", PrefsUtils.getString(activity, "WORKOUT_TYPE"));
                            activity.startActivity(intent);

                    }

                    else{

                        Intent in = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(in);

                    }

                } else {
                    AppUtils.postReplaceFragment(new WorkoutsFragment(),WorkoutsFragment.TAG,null,(FragmentActivity)activity);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Adds a wearable row for the address only if no row has that address yet, so repeated taps on
     * the same device store it once. The name is set only when it is non-empty.
     */
    private void rememberDevice(String address, String name) {
        WorkoutDatabaseHelper.getInstance(this.activity);
        WearablesDao wearablesDao = new WearablesDao(this.activity);
        WearablesModel wearablesModel = new WearablesModel();
        wearablesModel.setmAddress(address);
        if (!AppUtils.isNullOrEmpty(name)) {
            wearablesModel.setmName(name);
        }
        if (!wearablesDao.containsAddress(address)) {
            wearablesDao.insertWearable(wearablesModel);
        }
    }

    /**
     * Posts the profile JSON asynchronously to profile/<profileId>/update, with this adapter as
     * listener and a RegistrationParser for the reply. With deviceId "12345" and device type
     * "Heart Rate", the query becomes "?DEVICEID=12345&DEVICETYPE=Heart%20Rate". Only spaces are
     * encoded, and an empty id sends no query at all.
     */
    private void updateProfile(String deviceId) {
        String deviceType = AppConstants.deviceType;
        RegistrationParser parser = new RegistrationParser();
        String appOs = "";
        String Url = "";
        if (!AppUtils.isNullOrEmpty(deviceId))
            appOs = "?" + "DEVICEID=" + deviceId + "&" + "DEVICETYPE=" + deviceType.replace(" ", "%20");
        Url = ApiConfig.baseUrl + ApiConfig.apiPath + "profile/" + PrefsUtils.getProfileId(activity) + "/update" + appOs;
        AppUtils.executeAsyncTask(new ApiRequestTask(activity, AppUtils.getStringOrNull(activity, R.string.please_wait), false, Url,
                buildProfileJson(deviceId), APIConstants.REQUEST_TYPE.POST, this, parser));
    }

    /**
     * A device seen again is not added twice, but its RSSI is replaced by the newest reading. This
     * method does not call notifyDataSetChanged, so the list redraws only when that is done
     * elsewhere.
     */
    public void addDevice(BluetoothDevice bluetoothDevice, int rssi) {
        if (!this.devices.contains(bluetoothDevice)) {
            this.devices.add(bluetoothDevice);
        }
        this.rssi = rssi;
        this.rssiByDevice.put(bluetoothDevice, rssi);
    }


    /**
     * Copies the cached login model field by field and adds the given device id. ACTIVE is fixed
     * at "true", SHOERENTAL at "false" and sendEmail at "1", and the address array comes from
     * buildAddressJson. Any exception is printed and the object is returned with whatever was put
     * before it.
     */
    public JSONObject buildProfileJson(String deviceId) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("PROFILEID", PrefsUtils.getProfileId(activity));
            json.put("FIRSTNAME", loginModel.getFirstname());
            json.put("LASTNAME", loginModel.getLastname());
            json.put("GENDER", loginModel.getGender());
            json.put("BIRTHDATE", AppUtils.formatDateShort(loginModel.getBirthdate()));
            json.put("EMAIL", loginModel.getEmail());
            json.put("OPTIN", loginModel.isOptin());
            json.put("SCREENOPTIN", loginModel.isScreenoptin());
            json.put("EMERGENCYNAME", loginModel.getEmergencyname());
            json.put("EMERGENCYEMAIL", loginModel.getEmergencyemail());
            json.put("EMERGENCYRELATIONSHIP", loginModel.getEmergencyrelationship());
            json.put("EMERGENCYPHONE", loginModel.getEmergencyphone());
            json.put("HEIGHTFEET", loginModel.getHeightfeet());
            json.put("HEIGHTINCHES", loginModel.getHeightinches());
            json.put("WEIGHT", loginModel.getWeight());
            json.put("NICKNAME", loginModel.getNickname());
            json.put("SHOESIZE", loginModel.getShoesize());
            json.put("EXTERNALID", loginModel.getExternalid());
            json.put("ACTIVE", "true");
            json.put("SHOERENTAL", "false");
            json.put("HOMEPHONE", loginModel.getHomephone());
            json.put("WORKPHONE", loginModel.getWorkphone());
            json.put("MOBILEPHONE", loginModel.getMobilephone());
            json.put("NOTES", loginModel.getNotes());
            json.put("HRZONE0START", loginModel.getHrzone0start());
            json.put("HRZONE0END", loginModel.getHrzone0end());
            json.put("HRZONE1START", loginModel.getHrzone1start());
            json.put("HRZONE1END", loginModel.getHrzone1end());
            json.put("HRZONE2START", loginModel.getHrzone2start());
            json.put("HRZONE2END", loginModel.getHrzone2end());
            json.put("HRZONE3START", loginModel.getHrzone3start());
            json.put("HRZONE3END", loginModel.getHrzone3end());
            json.put("HRZONE4START", loginModel.getHrzone4start());
            json.put("HRZONE4END", loginModel.getHrzone4end());
            json.put("USEPROFILEZONES", loginModel.isUseprofilezones());
            json.put("MAXHEARTRATEOVERRIDE", loginModel.getMaxheartrateoverride());
            json.put("DEVICEID", deviceId);
            json.put("CHALLENGEOPTIN", loginModel.isChallengeoptin());
            json.put("FIRSTTIMEVISITOR", loginModel.isFirsttimevisitor());
            json.put("ISVIP", loginModel.isvip());
            json.put("IMAGE", loginModel.getImage());
            json.put("REFERRAL", loginModel.getReferral());
            json.put("FACEBOOKID", loginModel.getFacebookid());
            json.put("FACEBOOKTOKEN", loginModel.getFacebooktoken());
            json.put("PRIMARYLOCATIONID", loginModel.getPrimarylocationid());
            json.put("ProfileAddresses", buildAddressJson());
            json.put("sendEmail", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

}
