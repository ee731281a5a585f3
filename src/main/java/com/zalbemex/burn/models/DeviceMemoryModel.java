/*
 * One device-memory entry made of a serial value, a heart rate, a workout value and a date, all
 * stored as plain strings. Fields stay null until set, and no setter parses or validates its
 * input, so callers convert values and handle null themselves.
 */
package com.zalbemex.burn.models;

public class DeviceMemoryModel {
    private String sno;
    private String heartRate;
    private String workout;
    private String date;
    public String getDate() {
        return date;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getSno() {
        return sno;
    }

    public String getWorkout() {
        return workout;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }
}
