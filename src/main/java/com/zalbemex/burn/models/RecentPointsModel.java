/*
 * Holds three int point totals for lifetime, month and week, each with a getter and setter and no
 * validation, and an unset total reads as 0. Nothing here keeps the lifetime figure at least as
 * large as the month or week figure.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class RecentPointsModel extends Model implements Serializable {
    private int LIFETIMEPOINTS;
    private int MONTHPOINTS;
    private int WEEKPOINTS;

    public int getLIFETIMEPOINTS() {
        return LIFETIMEPOINTS;
    }

    public int getMONTHPOINTS() {
        return MONTHPOINTS;
    }

    public int getWEEKPOINTS() {
        return WEEKPOINTS;
    }

    public void setLIFETIMEPOINTS(int value) {
        this.LIFETIMEPOINTS = value;
    }

    public void setMONTHPOINTS(int value) {
        this.MONTHPOINTS = value;
    }

    public void setWEEKPOINTS(int value) {
        this.WEEKPOINTS = value;
    }
}
