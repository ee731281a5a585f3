/*
 * Holds four string identifiers, facilityid, facilitylocationid, facilityreferralid and
 * referraltype, through plain getters and setters. Unlike most neighbouring models it does not
 * extend Model, so it has only what Object provides plus its own members.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class ReferredbyModel implements Serializable {
    /**
     * The IDs are kept as String rather than numbers, so they are compared by content with equals,
     * and each one is null until its setter runs.
     */
    private String facilityid;
    private String facilitylocationid;
    private String facilityreferralid;
    private String referraltype;

    public String getFacilityid() {
        return facilityid;
    }

    public String getFacilitylocationid() {
        return facilitylocationid;
    }

    public String getFacilityreferralid() {
        return facilityreferralid;
    }

    public String getReferraltype() {
        return referraltype;
    }

    public void setFacilityid(String facilityid) {
        this.facilityid = facilityid;
    }

    public void setFacilitylocationid(String facilitylocationid) {
        this.facilitylocationid = facilitylocationid;
    }

    public void setFacilityreferralid(String facilityreferralid) {
        this.facilityreferralid = facilityreferralid;
    }

    public void setReferraltype(String referraltype) {
        this.referraltype = referraltype;
    }
}
