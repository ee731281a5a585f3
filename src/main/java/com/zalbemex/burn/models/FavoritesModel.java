/*
 * Collects visit statistics and favourite lists for one profile, with two visit counts, a
 * highest-class count, one date-series string and four typed lists of favourites. Ints default to
 * 0 and the String and lists default to null until set. Setters store list references directly, so
 * later changes to a list passed in are visible through the getter.
 */
package com.zalbemex.burn.models;

import java.util.List;

public class FavoritesModel extends Model {
	/**
	 * An int that defaults to 0, so a missing value cannot be told apart from a real zero.
	 */
	private int HIGHESTCLASSESINPASTMONTHS;
    /**
     * The whole date series is one string; splitting or parsing it is left to the caller.
     */
    private String PastClassesDateSeriesString;
    /**
     * The four lists are not checked for size, order or duplicates, and each may be null if never
     * set.
     */
    private List<TopThreeDaysModel> TOPTHREEFAVDAYOFWEEK;
    private List<TopThreeFavInstructorModel> TOPTHREEFAVEINSTRUCTORS;
    private List<TopThreeFavNameAndTimeModel> TOPTHREEFAVNAMEANDTIME;
	private List<TopThreeFavTimeModel> TOPTHREEFAVTIME;
    /**
     * The monthly and yearly visit counts are independent ints, and nothing here checks that the
     * month figure is at most the year figure.
     */
    private int TOTALVISITSTHISMONTH;
    private int TOTALVISITSTHISYEAR;

    public int getHIGHESTCLASSESINPASTMONTHS()
	{
		return HIGHESTCLASSESINPASTMONTHS;
	}

	public String getPastClassesDateSeriesString()
	{
		return PastClassesDateSeriesString;
	}

	public List<TopThreeDaysModel> getTOPTHREEFAVDAYOFWEEK()
	{
		return TOPTHREEFAVDAYOFWEEK;
	}

	public List<TopThreeFavInstructorModel> getTOPTHREEFAVEINSTRUCTORS()
	{
		return TOPTHREEFAVEINSTRUCTORS;
	}

	public List<TopThreeFavNameAndTimeModel> getTOPTHREEFAVNAMEANDTIME()
	{
		return TOPTHREEFAVNAMEANDTIME;
	}

	public List<TopThreeFavTimeModel> getTOPTHREEFAVTIME()
	{
		return TOPTHREEFAVTIME;
	}

	public int getTOTALVISITSTHISMONTH()
	{
		return TOTALVISITSTHISMONTH;
	}

	public int getTOTALVISITSTHISYEAR()
	{
		return TOTALVISITSTHISYEAR;
	}

	public void setHIGHESTCLASSESINPASTMONTHS(int HIGHESTCLASSESINPASTMONTHS)
	{
		this.HIGHESTCLASSESINPASTMONTHS = HIGHESTCLASSESINPASTMONTHS;
	}

	public void setPastClassesDateSeriesString(String PastClassesDateSeriesString)
	{
		this.PastClassesDateSeriesString = PastClassesDateSeriesString;
	}

	/**
	 * Stores the caller's list reference, not a copy.
	 */
	public void setTOPTHREEFAVDAYOFWEEK(List<TopThreeDaysModel> TOPTHREEFAVDAYOFWEEK)
	{
		this.TOPTHREEFAVDAYOFWEEK = TOPTHREEFAVDAYOFWEEK;
	}

	public void setTOPTHREEFAVEINSTRUCTORS(List<TopThreeFavInstructorModel> TOPTHREEFAVEINSTRUCTORS)
	{
		this.TOPTHREEFAVEINSTRUCTORS = TOPTHREEFAVEINSTRUCTORS;
	}

	public void setTOPTHREEFAVNAMEANDTIME(List<TopThreeFavNameAndTimeModel> TOPTHREEFAVNAMEANDTIME)
	{
		this.TOPTHREEFAVNAMEANDTIME = TOPTHREEFAVNAMEANDTIME;
	}

	public void setTOPTHREEFAVTIME(List<TopThreeFavTimeModel> TOPTHREEFAVTIME)
	{
		this.TOPTHREEFAVTIME = TOPTHREEFAVTIME;
	}

	public void setTOTALVISITSTHISMONTH(int TOTALVISITSTHISMONTH)
	{
		this.TOTALVISITSTHISMONTH = TOTALVISITSTHISMONTH;
	}

	public void setTOTALVISITSTHISYEAR(int TOTALVISITSTHISYEAR)
	{
		this.TOTALVISITSTHISYEAR = TOTALVISITSTHISYEAR;
	}
}
