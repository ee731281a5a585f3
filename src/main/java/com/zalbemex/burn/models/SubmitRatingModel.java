/*
 * Carries a rating submission on top of Model as six text fields, each with a plain getter and
 * setter and no checks.
 */
package com.zalbemex.burn.models;

public class SubmitRatingModel extends Model {

    private String PROFILEID;
    private String RECIPIENTID;
    private String FEEDBACKID;
    private String TYPE;
    /**
     * Kept as a String, so a value like "4" is never parsed or range-checked here; empty and null
     * values pass through too.
     */
    private String RATING;
    private String COMMENT;

    public String getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(String COMMENT) {
        this.COMMENT = COMMENT;
    }

    public String getFEEDBACKID() {
        return FEEDBACKID;
    }

    public void setFEEDBACKID(String FEEDBACKID) {
        this.FEEDBACKID = FEEDBACKID;
    }

    public String getPROFILEID() {
        return PROFILEID;
    }

    public void setPROFILEID(String PROFILEID) {
        this.PROFILEID = PROFILEID;
    }

    public String getRATING() {
        return RATING;
    }

    public void setRATING(String RATING) {
        this.RATING = RATING;
    }

    public String getRECIPIENTID() {
        return RECIPIENTID;
    }

    public void setRECIPIENTID(String RECIPIENTID) {
        this.RECIPIENTID = RECIPIENTID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }


}
