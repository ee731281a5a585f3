/*
 * Describes one purchasable entry as a flat set of primitive and String fields, each with a plain
 * getter and setter; BuyDataModel and BuyListModel collect these into lists. Int fields read 0 and
 * boolean fields false until set, so an unset value cannot be told apart from a real 0 or false,
 * while String fields read null. Nothing here computes, checks or relates one field to another;
 * any such rule lives with the callers.
 */
package com.zalbemex.burn.models;

public class BuyItemModel {
    /**
     * Primitive int: an id that was never set reads as 0 rather than null.
     */
    private int FACILITYLOCATIONSERVICEID;
    private String CUSTOMTITLE;
    private String SERVICENAME;
    private String SERVICEDESCRIPTION;
    private String SERVICEBADGE;
    /**
     * PROGRAMID is a String while FACILITYLOCATIONSERVICEID and FACILITYLOCATIONID are ints, so
     * comparing program ids means comparing text.
     */
    private String PROGRAMID;
    private int FACILITYLOCATIONID;
    /**
     * Only stored; this class does not sort by it, and the lists holding these entries keep
     * whatever order they were given.
     */
    private int DISPLAYORDER;
    private String ICON;
    private String REDIRECT;
    private String EXTERNALID;
    /**
     * PRICE and TAX are text, so "12.50" and "1.00" must be parsed before they can be added to
     * give 13.50; no rounding or currency handling is applied here.
     */
    private String PRICE;
    private String TAX;
    private String TYPE;
    /**
     * An int, so a QUANTITY of 0 is also what an unset value looks like.
     */
    private int QUANTITY;
    /**
     * Boolean flags from here on default to false, so a flag that was never set behaves as
     * switched off.
     */
    private boolean ONLINEONLY;
    private boolean ONETIMEUSE;
    /**
     * Expiry stays unparsed text; any date comparison needs parsing first.
     */
    private String SERVICEEXPIRES;
    private boolean DELETE;
    private boolean FEATURED;
    private int SELLSAT;
    /**
     * Because the field name itself starts with IS, its getter is isISREADONLY.
     */
    private boolean ISREADONLY;
    private boolean CALLOUT;
    /**
     * A String field despite the name; its accessors are getSETLOCATION and setSETLOCATION.
     */
    private String SETLOCATION;
    private boolean VIPCLASS;
    /**
     * REQUIRETERMSCHECK and TERMSTEXT are set separately, so a true flag with a null TERMSTEXT is
     * possible and callers must handle it.
     */
    private boolean REQUIRETERMSCHECK;
    private String TERMSTEXT;
    private boolean DISABLESTRIPE;

    public int getFACILITYLOCATIONSERVICEID() {
        return FACILITYLOCATIONSERVICEID;
    }

    public void setFACILITYLOCATIONSERVICEID(int FACILITYLOCATIONSERVICEID) {
        this.FACILITYLOCATIONSERVICEID = FACILITYLOCATIONSERVICEID;
    }

    public String getCUSTOMTITLE() {
        return CUSTOMTITLE;
    }

    public void setCUSTOMTITLE(String CUSTOMTITLE) {
        this.CUSTOMTITLE = CUSTOMTITLE;
    }

    public String getSERVICENAME() {
        return SERVICENAME;
    }

    public void setSERVICENAME(String SERVICENAME) {
        this.SERVICENAME = SERVICENAME;
    }

    public String getSERVICEDESCRIPTION() {
        return SERVICEDESCRIPTION;
    }

    public void setSERVICEDESCRIPTION(String SERVICEDESCRIPTION) {
        this.SERVICEDESCRIPTION = SERVICEDESCRIPTION;
    }

    public String getSERVICEBADGE() {
        return SERVICEBADGE;
    }

    public void setSERVICEBADGE(String SERVICEBADGE) {
        this.SERVICEBADGE = SERVICEBADGE;
    }

    public String getPROGRAMID() {
        return PROGRAMID;
    }

    public void setPROGRAMID(String PROGRAMID) {
        this.PROGRAMID = PROGRAMID;
    }

    public int getFACILITYLOCATIONID() {
        return FACILITYLOCATIONID;
    }

    public void setFACILITYLOCATIONID(int FACILITYLOCATIONID) {
        this.FACILITYLOCATIONID = FACILITYLOCATIONID;
    }

    public int getDISPLAYORDER() {
        return DISPLAYORDER;
    }

    public void setDISPLAYORDER(int DISPLAYORDER) {
        this.DISPLAYORDER = DISPLAYORDER;
    }

    public String getICON() {
        return ICON;
    }

    public void setICON(String ICON) {
        this.ICON = ICON;
    }

    public String getREDIRECT() {
        return REDIRECT;
    }

    public void setREDIRECT(String REDIRECT) {
        this.REDIRECT = REDIRECT;
    }

    public String getEXTERNALID() {
        return EXTERNALID;
    }

    public void setEXTERNALID(String EXTERNALID) {
        this.EXTERNALID = EXTERNALID;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getTAX() {
        return TAX;
    }

    public void setTAX(String TAX) {
        this.TAX = TAX;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(int QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public boolean isONLINEONLY() {
        return ONLINEONLY;
    }

    public void setONLINEONLY(boolean ONLINEONLY) {
        this.ONLINEONLY = ONLINEONLY;
    }

    public boolean isONETIMEUSE() {
        return ONETIMEUSE;
    }

    public void setONETIMEUSE(boolean ONETIMEUSE) {
        this.ONETIMEUSE = ONETIMEUSE;
    }

    public String getSERVICEEXPIRES() {
        return SERVICEEXPIRES;
    }

    public void setSERVICEEXPIRES(String SERVICEEXPIRES) {
        this.SERVICEEXPIRES = SERVICEEXPIRES;
    }

    public boolean isDELETE() {
        return DELETE;
    }

    public void setDELETE(boolean DELETE) {
        this.DELETE = DELETE;
    }

    public boolean isFEATURED() {
        return FEATURED;
    }

    public void setFEATURED(boolean FEATURED) {
        this.FEATURED = FEATURED;
    }

    public int getSELLSAT() {
        return SELLSAT;
    }

    public void setSELLSAT(int SELLSAT) {
        this.SELLSAT = SELLSAT;
    }

    public boolean isISREADONLY() {
        return ISREADONLY;
    }

    public void setISREADONLY(boolean ISREADONLY) {
        this.ISREADONLY = ISREADONLY;
    }

    public boolean isCALLOUT() {
        return CALLOUT;
    }

    public void setCALLOUT(boolean CALLOUT) {
        this.CALLOUT = CALLOUT;
    }

    public String getSETLOCATION() {
        return SETLOCATION;
    }

    public void setSETLOCATION(String SETLOCATION) {
        this.SETLOCATION = SETLOCATION;
    }

    public boolean isVIPCLASS() {
        return VIPCLASS;
    }

    public void setVIPCLASS(boolean VIPCLASS) {
        this.VIPCLASS = VIPCLASS;
    }

    public boolean isREQUIRETERMSCHECK() {
        return REQUIRETERMSCHECK;
    }

    public void setREQUIRETERMSCHECK(boolean REQUIRETERMSCHECK) {
        this.REQUIRETERMSCHECK = REQUIRETERMSCHECK;
    }

    public String getTERMSTEXT() {
        return TERMSTEXT;
    }

    public void setTERMSTEXT(String TERMSTEXT) {
        this.TERMSTEXT = TERMSTEXT;
    }

    public boolean isDISABLESTRIPE() {
        return DISABLESTRIPE;
    }

    public void setDISABLESTRIPE(boolean DISABLESTRIPE) {
        this.DISABLESTRIPE = DISABLESTRIPE;
    }
}
