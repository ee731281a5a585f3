/*
 * Wraps an instructor list on Model; the getter hands back the stored list itself, which stays
 * null until set.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class ScheduleInstructorListModel extends Model {

    private ArrayList<ScheduleInstructorModel> scheduleInstructorModels;

    public ArrayList<ScheduleInstructorModel> getScheduleInstructorModels() {
        return scheduleInstructorModels;
    }

    public void setScheduleInstructorModels(ArrayList<ScheduleInstructorModel> scheduleInstructorModels) {
        this.scheduleInstructorModels = scheduleInstructorModels;
    }
}
