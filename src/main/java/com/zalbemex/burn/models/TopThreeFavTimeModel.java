/*
 * Pairs a favourite class time with a classes-taken count, both Strings with plain accessors, like
 * the name-and-time holder but without the class name.
 */
package com.zalbemex.burn.models;

public class TopThreeFavTimeModel
{
    private String CLASSESTAKEN;
    private String FAVCLASSTIME;

    public String getCLASSESTAKEN() {
        return CLASSESTAKEN;
    }

    public void setCLASSESTAKEN(String CLASSESTAKEN) {
        this.CLASSESTAKEN = CLASSESTAKEN;
    }

    public String getFAVCLASSTIME() {
        return FAVCLASSTIME;
    }

    public void setFAVCLASSTIME(String FAVCLASSTIME) {
        this.FAVCLASSTIME = FAVCLASSTIME;
    }
}
