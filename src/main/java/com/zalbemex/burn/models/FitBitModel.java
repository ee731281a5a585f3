/*
 * Reply model for one activity: its own id, its parent activity's id and name, a calorie count and
 * a description. Every field is a plain getter and setter pair with no checks, so unset ints stay
 * 0 and unset strings stay null.
 */
package com.zalbemex.burn.models;

public class FitBitModel extends Model {

    private int activityId;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    /**
     * Identifies the parent activity; activityParentName holds that parent's name.
     */
    private int activityParentId;

    public int getActivityParentId() {
        return activityParentId;
    }

    public void setActivityParentId(int activityParentId) {
        this.activityParentId = activityParentId;
    }

    private String activityParentName;

    public String getActivityParentName() {
        return activityParentName;
    }

    public void setActivityParentName(String activityParentName) {
        this.activityParentName = activityParentName;
    }

    private int calories;

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
