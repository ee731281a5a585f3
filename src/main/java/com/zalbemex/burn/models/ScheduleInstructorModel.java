/*
 * Holds one instructor's profile as a serializable set of fields, each with a plain getter and
 * setter that store and return values unchanged. Nothing here derives, validates or combines
 * values, so null, empty or out-of-range input passes straight through, and unset fields stay
 * null, 0 or false. Every boolean accessor uses a get prefix.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

/**
 * Serializable with only primitive and String fields; a new field must also be serializable or
 * transient, or writing the object fails.
 */
public class ScheduleInstructorModel implements Serializable {

    /**
     * The boolean flags ACTIVE, DELETED, RECEIVECANCELANDREGISTEREMAIL and SHOWONLINE are
     * independent; setting one never changes another or clears any profile data.
     */
    private boolean ACTIVE;
    private String BIO;
    private String CITY;

    private String COUNTRY;
    private boolean DELETED;
    private String DESCRIPTION;
    /**
     * Only stored; nothing in this class sorts by it, and duplicate or negative values are
     * accepted, so ties are left to whoever orders the list.
     */
    private int DISPLAYORDER;
    private String EMAIL;
    private String EXTERNALID;
    /**
     * Three generic text slots with no fixed meaning in this class; their contents are whatever
     * the setter was given.
     */
    private String EXTRAFIELD1;
    private String EXTRAFIELD2;
    private String EXTRAFIELD3;
    /**
     * The link fields are plain strings, never checked for form, so a malformed or empty link
     * reaches callers as is.
     */
    private String FACEBOOKURL;
    /**
     * Both facility ids default to 0 when never set, which a caller cannot tell apart from a real
     * id of 0.
     */
    private int FACILITYID;
    private int FACILITYLOCATIONID;
    private String FIRSTNAME;
    private String GENDER;
    /**
     * Kept as text so spaces, dashes and a leading plus stay exactly as given.
     */
    private String HOMEPHONE;
    private String IMAGE;
    private String INSTAGRAMURL;
    /**
     * Stays 0 until setINSTRUCTORID runs; nothing in this class ties it to any schedule entry.
     */
    private int INSTRUCTORID;
    private String LASTNAME;
    private String QUOTE;
    private boolean RECEIVECANCELANDREGISTEREMAIL;
    private boolean SHOWONLINE;
    private String SOUNDCLOUDURL;
    private String SPOTIFYURL;
    private String STATE;
    /**
     * The address is split over separate street, city, state, country and ZIP fields; nothing here
     * joins them into one line.
     */
    private String STREET1;
    private String STREET2;
    private String TWITTERURL;
    private String WORKPHONE;
    /**
     * Text rather than a number, so leading zeros survive: a ZIP of "02134" stays "02134", where
     * an int field would hold 2134.
     */
    private String ZIP;

    public boolean getACTIVE() {
        return ACTIVE;
    }

    public String getBIO() {
        return BIO;
    }

    public String getCITY() {
        return CITY;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public boolean getDELETED() {
        return DELETED;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public int getDISPLAYORDER() {
        return DISPLAYORDER;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getEXTERNALID() {
        return EXTERNALID;
    }

    public String getEXTRAFIELD1() {
        return EXTRAFIELD1;
    }

    public String getEXTRAFIELD2() {
        return EXTRAFIELD2;
    }

    public String getEXTRAFIELD3() {
        return EXTRAFIELD3;
    }

    public String getFACEBOOKURL() {
        return FACEBOOKURL;
    }

    public int getFACILITYID() {
        return FACILITYID;
    }

    public int getFACILITYLOCATIONID() {
        return FACILITYLOCATIONID;
    }

    public String getFIRSTNAME() {
        return FIRSTNAME;
    }

    public String getGENDER() {
        return GENDER;
    }

    public String getHOMEPHONE() {
        return HOMEPHONE;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public String getINSTAGRAMURL() {
        return INSTAGRAMURL;
    }

    public int getINSTRUCTORID() {
        return INSTRUCTORID;
    }

    public String getLASTNAME() {
        return LASTNAME;
    }

    public String getQUOTE() {
        return QUOTE;
    }

    public boolean getRECEIVECANCELANDREGISTEREMAIL() {
        return RECEIVECANCELANDREGISTEREMAIL;
    }

    public boolean getSHOWONLINE() {
        return SHOWONLINE;
    }

    public String getSOUNDCLOUDURL() {
        return SOUNDCLOUDURL;
    }

    public String getSPOTIFYURL() {
        return SPOTIFYURL;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getSTREET1() {
        return STREET1;
    }

    public String getSTREET2() {
        return STREET2;
    }

    public String getTWITTERURL() {
        return TWITTERURL;
    }

    public String getWORKPHONE() {
        return WORKPHONE;
    }

    public String getZIP() {
        return ZIP;
    }

    /**
     * Each setter overwrites its field without checks; passing null for a String field clears it.
     */
    public void setACTIVE(boolean ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public void setBIO(String BIO) {
        this.BIO = BIO;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    /**
     * Only sets the flag; no other field is cleared or hidden when it is true.
     */
    public void setDELETED(boolean DELETED) {
        this.DELETED = DELETED;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setDISPLAYORDER(int DISPLAYORDER) {
        this.DISPLAYORDER = DISPLAYORDER;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setEXTERNALID(String EXTERNALID) {
        this.EXTERNALID = EXTERNALID;
    }

    public void setEXTRAFIELD1(String EXTRAFIELD1) {
        this.EXTRAFIELD1 = EXTRAFIELD1;
    }

    public void setEXTRAFIELD2(String EXTRAFIELD2) {
        this.EXTRAFIELD2 = EXTRAFIELD2;
    }

    public void setEXTRAFIELD3(String EXTRAFIELD3) {
        this.EXTRAFIELD3 = EXTRAFIELD3;
    }

    public void setFACEBOOKURL(String FACEBOOKURL) {
        this.FACEBOOKURL = FACEBOOKURL;
    }

    public void setFACILITYID(int FACILITYID) {
        this.FACILITYID = FACILITYID;
    }

    public void setFACILITYLOCATIONID(int FACILITYLOCATIONID) {
        this.FACILITYLOCATIONID = FACILITYLOCATIONID;
    }

    public void setFIRSTNAME(String FIRSTNAME) {
        this.FIRSTNAME = FIRSTNAME;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public void setHOMEPHONE(String HOMEPHONE) {
        this.HOMEPHONE = HOMEPHONE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public void setINSTAGRAMURL(String INSTAGRAMURL) {
        this.INSTAGRAMURL = INSTAGRAMURL;
    }

    public void setINSTRUCTORID(int INSTRUCTORID) {
        this.INSTRUCTORID = INSTRUCTORID;
    }

    public void setLASTNAME(String LASTNAME) {
        this.LASTNAME = LASTNAME;
    }

    public void setQUOTE(String QUOTE) {
        this.QUOTE = QUOTE;
    }

    public void setRECEIVECANCELANDREGISTEREMAIL(boolean RECEIVECANCELANDREGISTEREMAIL) {
        this.RECEIVECANCELANDREGISTEREMAIL = RECEIVECANCELANDREGISTEREMAIL;
    }

    public void setSHOWONLINE(boolean SHOWONLINE) {
        this.SHOWONLINE = SHOWONLINE;
    }

    public void setSOUNDCLOUDURL(String SOUNDCLOUDURL) {
        this.SOUNDCLOUDURL = SOUNDCLOUDURL;
    }

    public void setSPOTIFYURL(String SPOTIFYURL) {
        this.SPOTIFYURL = SPOTIFYURL;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setSTREET1(String STREET1) {
        this.STREET1 = STREET1;
    }

    public void setSTREET2(String STREET2) {
        this.STREET2 = STREET2;
    }

    public void setTWITTERURL(String TWITTERURL) {
        this.TWITTERURL = TWITTERURL;
    }

    public void setWORKPHONE(String WORKPHONE) {
        this.WORKPHONE = WORKPHONE;
    }

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }


}
