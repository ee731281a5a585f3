package com.zalbemex.burn.models;

public class PushNotificationAllowModel extends Model {

    private String CREATEDATE;
    private String MOBILEDEVICEID;
    private String MOBILEDEVICETYPE;
    private boolean OPTOUT;
    private int PROFILEID;
    private int PROFILEMOBILEDEVICEID;

    /**
     * @return The RECEIVEAUTONOTIFICATIONS
     */
    public boolean isRECEIVEAUTONOTIFICATIONS() {
        return RECEIVEAUTONOTIFICATIONS;
    }

    /**
     * @param RECEIVEAUTONOTIFICATIONS The RECEIVEAUTONOTIFICATIONS
     */
    public void setRECEIVEAUTONOTIFICATIONS(boolean RECEIVEAUTONOTIFICATIONS) {
        this.RECEIVEAUTONOTIFICATIONS = RECEIVEAUTONOTIFICATIONS;
    }

    private boolean RECEIVEAUTONOTIFICATIONS;

    /**
     * @return The CREATEDATE
     */
    public String getCREATEDATE() {
        return CREATEDATE;
    }

    /**
     * @param CREATEDATE The CREATEDATE
     */
    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    /**
     * @return The MOBILEDEVICEID
     */
    public String getMOBILEDEVICEID() {
        return MOBILEDEVICEID;
    }

    /**
     * @param MOBILEDEVICEID The MOBILEDEVICEID
     */
    public void setMOBILEDEVICEID(String MOBILEDEVICEID) {
        this.MOBILEDEVICEID = MOBILEDEVICEID;
    }

    /**
     * @return The MOBILEDEVICETYPE
     */
    public String getMOBILEDEVICETYPE() {
        return MOBILEDEVICETYPE;
    }

    /**
     * @param MOBILEDEVICETYPE The MOBILEDEVICETYPE
     */
    public void setMOBILEDEVICETYPE(String MOBILEDEVICETYPE) {
        this.MOBILEDEVICETYPE = MOBILEDEVICETYPE;
    }

    /**
     * @return The OPTOUT
     */
    public boolean getOPTOUT() {
        return OPTOUT;
    }

    /**
     * @param OPTOUT The OPTOUT
     */
    public void setOPTOUT(boolean OPTOUT) {
        this.OPTOUT = OPTOUT;
    }

    /**
     * @return The PROFILEID
     */
    public int getPROFILEID() {
        return PROFILEID;
    }

    /**
     * @param PROFILEID The PROFILEID
     */
    public void setPROFILEID(int PROFILEID) {
        this.PROFILEID = PROFILEID;
    }

    /**
     * @return The PROFILEMOBILEDEVICEID
     */
    public int getPROFILEMOBILEDEVICEID() {
        return PROFILEMOBILEDEVICEID;
    }

    /**
     * @param PROFILEMOBILEDEVICEID The PROFILEMOBILEDEVICEID
     */
    public void setPROFILEMOBILEDEVICEID(int PROFILEMOBILEDEVICEID) {
        this.PROFILEMOBILEDEVICEID = PROFILEMOBILEDEVICEID;
    }

}
