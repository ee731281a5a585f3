/*
 * Holds four int counts forming a grid of INSIDE or OUTSIDE by MONTH or WEEK, each with a getter
 * and setter; an unset count reads as 0.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class RecentWorkoutCountModel extends Model implements Serializable {
    /**
     * The four counts are independent fields and no total is derived here, so a caller wanting the
     * month sum adds INSIDEMONTH and OUTSIDEMONTH itself.
     */
    private int INSIDEMONTH;
    private int INSIDEWEEK;
    private int OUTSIDEMONTH;
    private int OUTSIDEWEEK;

    public int getINSIDEMONTH() {
        return INSIDEMONTH;
    }

    public int getINSIDEWEEK() {
        return INSIDEWEEK;
    }

    public int getOUTSIDEMONTH() {
        return OUTSIDEMONTH;
    }

    public int getOUTSIDEWEEK() {
        return OUTSIDEWEEK;
    }

    public void setINSIDEMONTH(int value) {
        this.INSIDEMONTH = value;
    }

    public void setINSIDEWEEK(int value) {
        this.INSIDEWEEK = value;
    }

    public void setOUTSIDEMONTH(int value) {
        this.OUTSIDEMONTH = value;
    }

    public void setOUTSIDEWEEK(int value) {
        this.OUTSIDEWEEK = value;
    }
}
