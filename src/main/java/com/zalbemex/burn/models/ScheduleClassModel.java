/*
 * Holds one class or activity entry: ints for ids, type, facility and position; booleans for
 * reservation, appointment, assessment, loaner and sync flags; and strings for names, images,
 * icons, check-in type, level and deletion markers. Each field has a getter and a setter that
 * store and return values unchanged. It implements Serializable but does not extend Model, and it
 * serves as the element type of ScheduleClassListModel's list.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class ScheduleClassModel implements Serializable {
    /**
     * ACTIVITYADDED is a String, not a date type, so any date or time in it stays as text, and
     * nothing here orders entries by it.
     */
    private String ACTIVITYADDED;
    private int ACTIVITYID;
    private String ACTIVITYNAME;
    private int ACTIVITYTYPEID;
    /**
     * Boolean flags default to false, so an entry whose flags were never set reads as not allowing
     * reservation, not an appointment, not an assessment, and so on.
     */
    private boolean ALLOWRESERVATION;
    private String APPICON;
    private String APPIMAGE;
    private String APPNAME;
    private String CHECKINTYPE;
    /**
     * DELETE and ISDELETED are Strings while the other flags are booleans, so their content is
     * kept as given, and a caller must compare text rather than test a flag.
     */
    private String DELETE;
    private String EXTERNALID;
    /**
     * FACILITYID is an int here, while ReferredbyModel keeps facilityid as a String, so matching
     * the two needs a conversion.
     */
    private int FACILITYID;
    private String ICON;
    private String IMAGE;
    private boolean ISAPPOINTMENTACTIVITY;
    private boolean ISASSESSMENT;
    private String ISDELETED;
    private String LEVEL;
    private boolean NEEDLOANERS;
    private boolean NOINTEGRATIONSYNC;
    /**
     * POSITION is stored as given; no code here sorts entries by it or keeps it unique within a
     * list.
     */
    private int POSITION;


    public String getACTIVITYADDED(){
        return ACTIVITYADDED;
    }
    public int getACTIVITYID(){
        return ACTIVITYID;
    }
    public String getACTIVITYNAME(){
        return ACTIVITYNAME;
    }
    public int getACTIVITYTYPEID(){
        return ACTIVITYTYPEID;
    }
    public boolean getALLOWRESERVATION(){
        return ALLOWRESERVATION;
    }
    public String getAPPICON(){
        return APPICON;
    }
    public String getAPPIMAGE(){
        return APPIMAGE;
    }
    public String getAPPNAME(){
        return APPNAME;
    }
    public String getCHECKINTYPE(){
        return CHECKINTYPE;
    }
    public String getDELETE(){
        return DELETE;
    }
    public String getEXTERNALID(){
        return EXTERNALID;
    }
    public int getFACILITYID(){
        return FACILITYID;
    }
    public String getICON(){
        return ICON;
    }
    public String getIMAGE(){
        return IMAGE;
    }
    public boolean getISAPPOINTMENTACTIVITY(){
        return ISAPPOINTMENTACTIVITY;
    }
    public boolean getISASSESSMENT(){
        return ISASSESSMENT;
    }
    public String getISDELETED(){
        return ISDELETED;
    }
    public String getLEVEL(){
        return LEVEL;
    }
    public boolean getNEEDLOANERS(){
        return NEEDLOANERS;
    }
    public boolean getNOINTEGRATIONSYNC(){
        return NOINTEGRATIONSYNC;
    }
    public int getPOSITION(){
        return POSITION;
    }
    /**
     * Setters overwrite without checks, so ids of 0 and null strings are accepted as they are.
     */
    public void setACTIVITYADDED(String value){
        this.ACTIVITYADDED = value;
    }
    public void setACTIVITYID(int value){
        this.ACTIVITYID = value;
    }
    public void setACTIVITYNAME(String value){
        this.ACTIVITYNAME = value;
    }
    public void setACTIVITYTYPEID(int value){
        this.ACTIVITYTYPEID = value;
    }
    public void setALLOWRESERVATION(boolean value){
        this.ALLOWRESERVATION = value;
    }
    public void setAPPICON(String value){
        this.APPICON = value;
    }
    public void setAPPIMAGE(String value){
        this.APPIMAGE = value;
    }
    public void setAPPNAME(String value){
        this.APPNAME = value;
    }
    public void setCHECKINTYPE(String value){
        this.CHECKINTYPE = value;
    }
    public void setDELETE(String value){
        this.DELETE = value;
    }
    public void setEXTERNALID(String value){
        this.EXTERNALID = value;
    }
    public void setFACILITYID(int value){
        this.FACILITYID = value;
    }
    public void setICON(String value){
        this.ICON = value;
    }
    public void setIMAGE(String value){
        this.IMAGE = value;
    }
    public void setISAPPOINTMENTACTIVITY(boolean value){
        this.ISAPPOINTMENTACTIVITY = value;
    }
    public void setISASSESSMENT(boolean value){
        this.ISASSESSMENT = value;
    }
    public void setISDELETED(String value){
        this.ISDELETED = value;
    }
    public void setLEVEL(String value){
        this.LEVEL = value;
    }
    public void setNEEDLOANERS(boolean value){
        this.NEEDLOANERS = value;
    }
    public void setNOINTEGRATIONSYNC(boolean value){
        this.NOINTEGRATIONSYNC = value;
    }
    public void setPOSITION(int value){
        this.POSITION = value;
    }

}
