/*
 * Computes workout statistics and prepares chart input for a heart-rate workout screen, and shows
 * a dialog that sends the user to the system location settings. A set of emptiness checks reports
 * whether a last-workout, post-workout, weekly or monthly model holds any positive zone time or
 * RPM time. Paired builder methods turn the same model into a list of ChartData points and a list
 * of vertical label strings. For any one model, the two lists have the same length and order, and
 * index 0 in each is a filler entry (the origin point and an empty label). The calorie,
 * heart-rate-percent and zone-colour methods are standalone calculations that read the user's
 * profile, configuration thresholds and stored colour preferences.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.StartWorkoutActivity;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.burn.models.RecentHeartRateModel;
import com.zalbemex.xshadyside.R;
import com.numetriclabz.numandroidcharts.ChartData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.logging.AppLogger;

/**
 * Workout stats computation, chart-data and label building helpers,
 * plus the location permission dialog.
 */
public class WorkoutStatsHelper {

    int count = 0;

    /**
     * Turns a zone-time string into a float, treating null or empty as 0. Any other text goes to
     * Float.valueOf, so "90.5" gives 90.5f and a non-numeric string throws NumberFormatException.
     * The chart and label builders use it to total the five zone times before they choose a
     * branch.
     */
    private float parseZoneTime(String value) {
        return AppUtils.isNullOrEmpty(value) ? 0f : Float.valueOf(value);
    }

    /**
     * Returns true only when every heart-rate zone time is null, empty or exactly "0" and every
     * RPM zone time is at most 0. The flag starts false and only the zone 0 test can set it to
     * true. A non-empty, non-"0" zone 0 time therefore leaves it false on its own, and each later
     * test can only clear it.
     */
    public boolean isLastWorkoutEmpty(LastWorkoutModel myLastWorkoutModel) {
        boolean isEmpty = false;

        // Zone times are strings compared as text, so "0.0" or "00" counts as non-zero and makes
        // the workout non-empty even though its value is zero.
        if ((AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE0TIME()) || myLastWorkoutModel.getZONE0TIME().equals("0"))) {
            isEmpty = true;
        }
        // Zone 0 being empty is not enough on its own. Any one of zones 1 to 4 holding text other
        // than "0" clears the flag, for example zone 0 null with zone 2 "45".
        if ((!AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE1TIME()) && !myLastWorkoutModel.getZONE1TIME().equals("0")) || (!AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE2TIME()) && !myLastWorkoutModel.getZONE2TIME().equals("0"))
                || (!AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE3TIME()) && !myLastWorkoutModel.getZONE3TIME().equals("0")) || (!AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE4TIME()) && !myLastWorkoutModel.getZONE4TIME().equals("0"))) {
            isEmpty = false;
        }

        // Zone Rpm Time
        if (!(AppUtils.isNullOrEmpty("" + myLastWorkoutModel.getZONE0RPMTIME())) && myLastWorkoutModel.getZONE0RPMTIME() > 0) {
            isEmpty = false;
        }
        // The RPM getters are numeric here. Prefixing one with "" produces its decimal text, which
        // is never an empty string, so the isNullOrEmpty half of each RPM test always passes and
        // only the > 0 comparison decides.
        if (!(AppUtils.isNullOrEmpty("" + myLastWorkoutModel.getZONE1RPMTIME())) && myLastWorkoutModel.getZONE1RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!(AppUtils.isNullOrEmpty("" + myLastWorkoutModel.getZONE2RPMTIME())) && myLastWorkoutModel.getZONE2RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!(AppUtils.isNullOrEmpty("" + myLastWorkoutModel.getZONE3RPMTIME())) && myLastWorkoutModel.getZONE3RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!(AppUtils.isNullOrEmpty("" + myLastWorkoutModel.getZONE4RPMTIME())) && myLastWorkoutModel.getZONE4RPMTIME() > 0) {
            isEmpty = false;
        }
        // Example: zone 0 "0", zones 1 to 4 null, and RPM times 0, 0, 12, 0, 0. Zone 0 sets the
        // flag to true, zones 1 to 4 leave it alone, and RPM zone 2 clears it, so the result is
        // false.
        return isEmpty;
    }

    /**
     * Same rule as isLastWorkoutEmpty, applied to a PostWorkoutModel. Here the RPM times are
     * strings, so every field, heart-rate and RPM alike, is judged by text: null, empty or exactly
     * "0" counts as empty, and anything else counts as data.
     */
    public boolean isPostWorkoutEmpty(PostWorkoutModel myPostWorkoutModel) {
        boolean isPostEmpty = false;

        // Only this zone 0 test can turn the flag on. Every later test can only turn it off, so
        // the result is true only when all ten fields are empty by the text rule.
        if ((AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE0TIME()) || myPostWorkoutModel.getZONE0TIME().equals("0"))) {
            isPostEmpty = true;
        }
        if ((!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE1TIME()) && !myPostWorkoutModel.getZONE1TIME().equals("0")) || (!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE2TIME()) && !myPostWorkoutModel.getZONE2TIME().equals("0"))
                || (!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE3TIME()) && !myPostWorkoutModel.getZONE3TIME().equals("0")) || (!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE4TIME()) && !myPostWorkoutModel.getZONE4TIME().equals("0"))) {
            isPostEmpty = false;
        }

        // Zone Rpm Time
        if ((!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE0RPMTIME())) && !myPostWorkoutModel.getZONE0RPMTIME().equals("0")) {
            isPostEmpty = false;

        }
        // RPM strings are never parsed here, so "0.0" counts as non-empty. isPostWorkoutRpmEmpty
        // parses the same fields with Integer.parseInt and treats "0.0" differently.
        if ((!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE1RPMTIME())) && !myPostWorkoutModel.getZONE1RPMTIME().equals("0")) {
            isPostEmpty = false;
        }
        if ((!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE2RPMTIME())) && !myPostWorkoutModel.getZONE2RPMTIME().equals("0")) {
            isPostEmpty = false;
        }
        if ((!AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE3RPMTIME())) && !myPostWorkoutModel.getZONE3RPMTIME().equals("0")) {
            isPostEmpty = false;
        }
        if (!(AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE4RPMTIME())) && !myPostWorkoutModel.getZONE4RPMTIME().equals("0")) {
            isPostEmpty = false;
        }
        return isPostEmpty;
    }

    /**
     * Formats a count with digit grouping. For example, 1234567 becomes "1,234,567" with the
     * default locale's separators, and -1500 becomes "-1,500".
     */
    public String formatCount(int count) {
        String divide = "";
        // Zero skips the formatter and is returned as the literal "0". Every other value, negative
        // ones included, goes through DecimalFormat.
        if (count != 0) {
            Long value = Integer.valueOf(count).longValue();
            // The pattern has only optional digits and groups of three. No decimals are involved,
            // because the int is widened to a long before formatting.
            DecimalFormat df = new DecimalFormat("#,###,###,###");
            divide = df.format(value);
        } else {
            divide = "0";
        }
        return divide;
    }

    /**
     * Shows a titleless modal dialog that asks the user to turn on location. "Allow" opens the
     * system location settings screen and "Don't allow" only closes the dialog. The method does
     * not request a runtime permission itself and returns as soon as the dialog is shown.
     */
    public void showLocationDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loaction);

        // The size and background are set on the dialog's window after setContentView. Full width
        // with wrapped height lets the layout fill the screen width, and the transparent
        // background leaves only the layout's own drawing visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // A touch outside the dialog does not dismiss it, but the back button still cancels it
        // because the dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        // The views are looked up on the dialog after setContentView, so the IDs must exist in
        // R.layout.dialog_loaction. A missing ID would make the casts or setText calls below fail.
        Button btnDontAllow = (Button) dialog.findViewById(R.id.btn_dont_allow);
        ButtonStyler.tintIcon((ImageView) dialog.findViewById(R.id.iv_alert_image));
        Button btnAllow = (Button) dialog.findViewById(R.id.btn_allow);
        ButtonStyler.applyStyle(btnAllow);
        TextView tvAlertHint = dialog.findViewById(R.id.tv_alert_hint);
        // The prompt text is assembled at runtime from the app_name string resource, with fixed
        // English wording around it.
        tvAlertHint.setText("Allow " + AppUtils.getStringOrNull(activity, R.string.app_name) + " to use your Location?");

        tvAlertHint.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

        btnDontAllow.setTypeface(AppUtils.getOswaldRegularTypeface(activity));


        // Dismisses the dialog first, then starts ACTION_LOCATION_SOURCE_SETTINGS from the passed
        // activity, so the user returns to that activity after leaving settings.
        btnAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);

            }
        });


        // Only dismisses the dialog. Nothing is recorded, so a later call shows the dialog again.
        btnDontAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Estimates a calorie rate from average heart rate, profile weight in pounds, age and gender.
     * The bracketed linear term is divided by 60 and by 4.184, the kilojoule-per-kilocalorie
     * factor. A negative estimate is reported as 0. The running total cal starts at 0.0 and is
     * added to once, so it equals calPerSec.
     */
    public double computeCalories(double avghr, LoginModel loginModel, int age) {
        double cal = 0.0;
        String gender = loginModel.getGender();
        // A missing gender defaults to "M". Any value other than exactly "M", such as "m" or
        // "Male", takes the female branch.
        if (AppUtils.isNullOrEmpty(gender)) {
            gender = "M";
        }
        int weightInPounds = loginModel.getWeight();
        // A zero or negative profile weight is replaced by 150 pounds, so the estimate never uses
        // a weight of zero or below.
        if (weightInPounds <= 0) {
            weightInPounds = 150;
        }
        // calorieSec is the divisor that turns the bracketed per-minute term into a per-second
        // value. 1F / 60 is computed in float before it is widened into the double expression.
        float calorieSec = 60F;
        double calPerSec;
        // Male
        if (gender.equals("M")) {
            // Example: age 30, 150 lb, 140 bpm gives 6.051 + 13.554 + 88.326 - 55.0969 = 52.834.
            // Dividing by 60 gives 0.8806, and dividing by 4.184 gives about 0.2105.
            calPerSec = ((0.2017 * age) + (0.09036 * weightInPounds) + (0.6309 * avghr) - 55.0969) * (1F / calorieSec) / 4.184;
            AppLogger.log("MALE CALORIES: %1$.2f", calPerSec);
            // Female
        } else {
            // In the female branch weight lowers the estimate. Example: age 30, 150 lb, 140 bpm
            // gives 2.22 - 8.6115 + 62.608 - 20.4022 = 35.814, then /60 and /4.184 gives about
            // 0.1427.
            calPerSec = ((0.074 * age) - (0.05741 * weightInPounds) + (0.4472 * avghr) - 20.4022) * (1F / calorieSec) / 4.184;
            AppLogger.log("FEMALE CALORIES: %1$.2f", calPerSec);
        }

        cal += calPerSec;

        // Low heart rates drive the estimate negative, which is returned as 0. For example, a male
        // at age 30, 150 lb and 50 bpm gives -3.947 before scaling. A NaN average heart rate is
        // not clamped, because !(NaN <= 0) is true, so NaN is returned unchanged.
        if (!(cal <= 0)) {
            return cal;
        } else {

            return 0;
        }


    }

    /**
     * Maps a heart rate to the colour of its zone. The colour strings come from preferences keyed
     * "ZONE0COLOR" to "ZONE4COLOR", and Color.parseColor throws IllegalArgumentException on a
     * string it cannot read. The activity is used only as the context for the preference lookups.
     */
    public int getZoneColor(StartWorkoutActivity activity, int bpm, ConfigurationsModel configuration, LoginModel login) {
        // The zone boundaries come from the user's profile when it enables profile zones, and from
        // the configuration otherwise. Each boundary is an exclusive upper end, so a bpm equal to
        // a zone's end belongs to the next zone.
        if (login.isUseprofilezones()) {

            // Example with ends 100, 120, 140 and 160: 99 bpm gives zone 0, 120 gives zone 2, 159
            // gives zone 3, and anything at or above 160 gives zone 4.
            if (bpm < login.getHrzone0end()) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE0COLOR"));
            } else if (bpm >= login.getHrzone0end() && bpm < login.getHrzone1end()) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE1COLOR"));
            } else if (bpm >= login.getHrzone1end() && bpm < login.getHrzone2end()) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE2COLOR"));
            } else if (bpm >= login.getHrzone2end() && bpm < login.getHrzone3end()) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE3COLOR"));
            } else {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE4COLOR"));
            }
        } else {
            // Configuration boundaries are strings that are parsed again at every comparison. Each
            // must hold a base-10 integer, otherwise Integer.parseInt throws NumberFormatException
            // before any colour is chosen.
            if (bpm < Integer.parseInt(configuration.getZone0end())) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE0COLOR"));
            } else if (bpm >= Integer.parseInt(configuration.getZone0end()) && bpm < Integer.parseInt(configuration.getZone1end())) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE1COLOR"));
            } else if (bpm >= Integer.parseInt(configuration.getZone1end()) && bpm < Integer.parseInt(configuration.getZone2end())) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE2COLOR"));
            } else if (bpm >= Integer.parseInt(configuration.getZone2end()) && bpm < Integer.parseInt(configuration.getZone3end())) {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE3COLOR"));
            } else {
                return Color.parseColor(PrefsUtils.getString(activity, "ZONE4COLOR"));

            }

        }
    }

    /**
     * Returns true only when all five weekly RPM times and all five weekly zone times are at most
     * 0. Only the week 0 RPM test can set the flag. If week 0 RPM is positive, the flag stays
     * false whatever the other fields hold.
     */
    public boolean isWeekDataEmpty(RecentHeartRateModel weekModel) {
        boolean isEmpty = false;

        // Rpm check
        if (AppUtils.isNullOrEmpty("" + weekModel.getWEEK0RPMTIME()) || !(weekModel.getWEEK0RPMTIME() > 0)) {
            isEmpty = true;
        }
        // Any later positive field clears the flag. For example, week 0 RPM 0 with week zone 3
        // time 600 gives false.
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEK1RPMTIME()) && weekModel.getWEEK1RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEK2RPMTIME()) && weekModel.getWEEK2RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEK3RPMTIME()) && weekModel.getWEEK3RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEK4RPMTIME()) && weekModel.getWEEK4RPMTIME() > 0) {
            isEmpty = false;

        }
        // Zone check
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEKZONE0TIME()) && weekModel.getWEEKZONE0TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEKZONE1TIME()) && weekModel.getWEEKZONE1TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEKZONE2TIME()) && weekModel.getWEEKZONE2TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEKZONE3TIME()) && weekModel.getWEEKZONE3TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekModel.getWEEKZONE4TIME()) && weekModel.getWEEKZONE4TIME() > 0) {
            isEmpty = false;
        }

        // Zone times count here even when every RPM time is zero, unlike isWeekRpmEmpty, which
        // looks at RPM fields only.
        return isEmpty;
    }

    /**
     * Monthly version of isWeekDataEmpty. It returns true only when the five monthly RPM times and
     * the five monthly zone times are all at most 0, and only the month 0 RPM test can set the
     * flag.
     */
    public boolean isMonthDataEmpty(RecentHeartRateModel monthModel) {
        boolean isEmpty = false;

        // Rpm check
        if (AppUtils.isNullOrEmpty("" + monthModel.getMONTH0RPMTIME()) || !(monthModel.getMONTH0RPMTIME() > 0)) {
            isEmpty = true;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTH1RPMTIME()) && monthModel.getMONTH1RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTH2RPMTIME()) && monthModel.getMONTH2RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTH3RPMTIME()) && monthModel.getMONTH3RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTH4RPMTIME()) && monthModel.getMONTH4RPMTIME() > 0) {
            isEmpty = false;
        }
        // Zone check
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTHZONE0TIME()) && monthModel.getMONTHZONE0TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTHZONE1TIME()) && monthModel.getMONTHZONE1TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTHZONE2TIME()) && monthModel.getMONTHZONE2TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTHZONE3TIME()) && monthModel.getMONTHZONE3TIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthModel.getMONTHZONE4TIME()) && monthModel.getMONTHZONE4TIME() > 0) {
            isEmpty = false;
        }

        // Example: every RPM time is 0 and month zone 0 time is 1.5, so the month 0 test sets true
        // and the zone 0 test clears it, giving false.
        return isEmpty;
    }

    /**
     * Returns true only when all five RPM zone times of the last workout are at most 0. Heart-rate
     * zone times are ignored, so a workout with only heart-rate data still reports its RPM data as
     * empty.
     */
    public boolean isLastWorkoutRpmEmpty(LastWorkoutModel myLastWorkoutRPMModel) {
        boolean isEmpty = false;

        // Rpm Time
        if (AppUtils.isNullOrEmpty("" + myLastWorkoutRPMModel.getZONE0RPMTIME()) || !(myLastWorkoutRPMModel.getZONE0RPMTIME() > 0)) {
            isEmpty = true;
        }
        if (!AppUtils.isNullOrEmpty("" + myLastWorkoutRPMModel.getZONE1RPMTIME()) && myLastWorkoutRPMModel.getZONE1RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + myLastWorkoutRPMModel.getZONE2RPMTIME()) && myLastWorkoutRPMModel.getZONE2RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + myLastWorkoutRPMModel.getZONE3RPMTIME()) && myLastWorkoutRPMModel.getZONE3RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + myLastWorkoutRPMModel.getZONE4RPMTIME()) && myLastWorkoutRPMModel.getZONE4RPMTIME() > 0) {
            isEmpty = false;
        }

        return isEmpty;
    }

    /**
     * RPM-only emptiness check for a PostWorkoutModel. Its RPM times are strings parsed with
     * Integer.parseInt, so each must be a base-10 integer. "12.5", for example, throws
     * NumberFormatException instead of counting as data.
     */
    public boolean isPostWorkoutRpmEmpty(PostWorkoutModel myPostWorkoutRPMModel) {
        boolean isEmpty = false;

        //  Rpm    Time
        if (AppUtils.isNullOrEmpty("" + myPostWorkoutRPMModel.getZONE0RPMTIME()) || !(Integer.parseInt(myPostWorkoutRPMModel.getZONE0RPMTIME()) > 0)) {
            isEmpty = true;
        }
        // Unlike isPostWorkoutEmpty, which compares text with "0", this method compares the parsed
        // value. "00" is therefore treated as zero here, and a negative string such as "-3" also
        // counts as empty.
        if (!AppUtils.isNullOrEmpty("" + myPostWorkoutRPMModel.getZONE1RPMTIME()) && Integer.parseInt(myPostWorkoutRPMModel.getZONE1RPMTIME()) > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + myPostWorkoutRPMModel.getZONE2RPMTIME()) && Integer.parseInt(myPostWorkoutRPMModel.getZONE2RPMTIME()) > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + myPostWorkoutRPMModel.getZONE3RPMTIME()) && Integer.parseInt(myPostWorkoutRPMModel.getZONE3RPMTIME()) > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + myPostWorkoutRPMModel.getZONE4RPMTIME()) && Integer.parseInt(myPostWorkoutRPMModel.getZONE4RPMTIME()) > 0) {
            isEmpty = false;
        }

        return isEmpty;
    }

    /**
     * Returns true only when all five weekly RPM times are at most 0. Weekly zone times are not
     * consulted.
     */
    public boolean isWeekRpmEmpty(RecentHeartRateModel weekRpmModel) {
        boolean isEmpty = false;

        // Rpm check
        if (AppUtils.isNullOrEmpty("" + weekRpmModel.getWEEK0RPMTIME()) || !(weekRpmModel.getWEEK0RPMTIME() > 0)) {
            isEmpty = true;
        }
        if (!AppUtils.isNullOrEmpty("" + weekRpmModel.getWEEK1RPMTIME()) && weekRpmModel.getWEEK1RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekRpmModel.getWEEK2RPMTIME()) && weekRpmModel.getWEEK2RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekRpmModel.getWEEK3RPMTIME()) && weekRpmModel.getWEEK3RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + weekRpmModel.getWEEK4RPMTIME()) && weekRpmModel.getWEEK4RPMTIME() > 0) {
            isEmpty = false;
        }

        return isEmpty;
    }

    /**
     * Returns true only when all five monthly RPM times are at most 0. Monthly zone times are not
     * consulted.
     */
    public boolean isMonthRpmEmpty(RecentHeartRateModel monthRpmModel) {
        boolean isEmpty = false;

        // RPM check
        if (AppUtils.isNullOrEmpty("" + monthRpmModel.getMONTH0RPMTIME()) || !(monthRpmModel.getMONTH0RPMTIME() > 0)) {
            isEmpty = true;
        }
        if (!AppUtils.isNullOrEmpty("" + monthRpmModel.getMONTH1RPMTIME()) && monthRpmModel.getMONTH1RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthRpmModel.getMONTH2RPMTIME()) && monthRpmModel.getMONTH2RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthRpmModel.getMONTH3RPMTIME()) && monthRpmModel.getMONTH3RPMTIME() > 0) {
            isEmpty = false;
        }
        if (!AppUtils.isNullOrEmpty("" + monthRpmModel.getMONTH4RPMTIME()) && monthRpmModel.getMONTH4RPMTIME() > 0) {
            isEmpty = false;
        }

        return isEmpty;
    }


    /**
     * Expresses a heart rate as a percentage of a maximum heart rate. A positive override on the
     * profile is used first and ignores gender and age. Otherwise the maximum comes from an age
     * formula chosen by gender, where 1 selects 220 - age and any other value selects 220 - 0.7 ×
     * age. The result can exceed 100.
     */
    public double getHeartRatePercent(double bpm, int gender, int age, LoginModel loginModel) {
        double bpmPercent = 0;

        // A null profile or an override of 0 or less skips this step. Example: 150 bpm with an
        // override of 190 gives 78.9.
        if (loginModel != null && loginModel.getMaxheartrateoverride() > 0) {
            bpmPercent = (bpm / (double) loginModel.getMaxheartrateoverride());
            bpmPercent *= 100;
            return bpmPercent;
        }

        // Example at age 40 with 150 bpm: gender 1 divides by 180 for 83.3, and any other gender
        // divides by 192 for 78.1. The division is in double arithmetic, so a divisor of zero,
        // such as gender 1 at age 220, gives Infinity instead of throwing.
        if (gender == 1) {
            // HRmax = 220 - age
            bpmPercent = (bpm / (double) (220 - age));
        } else {
            // HRmax = 220 - (0.7 × age)
            bpmPercent = (bpm / (220 - (0.7 * age)));
        }

        // Both age formulas give a ratio first. This multiply turns it into a percentage on the
        // same scale as the override path.
        bpmPercent *= 100;
        return bpmPercent;
    }

    /**
     * Builds the points for the last-workout zone chart. The origin point (0,0) is followed by
     * five points whose y is the zone number 1 to 5 and whose x is that zone's time plus 10. If
     * any heart-rate zone time is present, heart-rate times are used. Otherwise the RPM times are
     * used. The list always has six entries, matching buildLastWorkoutLabels index for index.
     */
    public List<ChartData> buildLastWorkoutChart(LastWorkoutModel myLastWorkoutModel) {
        List<ChartData> lineChartData;
        lineChartData = new ArrayList<>();
        // origin point
        lineChartData.add(new ChartData(0f, 0f));

        // Zone Times
        float sumZone2 = (parseZoneTime(myLastWorkoutModel
                .getZONE0TIME()) + parseZoneTime(myLastWorkoutModel
                .getZONE1TIME()) + parseZoneTime(myLastWorkoutModel
                .getZONE2TIME()))
                + parseZoneTime(myLastWorkoutModel
                .getZONE3TIME())
                + parseZoneTime(myLastWorkoutModel
                .getZONE4TIME());

        // RPM Zone Times
        float sum2 = (Float.valueOf(String.valueOf(myLastWorkoutModel
                .getZONE0RPMTIME())) + Float.valueOf(String
                .valueOf(myLastWorkoutModel.getZONE1RPMTIME())))
                + Float.valueOf(String.valueOf(myLastWorkoutModel
                .getZONE2RPMTIME()))
                + Float.valueOf(String.valueOf(myLastWorkoutModel
                .getZONE3RPMTIME()))
                + Float.valueOf(String.valueOf(myLastWorkoutModel
                .getZONE4RPMTIME()));

        // The sum of the heart-rate zone times picks the data source, so a single positive
        // heart-rate zone makes the chart ignore all RPM times. A sum of 0 or less falls back to
        // RPM even when every RPM time is also 0.
        if (sumZone2 > 0) {
            // Zones Checking
            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE0TIME())) {
                // A missing zone time is plotted at x = 0, while a zone recorded as "0" is plotted
                // at x = 10. The two cases therefore appear at different positions.
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 1f));
            } else {
                // The time is offset by 10 before plotting. For example, "120" gives the point
                // (130, 1). Turning the sum into text and back with Float.valueOf yields the same
                // float, so the point's value is the plain sum.
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myLastWorkoutModel.getZONE0TIME()) + 10f + "")), 1f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE1TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 2f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myLastWorkoutModel.getZONE1TIME()) + 10f + "")), 2f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE2TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 3f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myLastWorkoutModel.getZONE2TIME()) + 10f + "")), 3f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE3TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 4f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myLastWorkoutModel.getZONE3TIME()) + 10f + "")), 4f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE4TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 5f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myLastWorkoutModel.getZONE4TIME()) + 10f + "")), 5f));
            }


        } else {
            // RPM Zones Checking
            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE0RPMTIME() + "")) {
                // The RPM times are numeric, so their text is never empty and this branch always
                // uses the value plus 10. When every RPM time is 0, the chart is the origin
                // followed by five points at x = 10.
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 1f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(String.valueOf(myLastWorkoutModel.getZONE0RPMTIME())) + 10f + "")), 1f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE1RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 2f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(String.valueOf(myLastWorkoutModel.getZONE1RPMTIME())) + 10f + "")), 2f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE2RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 3f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(String.valueOf(myLastWorkoutModel.getZONE2RPMTIME())) + 10f + "")), 3f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE3RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 4f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(String.valueOf(myLastWorkoutModel.getZONE3RPMTIME())) + 10f + "")), 4f));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE4RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 5f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(String.valueOf(myLastWorkoutModel.getZONE4RPMTIME())) + 10f + "")), 5f));
            }

        }
        // The result is a fresh list on every call, so callers may modify it without affecting
        // later calls.
        return lineChartData;
    }

    /**
     * Post-workout version of buildLastWorkoutChart. The origin point is followed by five zone
     * points (time + 10, zone number), taken from the heart-rate zone times when their sum is
     * positive and from the RPM time strings otherwise. The list always has six entries, aligned
     * with buildPostWorkoutLabels.
     */
    public List<ChartData> buildPostWorkoutChart(PostWorkoutModel myPostWorkoutModel) {
        List<ChartData> lineChartData;
        lineChartData = new ArrayList<>();
        // origin point
        lineChartData.add(new ChartData(0f, 0f));

        // Zone Times
        float sumZone2 = (parseZoneTime(myPostWorkoutModel
                .getZONE0TIME()) + parseZoneTime(myPostWorkoutModel
                .getZONE1TIME()) + parseZoneTime(myPostWorkoutModel
                .getZONE2TIME()))
                + parseZoneTime(myPostWorkoutModel.getZONE3TIME())
                + parseZoneTime(myPostWorkoutModel.getZONE4TIME());

        // RPM Zone Times
        float sum2 = parseZoneTime(myPostWorkoutModel.getZONE0RPMTIME())
                + parseZoneTime(myPostWorkoutModel.getZONE1RPMTIME())
                + parseZoneTime(myPostWorkoutModel.getZONE2RPMTIME())
                + parseZoneTime(myPostWorkoutModel.getZONE3RPMTIME())
                + parseZoneTime(myPostWorkoutModel.getZONE4RPMTIME());

        // Missing heart-rate zone times count as 0 in the sum, so this branch runs when at least
        // one zone string parses to a positive number.
        if (sumZone2 > 0) {
            // Zones Checking
            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE0TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 1f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE0TIME()) + 10f + "")), 1f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE1TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 2f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE1TIME()) + 10f + "")), 2f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE2TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 3f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE2TIME()) + 10f + "")), 3f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE3TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 4f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE3TIME()) + 10f + "")), 4f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE4TIME())) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 5f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE4TIME()) + 10f + "")), 5f));

            }

        } else {
            // RPM Zones checking
            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE0RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 1f));

            } else {
                // RPM times here are strings parsed by Float.valueOf, so decimals are accepted.
                // For example, "12.5" plots at 22.5. Non-numeric text throws
                // NumberFormatException.
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE0RPMTIME()) + 10f + "")), 1f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE1RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 2f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE1RPMTIME()) + 10f + "")), 2f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE2RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 3f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE2RPMTIME()) + 10f + "")), 3f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE3RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 4f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE3RPMTIME()) + 10f + "")), 4f));

            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE4RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(0f + "")), 5f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String.valueOf(Float.valueOf(myPostWorkoutModel.getZONE4RPMTIME()) + 10f + "")), 5f));

            }

        }
        return lineChartData;
    }

    /**
     * Builds the weekly chart points. RPM time is tried first here, unlike the last and post
     * workout charts, which try heart-rate zones first. When neither the five RPM times nor the
     * five zone times sum above 0, only the origin point is returned, so the list has one entry or
     * six.
     */
    public List<ChartData> buildWeekChart(RecentHeartRateModel myWeekTimesModel) {

        List<ChartData> lineChartData;
        lineChartData = new ArrayList<>();
        // origin point
        lineChartData.add(new ChartData(0f, 0f));

        // RPM Zone Times
        float sum = Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEK0RPMTIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEK1RPMTIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEK2RPMTIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEK3RPMTIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEK4RPMTIME()));
        // Zone Times
        float sum2 = Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEKZONE0TIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEKZONE1TIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEKZONE2TIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEKZONE3TIME()))
                + Float.valueOf(String
                .valueOf(myWeekTimesModel.getWEEKZONE4TIME()));

        // A positive RPM total wins even when the weekly zone times hold data, so the zone times
        // are charted only when the RPM total is 0 or less.
        if (sum > 0) {

            // RPM Time Zone Check
            if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEK0RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 1f));

            } else {
                // The addition happens before the concatenation with "", because Java evaluates
                // left to right. For example, 300 gives x = 310, not the text "30010". Values of 0
                // or below still get the +10 offset, so a week with 0 RPM plots at 10.
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myWeekTimesModel.getWEEK0RPMTIME() + 10f + "")),
                        1f));

            }

            if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEK1RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 2f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myWeekTimesModel.getWEEK1RPMTIME() + 10f + "")),
                        2f));

            }

            if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEK2RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 3f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myWeekTimesModel.getWEEK2RPMTIME() + 10f + "")),
                        3f));

            }

            if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEK3RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 4f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myWeekTimesModel.getWEEK3RPMTIME() + 10f + "")),
                        4f));

            }

            if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEK4RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 5f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myWeekTimesModel.getWEEK4RPMTIME() + 10f + "")),
                        5f));

            }

        } else {

            // Zones Check
            if (sum2 > 0) {
                // Reached only when the RPM total is 0 or less and the zone total is positive. The
                // five zone points follow the same value + 10 rule as the RPM points.
                if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEKZONE0TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 1f));

                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myWeekTimesModel.getWEEKZONE0TIME() + 10f + "")),
                            1f));

                }

                if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEKZONE1TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 2f));
                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myWeekTimesModel.getWEEKZONE1TIME() + 10f + "")),
                            2f));

                }

                if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEKZONE2TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 3f));

                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myWeekTimesModel.getWEEKZONE2TIME() + 10f + "")),
                            3f));

                }

                if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEKZONE3TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 4f));

                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myWeekTimesModel.getWEEKZONE3TIME() + 10f + "")),
                            4f));

                }

                if (AppUtils.isNullOrEmpty(myWeekTimesModel.getWEEKZONE4TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 5f));

                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myWeekTimesModel.getWEEKZONE4TIME() + 10f + "")),
                            5f));

                }
            }
        }
        // An all-zero week leaves just the origin point, which matches the single empty label from
        // buildWeekLabels for the same model.
        return lineChartData;
    }

    /**
     * Monthly version of buildWeekChart. RPM times are preferred when their total is positive, and
     * monthly zone times are used when only they sum above 0. Otherwise the list holds just the
     * origin. Each point's x is the time plus 10 and its y is the slot number 1 to 5.
     */
    public List<ChartData> buildMonthChart(RecentHeartRateModel myMonthTimesModel) {

        List<ChartData> lineChartData;
        lineChartData = new ArrayList<>();
        // origin point
        lineChartData.add(new ChartData(0f, 0f));

        // RPM Zone Times
        float sum = Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTH0RPMTIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTH1RPMTIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTH2RPMTIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTH3RPMTIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTH4RPMTIME()));
        // Zone Times
        float sum2 = Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTHZONE0TIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTHZONE1TIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTHZONE2TIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTHZONE3TIME()))
                + Float.valueOf(String
                .valueOf(myMonthTimesModel.getMONTHZONE4TIME()));

        // This selection must stay the same as the one in buildMonthLabels, otherwise chart points
        // and labels would describe different data sets.
        if (sum > 0) {
            // RPM Time Zone Check
            if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTH0RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 1f));

            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myMonthTimesModel.getMONTH0RPMTIME() + 10f + "")),
                        1f));

            }

            if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTH1RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 2f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myMonthTimesModel.getMONTH1RPMTIME() + 10f + "")),
                        2f));

            }

            if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTH2RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 3f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myMonthTimesModel.getMONTH2RPMTIME() + 10f + "")),
                        3f));

            }

            if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTH3RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 4f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myMonthTimesModel.getMONTH3RPMTIME() + 10f + "")),
                        4f));

            }

            if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTH4RPMTIME() + "")) {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(0f + "")), 5f));
            } else {
                lineChartData.add(new ChartData(Float.valueOf(String
                        .valueOf(myMonthTimesModel.getMONTH4RPMTIME() + 10f + "")),
                        5f));

            }

        } else {
            // Zones Checking
            if (sum2 > 0) {
                if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTHZONE0TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 1f));

                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myMonthTimesModel.getMONTHZONE0TIME() + 10f + "")),
                            1f));

                }

                if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTHZONE1TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 2f));
                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myMonthTimesModel.getMONTHZONE1TIME() + 10f + "")),
                            2f));

                }

                if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTHZONE2TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 3f));
                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myMonthTimesModel.getMONTHZONE2TIME() + 10f + "")),
                            3f));

                }

                if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTHZONE3TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 4f));
                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myMonthTimesModel.getMONTHZONE3TIME() + 10f + "")),
                            4f));

                }

                if (AppUtils.isNullOrEmpty(myMonthTimesModel.getMONTHZONE4TIME() + "")) {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(0f + "")), 5f));
                } else {
                    lineChartData.add(new ChartData(Float.valueOf(String
                            .valueOf(myMonthTimesModel.getMONTHZONE4TIME() + 10f + "")),
                            5f));

                }

            }
        }

        // Returns one entry when both monthly totals are 0 or less, and six otherwise.
        return lineChartData;
    }

    /**
     * Builds the vertical labels for the last-workout chart, one per chart point. The empty first
     * label lines up with the chart's origin point, and each following label is the real zone time
     * without the +10 chart offset. The branch rule matches buildLastWorkoutChart, so the list
     * always has six entries.
     */
    public ArrayList<String> buildLastWorkoutLabels(LastWorkoutModel myLastWorkoutModel) {

        ArrayList<String> verticalLabels = new ArrayList<>();
        float sumZone = (parseZoneTime(myLastWorkoutModel
                .getZONE0TIME()) + parseZoneTime(myLastWorkoutModel
                .getZONE1TIME()) + parseZoneTime(myLastWorkoutModel
                .getZONE2TIME()))
                + parseZoneTime(myLastWorkoutModel
                .getZONE3TIME())
                + parseZoneTime(myLastWorkoutModel
                .getZONE4TIME());

        // This placeholder takes index 0 so that label i describes chart point i.
        verticalLabels.add("");
        // The test uses the same parsed sum of heart-rate zone times as the chart builder, so the
        // labels and points always come from the same source.
        if (sumZone > 0) {
            // Zones checking
            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE0TIME())) {
                // A missing zone time is labelled as 0 seconds, whereas the chart plots it at x =
                // 0. A zone of "0" is also labelled 0 but is plotted at 10.
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                // Parsed as a double, so a zone string that Double.parseDouble cannot read throws
                // NumberFormatException while the label is built.
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE0TIME())));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE1TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE1TIME())));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE2TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE2TIME())));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE3TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE3TIME())));
            }
            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE4TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE4TIME())));
            }

        } else {
            // RPM Zones checking

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE0RPMTIME() + "")) {
                // RPM values are numeric, so their text is never empty and each label shows the
                // actual RPM time, including 0.
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE0RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE1RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE1RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE2RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE2RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE3RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE3RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myLastWorkoutModel.getZONE4RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myLastWorkoutModel
                        .getZONE4RPMTIME() + "")));
            }

        }
        // The list has six entries: the empty placeholder plus five zone labels.
        return verticalLabels;
    }

    /**
     * Post-workout version of buildLastWorkoutLabels. An empty first label is followed by five
     * time labels from the heart-rate zone strings when they sum above 0, and from the RPM strings
     * otherwise. This matches buildPostWorkoutChart, and the list always has six entries.
     */
    public ArrayList<String> buildPostWorkoutLabels(PostWorkoutModel myPostWorkoutModel) {
        ArrayList<String> verticalLabels = new ArrayList<>();
        // Zone Times
        float sumZone = (parseZoneTime(myPostWorkoutModel
                .getZONE0TIME()) + parseZoneTime(myPostWorkoutModel
                .getZONE1TIME()) + parseZoneTime(myPostWorkoutModel
                .getZONE2TIME()))
                + parseZoneTime(myPostWorkoutModel
                .getZONE3TIME())
                + parseZoneTime(myPostWorkoutModel
                .getZONE4TIME());

        // This placeholder sits at index 0, next to the chart's origin point.
        verticalLabels.add("");
        if (sumZone > 0) {
            // Zones checking
            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE0TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(String.valueOf(myPostWorkoutModel
                        .getZONE0TIME()))));
            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE1TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(String.valueOf(myPostWorkoutModel
                        .getZONE1TIME()))));
            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE2TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(String.valueOf(myPostWorkoutModel
                        .getZONE2TIME()))));
            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE3TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(String.valueOf(myPostWorkoutModel
                        .getZONE3TIME()))));
            }
            if (AppUtils.isNullOrEmpty(myPostWorkoutModel.getZONE4TIME())) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(String.valueOf(myPostWorkoutModel
                        .getZONE4TIME()))));
            }

        } else {

            // RPM Zones checking
            if (AppUtils.isNullOrEmpty(myPostWorkoutModel
                    .getZONE0RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                // RPM strings are parsed with Double.parseDouble. A null string is not caught by
                // the emptiness test, because concatenating it with "" gives the four-letter text
                // "null".
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myPostWorkoutModel
                        .getZONE0RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel
                    .getZONE1RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myPostWorkoutModel
                        .getZONE1RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel
                    .getZONE2RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myPostWorkoutModel
                        .getZONE2RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel
                    .getZONE3RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myPostWorkoutModel
                        .getZONE3RPMTIME() + "")));
            }

            if (AppUtils.isNullOrEmpty(myPostWorkoutModel
                    .getZONE4RPMTIME() + "")) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(Double.parseDouble(myPostWorkoutModel
                        .getZONE4RPMTIME() + "")));
            }

        }

        return verticalLabels;
    }


    /**
     * Builds the monthly labels in the same branch order as buildMonthChart: RPM times when their
     * total is positive, otherwise zone times when theirs is. When neither total is positive, only
     * the empty placeholder is returned, matching the one-point chart.
     */
    public ArrayList<String> buildMonthLabels(RecentHeartRateModel myMonthTimesModel) {
        ArrayList<String> verticalLabels = new ArrayList<>();

        // The sums are taken directly on the numeric getters in double, so no text parsing is
        // involved. A negative value lowers the total and can push the choice toward the other
        // data set.
        double sumRPM = myMonthTimesModel.getMONTH0RPMTIME()
                + myMonthTimesModel.getMONTH1RPMTIME()
                + myMonthTimesModel.getMONTH2RPMTIME()
                + myMonthTimesModel.getMONTH3RPMTIME()
                + myMonthTimesModel.getMONTH4RPMTIME();
        // Zone Times
        double sumZONE = myMonthTimesModel.getMONTHZONE0TIME()
                + myMonthTimesModel.getMONTHZONE1TIME()
                + myMonthTimesModel.getMONTHZONE2TIME()
                + myMonthTimesModel.getMONTHZONE3TIME()
                + myMonthTimesModel.getMONTHZONE4TIME();

        // This placeholder comes first, next to the chart's origin point.
        verticalLabels.add("");
        // For example, RPM times 0, 0, 0, 0, 90 give a total of 90, so the labels show RPM times
        // even if the monthly zone times are larger.
        if (sumRPM > 0) {
            // RPM Time Zone Check
            if (myMonthTimesModel.getMONTH0RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                        .getMONTH0RPMTIME()));
            } else {
                // A value of 0 or below is shown as 0 seconds, while the chart still plots the raw
                // value plus 10. A value of -5, for example, gets the label 0 but is plotted at 5.
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myMonthTimesModel.getMONTH1RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                        .getMONTH1RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myMonthTimesModel.getMONTH2RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                        .getMONTH2RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myMonthTimesModel.getMONTH3RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                        .getMONTH3RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myMonthTimesModel.getMONTH4RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                        .getMONTH4RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }
        } else {
            //Zone Times Zone Check
            if (sumZONE > 0) {
                // Runs only when the RPM total is 0 or less and the zone total is positive, the
                // same condition under which buildMonthChart plots zone times.
                if (myMonthTimesModel.getMONTHZONE0TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                            .getMONTHZONE0TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myMonthTimesModel.getMONTHZONE1TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                            .getMONTHZONE1TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myMonthTimesModel.getMONTHZONE2TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                            .getMONTHZONE2TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myMonthTimesModel.getMONTHZONE3TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                            .getMONTHZONE3TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myMonthTimesModel.getMONTHZONE4TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myMonthTimesModel
                            .getMONTHZONE4TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }
            }
        }
        // Returns one entry when both totals are 0 or less, and six otherwise.
        return verticalLabels;
    }

    /**
     * Weekly version of buildMonthLabels. It starts with an empty placeholder, then gives five
     * labels from the weekly RPM times when their total is positive, or from the weekly zone times
     * when only those sum above 0. The branch order and lengths match buildWeekChart.
     */
    public ArrayList<String> buildWeekLabels(RecentHeartRateModel myWeekTimesModel) {
        ArrayList<String> verticalLabels = new ArrayList<>();

        // RPM Zone Times
        double sumRPM = myWeekTimesModel.getWEEK0RPMTIME()
                + myWeekTimesModel.getWEEK1RPMTIME()
                + myWeekTimesModel.getWEEK2RPMTIME()
                + myWeekTimesModel.getWEEK3RPMTIME()
                + myWeekTimesModel.getWEEK4RPMTIME();

        // Zone Times
        double sumZONE = myWeekTimesModel.getWEEKZONE0TIME()
                + myWeekTimesModel.getWEEKZONE1TIME()
                + myWeekTimesModel.getWEEKZONE2TIME()
                + myWeekTimesModel.getWEEKZONE3TIME()
                + myWeekTimesModel.getWEEKZONE4TIME();

        //RPM Time Zone Check
        verticalLabels.add("");
        // A positive RPM total takes precedence over any zone data, just as in buildWeekChart.
        if (sumRPM > 0) {
            if (myWeekTimesModel.getWEEK0RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                        .getWEEK0RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myWeekTimesModel.getWEEK1RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                        .getWEEK1RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myWeekTimesModel.getWEEK2RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                        .getWEEK2RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myWeekTimesModel.getWEEK3RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                        .getWEEK3RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }

            if (myWeekTimesModel.getWEEK4RPMTIME() > 0) {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                        .getWEEK4RPMTIME()));
            } else {
                verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
            }
        } else {
            //Zone Times Zone Check
            if (sumZONE > 0) {
                // Zone labels follow the same rule as the RPM labels: a value of 0 or below is
                // labelled as 0 seconds.
                if (myWeekTimesModel.getWEEKZONE0TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                            .getWEEKZONE0TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myWeekTimesModel.getWEEKZONE1TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                            .getWEEKZONE1TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myWeekTimesModel.getWEEKZONE2TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                            .getWEEKZONE2TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myWeekTimesModel.getWEEKZONE3TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                            .getWEEKZONE3TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }

                if (myWeekTimesModel.getWEEKZONE4TIME() > 0) {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(myWeekTimesModel
                            .getWEEKZONE4TIME()));
                } else {
                    verticalLabels.add(" " + AppUtils.formatSecondsWithSuffix(0));
                }
            }
        }

        // The list has either one entry (just the placeholder) or six, the same count as
        // buildWeekChart produces for the same model.
        return verticalLabels;
    }
}
