/*
 * Holds the details of one scheduled session as a serializable data object that extends Model: its
 * name and icons, start and end times, activity type, capacity and booking counts, waitlist state,
 * instructor, location ids and status flags. Every accessor is a plain get or set with no checks,
 * and the counts and flags are stored independently, so nothing here keeps them consistent. Dates
 * are Strings; ids and counts are ints that read 0 until set, and booleans read false until set.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

/**
 * Java serialization writes Model's own fields only if Model itself implements Serializable;
 * otherwise, on read, they are set by Model's no-argument constructor.
 */
public class NextWorkoutModel extends Model implements Serializable {

    /**
     * Capacity and the booking counts below are separate ints; no code here checks, for example,
     * that TOTALBOOKED stays at or below MAXCAPACITY.
     */
    private int MAXCAPACITY;
    /**
     * NAME and DESCRIPTION are plain text, and null is kept as null.
     */
    private String NAME;
    private String DESCRIPTION;
    /**
     * ICON and APPICON are two independent Strings; setting one leaves the other unchanged.
     */
    private String ICON;
    private String APPICON;
    private String MESSAGES;
    /**
     * Start and end times are Strings with no parsing, so comparing them or checking that end
     * follows start is left to callers.
     */
    private String STARTDATETIME;
    private String ENDDATETIME;
    /**
     * The activity type is held both as name text and as an id, and the two are not checked
     * against each other.
     */
    private String ACTIVITYTYPENAME;
    /**
     * COLORCODE is an int, and this class does not fix how it is encoded.
     */
    private int COLORCODE;
    private int ACTIVITYTYPEID;
    /**
     * CANCELOFFSET is an int with no unit stated here; it reads 0 until set.
     */
    private int CANCELOFFSET;
    private String ADDITIONALNOTES;
    /**
     * The date fields are stored as given; a null or empty value is possible and is not replaced.
     */
    private String DATECOMPLETED;
    private String DATEMODIFIED;
    private String DATEADDED;
    /**
     * Two external ids are kept side by side, and neither is derived from the other.
     */
    private String EXTERNALID;
    private String EXTERNALIDALT;
    /**
     * The spot number reads 0 when unset, so 0 cannot tell an assigned spot apart from none.
     */
    private int SPOTNUMBER;
    /**
     * The appointment id reads 0 unless set and is stored apart from the ISAPPOINTMENT flag.
     */
    private int APPOINTMENTID;
    private String INSTRUCTORFIRSTNAME;
    private String INSTRUCTORLASTNAME;
    /**
     * The instructor id is a String, while the other ids here are ints.
     */
    private String INSTRUCTORID;
    /**
     * WEBBOOKED and WEBBOOKEDCAPACITY are stored apart from TOTALBOOKED and MAXCAPACITY, and
     * nothing links the pairs.
     */
    private int WEBBOOKED;
    private int WEBBOOKEDCAPACITY;
    /**
     * The waitlist position is independent of the WAITLIST flag; a nonzero position with WAITLIST
     * false is not rejected.
     */
    private int WAITLISTPOSITION;
    /**
     * Each status flag has its own setter, and setting one never changes another.
     */
    private boolean HIDDEN;
    private boolean ACTIVE;
    private boolean ISAPPOINTMENT;
    private boolean ISENROLLMENT;
    private boolean WAITLIST;
    private boolean PTPCOMPLETED;
    private boolean ISCANCELLED;
    private boolean ISSUBSTITUTE;
    private boolean ISWAITLISTAVAILABLE;
    private boolean ISENROLLED;
    private boolean ISAVAILABLE;
    private boolean STARTED;
    /**
     * The totals are plain ints; no code here increments them or keeps TOTALBOOKEDWAITLIST in step
     * with WAITLISTPOSITION.
     */
    private int TOTALBOOKED;
    /**
     * ACTIVITYID is separate from ACTIVITYTYPEID, and each has its own setter.
     */
    private int ACTIVITYID;
    private int TOTALBOOKEDWAITLIST;
    private String LOCATIONNAME;
    /**
     * The location is held both as LOCATIONNAME text and as numeric ids; setting one does not
     * update the others.
     */
    private int FACILITYLOCATIONID;
    private int FACILITYLOCATIONRESOURCEID;

    public int getMAXCAPACITY() {
        return MAXCAPACITY;
    }

    public String getNAME() {
        return NAME;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public String getICON() {
        return ICON;
    }

    public String getMESSAGES() {
        return MESSAGES;
    }

    public String getSTARTDATETIME() {
        return STARTDATETIME;
    }

    public String getENDDATETIME() {
        return ENDDATETIME;
    }

    public String getACTIVITYTYPENAME() {
        return ACTIVITYTYPENAME;
    }

    public int getCOLORCODE() {
        return COLORCODE;
    }

    public int getACTIVITYTYPEID() {
        return ACTIVITYTYPEID;
    }

    public int getCANCELOFFSET() {
        return CANCELOFFSET;
    }

    public String getADDITIONALNOTES() {
        return ADDITIONALNOTES;
    }

    public String getDATECOMPLETED() {
        return DATECOMPLETED;
    }

    public String getDATEMODIFIED() {
        return DATEMODIFIED;
    }

    public String getDATEADDED() {
        return DATEADDED;
    }

    public String getEXTERNALID() {
        return EXTERNALID;
    }

    public String getEXTERNALIDALT() {
        return EXTERNALIDALT;
    }

    public int getSPOTNUMBER() {
        return SPOTNUMBER;
    }

    public int getAPPOINTMENTID() {
        return APPOINTMENTID;
    }

    public String getINSTRUCTORFIRSTNAME() {
        return INSTRUCTORFIRSTNAME;
    }

    public String getINSTRUCTORLASTNAME() {
        return INSTRUCTORLASTNAME;
    }

    public String getINSTRUCTORID() {
        return INSTRUCTORID;
    }

    public int getWEBBOOKED() {
        return WEBBOOKED;
    }

    public int getWEBBOOKEDCAPACITY() {
        return WEBBOOKEDCAPACITY;
    }

    public int getWAITLISTPOSITION() {
        return WAITLISTPOSITION;
    }

    /**
     * Boolean getters here use a get prefix, as in getHIDDEN, rather than is.
     */
    public boolean getHIDDEN() {
        return HIDDEN;
    }

    public boolean getACTIVE() {
        return ACTIVE;
    }

    public boolean getISAPPOINTMENT() {
        return ISAPPOINTMENT;
    }

    public boolean getISENROLLMENT() {
        return ISENROLLMENT;
    }

    public boolean getWAITLIST() {
        return WAITLIST;
    }

    public boolean getPTPCOMPLETED() {
        return PTPCOMPLETED;
    }

    public boolean getISCANCELLED() {
        return ISCANCELLED;
    }

    public boolean getISSUBSTITUTE() {
        return ISSUBSTITUTE;
    }

    public boolean getISWAITLISTAVAILABLE() {
        return ISWAITLISTAVAILABLE;
    }

    public boolean getISENROLLED() {
        return ISENROLLED;
    }

    public boolean getISAVAILABLE() {
        return ISAVAILABLE;
    }

    public boolean getSTARTED() {
        return STARTED;
    }

    public int getTOTALBOOKED() {
        return TOTALBOOKED;
    }

    public int getACTIVITYID() {
        return ACTIVITYID;
    }

    public int getTOTALBOOKEDWAITLIST() {
        return TOTALBOOKEDWAITLIST;
    }

    public String getLOCATIONNAME() {
        return LOCATIONNAME;
    }

    public int getFACILITYLOCATIONID() {
        return FACILITYLOCATIONID;
    }

    public int getFACILITYLOCATIONRESOURCEID() {
        return FACILITYLOCATIONRESOURCEID;
    }

    public String getAPPICON() {
        return APPICON;
    }

    /**
     * Setters store values unchecked, so negative counts or capacities are accepted as given.
     */
    public void setMAXCAPACITY(int MAXCAPACITY) {
        this.MAXCAPACITY = MAXCAPACITY;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setICON(String ICON) {
        this.ICON = ICON;
    }

    public void setAPPICON(String APPICON) {
        this.APPICON = APPICON;
    }

    public void setMESSAGES(String MESSAGES) {
        this.MESSAGES = MESSAGES;
    }

    /**
     * Any String, null included, is stored; no date format is enforced.
     */
    public void setSTARTDATETIME(String STARTDATETIME) {
        this.STARTDATETIME = STARTDATETIME;
    }

    public void setENDDATETIME(String ENDDATETIME) {
        this.ENDDATETIME = ENDDATETIME;
    }

    public void setACTIVITYTYPENAME(String ACTIVITYTYPENAME) {
        this.ACTIVITYTYPENAME = ACTIVITYTYPENAME;
    }

    public void setCOLORCODE(int COLORCODE) {
        this.COLORCODE = COLORCODE;
    }

    public void setACTIVITYTYPEID(int ACTIVITYTYPEID) {
        this.ACTIVITYTYPEID = ACTIVITYTYPEID;
    }

    public void setCANCELOFFSET(int CANCELOFFSET) {
        this.CANCELOFFSET = CANCELOFFSET;
    }

    public void setADDITIONALNOTES(String ADDITIONALNOTES) {
        this.ADDITIONALNOTES = ADDITIONALNOTES;
    }

    public void setDATECOMPLETED(String DATECOMPLETED) {
        this.DATECOMPLETED = DATECOMPLETED;
    }

    public void setDATEMODIFIED(String DATEMODIFIED) {
        this.DATEMODIFIED = DATEMODIFIED;
    }

    public void setDATEADDED(String DATEADDED) {
        this.DATEADDED = DATEADDED;
    }

    public void setEXTERNALID(String EXTERNALID) {
        this.EXTERNALID = EXTERNALID;
    }

    public void setEXTERNALIDALT(String EXTERNALIDALT) {
        this.EXTERNALIDALT = EXTERNALIDALT;
    }

    public void setSPOTNUMBER(int SPOTNUMBER) {
        this.SPOTNUMBER = SPOTNUMBER;
    }

    public void setAPPOINTMENTID(int APPOINTMENTID) {
        this.APPOINTMENTID = APPOINTMENTID;
    }

    public void setINSTRUCTORFIRSTNAME(String INSTRUCTORFIRSTNAME) {
        this.INSTRUCTORFIRSTNAME = INSTRUCTORFIRSTNAME;
    }

    public void setINSTRUCTORLASTNAME(String INSTRUCTORLASTNAME) {
        this.INSTRUCTORLASTNAME = INSTRUCTORLASTNAME;
    }

    public void setINSTRUCTORID(String INSTRUCTORID) {
        this.INSTRUCTORID = INSTRUCTORID;
    }

    public void setWEBBOOKED(int WEBBOOKED) {
        this.WEBBOOKED = WEBBOOKED;
    }

    public void setWEBBOOKEDCAPACITY(int WEBBOOKEDCAPACITY) {
        this.WEBBOOKEDCAPACITY = WEBBOOKEDCAPACITY;
    }

    public void setWAITLISTPOSITION(int WAITLISTPOSITION) {
        this.WAITLISTPOSITION = WAITLISTPOSITION;
    }

    public void setHIDDEN(boolean HIDDEN) {
        this.HIDDEN = HIDDEN;
    }

    public void setACTIVE(boolean ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public void setISAPPOINTMENT(boolean ISAPPOINTMENT) {
        this.ISAPPOINTMENT = ISAPPOINTMENT;
    }

    public void setISENROLLMENT(boolean ISENROLLMENT) {
        this.ISENROLLMENT = ISENROLLMENT;
    }

    public void setWAITLIST(boolean WAITLIST) {
        this.WAITLIST = WAITLIST;
    }

    public void setPTPCOMPLETED(boolean PTPCOMPLETED) {
        this.PTPCOMPLETED = PTPCOMPLETED;
    }

    public void setISCANCELLED(boolean ISCANCELLED) {
        this.ISCANCELLED = ISCANCELLED;
    }

    public void setISSUBSTITUTE(boolean ISSUBSTITUTE) {
        this.ISSUBSTITUTE = ISSUBSTITUTE;
    }

    public void setISWAITLISTAVAILABLE(boolean ISWAITLISTAVAILABLE) {
        this.ISWAITLISTAVAILABLE = ISWAITLISTAVAILABLE;
    }

    public void setISENROLLED(boolean ISENROLLED) {
        this.ISENROLLED = ISENROLLED;
    }

    public void setISAVAILABLE(boolean ISAVAILABLE) {
        this.ISAVAILABLE = ISAVAILABLE;
    }

    public void setSTARTED(boolean STARTED) {
        this.STARTED = STARTED;
    }

    public void setTOTALBOOKED(int TOTALBOOKED) {
        this.TOTALBOOKED = TOTALBOOKED;
    }

    public void setACTIVITYID(int ACTIVITYID) {
        this.ACTIVITYID = ACTIVITYID;
    }

    public void setTOTALBOOKEDWAITLIST(int TOTALBOOKEDWAITLIST) {
        this.TOTALBOOKEDWAITLIST = TOTALBOOKEDWAITLIST;
    }

    public void setLOCATIONNAME(String LOCATIONNAME) {
        this.LOCATIONNAME = LOCATIONNAME;
    }

    public void setFACILITYLOCATIONID(int FACILITYLOCATIONID) {
        this.FACILITYLOCATIONID = FACILITYLOCATIONID;
    }

    /**
     * Like every other setter here, it only assigns the field and triggers nothing else.
     */
    public void setFACILITYLOCATIONRESOURCEID(int FACILITYLOCATIONRESOURCEID) {
        this.FACILITYLOCATIONRESOURCEID = FACILITYLOCATIONRESOURCEID;
    }
}
