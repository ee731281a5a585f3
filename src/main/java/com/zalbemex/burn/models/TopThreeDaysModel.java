/*
 * Pairs a day-of-week name with a classes-taken count, both kept as text, so callers must parse
 * the count before any arithmetic.
 */
package com.zalbemex.burn.models;

public class TopThreeDaysModel {

    private String FAVDAYOFWEEK;
    private String CLASSESTAKEN;

    public String getCLASSESTAKEN() {
        return CLASSESTAKEN;
    }

    public void setCLASSESTAKEN(String CLASSESTAKEN) {
        this.CLASSESTAKEN = CLASSESTAKEN;
    }

    public String getFAVDAYOFWEEK() {
        return FAVDAYOFWEEK;
    }

    public void setFAVDAYOFWEEK(String FAVDAYOFWEEK) {
        this.FAVDAYOFWEEK = FAVDAYOFWEEK;
    }
}
