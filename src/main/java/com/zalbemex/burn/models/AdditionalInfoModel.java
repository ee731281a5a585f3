/*
 * Stores a set of profile-style text values plus one linked BasicInfoDataTransferModel, with a
 * getter and setter per field that store and return each value exactly as given. Every value field
 * is a String, so nothing here parses, checks or converts anything, and an unset field reads as
 * null. The linked object is held by reference, so the two models make up one record that callers
 * fill in and read back in whatever order they choose.
 */
package com.zalbemex.burn.models;

public class AdditionalInfoModel {
    private String BIRTHDATE;
    private String EMERGENCYEMAIL;
    private String EMERGENCYNAME;
    private String EMERGENCYPHONE;
    private String GENDER;
    private String NICKNAME;
    private String OPTIN;
    private String SCREENOPTIN;
    /**
     * WEIGHT and SHOESIZE are text with no unit attached; a value such as "72.5" stays a string,
     * so any number handling or unit choice belongs to the caller.
     */
    private String WEIGHT;
    private String SHOESIZE;
    /**
     * Held by reference: the setter keeps the very object it is passed, so later changes to that
     * object show through getBasicInfoDataTransferModel.
     */
    private BasicInfoDataTransferModel basicInfoDataTransferModel;

    public BasicInfoDataTransferModel getBasicInfoDataTransferModel() {
        return basicInfoDataTransferModel;
    }

    public void setBasicInfoDataTransferModel(BasicInfoDataTransferModel basicInfoDataTransferModel) {
        this.basicInfoDataTransferModel = basicInfoDataTransferModel;
    }

    public String getMOBILEPHONE() {
        return MOBILEPHONE;
    }

    public void setMOBILEPHONE(String MOBILEPHONE) {
        this.MOBILEPHONE = MOBILEPHONE;
    }

    public String getWORKPHONE() {
        return WORKPHONE;
    }

    public void setWORKPHONE(String WORKPHONE) {
        this.WORKPHONE = WORKPHONE;
    }

    /**
     * Declared below their accessors, which Java allows, since the order of field declarations
     * does not affect the methods that use them.
     */
    private String MOBILEPHONE;
    private String WORKPHONE;



    private String PRIMARYLOCATIONID;
    private String DEVICEID;
    private String REFERRAL;

    public String getPRIMARYLOCATIONID() {
        return PRIMARYLOCATIONID;
    }

    public void setPRIMARYLOCATIONID(String PRIMARYLOCATIONID) {
        this.PRIMARYLOCATIONID = PRIMARYLOCATIONID;
    }

    public String getDEVICEID() {
        return DEVICEID;
    }

    public void setDEVICEID(String DEVICEID) {
        this.DEVICEID = DEVICEID;
    }

    public String getREFERRAL() {
        return REFERRAL;
    }

    public void setREFERRAL(String REFERRAL) {
        this.REFERRAL = REFERRAL;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    public String getSHOESIZE() {
        return SHOESIZE;
    }

    public void setSHOESIZE(String SHOESIZE) {
        this.SHOESIZE = SHOESIZE;
    }

    public String getEMERGENCYEMAIL() {
        return EMERGENCYEMAIL;
    }

    public void setEMERGENCYEMAIL(String EMERGENCYEMAIL) {
        this.EMERGENCYEMAIL = EMERGENCYEMAIL;
    }

    public String getEMERGENCYNAME() {
        return EMERGENCYNAME;
    }

    public void setEMERGENCYNAME(String EMERGENCYNAME) {
        this.EMERGENCYNAME = EMERGENCYNAME;
    }

    public String getEMERGENCYPHONE() {
        return EMERGENCYPHONE;
    }

    public void setEMERGENCYPHONE(String EMERGENCYPHONE) {
        this.EMERGENCYPHONE = EMERGENCYPHONE;
    }

    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public String getOPTIN() {
        return OPTIN;
    }

    public void setOPTIN(String OPTIN) {
        this.OPTIN = OPTIN;
    }

    public String getSCREENOPTIN() {
        return SCREENOPTIN;
    }

    public void setSCREENOPTIN(String SCREENOPTIN) {
        this.SCREENOPTIN = SCREENOPTIN;
    }

    /**
     * Returns the raw text given to setBIRTHDATE, with no date parsing or format check.
     */
    public String getBIRTHDATE() {

        return BIRTHDATE;
    }

    public void setBIRTHDATE(String BIRTHDATE) {
        this.BIRTHDATE = BIRTHDATE;
    }
}
