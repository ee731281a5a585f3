/*
 * Wraps one ArrayList of ScheduleClassModel; the getter returns the held list itself, which is
 * null until the setter has run.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class ScheduleClassListModel extends Model {
    private ArrayList<ScheduleClassModel> scheduleClassModels;

    public ArrayList<ScheduleClassModel> getScheduleClassModels() {
        return scheduleClassModels;
    }

    public void setScheduleClassModels(ArrayList<ScheduleClassModel> scheduleClassModels) {
        this.scheduleClassModels = scheduleClassModels;
    }
}
