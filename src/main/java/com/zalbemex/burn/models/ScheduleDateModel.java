/*
 * Holds one schedule entry as a serializable set of mostly uppercase fields, each read and written
 * through a plain accessor pair. Only four methods compute anything: getAPPICON swaps in a default
 * icon code when the stored one is unusable, and isModifiable, isBookable and
 * isBookingStatusHidden each match BOOKINGSTATUS case-insensitively on every call. A second group
 * of mixed-case fields (StartDateAsText, StartDateAsTime, HeaderPosition, TimeDifference, isToday,
 * PositionUpdate) is never derived here and must be filled in by callers, as the placeholder
 * subclass does. Fields that are never set keep Java defaults: false, 0 or null.
 */
package com.zalbemex.burn.models;

import util.AppDefaults;
import app.util.AppUtils;

import java.io.Serializable;

/**
 * Serializable with only primitive and String fields, so a whole entry can be written out as is;
 * any new field must also be serializable or transient, or writing the object fails.
 */
public class ScheduleDateModel implements Serializable {

    /**
     * Flags and ids below default to false and 0 until a setter runs, so an id of 0 cannot be told
     * apart from an id that was never set.
     */
    private boolean ACTIVE;
    private int ACTIVITYID;
    private int ACTIVITYTYPEID;
    private String ADDITIONALNOTES;
    private boolean ALLOWRESERVATION;
    private boolean APP;
    private String APPIMAGE;
    private int APPOINTMENTID;
    /**
     * Spot and waitlist counts such as this one, OPENSPOTS and WAITLISTSIZE are kept as text while
     * TOTALBOOKED and MAXCAPACITY are ints, so arithmetic across them needs a parse first.
     */
    private String BOOKEDSPOTS;
    /**
     * Read by the three status checks near the end of the class; null is allowed and simply
     * matches none of their strings.
     */
    private String BOOKINGSTATUS;
    private int CANCELOFFSET;
    private int CHECKEDIN;
    private int COLORCODE;
    private String DATEADDED;
    private String DATECOMPLETED;
    private String DATEMODIFIED;
    private String DESCRIPTION;
    /**
     * Start and end times are stored as raw strings; nothing here parses them or checks that the
     * end follows the start.
     */
    private String ENDDATETIME;
    private String EXTERNALID;
    private String EXTERNALIDALT;
    private int FACILITYLOCATIONID;
    private int FACILITYLOCATIONRESOURCEID;
    private boolean HIDDEN;
    private String INSTRUCTORFIRSTNAME;
    private String INSTRUCTORGENDER;
    private int INSTRUCTORID;
    private String INSTRUCTORIMAGE;
    private String INSTRUCTORLASTNAME;
    private boolean ISAPPOINTMENT;
    private boolean ISAVAILABLE;
    private boolean ISCANCELLED;
    private boolean ISENROLLED;
    private boolean ISENROLLMENT;
    private boolean ISSUBSTITUTE;
    private boolean ISWAITLISTAVAILABLE;
    private boolean ISFAVORITE;
    private boolean ISFROMDATABASE;
    private int MAXCAPACITY;
    private String MESSAGES;
    private String NAME;
    private String OPENSPOTS;
    private boolean PTPCOMPLETED;
    private boolean PTPNOTEST;
    private int ROOMSPOTS;
    private String SPOTNUMBER;
    private String STARTDATETIME;
    private boolean STARTED;
    private int TOTALBOOKED;
    private int TOTALBOOKEDWAITLIST;
    private boolean WAITLIST;
    private int WAITLISTPOSITION;
    private String WAITLISTSIZE;
    private int WEBBOOKED;
    private int WEBBOOKEDCAPACITY;
    private int WORKOUTID;
    /**
     * From here on, fields hold display or list-position data that this class never computes; they
     * stay null, 0 or false until callers set them.
     */
    private String StartDateAsText;
    private String StartDateAsTime;
    private long HeaderPosition;
    private String TimeDifference;
    /**
     * Accessed as isToday() and setToday(), a pair named after the property today rather than
     * after the field.
     */
    private boolean isToday;

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    /**
     * Most boolean accessors here use a get prefix; ISFAVORITE, WAITLIST, ISFROMDATABASE,
     * ALLOWRESERVATION and isToday use is instead, so check the exact name before calling.
     */
    public boolean getACTIVE() {
        return ACTIVE;
    }

    public int getACTIVITYID() {
        return ACTIVITYID;
    }

    public int getACTIVITYTYPEID() {
        return ACTIVITYTYPEID;
    }

    public String getADDITIONALNOTES() {
        return ADDITIONALNOTES;
    }

    public boolean getAPP() {
        return APP;
    }

    // Falls back to the default icon unless a four-character icon code is set
    public String getAPPICON() {
        // The && short-circuits, so length() runs only after the emptiness check passes; a code of
        // exactly four characters such as "abcd" is returned, while "abc" or "abcde" fall through.
        if (!AppUtils.isNullOrEmpty(APPICON) && APPICON.length() == 4)
            return APPICON;
        // The default is fetched on each call and never written back into APPICON, so a later
        // setAPPICON with a valid code still takes effect.
        return AppDefaults.getDefaultIcon();
    }

    public String getAPPIMAGE() {
        return APPIMAGE;
    }

    public int getAPPOINTMENTID() {
        return APPOINTMENTID;
    }

    public String getBOOKEDSPOTS() {
        return BOOKEDSPOTS;
    }

    public String getBOOKINGSTATUS() {
        return BOOKINGSTATUS;
    }

    public int getCANCELOFFSET() {
        return CANCELOFFSET;
    }

    public int getCHECKEDIN() {
        return CHECKEDIN;
    }

    public int getCOLORCODE() {
        return COLORCODE;
    }

    public String getDATEADDED() {
        return DATEADDED;
    }

    public String getDATECOMPLETED() {
        return DATECOMPLETED;
    }

    public String getDATEMODIFIED() {
        return DATEMODIFIED;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public String getENDDATETIME() {
        return ENDDATETIME;
    }

    public String getEXTERNALID() {
        return EXTERNALID;
    }

    public String getEXTERNALIDALT() {
        return EXTERNALIDALT;
    }

    public int getFACILITYLOCATIONID() {
        return FACILITYLOCATIONID;
    }

    public int getFACILITYLOCATIONRESOURCEID() {
        return FACILITYLOCATIONRESOURCEID;
    }

    public boolean getHIDDEN() {
        return HIDDEN;
    }

    public String getINSTRUCTORFIRSTNAME() {
        return INSTRUCTORFIRSTNAME;
    }

    public String getINSTRUCTORGENDER() {
        return INSTRUCTORGENDER;
    }

    public int getINSTRUCTORID() {
        return INSTRUCTORID;
    }

    public String getINSTRUCTORIMAGE() {
        return INSTRUCTORIMAGE;
    }

    public String getINSTRUCTORLASTNAME() {
        return INSTRUCTORLASTNAME;
    }

    public boolean getISAPPOINTMENT() {
        return ISAPPOINTMENT;
    }

    public boolean getISAVAILABLE() {
        return ISAVAILABLE;
    }

    public boolean getISCANCELLED() {
        return ISCANCELLED;
    }

    public boolean getISENROLLED() {
        return ISENROLLED;
    }

    public boolean getISENROLLMENT() {
        return ISENROLLMENT;
    }

    public boolean getISSUBSTITUTE() {
        return ISSUBSTITUTE;
    }

    public boolean isISFAVORITE() {
        return ISFAVORITE;
    }

    public boolean getISWAITLISTAVAILABLE() {
        return ISWAITLISTAVAILABLE;
    }

    public int getMAXCAPACITY() {
        return MAXCAPACITY;
    }

    public String getMESSAGES() {
        return MESSAGES;
    }

    public String getNAME() {
        return NAME;
    }

    public String getOPENSPOTS() {
        return OPENSPOTS;
    }

    public boolean getPTPCOMPLETED() {
        return PTPCOMPLETED;
    }

    public boolean getPTPNOTEST() {
        return PTPNOTEST;
    }

    public int getROOMSPOTS() {
        return ROOMSPOTS;
    }

    public String getSPOTNUMBER() {
        return SPOTNUMBER;
    }

    public String getSTARTDATETIME() {
        return STARTDATETIME;
    }

    public boolean getSTARTED() {
        return STARTED;
    }

    public int getTOTALBOOKED() {
        return TOTALBOOKED;
    }

    public int getTOTALBOOKEDWAITLIST() {
        return TOTALBOOKEDWAITLIST;
    }

    public boolean isWAITLIST() {
        return WAITLIST;
    }

    public int getWAITLISTPOSITION() {
        return WAITLISTPOSITION;
    }

    public String getWAITLISTSIZE() {
        return WAITLISTSIZE;
    }

    public int getWEBBOOKED() {
        return WEBBOOKED;
    }

    public int getWEBBOOKEDCAPACITY() {
        return WEBBOOKEDCAPACITY;
    }

    public int getWORKOUTID() {
        return WORKOUTID;
    }

    /**
     * Not derived from STARTDATETIME; callers set the two separately, so they can disagree if only
     * one is updated.
     */
    public String getStartDateAsText() {
        return StartDateAsText;
    }

    public void setStartDateAsText(String date) {
        this.StartDateAsText = date;
    }

    public String getStartDateAsTime() {
        return StartDateAsTime;
    }

    public void setStartDateAsTime(String date) {
        this.StartDateAsTime = date;
    }


    /**
     * Held as free text; nothing here computes it from the start or end times.
     */
    public String getTimeDifference() {
        return TimeDifference;
    }

    public void setTimeDifference(String timeDifference) {
        TimeDifference = timeDifference;
    }

    public long getHeaderPosition() {
        return HeaderPosition;
    }

    /**
     * A long, unlike the int PositionUpdate; the placeholder subclass sets it from its constructor
     * argument.
     */
    public void setHeaderPosition(long Headerpos) {
        this.HeaderPosition = Headerpos;
    }

    public boolean isModifiable() {

        // Putting the constant first makes a null status give false instead of throwing; "Modify"
        // and "MODIFY" both match.
        return "modify".equalsIgnoreCase(getBOOKINGSTATUS());
    }

    public boolean isBookable() {

        // Works as an exclusion list: only "before-window" or "after-window", in any case, make
        // this false, so null, "hidden", "modify" or an unknown status all count as bookable; for
        // example "After-Window" gives false and null gives true.
        return !("before-window".equalsIgnoreCase(getBOOKINGSTATUS()) || "after-window".equalsIgnoreCase(getBOOKINGSTATUS()));

    }

    public boolean isBookingStatusHidden() {

        // Separate from isBookable: a "hidden" status makes this true and leaves isBookable true
        // as well, so callers that need both answers must check both.
        return "hidden".equalsIgnoreCase(getBOOKINGSTATUS());
    }

    public boolean isISFROMDATABASE() {
        return ISFROMDATABASE;
    }

    public void setISFROMDATABASE(boolean ISFROMDATABASE) {
        this.ISFROMDATABASE = ISFROMDATABASE;
    }

    public boolean isALLOWRESERVATION() {
        return ALLOWRESERVATION;
    }

    public void setALLOWRESERVATION(boolean ALLOWRESERVATION) {
        this.ALLOWRESERVATION = ALLOWRESERVATION;
    }

    /**
     * Setters store values unchanged and never validate, so counts, ids and status text can hold
     * any value, including negatives or null.
     */
    public void setACTIVE(boolean ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public void setACTIVITYID(int ACTIVITYID) {
        this.ACTIVITYID = ACTIVITYID;
    }

    public void setACTIVITYTYPEID(int ACTIVITYTYPEID) {
        this.ACTIVITYTYPEID = ACTIVITYTYPEID;
    }

    public void setADDITIONALNOTES(String ADDITIONALNOTES) {
        this.ADDITIONALNOTES = ADDITIONALNOTES;
    }

    public void setAPP(boolean APP) {
        this.APP = APP;
    }

    /**
     * Declared apart from the other fields but read only through getAPPICON, which never returns a
     * stored code that fails its length check.
     */
    private String APPICON;

    /**
     * Stores any value, including null or a wrong-length code; filtering happens only when
     * getAPPICON reads it.
     */
    public void setAPPICON(String APPICON) {
        this.APPICON = APPICON;
    }

    public void setAPPIMAGE(String APPIMAGE) {
        this.APPIMAGE = APPIMAGE;
    }

    public void setAPPOINTMENTID(int APPOINTMENTID) {
        this.APPOINTMENTID = APPOINTMENTID;
    }

    public void setBOOKEDSPOTS(String BOOKEDSPOTS) {
        this.BOOKEDSPOTS = BOOKEDSPOTS;
    }

    /**
     * The status checks read this field on every call with no caching, so a new status changes
     * their answers at once.
     */
    public void setBOOKINGSTATUS(String BOOKINGSTATUS) {
        this.BOOKINGSTATUS = BOOKINGSTATUS;
    }

    public void setCANCELOFFSET(int CANCELOFFSET) {
        this.CANCELOFFSET = CANCELOFFSET;
    }

    public void setCHECKEDIN(int CHECKEDIN) {
        this.CHECKEDIN = CHECKEDIN;
    }

    public void setCOLORCODE(int COLORCODE) {
        this.COLORCODE = COLORCODE;
    }

    public void setDATEADDED(String DATEADDED) {
        this.DATEADDED = DATEADDED;
    }

    public void setDATECOMPLETED(String DATECOMPLETED) {
        this.DATECOMPLETED = DATECOMPLETED;
    }

    public void setDATEMODIFIED(String DATEMODIFIED) {
        this.DATEMODIFIED = DATEMODIFIED;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setENDDATETIME(String ENDDATETIME) {
        this.ENDDATETIME = ENDDATETIME;
    }

    public void setEXTERNALID(String EXTERNALID) {
        this.EXTERNALID = EXTERNALID;
    }

    public void setEXTERNALIDALT(String EXTERNALIDALT) {
        this.EXTERNALIDALT = EXTERNALIDALT;
    }

    public void setFACILITYLOCATIONID(int FACILITYLOCATIONID) {
        this.FACILITYLOCATIONID = FACILITYLOCATIONID;
    }

    public void setFACILITYLOCATIONRESOURCEID(int FACILITYLOCATIONRESOURCEID) {
        this.FACILITYLOCATIONRESOURCEID = FACILITYLOCATIONRESOURCEID;
    }

    public void setHIDDEN(boolean HIDDEN) {
        this.HIDDEN = HIDDEN;
    }

    public void setINSTRUCTORFIRSTNAME(String INSTRUCTORFIRSTNAME) {
        this.INSTRUCTORFIRSTNAME = INSTRUCTORFIRSTNAME;
    }

    public void setINSTRUCTORGENDER(String INSTRUCTORGENDER) {
        this.INSTRUCTORGENDER = INSTRUCTORGENDER;
    }

    public void setINSTRUCTORID(int INSTRUCTORID) {
        this.INSTRUCTORID = INSTRUCTORID;
    }

    public void setINSTRUCTORIMAGE(String INSTRUCTORIMAGE) {
        this.INSTRUCTORIMAGE = INSTRUCTORIMAGE;
    }

    public void setINSTRUCTORLASTNAME(String INSTRUCTORLASTNAME) {
        this.INSTRUCTORLASTNAME = INSTRUCTORLASTNAME;
    }

    public void setISAPPOINTMENT(boolean ISAPPOINTMENT) {
        this.ISAPPOINTMENT = ISAPPOINTMENT;
    }

    public void setISAVAILABLE(boolean ISAVAILABLE) {
        this.ISAVAILABLE = ISAVAILABLE;
    }

    public void setISCANCELLED(boolean ISCANCELLED) {
        this.ISCANCELLED = ISCANCELLED;
    }

    public void setISENROLLED(boolean ISENROLLED) {
        this.ISENROLLED = ISENROLLED;
    }

    public void setISENROLLMENT(boolean ISENROLLMENT) {
        this.ISENROLLMENT = ISENROLLMENT;
    }

    public void setISSUBSTITUTE(boolean ISSUBSTITUTE) {
        this.ISSUBSTITUTE = ISSUBSTITUTE;
    }

    public void setISFAVORITE(boolean ISFAVORITE) {
        this.ISFAVORITE = ISFAVORITE;
    }

    public void setISWAITLISTAVAILABLE(boolean ISWAITLISTAVAILABLE) {
        this.ISWAITLISTAVAILABLE = ISWAITLISTAVAILABLE;
    }

    public void setMAXCAPACITY(int MAXCAPACITY) {
        this.MAXCAPACITY = MAXCAPACITY;
    }

    public void setMESSAGES(String MESSAGES) {
        this.MESSAGES = MESSAGES;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setOPENSPOTS(String OPENSPOTS) {
        this.OPENSPOTS = OPENSPOTS;
    }

    public void setPTPCOMPLETED(boolean PTPCOMPLETED) {
        this.PTPCOMPLETED = PTPCOMPLETED;
    }

    public void setPTPNOTEST(boolean PTPNOTEST) {
        this.PTPNOTEST = PTPNOTEST;
    }

    public void setROOMSPOTS(int ROOMSPOTS) {
        this.ROOMSPOTS = ROOMSPOTS;
    }

    /**
     * Set only by callers; besides its getter nothing in this class reads it.
     */
    private int PositionUpdate;

    public int getPositionUpdate() {
        return PositionUpdate;
    }

    public void setPositionUpdate(int positionUpdate) {
        PositionUpdate = positionUpdate;
    }

    public void setSPOTNUMBER(String SPOTNUMBER) {
        this.SPOTNUMBER = SPOTNUMBER;
    }

    /**
     * Stored exactly as given with no parsing; the placeholder subclass builds its value by
     * appending "T00:00:00" to a bare date.
     */
    public void setSTARTDATETIME(String STARTDATETIME) {
        this.STARTDATETIME = STARTDATETIME;
    }

    public void setSTARTED(boolean STARTED) {
        this.STARTED = STARTED;
    }

    public void setTOTALBOOKED(int TOTALBOOKED) {
        this.TOTALBOOKED = TOTALBOOKED;
    }

    public void setTOTALBOOKEDWAITLIST(int TOTALBOOKEDWAITLIST) {
        this.TOTALBOOKEDWAITLIST = TOTALBOOKEDWAITLIST;
    }

    public void setWAITLIST(boolean WAITLIST) {
        this.WAITLIST = WAITLIST;
    }

    public void setWAITLISTPOSITION(int WAITLISTPOSITION) {
        this.WAITLISTPOSITION = WAITLISTPOSITION;
    }

    public void setWAITLISTSIZE(String WAITLISTSIZE) {
        this.WAITLISTSIZE = WAITLISTSIZE;
    }

    public void setWEBBOOKED(int WEBBOOKED) {
        this.WEBBOOKED = WEBBOOKED;
    }

    public void setWEBBOOKEDCAPACITY(int WEBBOOKEDCAPACITY) {
        this.WEBBOOKEDCAPACITY = WEBBOOKEDCAPACITY;
    }

    public void setWORKOUTID(int WORKOUTID) {
        this.WORKOUTID = WORKOUTID;
    }
}
