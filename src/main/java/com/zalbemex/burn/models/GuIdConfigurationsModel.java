/*
 * Holds per-facility app settings: display options such as theme colour, logo and leaderboard
 * unit, counts and minimums, and identifiers and keys for outside services. It neither extends
 * Model nor implements Serializable. Almost all values are Strings, including numeric and on/off
 * settings, so callers must parse them. SHOWPROFILEBARCODE is the only boolean and reads false
 * when never set.
 */
package com.zalbemex.burn.models;

public class GuIdConfigurationsModel {
    private String FACILITYID;
    /**
     * Key and identifier strings are stored and returned as given, with no format check.
     */
    private String ANDROIDAPIKEY;
    /**
     * Count and minimum settings arrive as text and must be parsed into numbers before use.
     */
    private String OUTSIDEWORKOUTSCOUNT;
    private String WEEKLYGOALMINIMUM;
    /**
     * The show-style flags and LISTEN360ENABLED are strings, unlike SHOWPROFILEBARCODE, so each
     * caller decides which text means enabled.
     */
    private String SHOWSTARTWORKOUT;
    private String SHOWCONNECTIONSTATUS;
    /**
     * Theme colour and logo are plain strings; nothing here checks a colour format or a logo
     * reference.
     */
    private String THEMECOLOR;
    private String LOGO;
    /**
     * A primitive boolean, so an unset value cannot be told apart from an explicit false.
     */
    private boolean SHOWPROFILEBARCODE;
    private String LEADERBOARDUNIT;

    /**
     * Identifiers and keys for each platform are kept in separate iOS and Android fields, and
     * nothing keeps a pair consistent.
     */
    private String APPID;
    private String LISTEN360ENABLED;
    private String LISTEN360KEY;
    private String FLURRYIOSKEY;
    private String FLURRYANDROIDKEY;
    private String AMAZONIOSKEY;
    private String AMAZONANDROIDKEY;

    private String APPLEID;

    public String getFACILITYID() {
        return FACILITYID;
    }

    public String getANDROIDAPIKEY() {
        return ANDROIDAPIKEY;
    }

    public String getAPPID() {
        return APPID;
    }

    public String getLISTEN360ENABLED() {
        return LISTEN360ENABLED;
    }

    public String getLISTEN360KEY() {
        return LISTEN360KEY;
    }

    public String getFLURRYIOSKEY() {
        return FLURRYIOSKEY;
    }

    public String getFLURRYANDROIDKEY() {
        return FLURRYANDROIDKEY;
    }

    public String getAMAZONIOSKEY() {
        return AMAZONIOSKEY;
    }

    public String getAMAZONANDROIDKEY() {
        return AMAZONANDROIDKEY;
    }

    public String getAPPLEID() {
        return APPLEID;
    }

    public String getOUTSIDEWORKOUTSCOUNT() {
        return OUTSIDEWORKOUTSCOUNT;
    }
    public String getWEEKLYGOALMINIMUM() {
        return WEEKLYGOALMINIMUM;
    }
    public String getSHOWSTARTWORKOUT() {
        return SHOWSTARTWORKOUT;
    }

    public String getSHOWCONNECTIONSTATUS() {
        return SHOWCONNECTIONSTATUS;
    }

    public String getTHEMECOLOR() {
        return THEMECOLOR;
    }

    public String getLOGO() {
        return LOGO;
    }

    /**
     * Uses the "is" prefix that JavaBeans conventions give to primitive boolean getters.
     */
    public boolean isSHOWPROFILEBARCODE() {
        return SHOWPROFILEBARCODE;
    }

    public String getLEADERBOARDUNIT() {
        return LEADERBOARDUNIT;
    }

    /**
     * Setters store whatever they receive, including null, without checks.
     */
    public void setFACILITYID(String FACILITYID) {
        this.FACILITYID = FACILITYID;
    }

    public void setANDROIDAPIKEY(String ANDROIDAPIKEY) {
        this.ANDROIDAPIKEY = ANDROIDAPIKEY;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public void setLISTEN360ENABLED(String LISTEN360ENABLED) {
        this.LISTEN360ENABLED = LISTEN360ENABLED;
    }

    public void setLISTEN360KEY(String LISTEN360KEY) {
        this.LISTEN360KEY = LISTEN360KEY;
    }

    public void setFLURRYIOSKEY(String FLURRYIOSKEY) {
        this.FLURRYIOSKEY = FLURRYIOSKEY;
    }

    public void setFLURRYANDROIDKEY(String FLURRYANDROIDKEY) {
        this.FLURRYANDROIDKEY = FLURRYANDROIDKEY;
    }

    public void setAMAZONIOSKEY(String AMAZONIOSKEY) {
        this.AMAZONIOSKEY = AMAZONIOSKEY;
    }

    public void setAMAZONANDROIDKEY(String AMAZONANDROIDKEY) {
        this.AMAZONANDROIDKEY = AMAZONANDROIDKEY;
    }

    public void setAPPLEID(String APPLEID) {
        this.APPLEID = APPLEID;
    }

    public void setOUTSIDEWORKOUTSCOUNT(String OUTSIDEWORKOUTSCOUNT) {
        this.OUTSIDEWORKOUTSCOUNT = OUTSIDEWORKOUTSCOUNT;
    }
    public void setWEEKLYGOALMINIMUM(String WEEKLYGOALMINIMUM) {
        this.WEEKLYGOALMINIMUM = WEEKLYGOALMINIMUM;
    }
    public void setSHOWSTARTWORKOUT(String SHOWSTARTWORKOUT) {
        this.SHOWSTARTWORKOUT = SHOWSTARTWORKOUT;
    }

    public void setSHOWCONNECTIONSTATUS(String SHOWCONNECTIONSTATUS) {
        this.SHOWCONNECTIONSTATUS = SHOWCONNECTIONSTATUS;
    }

    public void setTHEMECOLOR(String THEMECOLOR) {
        this.THEMECOLOR = THEMECOLOR;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public void setSHOWPROFILEBARCODE(boolean SHOWPROFILEBARCODE) {
        this.SHOWPROFILEBARCODE = SHOWPROFILEBARCODE;
    }

    public void setLEADERBOARDUNIT(String LEADERBOARDUNIT) {
        this.LEADERBOARDUNIT = LEADERBOARDUNIT;
    }
}
