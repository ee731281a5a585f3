/*
 * Holds a favourite class name, its time and a classes-taken count as three independent String
 * fields with plain accessors, and nothing links or checks them.
 */
package com.zalbemex.burn.models;

public class TopThreeFavNameAndTimeModel
{
    /**
     * Numeric in meaning but stored as text, so it needs parsing before any arithmetic.
     */
    private String CLASSESTAKEN;
    private String FAVCLASSNAME;
    private String FAVCLASSTIME;

    public String getCLASSESTAKEN() {
        return CLASSESTAKEN;
    }

    public void setCLASSESTAKEN(String CLASSESTAKEN) {
        this.CLASSESTAKEN = CLASSESTAKEN;
    }

    public String getFAVCLASSNAME() {
        return FAVCLASSNAME;
    }

    public void setFAVCLASSNAME(String FAVCLASSNAME) {
        this.FAVCLASSNAME = FAVCLASSNAME;
    }

    public String getFAVCLASSTIME() {
        return FAVCLASSTIME;
    }

    public void setFAVCLASSTIME(String FAVCLASSTIME) {
        this.FAVCLASSTIME = FAVCLASSTIME;
    }
}
