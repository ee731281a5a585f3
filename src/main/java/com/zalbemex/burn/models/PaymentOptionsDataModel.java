/*
 * Holds one stored payment option as eleven independent String properties, each with a plain
 * getter and setter, and implements Serializable so an instance can be written out and read back
 * by Java serialization. Nothing in the class checks, trims or links the values: each starts as
 * null and keeps whatever was last passed in.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class PaymentOptionsDataModel implements Serializable {
    private String ADDRESS;
    private String CARDHOLDER;
    private String CARDTYPE;
    private String CITY;
    private String COUNTRY;
    /**
     * Expiry month and year are kept as text, so no range or date check happens here; "13" or ""
     * are stored like any other string.
     */
    private String EXPMONTH;
    private String EXPYEAR;
    private String ID;
    /**
     * LASTFOUR is also a String, so its length and digits are not enforced.
     */
    private String LASTFOUR;
    private String POSTAL;
    private String STATE;

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getCARDHOLDER() {
        return CARDHOLDER;
    }

    public String getCARDTYPE() {
        return CARDTYPE;
    }

    public String getCITY() {
        return CITY;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getEXPMONTH() {
        return EXPMONTH;
    }

    public String getEXPYEAR() {
        return EXPYEAR;
    }

    public String getID() {
        return ID;
    }

    public String getLASTFOUR() {
        return LASTFOUR;
    }

    public String getPOSTAL() {
        return POSTAL;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setADDRESS(String value) {
        this.ADDRESS = value;
    }

    public void setCARDHOLDER(String value) {
        this.CARDHOLDER = value;
    }

    public void setCARDTYPE(String value) {
        this.CARDTYPE = value;
    }

    public void setCITY(String value) {
        this.CITY = value;
    }

    public void setCOUNTRY(String value) {
        this.COUNTRY = value;
    }

    public void setEXPMONTH(String value) {
        this.EXPMONTH = value;
    }

    public void setEXPYEAR(String value) {
        this.EXPYEAR = value;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public void setLASTFOUR(String value) {
        this.LASTFOUR = value;
    }

    public void setPOSTAL(String value) {
        this.POSTAL = value;
    }

    public void setSTATE(String value) {
        this.STATE = value;
    }
}
