/*
 * Holds calorie statistics for week, month and lifetime as nine int values, a total, average and
 * high for each, with one getter and setter per value. The class extends Model and implements
 * Serializable.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class RecentCaloriesModel extends Model implements Serializable {
    /**
     * Every field is a primitive int that starts at 0, so a value that was never set reads the
     * same as a real zero.
     */
    private int LIFETIMEAVERAGE;
    private int LIFETIMEHIGH;
    private int LIFETIMETOTAL;
    /**
     * Averages are stored, not derived: nothing here divides a total, so an average and its total
     * can disagree, and a high is not checked against its total either.
     */
    private int MONTHAVERAGE;
    private int MONTHHIGH;
    private int MONTHTOTAL;
    private int WEEKAVERAGE;
    private int WEEKHIGH;
    private int WEEKTOTAL;

    public int getLIFETIMEAVERAGE() {
        return LIFETIMEAVERAGE;
    }

    public int getLIFETIMEHIGH() {
        return LIFETIMEHIGH;
    }

    public int getLIFETIMETOTAL() {
        return LIFETIMETOTAL;
    }

    public int getMONTHAVERAGE() {
        return MONTHAVERAGE;
    }

    public int getMONTHHIGH() {
        return MONTHHIGH;
    }

    public int getMONTHTOTAL() {
        return MONTHTOTAL;
    }

    public int getWEEKAVERAGE() {
        return WEEKAVERAGE;
    }

    public int getWEEKHIGH() {
        return WEEKHIGH;
    }

    public int getWEEKTOTAL() {
        return WEEKTOTAL;
    }

    /**
     * Setters accept any int, including negatives, and store it unchanged.
     */
    public void setLIFETIMEAVERAGE(int LIFETIMEAVERAGE) {
        this.LIFETIMEAVERAGE = LIFETIMEAVERAGE;
    }

    public void setLIFETIMEHIGH(int LIFETIMEHIGH) {
        this.LIFETIMEHIGH = LIFETIMEHIGH;
    }

    public void setLIFETIMETOTAL(int LIFETIMETOTAL) {
        this.LIFETIMETOTAL = LIFETIMETOTAL;
    }

    public void setMONTHAVERAGE(int MONTHAVERAGE) {
        this.MONTHAVERAGE = MONTHAVERAGE;
    }

    public void setMONTHHIGH(int MONTHHIGH) {
        this.MONTHHIGH = MONTHHIGH;
    }

    public void setMONTHTOTAL(int MONTHTOTAL) {
        this.MONTHTOTAL = MONTHTOTAL;
    }

    public void setWEEKAVERAGE(int WEEKAVERAGE) {
        this.WEEKAVERAGE = WEEKAVERAGE;
    }

    public void setWEEKHIGH(int WEEKHIGH) {
        this.WEEKHIGH = WEEKHIGH;
    }

    public void setWEEKTOTAL(int WEEKTOTAL) {
        this.WEEKTOTAL = WEEKTOTAL;
    }
}
