/*
 * Collects stateless static helpers used across the app's screens. They parse the server's
 * "yyyy-MM-dd'T'HH:mm:ss" timestamps and reformat them for display, compare dates against the
 * current clock, build and show dialogs, swap fragments, format numbers, load asset fonts, and
 * answer small device, network and preference queries. Every date helper builds its own
 * SimpleDateFormat per call, so no formatter is shared between threads. The dialog helpers funnel
 * into showCustomDialog, which wires its OK and cancel buttons to the private click handlers
 * further down. Preference writes go through PrefsUtils or a fixed private preferences file.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.adapters.StringSpinnerAdapter;
import base.BaseActivity;
import app.logging.AppLogger;

import com.zalbemex.burn.datepicker.DatePickerDialogBuilder;
import com.zalbemex.burn.datepicker.DatePickerView;
import com.zalbemex.burn.fragments.ScheduleClassFragment;
import com.zalbemex.burn.fragments.ScheduleInstructorFragment;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.CustomAddModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.xshadyside.R;
import com.newrelic.agent.android.instrumentation.ApacheInstrumentation;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

@Instrumented
public class AppUtils {

    /**
     * converts Date to display format yyyy-MM-dd'T'HH:mm:ss to EEEE, MMMM d
     */
    public static String formatDisplayDate(String date) {

        // Parses the input three times: once up front, once for the "EEEE, MMMM d" text and once
        // for the two-digit day that picks the ordinal suffix. A day of 22 makes the text end in
        // "22nd". Any failure, including null or a string without the "T" time part, is caught and
        // leaves the empty string as the result.
        String displayDate = "";
        try {
            SimpleDateFormat filterDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date newDate = filterDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(newDate);

            // The weekday and month names follow the device locale, while the appended suffix from
            // getOrdinalSuffix is always English.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());
            String strDate = simpledateformat.format(filterDateFormat.parse(date));

            simpledateformat = new SimpleDateFormat("dd", Locale.getDefault());
            String strDay = simpledateformat.format(filterDateFormat.parse(date));
            displayDate = strDate + getOrdinalSuffix(Integer.parseInt(strDay));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return displayDate;
    }


    public static void showFragment(final Fragment fragment,
                                    final String fragmentTagToReplace, Bundle bundle, FragmentActivity mContext) {

        // Arguments must be attached before the transaction commits. The new fragment replaces
        // whatever sits in the schedule content frame under the given tag, and no back-stack entry
        // is added here, so Back does not bring the replaced fragment back.
        FragmentTransaction fragmentTransaction =
                mContext.getSupportFragmentManager()
                        .beginTransaction();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.schedule_content_frame, fragment,
                fragmentTagToReplace);
        if (!(fragmentTagToReplace
                .equalsIgnoreCase(com.zalbemex.burn.fragments
                        .ReportsFragment.TAG)) ||
                !(fragmentTagToReplace
                        .equalsIgnoreCase(ScheduleClassFragment.TAG)) ||
                !(fragmentTagToReplace
                        .equalsIgnoreCase(ScheduleInstructorFragment.TAG)))
            fragmentTransaction.commit();
    }

    /**
     * get today's date in MM-dd-yyyy
     */
    public static String getTodayDashed() {
        // Reads the clock at call time in the device's default time zone and returns only the date
        // as MM-dd-yyyy.
        Calendar calendar = Calendar.getInstance();

        String todaysDate;

        SimpleDateFormat simpledateformat;
        simpledateformat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        todaysDate = simpledateformat.format(calendar.getTime());

        return todaysDate;
    }

    //set default background to edittext
    public static void setUnselectedBorder(View et, Context context) {

        // Resets a field's background to the plain unselected border drawable, which replaces any
        // tinted error border that setErrorBorder applied.
        Drawable b = ContextCompat.getDrawable(context, R.drawable.boder_et_un_select);
        et.setBackground(b);
    }

    public static String getTodayShortSlash() {
        Calendar calendar = Calendar.getInstance();

        String todaysDate;

        SimpleDateFormat simpledateformat;
        // Two-digit year form. This is the same MM/dd/yy pattern that showDatePicker uses to read
        // a date back from a text field.
        simpledateformat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
        todaysDate = simpledateformat.format(calendar.getTime());

        return todaysDate;
    }

    /**
     * Removes if there is any shared preference added with given key
     */
    public static void removeSharedPreference(Context activity, String key) {
        try {
            // Works on one fixed private preferences file. apply() writes asynchronously, and
            // removing a key that is absent changes nothing. Any exception, such as one from a
            // null context, is only printed.
            activity
                    .getSharedPreferences("Zalbemex_Pref", Context.MODE_PRIVATE)
                    .edit()
                    .remove(key)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * get today's ISO date
     */
    public static String getTodayIso() {
        Calendar calendar = Calendar.getInstance();

        String todaysDate;

        SimpleDateFormat simpledateformat;
        // Gives the local date as yyyy-MM-dd. This is the shape that saveAgeFromBirthdate and
        // formatDateSlash slice by fixed character positions.
        simpledateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        todaysDate = simpledateformat.format(calendar.getTime());

        return todaysDate;
    }

    //set Error border line
    public static void setErrorBorder(View et, Context context) {

        //set border color
        Drawable b = ContextCompat.getDrawable(context, R.drawable.border_et_error);
        // Multiplies the theme colour into the error border drawable before setting it as the
        // background, then requests focus so the flagged field becomes the active one.
        b.setColorFilter(new PorterDuffColorFilter(ColorUtils.getThemeColor(context), PorterDuff.Mode.MULTIPLY));
        et.setBackground(b);

        //set focus
        et.requestFocus();
    }

    /**
     * get current date time
     */
    public static String getNowTimestamp() {

        Calendar calendar = Calendar.getInstance();

        // Uses Locale.US so the pattern's digits and separators stay fixed. The result is local
        // time at whole seconds, the same as getCurrentDateTimeUs.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return simpledateformat.format(calendar.getTime());
    }

    // Prepends the given numbers to the stored mobile numbers
    public static void saveMobileNumber(StringBuilder numberToAdd, Context context) {

        // Keeps a single comma-separated string under MOBILE_NUMBERS with the newest entry first:
        // a stored "b" plus a new "a" becomes "a,b". Duplicates are not checked. A stored value
        // that isNullOrEmpty treats as empty, including "0.0" or "null", is overwritten rather
        // than appended to.
        String previousList = PrefsUtils.getString(context, "MOBILE_NUMBERS");

        PrefsUtils.saveString(context, "MOBILE_NUMBERS",
                !isNullOrEmpty(previousList) ? numberToAdd.toString() + "," + previousList
                        : numberToAdd.toString());

    }

    public static String getCurrentTime12h() {
        SimpleDateFormat simpledateformat;
        // Twelve-hour clock with an AM/PM marker, such as "02:07 PM". The marker text follows the
        // device locale.
        simpledateformat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        return simpledateformat.format(Calendar.getInstance().getTime());
    }

    // Prepends the given numbers to the stored mobile numbers, for use from an activity
    public static void saveMobileNumberFromActivity(StringBuilder numberToAdd, FragmentActivity context) {

        // Applies the same prepend rule as saveMobileNumber, taking a FragmentActivity as the
        // context.
        String previousList = PrefsUtils.getString(context, "MOBILE_NUMBERS");

        PrefsUtils.saveString(context, "MOBILE_NUMBERS",
                !isNullOrEmpty(previousList) ? numberToAdd.toString() + "," + previousList
                        : numberToAdd.toString());
    }

    public static ArrayList<CustomAddModel> buildSportsList() {

        // Builds a fresh list of 37 entries on every call, in the fixed order below. Each entry
        // passes a drawable, a display label, a four-character code and a float value straight to
        // CustomAddModel. No two entries share a code.
        ArrayList<CustomAddModel> customAddList = new ArrayList<>();

        CustomAddModel customAddModel = new CustomAddModel(R.drawable.img_base_ball, "Baseball", "0047", 4f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_basket_ball, "Basketball", "0048", 6f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_bootcamp, "Bootcamp", "0049", 5f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_boxing, "Boxing", "004A", 5.5f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_cycling, "Cycling", "0021", 7.5f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_dancing, "Dancing", "004B", 7.3f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_elliptical_trainer, "Elliptical Trainer", "004C", 7f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_exerciseclass, "Exercise Class", "004E", 3F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_footbai, "Football", "004F", 8f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_golf, "Golf", "0050", 4.8f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_hiking, "Hiking", "0051", 5.3f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.icon_kickboxing, "KickBoxing", "0052", 10.3F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_martial_arts, "Martial Arts", "0053", 5.3F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_pilates, "Pilates", "0054", 3F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_racquetball, "Racquetball", "0055", 10F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_rowing, "Rowing", "0056", 6F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_running, "Running", "0026", 7f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_skiing, "Skiing,Downhill", "0057", 6F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_soccer, "Soccer", "0058", 10F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_softball, "Softball", "0059", 5F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_stairstepper, "Stairstepper", "005A", 9f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_surfing, "Surfing", "0061", 3F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_swimming, "Swimming", "0062", 4F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_tae_kwon_do, "Tae Kwon Do", "0063", 10.3f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_tai_chi, "Tai Chi", "0064", 3F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_tennis, "Tennis", "0065", 7f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_volleyball, "Volleyball", "0066", 6F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_walking, "Walking", "0067", 3.8f);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_weightlifting, "Weightlifting", "0068", 6F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_yord_work, "Yard Work", "0069", 4F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_yoga, "Yoga", "006D", 4F);
        customAddList.add(customAddModel);

        // The "Other" entry uses the custom background drawable instead of a sport image. Its
        // float value, 32, is the largest in the list.
        customAddModel = new CustomAddModel(R.drawable.custom_bg, "Other", "006A", 32F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_squash, "Squash", "006B", 7.3F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_table_tennis, "Table tennis", "006C", 4F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_rollerblading, "Rollerblading", "006E", 9.8F);
        customAddList.add(customAddModel);

        customAddModel = new CustomAddModel(R.drawable.img_rockclimbing, "Rock climbing", "006F", 7.5F);
        customAddList.add(customAddModel);

        // Horseback Riding is appended last, after Rock climbing, so list positions follow neither
        // label order nor code order.
        customAddModel = new CustomAddModel(R.drawable.img_horse_back, "Horseback Riding", "004D", 5.5f);
        customAddList.add(customAddModel);


        return customAddList;
    }

    public static void setImageTint(ImageView imageView, int color) {
        // Replaces any existing tint on the image with one colour used for every state.
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * Returns the ordinal suffix ("st", "nd", "rd", "th") for a day of month
     */
    public static String getOrdinalSuffix(int date) {
        // Days 11 to 13 take "th" even though they end in 1 to 3. For every other day the last
        // digit decides, so 21 gives "st", 22 "nd", 23 "rd" and 30 "th".
        if (date >= 11 && date <= 13) {
            return "th";
        }

        try {
            switch (date % 10) {
                case 1:
                    return "st";
                case 2:
                    return "nd";
                case 3:
                    return "rd";
                default:
                    return "th";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setDialogFullWidth(Dialog customDialog, Activity activity) {
        // Stretches the host activity's window to full width as well as the dialog's own window.
        // The dialog's current attributes are copied first, so only its width and height change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = customDialog.getWindow();
        activity.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
        }
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);

        // The dialog is made cancelable and given the DialogAnimation style only after its size
        // has been set.
        customDialog.setCancelable(true);
        if (customDialog.getWindow() != null) {
            customDialog.getWindow().getAttributes().windowAnimations =
                    R.style.DialogAnimation;
        }

    }

    public static String getScheduleDuration(ScheduleDateModel scheduleDateModel) {

        // Returns the minutes between the schedule's start and end timestamps as text, such as "45
        // min", using getDurationBetween.
        return getDurationBetween(scheduleDateModel.getSTARTDATETIME(), scheduleDateModel
                .getENDDATETIME());
    }

    public static String formatDateShort(String date) {

        String newDate = "";

        SimpleDateFormat outGoingDateTimeFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yy HH:mm:ss", Locale.US);
        if (!isNullOrEmpty(date)) {

            try {
                // Turns the "T" into a space, parses the timestamp, reformats it as MM/dd/yy
                // HH:mm:ss and keeps the first eight characters, which are just MM/dd/yy. Empty
                // input or a parse failure returns the empty string.
                newDate = dateTimeFormat.format(outGoingDateTimeFormat.parse(date.replace("T", " "))).substring(0, 8);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return newDate;
    }

    public static String getDurationBetween(String startDate, String endDate) {
        long different;
        String endDateNew;

        // Both arguments must be non-null, because the "T" is replaced before any check runs. A
        // parse failure falls through to "0 min".
        startDate = startDate.replace("T", " ");
        endDateNew = endDate.replace("T", " ");

        if (startDate != null && !startDate.equals("") || endDateNew != null && !endDateNew.equals("")) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale
                    .US);

            Date startDateNew;
            try {
                startDateNew = simpleDateFormat.parse(startDate);
                Date endDateNew1 = simpleDateFormat.parse(endDateNew);

                if (endDateNew1 != null && startDateNew != null) {
                    different = endDateNew1.getTime() - startDateNew.getTime();

                    long secondsInMilli = 1000;

                    // Converts milliseconds to seconds and then to whole minutes, and each integer
                    // division drops the remainder. Two times 90 seconds apart give "1 min", and
                    // an end before the start gives a negative count.
                    different = different / secondsInMilli;
                    different = different / 60;
                    return different + " " + "min";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "" + 0 + " " + "min";
    }

    public static void setTransparentStatusBar(Activity activity) {
        // The layout-stable and layout-fullscreen flags let the content draw underneath the status
        // bar. The bar itself is then coloured transparent.
        activity
                .getWindow()
                .getDecorView()
                .setSystemUiVisibility(View
                        .SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View
                                .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Now change the color
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only while the window draws its own system bar
        // backgrounds, so this flag has to be added before the colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
    }

    public static String formatDeviceName(String deviceName) {
        try {
            // Names containing "HW702" take the number after the first '-', and names containing
            // "H603BE" take the number after the first space. parseInt drops leading zeros, so a
            // suffix "007" shows as 7 after the fixed label. A missing or non-numeric part is
            // caught, and the name is returned unchanged.
            if (deviceName.contains("HW702")) {
                return "PULSEBAND " + Integer.parseInt(deviceName.split("-")[1]);

            } else if (deviceName.contains("H603BE")) {
                return "PULSEBAND " + Integer.parseInt(deviceName.split(" ")[1]);

            } else {
                return deviceName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceName;
    }

    public static void logDebug(String tagName, String msg) {
        // Hands the message to AppLogger under the tag exactly as given.
        AppLogger.tag(tagName).log(msg);
    }

    public static Typeface getFmFont(Context context) {
        // Each typeface helper loads its asset again on every call, with no caching. A missing
        // asset file makes createFromAsset throw.
        return Typeface.createFromAsset(context.getAssets(), "fm-font.ttf");
    }

    public static Typeface getFontAwesomeTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
    }

    public static Typeface getFmNewFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fm-new-fonts.ttf");
    }

    public static String expandHexColor(String hexColor) {
        String myString;
        // Expands only the four-character short form, so "#abc" becomes "#aabbcc". Any other
        // length, including a full "#rrggbb" value, yields the empty string.
        if (hexColor.length() == 4) {
            char red = hexColor.charAt(1);
            char green = hexColor.charAt(2);
            char blue = hexColor.charAt(3);
            myString = "#" + red + red + green + green + blue + blue;
        } else {
            myString = "";
        }
        return myString;
    }

    public static Typeface getFontAwesomeIcons(Context context) {
        // Loads the same asset file as getFontAwesomeTypeface.
        return Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
    }

    public static double getLatitudeForLocation(String facilityLocationId, ConfigurationsModel
            configurationsModel) {
        // Scans the configured locations for the first id that matches case-insensitively. A match
        // whose latitude isNullOrEmpty treats as empty, such as "0.0", gives 0, as does no match
        // or no model. A non-numeric latitude throws NumberFormatException.
        if (configurationsModel != null && configurationsModel.getLocationsModels() != null) {
            for (int i = 0; i < configurationsModel.getLocationsModels().size(); i++) {
                if (configurationsModel.getLocationsModels().get(i).getFacilitylocationid()
                        .equalsIgnoreCase(facilityLocationId)) {
                    if (!isNullOrEmpty(configurationsModel.getLocationsModels().get(i).getLatitude())) {
                        return Double.parseDouble(configurationsModel.getLocationsModels().get(i).getLatitude());
                    } else {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    public static void saveBirthdate(RegistrationModel registrationModel, Context context) {
        // Takes the birthdate string from the registration and stores the age derived from it;
        // saveAgeFromBirthdate defines the expected shape.
        String birthdate = registrationModel.getBirthdate();
        saveAgeFromBirthdate(birthdate, context);

    }

    public static double getLongitudeForLocation(String facilityLocationId, ConfigurationsModel
            configurationsModel) {
        // Performs the same lookup as getLatitudeForLocation but reads the longitude.
        if (configurationsModel != null && configurationsModel.getLocationsModels() != null) {
            for (int i = 0; i < configurationsModel.getLocationsModels().size(); i++) {
                if (configurationsModel.getLocationsModels().get(i).getFacilitylocationid()
                        .equalsIgnoreCase(facilityLocationId)) {
                    if (!isNullOrEmpty(configurationsModel.getLocationsModels().get(i).getLongitude())) {
                        return Double.parseDouble(configurationsModel.getLocationsModels().get(i).getLongitude());
                    } else {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    public static void saveAgeFromBirthdate(String birthdate, Context context) {
        // Slices fixed positions of a yyyy-MM-dd string: characters 0-3, 5-6 and 8-9. A shorter
        // string throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException, and neither is caught here. Empty input saves nothing.
        if (!isNullOrEmpty(birthdate)) {
            int year = Integer.parseInt(birthdate.substring(0, 4));
            // month is stored 1-based (yyyy-MM-dd), Calendar expects 0-based
            int month = Integer.parseInt(birthdate.substring(5, 7)) - 1;
            int date = Integer.parseInt(birthdate.substring(8, 10));
            int age = AppUtils.calculateAge(year, month, date);
            PrefsUtils.saveAge(context, age);
        }
    }

    public static Typeface getMaterialIconsTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "matireal_icons_regular.ttf");
    }

    /**
     * Show alert dialog with OK listener
     */
    public static void showOkDialog(Context context, String message, View
            .OnClickListener listener) {
        // The non-cancelable variant. Passing false for the touch-outside flag makes the dialog
        // ignore Back and outside taps, so only OK closes it. It has no cancel button (0) and no
        // heading click listener.
        showCustomDialog(context, message, false, null, listener, R.layout.dialog_ok, 0, R.id.btn_ok, R.string.str_ok);
    }

    /**
     * Returns the range from one week or month ago to today as "from/to" and logs it
     */
    public static String saveMonthYearRange(String durationType) {

        // Produces "from/to" with both ends in MM-dd-yyyy. "week" in any letter case steps back
        // seven days, and any other value steps back one calendar month. A null durationType
        // throws. The range is also written to the debug log.
        Calendar weekBalanceDate = Calendar.getInstance();
        String todaysDate;
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        todaysDate = simpledateformat.format(weekBalanceDate.getTime());

        String previousMonthYear = "";
        Calendar previousDate = Calendar.getInstance();
        if (durationType.equalsIgnoreCase("week")) {
            previousDate.add(Calendar.WEEK_OF_MONTH, -1);
            String previousWeek = simpledateformat.format(previousDate.getTime());
            previousMonthYear = previousWeek + "/" + todaysDate;
        } else {
            previousDate.add(Calendar.MONTH, -1);
            String previousMonth = simpledateformat.format(previousDate.getTime());
            previousMonthYear = previousMonth + "/" + todaysDate;
        }
        logDebug("previous_MonthYear", previousMonthYear);

        return previousMonthYear;
    }

    public static void showDialogRes(Context context, int stringRes) {

        // Resolves the string resource and then shows the cancelable OK dialog.
        showDialog(context, context.getString(stringRes));
    }

    public static Typeface getMoonTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "moon.ttf");
    }

    /**
     * Show alert dialog with OK default dismiss
     */
    public static void showDialog(Context context, String message) {
        // Shows a cancelable OK dialog whose button only dismisses, since no listener is passed.
        showDialogWithListener(context, message, null);
    }

    public static Typeface getOswaldBoldTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Oswald-Bold.ttf");
    }

    /**
     * Show alert dialog with OK listener
     */
    public static void showDialogWithListener(Context context, String message, View
            .OnClickListener listener) {
        // Unlike showOkDialog, this passes true, which keeps the dialog's default cancel
        // behaviour. The dialog can then close without the listener running.
        showCustomDialog(context, message, true, null, listener, R.layout.dialog_ok, 0, R.id.btn_ok, R.string.str_ok);
    }

    public static Typeface getOswaldLightTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Oswald-Light.ttf");
    }

    // Shows a dialog whose OK button opens the app's settings screen
    public static void showTitledDialog(final Context context,
                                        String headerString, String message) {


        // Builds its own full-width dialog from the OK layout instead of going through
        // showCustomDialog, because its OK button opens settings rather than running a listener.
        // The header string goes into the heading view.
        final Dialog customDialog = new Dialog(context);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.dialog_ok);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = customDialog.getWindow();

        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
        }
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        if (customDialog.getWindow() != null) {
            customDialog.getWindow().getAttributes().windowAnimations =
                    R.style.DialogAnimation;
        }

        Button btnOk = customDialog.findViewById(R.id.btn_ok);
        ButtonStyler.applyStyle(btnOk);

        TextView tvHeading = customDialog.findViewById(R.id.txt_heading);
        tvHeading.setTypeface(getOswaldLightTypeface(context));
        tvHeading.setText(headerString);
        // OK dismisses the dialog first and then opens the system app-details screen;
        // openAppSettings does both.
        btnOk.setOnClickListener(view -> openAppSettings(customDialog, context, view));

        customDialog.show();
    }

    public static Typeface getOswaldRegularTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Oswald-Regular.ttf");
    }

    @SuppressLint("SetTextI18n")
    public static void showDatePicker(final BaseActivity activity,
                                      String title, final EditText editText) {
        // Seeds the picker from the field's text parsed as MM/dd/yy. Lenient parsing also accepts
        // the unpadded month and day and the four-digit year that setDateText writes, so reopening
        // the picker shows the chosen date. Unparseable or empty text leaves the date at today.
        final Calendar calendar = Calendar.getInstance(); // current date unless the field holds one
        if (!isNullOrEmpty(editText.getText().toString())) {
            try {
                calendar.setTime(new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH)
                        .parse(editText.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialogBuilder()
                .context(activity).title(title)
                .defaultDate(year, month, day)
                .callback((view, years, monthOfYear, dayOfMonth) -> setDateText(editText, view, years, monthOfYear, dayOfMonth))
                .build().show();

    }

    private static void setDateText(EditText editText, DatePickerView view, int years,
                                    int monthOfYear, int dayOfMonth) {

        // monthOfYear is 0-based, and both branches write monthOfYear + 1. The text is M/d/yyyy
        // without zero padding, so month index 2 and day 5 give "3/5/" followed by the full year.
        if (monthOfYear == 0) {

            editText.setText("1/" + dayOfMonth + "/" + years);
        } else {

            editText.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + years);
        }
    }

    public static String extractParamValue(String parameters) {
        // Returns the third piece after splitting on '=', so "a=b=c" gives "c". Fewer than three
        // pieces, including "a=b=" whose trailing empty piece split drops, throw
        // ArrayIndexOutOfBoundsException.
        return parameters.split("=")[2];
    }

    public static void showPermissionDialog(final Activity activity, String permission) {

        // Shows a full-screen dialog with a transparent window background, so only the
        // theme-coloured root layout is visible. Outside taps do not close it, but Back does. The
        // permission text goes into the message view.
        final Dialog customDialog = new Dialog(activity);

        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.dialog_permissions_alert_layout);
        customDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        customDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);

        final RelativeLayout rlMain = customDialog.findViewById(R.id.rl_main);
        rlMain.setBackgroundColor(ColorUtils.getThemeColor(activity));

        Button btnOk = customDialog.findViewById(R.id.btn_ok);
        ButtonStyler.applyStyle(btnOk);

        TextView editText = customDialog.findViewById(R.id.tv_enable_permission);
        editText.setTypeface(getOswaldLightTypeface(activity));
        editText.setText(permission);
        // OK first calls the activity's onBackPressed and then dismisses, so the screen beneath
        // the dialog also goes back.
        btnOk.setOnClickListener(view -> goBackAndDismiss(activity, customDialog, view));

        customDialog.show();
    }

    public static List<NameValuePair> toNameValuePairs(HashMap<String, String> data) {

        // Returns null for null input. Otherwise it makes one pair per map entry, in HashMap
        // iteration order rather than insertion order.
        List<NameValuePair> parameters = null;
        if (data == null) {
            return null;
        } else {
            parameters = new ArrayList<>();
            Iterator<Map.Entry<String, String>> it = data.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pairs = it.next();
                parameters.add(new BasicNameValuePair(pairs.getKey(), pairs.getValue()));
            }
        }
        return parameters;

    }

    /**
     * Returns the file path stored for a content URI
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            // Asks the content resolver for the DATA column of the given URI and reads it from the
            // first row. The cursor is closed in finally whether or not the read throws. A null
            // cursor or an empty result makes the method throw rather than return null.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static AlertDialog buildSettingsAlert(final Context context, final String message, final String title, final int
            flag) {
        // The positive button has no listener, so it only dismisses. The negative button opens the
        // settings screen chosen by flag, and then the dialog closes. The dialog is returned
        // without being shown.
        return new AlertDialog.Builder(context).setMessage(message).setTitle(title).setPositiveButton(R.string.alert_dialog_ok, null).setNegativeButton(R.string.alert_dialog_setting, (dialog, which) -> openSettingsForCode(flag, context, dialog, which))
                .create();
    }

    public static String getStringOrNull(Context context, int resId) {
        // A null context or the -1 sentinel gives null. Any other id must name a string resource,
        // or getString throws.
        return context == null || resId == -1 ? null : context.getResources().getString(resId);
    }

    public static void showSpinnerDialog(BaseActivity activity,
                                         String title, List<String> spinnerItems,
                                         EditText editText) {


        // Uses a custom title view styled like the app's buttons, with the items shown through a
        // list adapter. Tapping an item writes its text into the edit text, and the list dialog
        // then closes on its own.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_include_dialog_header, null);
        builder.setCustomTitle(view);
        TextView tvAlertDialogTitle = view.findViewById(R.id.tv_alert_dialog_title);
        ButtonStyler.applyStyle(tvAlertDialogTitle);

        tvAlertDialogTitle.setText(title);

        StringSpinnerAdapter mStringSpinnerAdapter = new StringSpinnerAdapter(activity,
                100,
                spinnerItems);
        builder.setAdapter(mStringSpinnerAdapter, (dialog, which) -> AppUtils.setSelectedItem(editText, mStringSpinnerAdapter, dialog, which));

        builder.show();
    }

    /**
     * HH:mm from Seconds
     */
    public static String formatSecondsHms(double timeInSeconds) {
        // Treats the seconds as an offset from the epoch formatted in GMT, so no time-zone shift
        // creeps in. 3725 s gives "01:02:05", which is cut to "01:02". Fractions of a second are
        // truncated, and 24 hours or more wrap around, so 90000 s shows "01:00".
        long timeInMilliseconds = (long) (timeInSeconds * 1000);
        Date date = new Date(timeInMilliseconds);
        @SuppressLint("SimpleDateFormat")
        DateFormat simple = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        simple.setTimeZone(TimeZone.getTimeZone("GMT"));
        String result = simple.format(date);
        return result.substring(0, 5);
    }

    /**
     * Show dialog with OK button
     */
    public static void showCustomDialog(Context context, CharSequence headerText,
                                        boolean isTouchOutside, View.OnClickListener clickListener,
                                        View.OnClickListener listener, int layoutRes,
                                        int cancelBtnRes, int okBtnRes, int okTextRes) {

        //build dialog
        final Dialog customDialog = new Dialog(context);
        // The layout must contain txt_heading and the OK button id. A cancel button id of 0 means
        // no cancel button is wired.
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(layoutRes);

        // With isTouchOutside false, both Back and outside taps are disabled. With true, the
        // dialog keeps its default cancel behaviour.
        if (!isTouchOutside) {
            customDialog.setCancelable(false);
            customDialog.setCanceledOnTouchOutside(false);
        }

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = customDialog.getWindow();
        // Width, height and animation are adjusted only when the dialog has a window.
        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());

            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);
            if (customDialog.getWindow() != null) {
                customDialog.getWindow().getAttributes().windowAnimations =
                        R.style.DialogAnimation;
            }

        }

        TextView tvHeading = customDialog.findViewById(R.id.txt_heading);
        tvHeading.setTypeface(getOswaldLightTypeface(context));
        tvHeading.setText(headerText);
        // clickListener may be null, which leaves the heading without a click action.
        tvHeading.setOnClickListener(clickListener);
        if (cancelBtnRes != 0) {
            Button btnCancel = customDialog.findViewById(cancelBtnRes);
            ButtonStyler.applyStyle(btnCancel);
            btnCancel.setOnClickListener(view -> dismissDialog(customDialog, view));
        }
        Button btnOk = customDialog.findViewById(okBtnRes);
        ButtonStyler.applyStyle(btnOk);
        btnOk.setText(okTextRes);
        // OK runs the caller's listener first, when there is one, and then dismisses, so the
        // listener runs while the dialog is still showing.
        btnOk.setOnClickListener(view -> invokeListenerAndDismiss(listener, customDialog, view));

        customDialog.show();
    }

    private static void dismissDialog(final Dialog dialog, final View view) {
        // Acts as the cancel button's action; the clicked view is ignored.
        dialog.dismiss();
    }

    /**
     * HH:mm:ss s from Seconds
     */
    public static String formatSecondsWithSuffix(double timeInSeconds) {
        // Uses the same GMT-based conversion as formatSecondsHms but keeps the seconds and appends
        // "s", so 3725 s gives "01:02:05s".
        long timeInMilliseconds = (long) (timeInSeconds * 1000);
        Date date = new Date(timeInMilliseconds);
        @SuppressLint("SimpleDateFormat") DateFormat simple = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        simple.setTimeZone(TimeZone.getTimeZone("GMT"));
        String result = simple.format(date);
        return result + "s";
    }

    /**
     * Show toast
     */
    public static void showToast(Context context, String message) {
        try {
            // Nothing is shown for a null context or for messages that isNullOrEmpty rejects,
            // which include "0.0" and "null". The toast is built on the application context rather
            // than the caller's. Any exception is only printed.
            if (!isNullOrEmpty(message) && context != null) {
                Toast.makeText(context.getApplicationContext(), message, Toast
                        .LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int getScreenWidth() {
        // Reads from the system resources rather than from an activity, so the value does not
        // follow any one activity's window size.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static Typeface getSimpleLineIconsTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Simple-Line-Icons.ttf");
    }

    public static Typeface getAllIconsTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "All_icons-Regular.ttf");
    }

    public static String getCurrentDateTimeUs() {
        Calendar calendar = Calendar.getInstance();

        String filterDate;

        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpledateformat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Produces the same output as getNowTimestamp: local time, Locale.US, yyyy-MM-dd HH:mm:ss.
        filterDate = simpledateformat.format(calendar.getTime());
        return filterDate;
    }

    public static int indexOfCode(String countryCode, ArrayList<String> myList) {
        // Returns the index in myList of whatever DateHelper.getDatePart returns for the given
        // code, or -1 when no element equals it.
        return myList.indexOf(DateHelper.getDatePart(countryCode));
    }

    public static String postRequest(String strURL, Object object, Context context) {
        String strResult = null;
        HttpClient httpclient;
        // Must run off the main thread, since Android rejects network calls made on it. Both the
        // connect timeout and the read timeout are 30 seconds. The Authorization header carries a
        // stored token string exactly as it was saved.
        HttpPost httppost = new HttpPost(strURL);
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
        HttpConnectionParams.setSoTimeout(httpParameters, 30000);
        httpclient = new DefaultHttpClient(httpParameters);
        httppost.setHeader("Authorization",
                PrefsUtils.getString(context, "FITBIT_TOKEN"));
        httppost.setParams(httpParameters);

        try {
            if (object != null) {
                // object must be a List of NameValuePair, such as toNameValuePairs builds. Any
                // other type fails the cast inside the try, and the method returns null.
                UrlEncodedFormEntity urlEncodedFormEntity =
                        new UrlEncodedFormEntity((List<? extends NameValuePair>) object);
                httppost.setEntity(urlEncodedFormEntity);
            }

            HttpResponse response = ApacheInstrumentation.execute(httpclient, httppost);
            HttpEntity entity = response.getEntity();
            int responseCode = response.getStatusLine().getStatusCode();
            logDebug("Response code", "" + responseCode);
            // Only 200 and 201 bodies are read. Any other status returns null without reading the
            // entity.
            if (responseCode == HttpStatus.SC_OK || responseCode == HttpStatus.SC_CREATED) {

                InputStream instream = entity.getContent();
                // Decodes as ISO-8859-1 with an eight-character buffer. Blank lines are dropped
                // and every kept line ends in a newline, so a body "a\n\nb" comes back as
                // "a\nb\n".
                BufferedReader reader = new BufferedReader(new InputStreamReader(instream, StandardCharsets.ISO_8859_1), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    if (line.length() > 0) {
                        sb.append(line).append("\n");
                    }
                }
                strResult = sb.toString();
                instream.close();
            }
        } catch (Exception e) {
            // Timeouts, I/O errors and failed casts all end here, and the result stays null.
            e.printStackTrace();
        }
        return strResult;
    }

    public static boolean isOreoOrLater() {
        // True on API level 26 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isDateInRange(String startDate, String endDate) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale
                .getDefault());
        // Compares only the date part before "T". Today's date is formatted and reparsed, so its
        // time is midnight.
        String[] startDates = startDate.split("T");
        String[] endDates = endDate.split("T");
        startDate = startDates[0];
        endDate = endDates[0];
        boolean isDateInRange = false;
        Calendar calendar = Calendar.getInstance();

        try {
            // Operator precedence makes this (after start and before end) or equal to start or
            // equal to end. The range therefore includes both ends, and a start later than the end
            // still matches when today equals either one. Unparseable parts give false.
            if (simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime())).after(simpleDateFormat.parse(startDate))
                    && simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime())).before(simpleDateFormat.parse(endDate))
                    || simpleDateFormat.parse(startDate).equals(simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()))) || simpleDateFormat.parse(endDate).equals(simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime())))) {
                isDateInRange = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isDateInRange;
    }

    public static boolean hasBluetoothLe(Activity activity) {
        // Asks the package manager whether the device declares Bluetooth Low Energy support.
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static String ensureHttps(String image) {

        // Adds the scheme only when "http" appears nowhere in the string, so both http and https
        // URLs pass through unchanged.
        if (!image.contains("http")) {
            image = "https://" + image;
        }
        return image;
    }

    public static boolean isWithinHours(String pastDateStr, int hoursPassed) {
        //false if passed date is hoursPassed or more ahead of now
        boolean isWithinHours = false;

        final String OLD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.US);

        try {

            Date pastDate = sdf.parse(pastDateStr);

            Calendar currentDate = Calendar.getInstance();

            // Now is cut to whole seconds and passed through the same format, so both sides
            // compare at second precision.
            currentDate.set(Calendar.MILLISECOND, 0);
            String currentDateStr = (sdf.format(currentDate.getTime()));
            Date currentDateConverted = sdf.parse(currentDateStr);

            // diff is pastDate minus now, so a moment in the past is negative, and toHours
            // truncates toward zero. With hoursPassed 3, a date 3.5 hours ahead gives 3 and false,
            // 2.9 hours ahead gives 2 and true, and any past date gives zero or less and true. A
            // parse failure returns false.
            long diff = (pastDate.getTime() - currentDateConverted.getTime());

            long hours = TimeUnit.MILLISECONDS.toHours(diff);

            //return false if greater than or equal to
            if ((int) hours < hoursPassed) {
                isWithinHours = true;
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isWithinHours;
    }

    //for use in map
    public static Bitmap getMapMarkerBitmap(final Context context, int color) {
        // Draws the marker resource through a LightingColorFilter that multiplies each channel by
        // the given colour and adds nothing. The target bitmap is one pixel narrower and shorter
        // than the icon, so drawing at 0,0 clips the icon's last column and row.
        Bitmap icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R
                .drawable.icon_map_marker);
        Bitmap mutableBitmap = Bitmap.createBitmap(icon.getWidth() - 1, icon
                .getHeight() - 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        ColorFilter filter = new LightingColorFilter(color, 0);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(icon, 0, 0, paint);

        return mutableBitmap;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo;
        boolean isNetworkAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Checks Wi-Fi first and then mobile data, and a connecting state counts as available.
            // A missing service, or a null NetworkInfo for a network type the device lacks, throws
            // inside the try and leaves the result false.
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo
                    .getState() == NetworkInfo.State.CONNECTING) {
                isNetworkAvailable = true;
            } else {
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo
                        .getState() == NetworkInfo.State.CONNECTING) {
                    isNetworkAvailable = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isNetworkAvailable;
    }

    private static String trimTrailingZeros(String number) {
        // Tidies the "##.00" output of the Indian number formatters: "12.00" becomes "12", "12.50"
        // becomes "12.5" and "12.35" stays as it is. At most one trailing zero is removed outside
        // the ".00" case.
        if (number.contains(".00")) {
            return String.valueOf((int) Float.parseFloat(number));
        }
        return number.endsWith("0") ? number.substring(0, number.length() - 1) : number;
    }

    public static boolean isDateTimeNotBefore(String dateTime1, String dateTime2) {
        // True when dateTime1 is the same instant as dateTime2 or later. Either string failing to
        // parse gives false.
        dateTime1 = dateTime1.replace("T", " ");
        dateTime2 = dateTime2.replace("T", " ");
        SimpleDateFormat outGoingDateTimeFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        boolean notBefore = false;
        try {
            Date dateNew1 = outGoingDateTimeFormat.parse(dateTime1);
            Date dateNew2 = outGoingDateTimeFormat.parse(dateTime2);
            if (dateNew1.getTime() >= dateNew2.getTime()) {
                notBefore = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return notBefore;
    }

    public static void tintSwitch(int color, Switch switchStop) {
        // Multiplies the colour into both the thumb drawable and the track drawable of the switch.
        switchStop.getThumbDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        switchStop.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public static boolean isNumeric(String str) {
        // "-12.5" and "42" match. "+3", ".5", "1." and "1,000" do not. A null string throws.
        return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }

    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel, so 16 dp at density 2.75 gives 44 px.
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    public static boolean hasTelephony(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // True only when the device declares the telephony feature.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return true; //devices with modems
        } else {
            return false;
        }
    }

    public static String capitalize(String data) {
        String modifiedString = data;
        // Upper-cases only the first character, using the default locale, and leaves the rest
        // untouched. An empty string comes back as it is, and null throws.
        if (data.length() > 0) {
            modifiedString = data.substring(0, 1).toUpperCase() + data.substring(1);
        }
        return modifiedString;
    }

    // is not past
    public static boolean isNotPast(String date1) {
        date1 = date1.replace("T", " ");
        SimpleDateFormat outGoingDateTimeFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        boolean notPast = false;
        try {
            Date dateNew1 = outGoingDateTimeFormat.parse(date1);
            // Now is formatted and reparsed, so both sides are whole seconds and a time within the
            // current second counts as not past. A parse failure gives false.
            Date dateNew2 = outGoingDateTimeFormat.parse(outGoingDateTimeFormat.format(new Date()));
            if (dateNew1.getTime() >= dateNew2.getTime()) {
                notPast = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return notPast;
    }

    public static ArrayList<Float> parseFloatList(String msg) {

        // Splits on commas with no trimming, so "1.5,2" gives [1.5, 2.0]. parseFloat still accepts
        // surrounding spaces, and a non-numeric token throws. Input that isNullOrEmpty rejects,
        // including "0.0", returns null rather than an empty list.
        if (!isNullOrEmpty(msg)) {
            String[] msgArr = msg.split(",");

            ArrayList<Float> msgList = new ArrayList<>();

            for (String aMsgArr : msgArr) {
                Float c = Float.parseFloat(aMsgArr);
                msgList.add(c);
            }

            return msgList;
        }

        return null;
    }

    public static boolean isNullOrEmpty(String str) {
        // Treats the literal strings "0.0" and "null" as empty, along with null, "" and
        // whitespace-only text. Many helpers here depend on this, so a stored "0.0" coordinate or
        // number is handled as missing.
        return str == null || str.equals("") || str.equals("0.0") || str
                .equals("null") || str.trim().length() == 0;
    }

    public static String formatIndianNumber(String value) {

        // Returns null for null, "null" or "". The value is then cut to a whole number and scaled
        // by its digit count: up to 3 digits stay as they are, 4-5 go to thousands, 6-7 to lakhs,
        // 8-9 to crores, and anything longer gives null.
        if (value == null || value.equals("null") || value.equals("")) {
            return null;
        }

        DecimalFormat myFormatter = new DecimalFormat("##.00");
        // Parsing as a double and casting to long truncates toward zero, so "1234.9" becomes 1234
        // and "-5.5" becomes -5.
        value = BigDecimal.valueOf((long) Double.parseDouble(value)).toPlainString();

        if (value.contains(".")) {
            value = value.replace(".", " ");
            value = value.split(" ")[0];

        }

        // Values outside the int range make parseInt throw NumberFormatException before the length
        // check runs.
        value = "" + Integer.parseInt(value);

        if (value.length() <= 3) {
            return value;
        } else if (value.length() <= 5) {
            // "12345" gives 12.345 as a float, which becomes "12,345" once the point is swapped
            // for a comma. A round "12000" gives "12,0".
            value = "" + ((Float.parseFloat(value)) / 1000);
            value = value.replace(".", ",");
        } else if (value.length() <= 7) {
            // "1234567" gives 12.34567, which "##.00" formats as "12.35"; trimTrailingZeros leaves
            // that alone, giving "12.35 Lac". "1500000" gives "15.00" and then "15 Lac".
            value = myFormatter.format(Float.parseFloat(value) / 100000);
            value = trimTrailingZeros(value) + " Lac";
        } else if (value.length() <= 9) {
            // "25000000" gives 2.5, which is formatted as "2.50" and trimmed to "2.5 Cr".
            value = myFormatter.format(Float.parseFloat(value) / 10000000);
            value = trimTrailingZeros(value) + " Cr";
        } else {
            return null;
        }
        return value;
    }

    public static boolean hasWidget(ConfigurationsModel configurationsModel, String widgetId) {

        boolean hasWidget = false;

        // configurationsModel must be non-null. The loop stops at the first widget id that matches
        // case-insensitively, and a null widget list gives false.
        if (configurationsModel.getWidgetsModels() != null) {
            for (int i = 0; i < configurationsModel.getWidgetsModels().size(); i++) {
                if (configurationsModel.getWidgetsModels().get(i).getWidget_id()
                        .equalsIgnoreCase(widgetId)) {
                    hasWidget = true;
                    break;
                }
            }
        }
        return hasWidget;
    }


    public static String formatIndianNumberShort(String value) {
        if (value == null || value.equals("null") || value.equals("")) {
            return null;
        }

        // Follows the same steps as formatIndianNumber but without the lakh band. Values of 4 to 7
        // digits are shown in thousands, so "1234567" gives 1234.567 and then "1234,567". Values
        // of 8 or 9 digits go to crores.
        DecimalFormat myFormatter = new DecimalFormat("##.00");
        value = BigDecimal.valueOf((long) Double.parseDouble(value)).toPlainString();

        if (value.contains(".")) {
            value = value.replace(".", " ");
            value = value.split(" ")[0];

        }

        value = "" + Integer.parseInt(value);

        if (value.length() <= 3) {
            return value;
        } else if (value.length() <= 7) {
            value = "" + ((Float.parseFloat(value)) / 1000);
            value = value.replace(".", ",");
        } else if (value.length() <= 9) {
            value = myFormatter.format(Float.parseFloat(value) / 10000000);
            value = trimTrailingZeros(value) + " Cr";
        } else {
            return null;
        }
        return value;
    }

    private static void replaceFragment(FragmentActivity activity, Bundle bundle, Fragment
            fragment, String tag) {

        // Replaces the main content frame and records the change on the back stack under the same
        // tag, so Back restores the previous fragment. Committing with state loss allowed means a
        // call after the activity has saved its state does not throw, though that change may be
        // lost on restore.
        FragmentTransaction fragmentTransaction =
                activity.getSupportFragmentManager()
                        .beginTransaction();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.content_frame, fragment,
                tag);

        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Converts an ISO date (yyyy-MM-dd...) to MM/dd/yyyy
     */
    public static String formatDateSlash(String iso) {

        String newDate;

        if (!isNullOrEmpty(iso)) {

            // Rearranges characters at fixed positions, so the input must start with yyyy-MM-dd,
            // and those ten characters become MM/dd/yyyy. Input that isNullOrEmpty rejects gives
            // null, and shorter input throws.
            String year = iso.substring(0, 4);
            String month = iso.substring(5, 7);
            String day = iso.substring(8, 10);
            newDate = month + "/" + day + "/" + year;

        } else {
            newDate = null;
        }

        return newDate;
    }

    private static void openAppSettings(final Dialog dialog, final Context context, View view) {
        // Dismisses first, then opens the system app-details screen for a package name fixed in
        // the code.
        dialog.dismiss();
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse
                ("package:com.zalbemex.xshadyside")));

    }

    public static <P, T extends AsyncTask<P, ?, ?>> void executeAsyncTask(T task) {
        // Passes a null varargs array, so doInBackground receives null rather than an empty array.
        executeAsyncTaskWithParams(task, null);
    }

    @SafeVarargs
    public static <P, T extends AsyncTask<P, ?, ?>> void executeAsyncTaskWithParams(T task, P... params) {
        // Runs on AsyncTask's shared thread pool through the instrumentation wrapper, so tasks
        // started here can overlap instead of queueing on the default serial executor. Like any
        // AsyncTask, it must be started from the main thread, and each task only once.
        final Executor exec = AsyncTask.THREAD_POOL_EXECUTOR;

        if (!(task instanceof AsyncTask)) {
            task.executeOnExecutor(exec, params);
        } else {
            AsyncTaskInstrumentation.executeOnExecutor((AsyncTask) task, exec, params);
        }
    }

    private static void goBackAndDismiss(final Activity activity, final Dialog
            dialog, final View view) {
        activity.onBackPressed();
        dialog.dismiss();
    }

    // month is 0-based (0 = January)
    public static int calculateAge(int year, int month, int date) {

        // Subtracts the birth year from this year and takes one more off when this year's birthday
        // has not yet come, comparing the 0-based month and then the day. Birth month index 5, day
        // 10, checked on month index 5, day 9, gives the year difference minus 1.
        int age = 1;
        Calendar current = new GregorianCalendar(); // Todays date

        int todaysYear = current.get(Calendar.YEAR); // Current year
        int todaysMonth = current.get(Calendar.MONTH); // Current month

        int todaysDay = current.get(Calendar.DAY_OF_MONTH); // Current day
        // The constructor already sets these fields. A lenient GregorianCalendar rolls an
        // out-of-range day forward, so day 31 of month index 3 becomes day 1 of month index 4.
        Calendar birthDate = new GregorianCalendar(year, month, date); // Date of Birth
        birthDate.set(year, month, date);
        int adjust;

        age = todaysYear - birthDate.get(Calendar.YEAR);

        if (todaysMonth < birthDate.get(Calendar.MONTH)) {
            adjust = -1;
        } else if (todaysMonth == birthDate.get(Calendar.MONTH) && todaysDay < birthDate.get(Calendar.DAY_OF_MONTH)) {
            adjust = -1;
        } else {
            adjust = 0;
        }

        age = age + adjust;

        // Results of 0 or less become 1, and results over 100 become 35.
        if (age > 0) {
            if (age > 100) {
                age = 35;
            }
        } else {
            age = 1;
        }


        return age;
    }

    private static void openSettingsForCode(int flag, Context context,
                                            DialogInterface dialog, int which) {
        // Flag 1 opens the general settings screen and flag 2 the location settings. Any other
        // flag opens nothing, and the dialog closes in every case.
        if (flag == 1) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else if (flag == 2) {
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /**
     * Returns the date 30 days ago in MM-dd-yyyy
     */
    public static String getDateThirtyDaysAgo() {

        String daysAgo;
        SimpleDateFormat form = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());

        Calendar cal = Calendar.getInstance();
        // Counts 30 calendar days back from now in local time and formats the result as
        // MM-dd-yyyy.
        cal.add(Calendar.DATE, -30);

        daysAgo = form.format(cal.getTime());

        return daysAgo;
    }

    private static void setSelectedItem(EditText editText, StringSpinnerAdapter mStringSpinnerAdapter, DialogInterface dialog, int which) {
        // which is the tapped row, and the adapter's item at that row becomes the field's text.
        editText.setText(mStringSpinnerAdapter.getItem(which));
    }

    public static String getDateSevenDaysAgo() {

        String daysAgo;
        SimpleDateFormat form = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());

        Calendar cal = Calendar.getInstance();
        // Works like getDateThirtyDaysAgo but steps back seven days.
        cal.add(Calendar.DATE, -7);

        daysAgo = form.format(cal.getTime());

        return daysAgo;
    }

    public static GradientDrawable createCircleDrawable(Context context) {
        // Returns a new oval filled with the theme colour but with no size of its own, so the view
        // it is set on decides its bounds.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(ColorUtils.getThemeColor(context));
        return gradientDrawable;
    }

    private static void invokeListenerAndDismiss(final View.OnClickListener listener,
                                                 final Dialog dialog, final View view) {
        // With a null listener the button only dismisses the dialog.
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
    }

    public static Drawable getPaddingDrawable(Context context) {
        Drawable paddingDrawable =
                ContextCompat.getDrawable(context,
                        R.drawable
                                .circuler_textview_padding);

        int dynamicColour = ColorUtils.getThemeColor(context);

        // Each channel becomes the source times the colour divided by 255, plus the colour,
        // clamped at 255. The drawable therefore comes out at least as bright as the theme colour
        // in every channel.
        paddingDrawable.setColorFilter(new LightingColorFilter(dynamicColour, dynamicColour));
        return paddingDrawable;
    }

    public static void postReplaceFragment(final Fragment fragment,
                                           final String tag, final Bundle bundle, final FragmentActivity activity) {

        // new Handler() binds to the calling thread's Looper, so this must run on a looper thread,
        // normally the main one. The replacement happens on a later pass of that loop, not before
        // this method returns.
        Handler mHandler = new Handler();
        mHandler.post(() -> replaceFragment(activity, bundle,
                fragment, tag));
    }

}
