/*
 * Builds the two pages of a dashboard chart pager for one workout. Page 0 is a step chart with
 * five coloured zone bands and their bpm ranges; page 1 is a line chart of the workout's RPM or
 * heart rate breakdown, drawn over zone bands with sized weights and five time labels.
 * instantiateItem inflates each page's layout and hands it to setupStepGraph or setupLineGraph.
 * Both setup methods read lastWorkout first and fall back to postWorkout, and both use the
 * configuration and login models cached by the constructor. setupLineGraph must assign linePanel
 * before calling the zone layout helpers, which write to it.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.WorkoutStatsHelper;

import app.util.AppUtils;
import app.util.ConfigCache;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.graphs.LineChart;
import com.zalbemex.burn.graphs.StepLineChart;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.LastWorkoutModel;
import com.zalbemex.burn.models.LoginModel;
import com.zalbemex.burn.models.PostWorkoutModel;
import com.zalbemex.xshadyside.R;
import com.numetriclabz.numandroidcharts.ChartData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphPagerAdapter extends PagerAdapter {
    private DashboardActivity activity;
    private LayoutInflater inflater;

    /**
     * Holds the view last inflated by instantiateItem, which is also the object returned as that
     * page's key.
     */
    private View currentView;
    /**
     * Zone band container of the line page; both layoutRpmZones and layoutHeartRateZones change
     * its layout, so it must be set first.
     */
    private LinearLayout linePanel;
    /**
     * Row that receives the time labels under the line chart; it is hidden when the breakdown has
     * fewer than two values.
     */
    private LinearLayout yLineValues;

    /**
     * The bpm range text for the five zones, appended in zone order by setupStepGraph.
     */
    private ArrayList<String> stepLabels;
    /**
     * Five hh:mm:ss labels built from the breakdown length; the same list is passed to the line
     * chart as its labels.
     */
    private ArrayList<String> timeLabels;
    private PostWorkoutModel postWorkout;
    private LastWorkoutModel lastWorkout;
    /**
     * Re-read from preferences at the start of each setup method; used by the max heart rate
     * formulas and by layoutHeartRateZones.
     */
    private int age;

    private ConfigurationsModel configurations;
    private LoginModel login;

    /**
     * Either workout model may be null. When both are null, the step chart receives empty lists
     * and the line page shows its no-data panel.
     */
    public GraphPagerAdapter(DashboardActivity activity, PostWorkoutModel postWorkout, LastWorkoutModel lastWorkout) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        stepLabels = new ArrayList<>();
        timeLabels = new ArrayList<>();

        this.postWorkout = postWorkout;
        this.lastWorkout = lastWorkout;

        // Both models are fetched once here and reused by every page setup; setupStepGraph reads
        // both without a null check.
        configurations = ConfigCache.getConfiguration(activity);
        login = ConfigCache.getLoginModel(activity);

    }

    @Override
    public int getCount() {
        // Fixed page count: index 0 is the step graph and index 1 is the line graph.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the page views themselves, matching what instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        switch (position) {
            case 0:
                // Step Graph
                currentView = inflater.inflate(R.layout.row_step_graph, null);
                // The page is filled before it is attached; the step page is inserted at child
                // index 0 so that it sits before the line page.
                setupStepGraph(currentView);
                ((ViewPager) container).addView(currentView, 0);
                break;
            case 1:
                // Line Graph
                currentView = inflater.inflate(R.layout.row_linear_graph, null);
                // The line page is appended after any existing child.
                setupLineGraph(currentView);
                ((ViewPager) container).addView(currentView);
                break;
        }
        return currentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((RelativeLayout) object);
    }

    @SuppressLint("SetTextI18n")
    private void setupStepGraph(View rootView) {
        TextView iconTextView = (TextView) rootView.findViewById(R.id.tv_icon);
        TextView nameTextView = (TextView) rootView.findViewById(R.id.tv_name);
        iconTextView.setTypeface(AppUtils.getAllIconsTypeface(activity));
        nameTextView.setTypeface(AppUtils.getOswaldLightTypeface(activity));

        LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
        TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
        tvNoData.setTypeface(AppUtils.getOswaldLightTypeface(activity));

        age = PrefsUtils.getUserAge(activity);

        int zone0Start, zone0End;
        int zone1Start, zone1End;
        int zone2Start, zone2End;
        int zone3Start, zone3End;
        int zone4Start, zone4End;
        // Zone bounds are percentages of max heart rate. Profile zones replace the configured ones
        // when the login flags them. The configured values are strings parsed here, so a
        // non-numeric value throws NumberFormatException.
        if (login.isUseprofilezones()) {
            zone0Start = login.getHrzone0start();
            zone0End = login.getHrzone0end();
            zone1Start = login.getHrzone1start();
            zone1End = login.getHrzone1end();
            zone2Start = login.getHrzone2start();
            zone2End = login.getHrzone2end();
            zone3Start = login.getHrzone3start();
            zone3End = login.getHrzone3end();
            zone4Start = login.getHrzone4start();
            zone4End = login.getHrzone4end();
        } else {
            zone0Start = Integer.parseInt(configurations.getZone0start());
            zone0End = Integer.parseInt(configurations.getZone0end());
            zone1Start = Integer.parseInt(configurations.getZone1start());
            zone1End = Integer.parseInt(configurations.getZone1end());
            zone2Start = Integer.parseInt(configurations.getZone2start());
            zone2End = Integer.parseInt(configurations.getZone2end());
            zone3Start = Integer.parseInt(configurations.getZone3start());
            zone3End = Integer.parseInt(configurations.getZone3end());
            zone4Start = Integer.parseInt(configurations.getZone4start());
            zone4End = Integer.parseInt(configurations.getZone4end());
        }

        // The configuration id selects the formula; a positive override on the login wins over
        // both formulas (see maxHeartRate).
        double maxHeartRate = maxHeartRate(Integer.parseInt(configurations.getHrzonecalculationid()), age, login);

        // Converts each percentage to bpm. Example: with max 190.0, a 60–70 zone becomes 114 and
        // 133, and the label reads "114 - 133".
        int zone0StartValue = percentOf(zone0Start, maxHeartRate);
        int zone0EndValue = percentOf(zone0End, maxHeartRate);
        int zone1StartValue = percentOf(zone1Start, maxHeartRate);
        int zone1EndValue = percentOf(zone1End, maxHeartRate);
        int zone2StartValue = percentOf(zone2Start, maxHeartRate);
        int zone2EndValue = percentOf(zone2End, maxHeartRate);
        int zone3StartValue = percentOf(zone3Start, maxHeartRate);
        int zone3EndValue = percentOf(zone3End, maxHeartRate);
        int zone4StartValue = percentOf(zone4Start, maxHeartRate);
        int zone4EndValue = percentOf(zone4End, maxHeartRate);

        LinearLayout scaleLayout = (LinearLayout) rootView.findViewById(R.id.ll_step_values);

        View zone0 = rootView.findViewById(R.id.l1);
        View zone1 = rootView.findViewById(R.id.l2);
        View zone2 = rootView.findViewById(R.id.l3);
        View zone3 = rootView.findViewById(R.id.l4);
        View zone4 = rootView.findViewById(R.id.l5);

        // The colours come from preference strings; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        zone0.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE0COLOR")));
        zone1.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE1COLOR")));
        zone2.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE2COLOR")));
        zone3.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE3COLOR")));
        zone4.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE4COLOR")));

        String label1 = zone0StartValue + " - " + zone0EndValue;
        String label2 = zone1StartValue + " - " + zone1EndValue;
        String label3 = zone2StartValue + " - " + zone2EndValue;
        String label4 = zone3StartValue + " - " + zone3EndValue;
        String label5 = zone4StartValue + " - " + zone4EndValue;

        stepLabels.add(label1);
        stepLabels.add(label2);
        stepLabels.add(label3);
        stepLabels.add(label4);
        stepLabels.add(label5);

        // Each label gets weight 1, so the five labels share the row evenly. Their ids 0–4 reuse
        // the loop index.
        if (stepLabels.size() > 0) {
            for (int i = 0; i < stepLabels.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f);
                textView.setLayoutParams(params);
                textView.setId(i);
                textView.setTextSize(12.0f);
                textView.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
                textView.setTextColor(ContextCompat.getColor(activity, R.color.txt_hint_color));
                textView.setText("" + stepLabels.get(i));
                scaleLayout.addView(textView);
            }
        }


        StepLineChart stepLineChart = (StepLineChart) rootView.findViewById(R.id.step_chart);
        // Stepped drawing is on and touch gestures are off.
        stepLineChart.setStepline(true);
        stepLineChart.setGesture(false);


        ArrayList<String> xaxis = new ArrayList<>();
        List<ChartData> yaxis = new ArrayList<>();
        boolean isEmpty = false;
        // lastWorkout takes precedence when both are present. WorkoutStatsHelper decides emptiness
        // and builds the x labels and chart points.
        if (lastWorkout != null) {
            isEmpty = new WorkoutStatsHelper().isLastWorkoutEmpty(lastWorkout);
            xaxis = new WorkoutStatsHelper().buildLastWorkoutLabels(lastWorkout);
            yaxis = new WorkoutStatsHelper().buildLastWorkoutChart(lastWorkout);
        } else if (postWorkout != null) {
            isEmpty = new WorkoutStatsHelper().isPostWorkoutEmpty(postWorkout);
            xaxis = new WorkoutStatsHelper().buildPostWorkoutLabels(postWorkout);
            yaxis = new WorkoutStatsHelper().buildPostWorkoutChart(postWorkout);
        }

        // Without any workout the heart rate labels are shown
        boolean rpmEmpty = true;
        if (lastWorkout != null) {
            rpmEmpty = new WorkoutStatsHelper().isLastWorkoutRpmEmpty(lastWorkout);
        } else if (postWorkout != null) {
            rpmEmpty = new WorkoutStatsHelper().isPostWorkoutRpmEmpty(postWorkout);
        }

        // The RPM icon and name are used when the chosen workout has RPM data; otherwise the heart
        // rate ones are used.
        if (!rpmEmpty) {
            iconTextView.setText(AppUtils.getStringOrNull(activity, R.string.icon_rpm));
            nameTextView.setText(AppUtils.getStringOrNull(activity, R.string.str_rpm));
        } else {
            iconTextView.setText(AppUtils.getStringOrNull(activity, R.string.icon_heart_rate));
            nameTextView.setText(AppUtils.getStringOrNull(activity, R.string.str_bpm));
        }


        // Data is given to the chart only when the workout is not empty; otherwise the no-data
        // panel is shown and the chart gets no data.
        if (!isEmpty) {
            stepLineChart.setData(yaxis, xaxis);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void setupLineGraph(View rootView) {
        LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
        // Assigned here because the empty-data branch at the end of this method hides it.
        yLineValues = (LinearLayout) rootView.findViewById(R.id.ll_y_line_values);
        age = PrefsUtils.getUserAge(activity);

        TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
        tvNoData.setTypeface(AppUtils.getOswaldLightTypeface(activity));

        LinearLayout l1 = (LinearLayout) rootView.findViewById(R.id.l1);
        // Must be assigned before layoutRpmZones or layoutHeartRateZones runs, since both change
        // its layout.
        linePanel = (LinearLayout) rootView.findViewById(R.id.lly_parent_line);

        LinearLayout l2 = (LinearLayout) rootView.findViewById(R.id.l2);
        LinearLayout l3 = (LinearLayout) rootView.findViewById(R.id.l3);
        LinearLayout l4 = (LinearLayout) rootView.findViewById(R.id.l4);
        LinearLayout l5 = (LinearLayout) rootView.findViewById(R.id.l5);

        TextView tvDuration = (TextView) rootView.findViewById(R.id.tv_duration_label);
        tvDuration.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

        TextView iconBpw = (TextView) rootView.findViewById(R.id.icon_bpw);
        iconBpw.setTypeface(AppUtils.getAllIconsTypeface(activity));

        TextView tvBpw = (TextView) rootView.findViewById(R.id.tv_bpw_label);
        tvBpw.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

        TextView iconHr = (TextView) rootView.findViewById(R.id.icon_heart);
        iconHr.setTypeface(AppUtils.getAllIconsTypeface(activity));

        ArrayList<String> xAxis = new ArrayList<>();
        ArrayList<Float> yAxis = null;
        float maxHeartRate = 0;

        try {
            // The scale always uses 220 - age, whatever the configured formula or override.
            // Example, age 30: max 190 and step 38. The loop adds "0", then 38, 76, 114, 152 and
            // 190. Reversing gives six labels from "190" down to "0".
            maxHeartRate = 220 - age;
            xAxis = new ArrayList<>();
            float xAxisMax = 0;
            float val = maxHeartRate / 5;
            for (int i = 0; i < 5; i++) {
                if (i == 0)
                    xAxis.add("0");
                xAxisMax += val;
                xAxis.add("" + (int) xAxisMax);
            }
            Collections.reverse(xAxis);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The RPM breakdown is checked before heart rate. A null, empty or "0" string counts as
        // absent. With no usable breakdown, the heart rate bands are still laid out and yAxis
        // stays null.
        if (lastWorkout != null) {
            if (!AppUtils.isNullOrEmpty(lastWorkout.getRPMBREAKDOWN())
                    && !lastWorkout.getRPMBREAKDOWN().equals("0")) {
                yAxis = AppUtils.parseFloatList(lastWorkout.getRPMBREAKDOWN());

                layoutRpmZones(l1, l2, l3, l4, l5);
                // Only the lastWorkout branch changes the unit text and icon; the postWorkout
                // branches change only the bands.
                tvBpw.setText("RPM");
                iconHr.setText(AppUtils.getStringOrNull(activity, R.string.icon_rpm));

            } else if (!AppUtils.isNullOrEmpty(lastWorkout.getHEARTRATEBREAKDOWN())
                    && !lastWorkout.getHEARTRATEBREAKDOWN().equals("0")) {
                yAxis = AppUtils.parseFloatList(lastWorkout.getHEARTRATEBREAKDOWN());

                layoutHeartRateZones(l1, l2, l3, l4, l5);
                tvBpw.setText("BPM");
                iconHr.setText(AppUtils.getStringOrNull(activity, R.string.icon_heart_rate));

            } else {
                layoutHeartRateZones(l1, l2, l3, l4, l5);
            }

        } else if (postWorkout != null) {
            if (!AppUtils.isNullOrEmpty(postWorkout.getRPMBREAKDOWN())
                    && !postWorkout.getRPMBREAKDOWN().equals("0")) {
                yAxis = AppUtils.parseFloatList(postWorkout.getRPMBREAKDOWN());

                layoutRpmZones(l1, l2, l3, l4, l5);
            } else if (!AppUtils.isNullOrEmpty(postWorkout.getHEARTRATEBREAKDOWN())
                    && !postWorkout.getHEARTRATEBREAKDOWN().equals("0")) {
                yAxis = AppUtils.parseFloatList(postWorkout.getHEARTRATEBREAKDOWN());

                layoutHeartRateZones(l1, l2, l3, l4, l5);
            } else {
                layoutHeartRateZones(l1, l2, l3, l4, l5);
            }
        }

        //Y Axis Part
        LinearLayout llayout = (LinearLayout) rootView.findViewById(R.id.ll_x_line_values);
        // These scale labels go into ll_x_line_values, one per value in the reversed order built
        // above, each with equal weight.
        if (xAxis.size() > 0) {
            for (int i = 0; i < xAxis.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f);
                textView.setLayoutParams(params);
                textView.setId(i);
                textView.setTextSize(12.0f);
                textView.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
                textView.setTextColor(ContextCompat.getColor(activity, R.color.txt_hint_color));
                textView.setText("" + xAxis.get(i));
                llayout.addView(textView);
            }
        }


        //X Axis Part
        LineChart lineChart = (LineChart) rootView.findViewById(R.id.liner_chart);
        lineChart.setStepline(false);
        lineChart.setGesture(false);
        ArrayList<ChartData> chartValues = new ArrayList<>();
        // The series starts with a (0, 0) point. It then holds one point per breakdown value, with
        // that value first and its index second, and ends with a point carrying maxHeartRate and
        // 0.
        chartValues.add(new ChartData(0f, 0f));
        if (yAxis != null && yAxis.size() > 0) {
            for (int i = 0; i < yAxis.size(); i++) {
                chartValues.add(new ChartData(yAxis.get(i), Float.parseFloat("" + i)));
            }
            chartValues.add(new ChartData(maxHeartRate, 0f));

            if (yAxis.size() > 0) {
                // each breakdown entry is one minute; five evenly spaced time labels
                int totalseconds = (yAxis.size() * 60) / 5;
                // The time step uses integer division. Ten values give 600 / 5 = 120 s, producing
                // 00:02:00, 00:04:00 through 00:10:00. Three values give a 36 s step, producing
                // 00:00:36, 00:01:12 through 00:03:00.
                int plustotal = 0;
                for (int k = 0; k < 5; k++) {
                    plustotal = plustotal + totalseconds;
                    String time = formatTime(plustotal);
                    timeLabels.add(time);
                }
            }

            if (timeLabels.size() > 0) {
                for (int i = 0; i < timeLabels.size(); i++) {
                    TextView textView = new TextView(activity);
                    textView.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0f);
                    textView.setLayoutParams(params);
                    textView.setId(i);
                    textView.setTextSize(12.0f);
                    textView.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.txt_hint_color));
                    textView.setText("" + timeLabels.get(i));
                    yLineValues.addView(textView);
                }
            }
        }

        // This runs even with no breakdown. In that case chartValues holds only the (0, 0) point
        // and no time labels are added here.
        lineChart.setData(chartValues, timeLabels);

        // At least two values are needed to hide the no-data panel. A single value is still
        // plotted, but the panel shows and the time row is hidden.
        if (yAxis != null && yAxis.size() > 1) {
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            yLineValues.setVisibility(View.GONE);
        }

    }


    /**
     * A positive override on the login is returned as is; a null login skips that check.
     * Calculation id 1 uses 220 - age; any other id uses 208 - 0.7 × age. Example, age 30: 190
     * versus 187.0.
     */
    private double maxHeartRate(int calcType, int age, LoginModel login) {
        double maxhrzone = 0;


        if (login != null && login.getMaxheartrateoverride() > 0) {
            return login.getMaxheartrateoverride();
        } else {
            switch (calcType) {
                case 1:
                    maxhrzone = 220 - age;
                    break;
                default:
                    maxhrzone = 208 - (0.7 * age);
                    break;
            }
        }
        return maxhrzone;
    }

    private int percentOf(int per, double num) {
        // The max is truncated to int before multiplying, and the division floors. For example,
        // 50% of 187.0 gives 9350 / 100 = 93, and 60% of 187.9 uses 187 and gives 112.
        return (per * (int) num) / 100;
    }



    private String formatTime(int totalseconds) {
        StringBuilder sb = new StringBuilder();
        // Splits the seconds into whole hours, minutes and seconds. Example: 3725 gives 1, 2 and
        // 5, which formats as "01:02:05". Hours are not wrapped at 24.
        int hours = totalseconds / 3600;
        int minutes = (totalseconds % 3600) / 60;
        int secs = totalseconds % 60;


        String hhr = padNum(hours);
        String mmn = padNum(minutes);
        String ssc = padNum(secs);

        sb.append(hhr).append(":").append(mmn).append(":").append(ssc);

        return sb.toString();
    }

    private String padNum(int num) {
        // Pads a single digit with a leading zero. Examples: 0 gives "00", 7 gives "07", 42 gives
        // "42", and wider numbers such as 125 pass through unchanged.
        String result = "00";
        if (num == 0) {
            return result;
        }
        if (num / 10 == 0) {
            result = "0" + num;
        } else {
            result = String.valueOf(num);
        }
        return result;
    }

    private void layoutRpmZones(LinearLayout l1, LinearLayout l2, LinearLayout l3, LinearLayout l4, LinearLayout l5) {
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainParams.weight = 140;
        // The panel's weights add up to 150. Each band's weight below is its end minus its start,
        // read from float preferences. For example, R1START 60 and R1END 80 give weight 20. The
        // last band also loses 36.
        linePanel.setWeightSum(150f);

        // A height of 0 with a weight makes the bands share the panel height in proportion to
        // their weights.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params1.weight = PrefsUtils.getPrefFloat(activity, "ROEND") - PrefsUtils.getPrefFloat(activity, "ROSTART");
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params2.weight = PrefsUtils.getPrefFloat(activity, "R1END") - PrefsUtils.getPrefFloat(activity, "R1START");
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params3.weight = PrefsUtils.getPrefFloat(activity, "R2END") - PrefsUtils.getPrefFloat(activity, "R2START");
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params4.weight = PrefsUtils.getPrefFloat(activity, "R3END") - PrefsUtils.getPrefFloat(activity, "R3START");
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params5.weight = PrefsUtils.getPrefFloat(activity, "R4END") - PrefsUtils.getPrefFloat(activity, "R4START") - 36;

        l1.setLayoutParams(params1);
        l2.setLayoutParams(params2);
        l3.setLayoutParams(params3);
        l4.setLayoutParams(params4);
        l5.setLayoutParams(params5);

        // These are the same five preference colours used by the step page bands.
        l1.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE0COLOR")));
        l2.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE1COLOR")));
        l3.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE2COLOR")));
        l4.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE3COLOR")));
        l5.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE4COLOR")));
    }

    private void layoutHeartRateZones(LinearLayout l1, LinearLayout l2, LinearLayout l3, LinearLayout l4, LinearLayout l5) {
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Replaces the panel's layout params with a weight of 220 - age.
        mainParams.weight = 220 - age;
        linePanel.setLayoutParams(mainParams);

        // Zone 1
        float zone1start = PrefsUtils.getPrefFloat(activity, "HRT0START");
        // Each band's weight is (220 - age) × (end - start) / 100 + 8. The first band also
        // subtracts 40 before the 8 is added. Example, age 30 with a 60–70 zone: 190 × 10 / 100 =
        // 19, so the weight is 27.
        float zone1end = PrefsUtils.getPrefFloat(activity, "HRT0END");
        float zone1total = zone1end - zone1start;
        float zone1in = ((220 - age) * zone1total) / 100;
        float zone1value = zone1in - 40;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params1.weight = zone1value + 8;

        // Zone 2
        float zone2start = PrefsUtils.getPrefFloat(activity, "HRT1START");
        float zone2end = PrefsUtils.getPrefFloat(activity, "HRT1END");
        float zone2total = zone2end - zone2start;
        float zone2in = ((220 - age) * zone2total) / 100;
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params2.weight = zone2in + 8;

        // Zone 3
        float zone3start = PrefsUtils.getPrefFloat(activity, "HRT2START");
        float zone3end = PrefsUtils.getPrefFloat(activity, "HRT2END");
        float zone3total = zone3end - zone3start;
        float zone3in = ((220 - age) * zone3total) / 100;
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params3.weight = zone3in + 8;

        // Zone 4
        float zone4start = PrefsUtils.getPrefFloat(activity, "HRT3START");
        float zone4end = PrefsUtils.getPrefFloat(activity, "HRT3END");
        float zone4total = zone4end - zone4start;
        float zone4in = ((220 - age) * zone4total) / 100;
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params4.weight = zone4in + 8;

        // Zone 5
        float zone5start = PrefsUtils.getPrefFloat(activity, "HRT4START");
        float zone5end = PrefsUtils.getPrefFloat(activity, "HRT4END");
        float zone5total = zone5end - zone5start;
        float zone5in = ((220 - age) * zone5total) / 100;
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params5.weight = zone5in + 8;


        // The new params replace any the layout gave these bands, so only the weights computed
        // above decide their heights.
        l1.setLayoutParams(params1);
        l2.setLayoutParams(params2);
        l3.setLayoutParams(params3);
        l4.setLayoutParams(params4);
        l5.setLayoutParams(params5);

        l1.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE0COLOR")));
        l2.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE1COLOR")));
        l3.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE2COLOR")));
        l4.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE3COLOR")));
        l5.setBackgroundColor(Color.parseColor(PrefsUtils.getString(activity, "ZONE4COLOR")));
    }
}
