/*
 * Holds week and month calorie totals, averages and highs as six Strings. Each is reached through
 * a getter and setter whose names keep the m prefix, as in getmWeektotal.
 */
package com.zalbemex.burn.models;

public class RecentCaloriesBurnedCountModel extends Model {

    /**
     * Values are stored exactly as given. Nothing computes an average or high from a total, and
     * nothing parses them as numbers, so non-numeric text passes through unchanged.
     */
    private String mWeektotal;
    private String mWeekaverage;
    private String mWeekhigh;
    private String mMonthtotal;
    private String mMonthaverage;
    private String mMonthhigh;

    public String getmMonthaverage() {
        return mMonthaverage;
    }

    public void setmMonthaverage(String mMonthaverage) {
        this.mMonthaverage = mMonthaverage;
    }

    public String getmMonthhigh() {
        return mMonthhigh;
    }

    public void setmMonthhigh(String mMonthhigh) {
        this.mMonthhigh = mMonthhigh;
    }

    public String getmMonthtotal() {
        return mMonthtotal;
    }

    public void setmMonthtotal(String mMonthtotal) {
        this.mMonthtotal = mMonthtotal;
    }

    public String getmWeekaverage() {
        return mWeekaverage;
    }

    public void setmWeekaverage(String mWeekaverage) {
        this.mWeekaverage = mWeekaverage;
    }

    public String getmWeekhigh() {
        return mWeekhigh;
    }

    public void setmWeekhigh(String mWeekhigh) {
        this.mWeekhigh = mWeekhigh;
    }

    public String getmWeektotal() {
        return mWeektotal;
    }

    public void setmWeektotal(String mWeektotal) {
        this.mWeektotal = mWeektotal;
    }

}
