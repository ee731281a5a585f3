/*
 * Carries one workout record. It holds who and where (profile, facility location, device), a name,
 * start and end times, speed and distance, and minimum, average and maximum heart rate. It also
 * holds time and calories for each of five zones numbered 0 to 4, total points and a heart-rate
 * breakdown. Each of its 23 fields is a String with a matching getter and setter, and no accessor
 * parses, checks or derives anything, so format and units are whatever the producer supplied. It
 * has no superclass besides Object and implements no interface.
 */
package com.zalbemex.burn.models;

public class WorkoutsModel {
    /**
     * Ids are kept as text, so comparing them with numeric ids needs a parse or a conversion to
     * String.
     */
    private String profile_id;
    private String facility_location_id;
    private String name;
    private String device_id;
    /**
     * Start and end are plain strings: no format is enforced, and nothing checks that end follows
     * start.
     */
    private String start_date_time;
    private String end_date_time;
    /**
     * Speed and distance are text with no unit attached, so the unit depends on whoever fills them
     * in.
     */
    private String average_speed;
    private String distance;
    /**
     * The three heart-rate fields are set independently, and nothing keeps min at or below avg or
     * avg at or below max.
     */
    private String min_heart_rate;
    private String avg_heart_rate;
    private String max_heart_rate;
    /**
     * Zone times run from zone0 to zone4 and pair by index with the zoneNcalories fields below, so
     * zone2time belongs with zone2calories.
     */
    private String zone0time;
    private String zone1time;
    private String zone2time;
    private String zone3time;
    private String zone4time;
    /**
     * Per-zone calories must each be parsed before summing. "120" and "80" give 200 only after
     * Integer.parseInt or similar, whereas string concatenation would give "12080".
     */
    private String zone0calories;
    private String zone1calories;
    private String zone2calories;
    private String zone3calories;
    private String zone4calories;
    /**
     * Points are text too and need a parse before any ranking or total.
     */
    private String total_points;
    /**
     * A single String, so any per-zone structure inside it must be agreed between whoever writes
     * it and whoever reads it.
     */
    private String heart_rate_breakdown;

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getFacility_location_id() {
        return facility_location_id;
    }

    public void setFacility_location_id(String facility_location_id) {
        this.facility_location_id = facility_location_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getStart_date_time() {
        return start_date_time;
    }

    public void setStart_date_time(String start_date_time) {
        this.start_date_time = start_date_time;
    }

    public String getEnd_date_time() {
        return end_date_time;
    }

    public void setEnd_date_time(String end_date_time) {
        this.end_date_time = end_date_time;
    }

    public String getAverage_speed() {
        return average_speed;
    }

    public void setAverage_speed(String average_speed) {
        this.average_speed = average_speed;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMin_heart_rate() {
        return min_heart_rate;
    }

    public void setMin_heart_rate(String min_heart_rate) {
        this.min_heart_rate = min_heart_rate;
    }

    public String getAvg_heart_rate() {
        return avg_heart_rate;
    }

    public void setAvg_heart_rate(String avg_heart_rate) {
        this.avg_heart_rate = avg_heart_rate;
    }

    public String getMax_heart_rate() {
        return max_heart_rate;
    }

    public void setMax_heart_rate(String max_heart_rate) {
        this.max_heart_rate = max_heart_rate;
    }

    public String getZone0time() {
        return zone0time;
    }

    public void setZone0time(String zone0time) {
        this.zone0time = zone0time;
    }

    public String getZone1time() {
        return zone1time;
    }

    public void setZone1time(String zone1time) {
        this.zone1time = zone1time;
    }

    public String getZone2time() {
        return zone2time;
    }

    public void setZone2time(String zone2time) {
        this.zone2time = zone2time;
    }

    public String getZone3time() {
        return zone3time;
    }

    public void setZone3time(String zone3time) {
        this.zone3time = zone3time;
    }

    public String getZone4time() {
        return zone4time;
    }

    public void setZone4time(String zone4time) {
        this.zone4time = zone4time;
    }

    public String getZone0calories() {
        return zone0calories;
    }

    public void setZone0calories(String zone0calories) {
        this.zone0calories = zone0calories;
    }

    public String getZone1calories() {
        return zone1calories;
    }

    public void setZone1calories(String zone1calories) {
        this.zone1calories = zone1calories;
    }

    public String getZone2calories() {
        return zone2calories;
    }

    public void setZone2calories(String zone2calories) {
        this.zone2calories = zone2calories;
    }

    public String getZone3calories() {
        return zone3calories;
    }

    public void setZone3calories(String zone3calories) {
        this.zone3calories = zone3calories;
    }

    public String getZone4calories() {
        return zone4calories;
    }

    public void setZone4calories(String zone4calories) {
        this.zone4calories = zone4calories;
    }

    public String getTotal_points() {
        return total_points;
    }

    public void setTotal_points(String total_points) {
        this.total_points = total_points;
    }

    public String getHeart_rate_breakdown() {
        return heart_rate_breakdown;
    }

    public void setHeart_rate_breakdown(String heart_rate_breakdown) {
        this.heart_rate_breakdown = heart_rate_breakdown;
    }
}
