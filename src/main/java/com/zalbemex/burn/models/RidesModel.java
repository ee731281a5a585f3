/*
 * Groups ride statistics: a highest class count, two visit totals, a date series held as one
 * string, and four lists of top-three entries, each typed by its own entry model. Getters return
 * the stored list reference itself and setters keep the caller's list, so both sides share one
 * list and a change made through either is seen by the other.
 */
package com.zalbemex.burn.models;

import java.util.List;

public class RidesModel extends Model{
    private int HIGHESTCLASSESINPASTMONTHS;
    /**
     * The date series is stored as one String and never parsed here, so splitting it into dates is
     * up to the caller.
     */
    private String PastClassesDateSeriesString;
    /**
     * Nothing limits these lists to three entries or keeps them non-null; if a setter was never
     * called, its getter returns null, so callers must check for null before iterating.
     */
    private List<TopThreeDaysModel> TOPTHREEFAVDAYOFWEEK;
    private List<TopThreeFavInstructorModel> TOPTHREEFAVEINSTRUCTORS;
    private List<TopThreeFavNameAndTimeModel> TOPTHREEFAVNAMEANDTIME;
    private List<TopThreeFavTimeModel> TOPTHREEFAVTIME;
    private int TOTALVISITSTHISMONTH;
    private int TOTALVISITSTHISYEAR;

    public int getHIGHESTCLASSESINPASTMONTHS(){
        return HIGHESTCLASSESINPASTMONTHS;
    }
    public String getPastClassesDateSeriesString(){
        return PastClassesDateSeriesString;
    }
    public List<TopThreeDaysModel> getTOPTHREEFAVDAYOFWEEK(){
        return TOPTHREEFAVDAYOFWEEK;
    }
    public List<TopThreeFavInstructorModel> getTOPTHREEFAVEINSTRUCTORS(){
        return TOPTHREEFAVEINSTRUCTORS;
    }
    public List<TopThreeFavNameAndTimeModel> getTOPTHREEFAVNAMEANDTIME(){
        return TOPTHREEFAVNAMEANDTIME;
    }
    public List<TopThreeFavTimeModel> getTOPTHREEFAVTIME(){
        return TOPTHREEFAVTIME;
    }
    public int getTOTALVISITSTHISMONTH(){
        return TOTALVISITSTHISMONTH;
    }
    public int getTOTALVISITSTHISYEAR(){
        return TOTALVISITSTHISYEAR;
    }
    public void setHIGHESTCLASSESINPASTMONTHS(int value){
        this.HIGHESTCLASSESINPASTMONTHS = value;
    }
    public void setPastClassesDateSeriesString(String value){
        this.PastClassesDateSeriesString = value;
    }
    public void setTOPTHREEFAVDAYOFWEEK(List<TopThreeDaysModel> value){
        this.TOPTHREEFAVDAYOFWEEK = value;
    }
    public void setTOPTHREEFAVEINSTRUCTORS(List<TopThreeFavInstructorModel> value){
        this.TOPTHREEFAVEINSTRUCTORS = value;
    }
    public void setTOPTHREEFAVNAMEANDTIME(List<TopThreeFavNameAndTimeModel> value){
        this.TOPTHREEFAVNAMEANDTIME = value;
    }
    public void setTOPTHREEFAVTIME(List<TopThreeFavTimeModel> value){
        this.TOPTHREEFAVTIME = value;
    }
    public void setTOTALVISITSTHISMONTH(int value){
        this.TOTALVISITSTHISMONTH = value;
    }
    public void setTOTALVISITSTHISYEAR(int value){
        this.TOTALVISITSTHISYEAR = value;
    }
}
