/*
 * Holds one workout's results as a mutable bean. It carries heart-rate, speed, RPM, watts and
 * power figures, five numbered zone slots for several measures, identifiers, flags and four string
 * lists. A list of further LastWorkoutModel instances lets one object carry a collection of
 * workouts. Every field is private and has accessors that store or return the value with no
 * checks, conversion or copying. A field that was never set keeps the Java default: 0 for numbers,
 * false for flags, and null for strings and lists.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable makes Java serialization write the fields declared here, including the
 * ArrayList fields, whose String and LastWorkoutModel elements are serializable too. No
 * serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and bytes written before the change then fail
 * to deserialize into the new class.
 */
public class LastWorkoutModel extends Model implements Serializable {

    private String APPICON;
    private String APPIMAGE;
    /**
     * APPOINTMENTID and the other id fields are ints, so an id that was never set reads as 0 and
     * cannot be told apart from a real id of 0.
     */
    private int APPOINTMENTID;
    private int AVGHEARTRATE;
    /**
     * The completion date is kept as a raw String and is never parsed, validated or ordered here;
     * whatever format reaches the setter comes back unchanged.
     */
    private String DATECOMPLETED;
    private double DISTANCE;
    private int FACILITYLOCATIONRESOURCESPOTID;
    /**
     * HEARTRATEBREAKDOWN, SPEEDBREAKDOWN, RPMBREAKDOWN and WATTSBREAKDOWN are single Strings that
     * this class never splits or parses, so any structure inside them is read by callers.
     */
    private String HEARTRATEBREAKDOWN;
    private int INTERVAL;
    private int MAXHEARTRATE;
    private int MINHEARTRATE;
    private String NAME;
    private String NOTES;
    private int PTP;
    private int PARTICIPANTS;
    private int PROFILEAPPOINTMENTID;
    /**
     * The five ZONEnTIME slots are Strings, while the ZONEnRPMTIME and ZONEnPTPTIME slots are
     * ints. Code that moves values between these groups must convert them. Each zone is a separate
     * field, so no index can select one; for example, zone 2 is reached only through getZONE2TIME.
     */
    private String ZONE0TIME;
    private String ZONE1TIME;
    private String ZONE2TIME;
    private String ZONE3TIME;
    private String ZONE4TIME;
    /**
     * RANK and POINTS are plain ints with no link between them; nothing here derives one from the
     * other.
     */
    private int RANK;
    private int POINTS;
    private String EXTERNALID;
    private String SPEEDBREAKDOWN;
    /**
     * Average and maximum speed are independent doubles. For example, setAVERAGESPEED(12.5)
     * followed by setMAXSPEED(10.0) is stored as given, because no ordering between them is
     * enforced. The same holds for the watts and power pairs.
     */
    private double AVERAGESPEED;
    private double MAXSPEED;
    private int ZONE0RPMTIME;
    private int ZONE1RPMTIME;
    private int ZONE2RPMTIME;
    private int ZONE3RPMTIME;
    private int ZONE4RPMTIME;
    private String RPMBREAKDOWN;
    /**
     * The ZONEnRPMCALORIES slots are separate from the ZONEnCALORIES slots further down; setting
     * one group leaves the other at its previous value, or at 0.
     */
    private int ZONE0RPMCALORIES;
    private int ZONE1RPMCALORIES;
    private int ZONE2RPMCALORIES;
    private int ZONE3RPMCALORIES;
    private int ZONE4RPMCALORIES;
    private String WATTSBREAKDOWN;
    private double AVERAGEWATTS;
    private double MAXWATTS;
    private double AVERAGEPOWER;
    private double MAXPOWER;
    /**
     * CHECKEDIN and WAITLIST each have both a get and an is accessor that read the same field,
     * while ISEDITABLE has only the is form.
     */
    private boolean CHECKEDIN;
    private boolean WAITLIST;
    private int INSTRUCTORRATING;
    private int LOANERDEVICEID;
    private int DEVICEID;
    private int PROFILEID;
    private boolean ISEDITABLE;
    /**
     * These four String lists start null and stay null until their setters run. Nothing here ties
     * their lengths together or fills them.
     */
    private ArrayList<String> list_icons;
    private ArrayList<String> list_values;
    private ArrayList<String> list_names;
    private ArrayList<String> list_metrics;
    private int ZONE0PTPTIME;
    private int ZONE1PTPTIME;
    private int ZONE2PTPTIME;
    private int ZONE3PTPTIME;
    private int ZONE4PTPTIME;
    /**
     * Per-zone calorie counts are five separate ints; a total is never computed here, so callers
     * sum them, for example 10+20+30+0+5 gives 65.
     */
    private int ZONE0CALORIES;
    private int ZONE1CALORIES;
    private int ZONE2CALORIES;
    private int ZONE3CALORIES;
    private int ZONE4CALORIES;
    /**
     * A list of this same type, so one instance can hold others, and each of those has its own
     * nested list. Serialization walks the whole nested structure, and the list is null until
     * setLastWorkoutModels runs.
     */
    private ArrayList<LastWorkoutModel> lastWorkoutModels;

    public String getAPPICON() {
        return APPICON;
    }

    public void setAPPICON(String APPICON) {
        this.APPICON = APPICON;
    }

    public String getAPPIMAGE() {
        return APPIMAGE;
    }

    public void setAPPIMAGE(String APPIMAGE) {
        this.APPIMAGE = APPIMAGE;
    }

    public int getAPPOINTMENTID() {
        return APPOINTMENTID;
    }

    public void setAPPOINTMENTID(int APPOINTMENTID) {
        this.APPOINTMENTID = APPOINTMENTID;
    }

    public int getAVGHEARTRATE() {
        return AVGHEARTRATE;
    }

    public void setAVGHEARTRATE(int AVGHEARTRATE) {
        this.AVGHEARTRATE = AVGHEARTRATE;
    }

    public String getDATECOMPLETED() {
        return DATECOMPLETED;
    }

    /**
     * Stores the string as given, including null or empty values.
     */
    public void setDATECOMPLETED(String DATECOMPLETED) {
        this.DATECOMPLETED = DATECOMPLETED;
    }

    public double getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(double DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public int getFACILITYLOCATIONRESOURCESPOTID() {
        return FACILITYLOCATIONRESOURCESPOTID;
    }

    public void setFACILITYLOCATIONRESOURCESPOTID(int FACILITYLOCATIONRESOURCESPOTID) {
        this.FACILITYLOCATIONRESOURCESPOTID = FACILITYLOCATIONRESOURCESPOTID;
    }

    public String getHEARTRATEBREAKDOWN() {
        return HEARTRATEBREAKDOWN;
    }

    public void setHEARTRATEBREAKDOWN(String HEARTRATEBREAKDOWN) {
        this.HEARTRATEBREAKDOWN = HEARTRATEBREAKDOWN;
    }

    public int getINTERVAL() {
        return INTERVAL;
    }

    public void setINTERVAL(int INTERVAL) {
        this.INTERVAL = INTERVAL;
    }

    public int getMAXHEARTRATE() {
        return MAXHEARTRATE;
    }

    public void setMAXHEARTRATE(int MAXHEARTRATE) {
        this.MAXHEARTRATE = MAXHEARTRATE;
    }

    public int getMINHEARTRATE() {
        return MINHEARTRATE;
    }

    public void setMINHEARTRATE(int MINHEARTRATE) {
        this.MINHEARTRATE = MINHEARTRATE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getNOTES() {
        return NOTES;
    }

    public void setNOTES(String NOTES) {
        this.NOTES = NOTES;
    }

    public int getPTP() {
        return PTP;
    }

    public void setPTP(int PTP) {
        this.PTP = PTP;
    }

    public int getPARTICIPANTS() {
        return PARTICIPANTS;
    }

    public void setPARTICIPANTS(int PARTICIPANTS) {
        this.PARTICIPANTS = PARTICIPANTS;
    }

    public int getPROFILEAPPOINTMENTID() {
        return PROFILEAPPOINTMENTID;
    }

    public void setPROFILEAPPOINTMENTID(int PROFILEAPPOINTMENTID) {
        this.PROFILEAPPOINTMENTID = PROFILEAPPOINTMENTID;
    }

    public String getZONE0TIME() {
        return ZONE0TIME;
    }

    public void setZONE0TIME(String ZONE0TIME) {
        this.ZONE0TIME = ZONE0TIME;
    }

    public String getZONE1TIME() {
        return ZONE1TIME;
    }

    public void setZONE1TIME(String ZONE1TIME) {
        this.ZONE1TIME = ZONE1TIME;
    }

    public String getZONE2TIME() {
        return ZONE2TIME;
    }

    public void setZONE2TIME(String ZONE2TIME) {
        this.ZONE2TIME = ZONE2TIME;
    }

    public String getZONE3TIME() {
        return ZONE3TIME;
    }

    public void setZONE3TIME(String ZONE3TIME) {
        this.ZONE3TIME = ZONE3TIME;
    }

    public String getZONE4TIME() {
        return ZONE4TIME;
    }

    public void setZONE4TIME(String ZONE4TIME) {
        this.ZONE4TIME = ZONE4TIME;
    }

    public int getRANK() {
        return RANK;
    }

    public void setRANK(int RANK) {
        this.RANK = RANK;
    }

    public int getPOINTS() {
        return POINTS;
    }

    public void setPOINTS(int POINTS) {
        this.POINTS = POINTS;
    }

    public String getEXTERNALID() {
        return EXTERNALID;
    }

    public void setEXTERNALID(String EXTERNALID) {
        this.EXTERNALID = EXTERNALID;
    }

    public String getSPEEDBREAKDOWN() {
        return SPEEDBREAKDOWN;
    }

    public void setSPEEDBREAKDOWN(String SPEEDBREAKDOWN) {
        this.SPEEDBREAKDOWN = SPEEDBREAKDOWN;
    }

    public double getAVERAGESPEED() {
        return AVERAGESPEED;
    }

    public void setAVERAGESPEED(double AVERAGESPEED) {
        this.AVERAGESPEED = AVERAGESPEED;
    }

    public double getMAXSPEED() {
        return MAXSPEED;
    }

    public void setMAXSPEED(double MAXSPEED) {
        this.MAXSPEED = MAXSPEED;
    }

    public int getZONE0RPMTIME() {
        return ZONE0RPMTIME;
    }

    public void setZONE0RPMTIME(int ZONE0RPMTIME) {
        this.ZONE0RPMTIME = ZONE0RPMTIME;
    }

    public int getZONE1RPMTIME() {
        return ZONE1RPMTIME;
    }

    public void setZONE1RPMTIME(int ZONE1RPMTIME) {
        this.ZONE1RPMTIME = ZONE1RPMTIME;
    }

    public int getZONE2RPMTIME() {
        return ZONE2RPMTIME;
    }

    public void setZONE2RPMTIME(int ZONE2RPMTIME) {
        this.ZONE2RPMTIME = ZONE2RPMTIME;
    }

    public int getZONE3RPMTIME() {
        return ZONE3RPMTIME;
    }

    public void setZONE3RPMTIME(int ZONE3RPMTIME) {
        this.ZONE3RPMTIME = ZONE3RPMTIME;
    }

    public int getZONE4RPMTIME() {
        return ZONE4RPMTIME;
    }

    public void setZONE4RPMTIME(int ZONE4RPMTIME) {
        this.ZONE4RPMTIME = ZONE4RPMTIME;
    }

    public String getRPMBREAKDOWN() {
        return RPMBREAKDOWN;
    }

    public void setRPMBREAKDOWN(String RPMBREAKDOWN) {
        this.RPMBREAKDOWN = RPMBREAKDOWN;
    }

    public int getZONE0RPMCALORIES() {
        return ZONE0RPMCALORIES;
    }

    public void setZONE0RPMCALORIES(int ZONE0RPMCALORIES) {
        this.ZONE0RPMCALORIES = ZONE0RPMCALORIES;
    }

    public int getZONE1RPMCALORIES() {
        return ZONE1RPMCALORIES;
    }

    public void setZONE1RPMCALORIES(int ZONE1RPMCALORIES) {
        this.ZONE1RPMCALORIES = ZONE1RPMCALORIES;
    }

    public int getZONE2RPMCALORIES() {
        return ZONE2RPMCALORIES;
    }

    public void setZONE2RPMCALORIES(int ZONE2RPMCALORIES) {
        this.ZONE2RPMCALORIES = ZONE2RPMCALORIES;
    }

    public int getZONE3RPMCALORIES() {
        return ZONE3RPMCALORIES;
    }

    public void setZONE3RPMCALORIES(int ZONE3RPMCALORIES) {
        this.ZONE3RPMCALORIES = ZONE3RPMCALORIES;
    }

    public int getZONE4RPMCALORIES() {
        return ZONE4RPMCALORIES;
    }

    public void setZONE4RPMCALORIES(int ZONE4RPMCALORIES) {
        this.ZONE4RPMCALORIES = ZONE4RPMCALORIES;
    }

    public String getWATTSBREAKDOWN() {
        return WATTSBREAKDOWN;
    }

    public void setWATTSBREAKDOWN(String WATTSBREAKDOWN) {
        this.WATTSBREAKDOWN = WATTSBREAKDOWN;
    }

    public double getAVERAGEWATTS() {
        return AVERAGEWATTS;
    }

    public void setAVERAGEWATTS(double AVERAGEWATTS) {
        this.AVERAGEWATTS = AVERAGEWATTS;
    }

    public double getMAXWATTS() {
        return MAXWATTS;
    }

    public void setMAXWATTS(double MAXWATTS) {
        this.MAXWATTS = MAXWATTS;
    }

    public double getAVERAGEPOWER() {
        return AVERAGEPOWER;
    }

    public void setAVERAGEPOWER(double AVERAGEPOWER) {
        this.AVERAGEPOWER = AVERAGEPOWER;
    }

    public double getMAXPOWER() {
        return MAXPOWER;
    }

    public void setMAXPOWER(double MAXPOWER) {
        this.MAXPOWER = MAXPOWER;
    }

    /**
     * Reads the same field as isCHECKEDIN, so the two accessors can never disagree.
     */
    public boolean getCHECKEDIN() {
        return CHECKEDIN;
    }

    public void setCHECKEDIN(boolean CHECKEDIN) {
        this.CHECKEDIN = CHECKEDIN;
    }

    public boolean isCHECKEDIN() {
        return CHECKEDIN;
    }

    public boolean isWAITLIST() {
        return WAITLIST;
    }

    /**
     * Reads the same field as isWAITLIST; setWAITLIST changes what both return.
     */
    public boolean getWAITLIST() {
        return WAITLIST;
    }

    public void setWAITLIST(boolean WAITLIST) {
        this.WAITLIST = WAITLIST;
    }

    public int getINSTRUCTORRATING() {
        return INSTRUCTORRATING;
    }

    public void setINSTRUCTORRATING(int INSTRUCTORRATING) {
        this.INSTRUCTORRATING = INSTRUCTORRATING;
    }

    public int getLOANERDEVICEID() {
        return LOANERDEVICEID;
    }

    public void setLOANERDEVICEID(int LOANERDEVICEID) {
        this.LOANERDEVICEID = LOANERDEVICEID;
    }

    public int getDEVICEID() {
        return DEVICEID;
    }

    public void setDEVICEID(int DEVICEID) {
        this.DEVICEID = DEVICEID;
    }

    public int getPROFILEID() {
        return PROFILEID;
    }

    public void setPROFILEID(int PROFILEID) {
        this.PROFILEID = PROFILEID;
    }

    /**
     * This is the only reader of ISEDITABLE; no get form exists.
     */
    public boolean isISEDITABLE() {
        return ISEDITABLE;
    }

    public void setISEDITABLE(boolean ISEDITABLE) {
        this.ISEDITABLE = ISEDITABLE;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object. It
     * returns null if setList_icons has not been called.
     */
    public ArrayList<String> getList_icons() {
        return list_icons;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. The same holds for the other three list setters.
     */
    public void setList_icons(ArrayList<String> list_icons) {
        this.list_icons = list_icons;
    }

    public ArrayList<String> getList_values() {
        return list_values;
    }

    public void setList_values(ArrayList<String> list_values) {
        this.list_values = list_values;
    }

    public ArrayList<String> getList_names() {
        return list_names;
    }

    public void setList_names(ArrayList<String> list_names) {
        this.list_names = list_names;
    }

    public ArrayList<String> getList_metrics() {
        return list_metrics;
    }

    public void setList_metrics(ArrayList<String> list_metrics) {
        this.list_metrics = list_metrics;
    }

    public int getZONE0PTPTIME() {
        return ZONE0PTPTIME;
    }

    public void setZONE0PTPTIME(int ZONE0PTPTIME) {
        this.ZONE0PTPTIME = ZONE0PTPTIME;
    }

    public int getZONE1PTPTIME() {
        return ZONE1PTPTIME;
    }

    public void setZONE1PTPTIME(int ZONE1PTPTIME) {
        this.ZONE1PTPTIME = ZONE1PTPTIME;
    }

    public int getZONE2PTPTIME() {
        return ZONE2PTPTIME;
    }

    public void setZONE2PTPTIME(int ZONE2PTPTIME) {
        this.ZONE2PTPTIME = ZONE2PTPTIME;
    }

    public int getZONE3PTPTIME() {
        return ZONE3PTPTIME;
    }

    public void setZONE3PTPTIME(int ZONE3PTPTIME) {
        this.ZONE3PTPTIME = ZONE3PTPTIME;
    }

    public int getZONE4PTPTIME() {
        return ZONE4PTPTIME;
    }

    public void setZONE4PTPTIME(int ZONE4PTPTIME) {
        this.ZONE4PTPTIME = ZONE4PTPTIME;
    }

    public int getZONE0CALORIES() {
        return ZONE0CALORIES;
    }

    public void setZONE0CALORIES(int ZONE0CALORIES) {
        this.ZONE0CALORIES = ZONE0CALORIES;
    }

    public int getZONE1CALORIES() {
        return ZONE1CALORIES;
    }

    public void setZONE1CALORIES(int ZONE1CALORIES) {
        this.ZONE1CALORIES = ZONE1CALORIES;
    }

    public int getZONE2CALORIES() {
        return ZONE2CALORIES;
    }

    public void setZONE2CALORIES(int ZONE2CALORIES) {
        this.ZONE2CALORIES = ZONE2CALORIES;
    }

    public int getZONE3CALORIES() {
        return ZONE3CALORIES;
    }

    public void setZONE3CALORIES(int ZONE3CALORIES) {
        this.ZONE3CALORIES = ZONE3CALORIES;
    }

    public int getZONE4CALORIES() {
        return ZONE4CALORIES;
    }

    public void setZONE4CALORIES(int ZONE4CALORIES) {
        this.ZONE4CALORIES = ZONE4CALORIES;
    }

    /**
     * Returns the live nested list, or null if it was never set; changes made to it affect this
     * instance.
     */
    public ArrayList<LastWorkoutModel> getLastWorkoutModels() {
        return lastWorkoutModels;
    }

    /**
     * Stores the reference directly. Passing a list that contains this instance itself is
     * accepted, because no check guards against nesting depth or cycles.
     */
    public void setLastWorkoutModels(ArrayList<LastWorkoutModel> lastWorkoutModels) {
        this.lastWorkoutModels = lastWorkoutModels;
    }
}
