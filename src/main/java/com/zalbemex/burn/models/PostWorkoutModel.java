package com.zalbemex.burn.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PostWorkoutModel extends Model implements Serializable {

    public String getAPPOINTMENTID() {
        return APPOINTMENTID;
    }

    public void setAPPOINTMENTID(String AAPPOINTMENTID) {
        this.APPOINTMENTID = AAPPOINTMENTID;
    }

    /**
     * @return The AVERAGEPOWER
     */
    public String getAVERAGEPOWER() {
        return AVERAGEPOWER;
    }

    /**
     * @param AVERAGEPOWER The AVERAGEPOWER
     */
    public void setAVERAGEPOWER(String AVERAGEPOWER) {
        this.AVERAGEPOWER = AVERAGEPOWER;
    }

    /**
     * @return The AVERAGESPEED
     */
    public String getAVERAGESPEED() {
        return AVERAGESPEED;
    }

    /**
     * @param AVERAGESPEED The AVERAGESPEED
     */
    public void setAVERAGESPEED(String AVERAGESPEED) {
        this.AVERAGESPEED = AVERAGESPEED;
    }

    /**
     * @return The AVERAGEWATTS
     */
    public String getAVERAGEWATTS() {
        return AVERAGEWATTS;
    }

    /**
     * @param AVERAGEWATTS The AVERAGEWATTS
     */
    public void setAVERAGEWATTS(String AVERAGEWATTS) {
        this.AVERAGEWATTS = AVERAGEWATTS;
    }

    /**
     * @return The AVGHEARTRATE
     */
    public String getAVGHEARTRATE() {
        return AVGHEARTRATE;
    }

    /**
     * @param AVGHEARTRATE The AVGHEARTRATE
     */
    public void setAVGHEARTRATE(String AVGHEARTRATE) {
        this.AVGHEARTRATE = AVGHEARTRATE;
    }

    /**
     * @return The CHECKEDIN
     */
    public String getCHECKEDIN() {
        return CHECKEDIN;
    }

    /**
     * @param CHECKEDIN The CHECKEDIN
     */
    public void setCHECKEDIN(String CHECKEDIN) {
        this.CHECKEDIN = CHECKEDIN;
    }

    /**
     * @return The DEVICEID
     */
    public String getDEVICEID() {
        return DEVICEID;
    }

    /**
     * @param DEVICEID The DEVICEID
     */
    public void setDEVICEID(String DEVICEID) {
        this.DEVICEID = DEVICEID;
    }

    /**
     * @return The DISTANCE
     */
    public String getDISTANCE() {
        return DISTANCE;
    }

    /**
     * @param DISTANCE The DISTANCE
     */
    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    /**
     * @return The EXTERNALID
     */
    public String getEXTERNALID() {
        return EXTERNALID;
    }

    /**
     * @param EXTERNALID The EXTERNALID
     */
    public void setEXTERNALID(String EXTERNALID) {
        this.EXTERNALID = EXTERNALID;
    }


    /**
     * @return The FACILITYLOCATIONRESOURCESPOTID
     */
    public String getFACILITYLOCATIONRESOURCESPOTID() {
        return FACILITYLOCATIONRESOURCESPOTID;
    }

    /**
     * @param FACILITYLOCATIONRESOURCESPOTID The FACILITYLOCATIONRESOURCESPOTID
     */
    public void setFACILITYLOCATIONRESOURCESPOTID(String FACILITYLOCATIONRESOURCESPOTID) {
        this.FACILITYLOCATIONRESOURCESPOTID = FACILITYLOCATIONRESOURCESPOTID;
    }

    /**
     * @return The HEARTRATEBREAKDOWN
     */
    public String getHEARTRATEBREAKDOWN() {
        return HEARTRATEBREAKDOWN;
    }

    /**
     * @param HEARTRATEBREAKDOWN The HEARTRATEBREAKDOWN
     */
    public void setHEARTRATEBREAKDOWN(String HEARTRATEBREAKDOWN) {
        this.HEARTRATEBREAKDOWN = HEARTRATEBREAKDOWN;
    }

    /**
     * @return The INSTRUCTORRATING
     */
    public String getINSTRUCTORRATING() {
        return INSTRUCTORRATING;
    }

    /**
     * @param INSTRUCTORRATING The INSTRUCTORRATING
     */
    public void setINSTRUCTORRATING(String INSTRUCTORRATING) {
        this.INSTRUCTORRATING = INSTRUCTORRATING;
    }

    /**
     * @return The INTERVAL
     */
    public String getINTERVAL() {
        return INTERVAL;
    }

    /**
     * @param INTERVAL The INTERVAL
     */
    public void setINTERVAL(String INTERVAL) {
        this.INTERVAL = INTERVAL;
    }

    /**
     * @return The LOANERDEVICEID
     */
    public String getLOANERDEVICEID() {
        return LOANERDEVICEID;
    }

    /**
     * @param LOANERDEVICEID The LOANERDEVICEID
     */
    public void setLOANERDEVICEID(String LOANERDEVICEID) {
        this.LOANERDEVICEID = LOANERDEVICEID;
    }

    /**
     * @return The MAXHEARTRATE
     */
    public String getMAXHEARTRATE() {
        return MAXHEARTRATE;
    }

    /**
     * @param MAXHEARTRATE The MAXHEARTRATE
     */
    public void setMAXHEARTRATE(String MAXHEARTRATE) {
        this.MAXHEARTRATE = MAXHEARTRATE;
    }

    /**
     * @return The MAXPOWER
     */
    public String getMAXPOWER() {
        return MAXPOWER;
    }

    /**
     * @param MAXPOWER The MAXPOWER
     */
    public void setMAXPOWER(String MAXPOWER) {
        this.MAXPOWER = MAXPOWER;
    }

    /**
     * @return The MAXSPEED
     */
    public String getMAXSPEED() {
        return MAXSPEED;
    }

    /**
     * @param MAXSPEED The MAXSPEED
     */
    public void setMAXSPEED(String MAXSPEED) {
        this.MAXSPEED = MAXSPEED;
    }

    /**
     * @return The MAXWATTS
     */
    public String getMAXWATTS() {
        return MAXWATTS;
    }

    /**
     * @param MAXWATTS The MAXWATTS
     */
    public void setMAXWATTS(String MAXWATTS) {
        this.MAXWATTS = MAXWATTS;
    }

    /**
     * @return The MINHEARTRATE
     */
    public String getMINHEARTRATE() {
        return MINHEARTRATE;
    }

    /**
     * @param MINHEARTRATE The MINHEARTRATE
     */
    public void setMINHEARTRATE(String MINHEARTRATE) {
        this.MINHEARTRATE = MINHEARTRATE;
    }

    /**
     * @return The NAME
     */
    public String getNAME() {
        return NAME;
    }

    /**
     * @param NAME The NAME
     */
    public void setNAME(String NAME) {
        this.NAME = NAME;
    }


    /**
     * @return The PAIDBY
     */
    public String getPAIDBY() {
        return PAIDBY;
    }

    /**
     * @param PAIDBY The PAIDBY
     */
    public void setPAIDBY(String PAIDBY) {
        this.PAIDBY = PAIDBY;
    }

    /**
     * @return The PARTICIPANTS
     */
    public String getPARTICIPANTS() {
        return PARTICIPANTS;
    }

    /**
     * @param PARTICIPANTS The PARTICIPANTS
     */
    public void setPARTICIPANTS(String PARTICIPANTS) {
        this.PARTICIPANTS = PARTICIPANTS;
    }

    /**
     * @return The POINTS
     */
    public String getPOINTS() {
        return POINTS;
    }

    /**
     * @param POINTS The POINTS
     */
    public void setPOINTS(String POINTS) {
        this.POINTS = POINTS;
    }

    /**
     * @return The PROFILEAPPOINTMENTID
     */
    public String getPROFILEAPPOINTMENTID() {
        return PROFILEAPPOINTMENTID;
    }

    /**
     * @param PROFILEAPPOINTMENTID The PROFILEAPPOINTMENTID
     */
    public void setPROFILEAPPOINTMENTID(String PROFILEAPPOINTMENTID) {
        this.PROFILEAPPOINTMENTID = PROFILEAPPOINTMENTID;
    }

    /**
     * @return The PROFILEID
     */
    public String getPROFILEID() {
        return PROFILEID;
    }

    /**
     * @param PROFILEID The PROFILEID
     */
    public void setPROFILEID(String PROFILEID) {
        this.PROFILEID = PROFILEID;
    }

    /**
     * @return The PTP
     */
    public String getPTP() {
        return PTP;
    }

    /**
     * @param PTP The PTP
     */
    public void setPTP(String PTP) {
        this.PTP = PTP;
    }

    /**
     * @return The RANK
     */
    public String getRANK() {
        return RANK;
    }

    /**
     * @param RANK The RANK
     */
    public void setRANK(String RANK) {
        this.RANK = RANK;
    }

    /**
     * @return The RPMBREAKDOWN
     */
    public String getRPMBREAKDOWN() {
        return RPMBREAKDOWN;
    }

    /**
     * @param RPMBREAKDOWN The RPMBREAKDOWN
     */
    public void setRPMBREAKDOWN(String RPMBREAKDOWN) {
        this.RPMBREAKDOWN = RPMBREAKDOWN;
    }

    /**
     * @return The SPEEDBREAKDOWN
     */
    public String getSPEEDBREAKDOWN() {
        return SPEEDBREAKDOWN;
    }

    /**
     * @param SPEEDBREAKDOWN The SPEEDBREAKDOWN
     */
    public void setSPEEDBREAKDOWN(String SPEEDBREAKDOWN) {
        this.SPEEDBREAKDOWN = SPEEDBREAKDOWN;
    }

    /**
     * @return The WAITLIST
     */
    public String getWAITLIST() {
        return WAITLIST;
    }

    /**
     * @param WAITLIST The WAITLIST
     */
    public void setWAITLIST(String WAITLIST) {
        this.WAITLIST = WAITLIST;
    }

    /**
     * @return The WATTSBREAKDOWN
     */
    public String getWATTSBREAKDOWN() {
        return WATTSBREAKDOWN;
    }

    /**
     * @param WATTSBREAKDOWN The WATTSBREAKDOWN
     */
    public void setWATTSBREAKDOWN(String WATTSBREAKDOWN) {
        this.WATTSBREAKDOWN = WATTSBREAKDOWN;
    }

    /**
     * @return The ZONE0CALORIES
     */
    public String getZONE0CALORIES() {
        return ZONE0CALORIES;
    }

    /**
     * @param ZONE0CALORIES The ZONE0CALORIES
     */
    public void setZONE0CALORIES(String ZONE0CALORIES) {
        this.ZONE0CALORIES = ZONE0CALORIES;
    }

    /**
     * @return The ZONE0PTPTIME
     */
    public String getZONE0PTPTIME() {
        return ZONE0PTPTIME;
    }

    /**
     * @param ZONE0PTPTIME The ZONE0PTPTIME
     */
    public void setZONE0PTPTIME(String ZONE0PTPTIME) {
        this.ZONE0PTPTIME = ZONE0PTPTIME;
    }

    /**
     * @return The ZONE0RPMCALORIES
     */
    public String getZONE0RPMCALORIES() {
        return ZONE0RPMCALORIES;
    }

    /**
     * @param ZONE0RPMCALORIES The ZONE0RPMCALORIES
     */
    public void setZONE0RPMCALORIES(String ZONE0RPMCALORIES) {
        this.ZONE0RPMCALORIES = ZONE0RPMCALORIES;
    }

    /**
     * @return The ZONE0RPMTIME
     */
    public String getZONE0RPMTIME() {
        return ZONE0RPMTIME;
    }

    /**
     * @param ZONE0RPMTIME The ZONE0RPMTIME
     */
    public void setZONE0RPMTIME(String ZONE0RPMTIME) {
        this.ZONE0RPMTIME = ZONE0RPMTIME;
    }

    /**
     * @return The ZONE0TIME
     */
    public String getZONE0TIME() {
        return ZONE0TIME;
    }

    /**
     * @param ZONE0TIME The ZONE0TIME
     */
    public void setZONE0TIME(String ZONE0TIME) {
        this.ZONE0TIME = ZONE0TIME;
    }

    /**
     * @return The ZONE1CALORIES
     */
    public String getZONE1CALORIES() {
        return ZONE1CALORIES;
    }

    /**
     * @param ZONE1CALORIES The ZONE1CALORIES
     */
    public void setZONE1CALORIES(String ZONE1CALORIES) {
        this.ZONE1CALORIES = ZONE1CALORIES;
    }

    /**
     * @return The ZONE1PTPTIME
     */
    public String getZONE1PTPTIME() {
        return ZONE1PTPTIME;
    }

    /**
     * @param ZONE1PTPTIME The ZONE1PTPTIME
     */
    public void setZONE1PTPTIME(String ZONE1PTPTIME) {
        this.ZONE1PTPTIME = ZONE1PTPTIME;
    }

    /**
     * @return The ZONE1RPMCALORIES
     */
    public String getZONE1RPMCALORIES() {
        return ZONE1RPMCALORIES;
    }

    /**
     * @param ZONE1RPMCALORIES The ZONE1RPMCALORIES
     */
    public void setZONE1RPMCALORIES(String ZONE1RPMCALORIES) {
        this.ZONE1RPMCALORIES = ZONE1RPMCALORIES;
    }

    /**
     * @return The ZONE1RPMTIME
     */
    public String getZONE1RPMTIME() {
        return ZONE1RPMTIME;
    }

    /**
     * @param ZONE1RPMTIME The ZONE1RPMTIME
     */
    public void setZONE1RPMTIME(String ZONE1RPMTIME) {
        this.ZONE1RPMTIME = ZONE1RPMTIME;
    }

    /**
     * @return The ZONE1TIME
     */
    public String getZONE1TIME() {
        return ZONE1TIME;
    }

    /**
     * @param ZONE1TIME The ZONE1TIME
     */
    public void setZONE1TIME(String ZONE1TIME) {
        this.ZONE1TIME = ZONE1TIME;
    }

    /**
     * @return The ZONE2CALORIES
     */
    public String getZONE2CALORIES() {
        return ZONE2CALORIES;
    }

    /**
     * @param ZONE2CALORIES The ZONE2CALORIES
     */
    public void setZONE2CALORIES(String ZONE2CALORIES) {
        this.ZONE2CALORIES = ZONE2CALORIES;
    }

    /**
     * @return The ZONE2PTPTIME
     */
    public String getZONE2PTPTIME() {
        return ZONE2PTPTIME;
    }

    /**
     * @param ZONE2PTPTIME The ZONE2PTPTIME
     */
    public void setZONE2PTPTIME(String ZONE2PTPTIME) {
        this.ZONE2PTPTIME = ZONE2PTPTIME;
    }

    /**
     * @return The ZONE2RPMCALORIES
     */
    public String getZONE2RPMCALORIES() {
        return ZONE2RPMCALORIES;
    }

    /**
     * @param ZONE2RPMCALORIES The ZONE2RPMCALORIES
     */
    public void setZONE2RPMCALORIES(String ZONE2RPMCALORIES) {
        this.ZONE2RPMCALORIES = ZONE2RPMCALORIES;
    }

    /**
     * @return The ZONE2RPMTIME
     */
    public String getZONE2RPMTIME() {
        return ZONE2RPMTIME;
    }

    /**
     * @param ZONE2RPMTIME The ZONE2RPMTIME
     */
    public void setZONE2RPMTIME(String ZONE2RPMTIME) {
        this.ZONE2RPMTIME = ZONE2RPMTIME;
    }

    /**
     * @return The ZONE2TIME
     */
    public String getZONE2TIME() {
        return ZONE2TIME;
    }

    /**
     * @param ZONE2TIME The ZONE2TIME
     */
    public void setZONE2TIME(String ZONE2TIME) {
        this.ZONE2TIME = ZONE2TIME;
    }

    /**
     * @return The ZONE3CALORIES
     */
    public String getZONE3CALORIES() {
        return ZONE3CALORIES;
    }

    /**
     * @param ZONE3CALORIES The ZONE3CALORIES
     */
    public void setZONE3CALORIES(String ZONE3CALORIES) {
        this.ZONE3CALORIES = ZONE3CALORIES;
    }

    /**
     * @return The ZONE3PTPTIME
     */
    public String getZONE3PTPTIME() {
        return ZONE3PTPTIME;
    }

    /**
     * @param ZONE3PTPTIME The ZONE3PTPTIME
     */
    public void setZONE3PTPTIME(String ZONE3PTPTIME) {
        this.ZONE3PTPTIME = ZONE3PTPTIME;
    }

    /**
     * @return The ZONE3RPMCALORIES
     */
    public String getZONE3RPMCALORIES() {
        return ZONE3RPMCALORIES;
    }

    /**
     * @param ZONE3RPMCALORIES The ZONE3RPMCALORIES
     */
    public void setZONE3RPMCALORIES(String ZONE3RPMCALORIES) {
        this.ZONE3RPMCALORIES = ZONE3RPMCALORIES;
    }

    /**
     * @return The ZONE3RPMTIME
     */
    public String getZONE3RPMTIME() {
        return ZONE3RPMTIME;
    }

    /**
     * @param ZONE3RPMTIME The ZONE3RPMTIME
     */
    public void setZONE3RPMTIME(String ZONE3RPMTIME) {
        this.ZONE3RPMTIME = ZONE3RPMTIME;
    }

    /**
     * @return The ZONE3TIME
     */
    public String getZONE3TIME() {
        return ZONE3TIME;
    }

    /**
     * @param ZONE3TIME The ZONE3TIME
     */
    public void setZONE3TIME(String ZONE3TIME) {
        this.ZONE3TIME = ZONE3TIME;
    }

    /**
     * @return The ZONE4CALORIES
     */
    public String getZONE4CALORIES() {
        return ZONE4CALORIES;
    }

    /**
     * @param ZONE4CALORIES The ZONE4CALORIES
     */
    public void setZONE4CALORIES(String ZONE4CALORIES) {
        this.ZONE4CALORIES = ZONE4CALORIES;
    }

    /**
     * @return The ZONE4PTPTIME
     */
    public String getZONE4PTPTIME() {
        return ZONE4PTPTIME;
    }

    /**
     * @param ZONE4PTPTIME The ZONE4PTPTIME
     */
    public void setZONE4PTPTIME(String ZONE4PTPTIME) {
        this.ZONE4PTPTIME = ZONE4PTPTIME;
    }

    /**
     * @return The ZONE4RPMCALORIES
     */
    public String getZONE4RPMCALORIES() {
        return ZONE4RPMCALORIES;
    }

    /**
     * @param ZONE4RPMCALORIES The ZONE4RPMCALORIES
     */
    public void setZONE4RPMCALORIES(String ZONE4RPMCALORIES) {
        this.ZONE4RPMCALORIES = ZONE4RPMCALORIES;
    }

    /**
     * @return The ZONE4RPMTIME
     */
    public String getZONE4RPMTIME() {
        return ZONE4RPMTIME;
    }

    /**
     * @param ZONE4RPMTIME The ZONE4RPMTIME
     */
    public void setZONE4RPMTIME(String ZONE4RPMTIME) {
        this.ZONE4RPMTIME = ZONE4RPMTIME;
    }

    /**
     * @return The ZONE4TIME
     */
    public String getZONE4TIME() {
        return ZONE4TIME;
    }

    /**
     * @param ZONE4TIME The ZONE4TIME
     */
    public void setZONE4TIME(String ZONE4TIME) {
        this.ZONE4TIME = ZONE4TIME;
    }

    private ArrayList<String> list_names;
    private ArrayList<String> list_values;
    private ArrayList<String> list_icons;

    private String APPOINTMENTID;
    private String AVERAGEPOWER;
    private String AVERAGESPEED;
    private String AVERAGEWATTS;
    private String AVGHEARTRATE;
    private String CHECKEDIN;
    private String DEVICEID;
    private String DISTANCE;
    private String EXTERNALID;
    private String FACILITYLOCATIONRESOURCESPOTID;
    private String HEARTRATEBREAKDOWN;
    private String INSTRUCTORRATING;
    private String INTERVAL;
    private String LOANERDEVICEID;
    private String MAXHEARTRATE;
    private String MAXPOWER;
    private String MAXSPEED;
    private String MAXWATTS;
    private String MINHEARTRATE;
    private String NAME;
    private String PAIDBY;
    private String PARTICIPANTS;
    private String POINTS;
    private String PROFILEAPPOINTMENTID;
    private String PROFILEID;
    private String PTP;
    private String RANK;
    private String RPMBREAKDOWN;
    private String SPEEDBREAKDOWN;
    private String WAITLIST;
    private String WATTSBREAKDOWN;
    private String ZONE0CALORIES;
    private String ZONE0PTPTIME;
    private String ZONE0RPMCALORIES;
    private String ZONE0RPMTIME;
    private String ZONE0TIME;
    private String ZONE1CALORIES;
    private String ZONE1PTPTIME;
    private String ZONE1RPMCALORIES;
    private String ZONE1RPMTIME;
    private String ZONE1TIME;
    private String ZONE2CALORIES;
    private String ZONE2PTPTIME;
    private String ZONE2RPMCALORIES;
    private String ZONE2RPMTIME;
    private String ZONE2TIME;
    private String ZONE3CALORIES;
    private String ZONE3PTPTIME;
    private String ZONE3RPMCALORIES;
    private String ZONE3RPMTIME;
    private String ZONE3TIME;
    private String ZONE4CALORIES;
    private String ZONE4PTPTIME;
    private String ZONE4RPMCALORIES;
    private String ZONE4RPMTIME;
    private String ZONE4TIME;
    private String error;
    private String error_message;

    /**
     * @return The error
     */
    public String getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * @return The error_message
     */
    public String getError_message() {
        return error_message;
    }

    /**
     * @param error_message The error_message
     */
    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public ArrayList<String> getList_names() {
        return list_names;
    }

    public void setList_names(ArrayList<String> list_names) {
        this.list_names = list_names;
    }

    public ArrayList<String> getList_values() {
        return list_values;
    }

    public void setList_values(ArrayList<String> list_values) {
        this.list_values = list_values;
    }

    public ArrayList<String> getList_icons() {
        return list_icons;
    }

    public void setList_icons(ArrayList<String> list_icons) {
        this.list_icons = list_icons;
    }
}
