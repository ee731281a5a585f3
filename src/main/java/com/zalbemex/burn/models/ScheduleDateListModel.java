/*
 * Wraps one ArrayList of ScheduleDateModel in the same way ScheduleClassListModel wraps class
 * entries; the getter hands back the held list itself, which is null until set.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class ScheduleDateListModel extends Model {
    private ArrayList<ScheduleDateModel> scheduleDateModels;

    public ArrayList<ScheduleDateModel> getScheduleDateModels() {
        return scheduleDateModels;
    }

    public void setScheduleDateModels(ArrayList<ScheduleDateModel> scheduleDateModels) {
        this.scheduleDateModels = scheduleDateModels;
    }
}
