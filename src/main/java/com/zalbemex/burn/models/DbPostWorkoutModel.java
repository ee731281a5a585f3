/*
 * Holds one workout record entirely as text, from identifiers and start and end times through
 * calories, steps, pace, distance, points and heart rate to five per-zone calorie and time pairs.
 * There is no constructor and no validation, so every field stays null until its setter runs, and
 * each getter hands back exactly what was last stored. Because every value is a String, callers
 * must parse numbers and timestamps themselves and handle null or malformed text. Java
 * serialization of an instance also depends on Model, the superclass, being serializable, since
 * fields of a non-serializable superclass are not written.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class DbPostWorkoutModel extends Model implements Serializable{

	/**
	 * Identifier fields are kept as strings, so any comparison between them is a string
	 * comparison, not a numeric one.
	 */
	private String ID;
	private String NAME;
	private String FACILITYLOCATIONID;
	private String PROFILEID;
	private String DEVICEID;
	/**
	 * Start and end times are free-form strings; nothing here checks their format or that the end
	 * comes after the start.
	 */
	private String STARTDATETIME;
	private String ENDDATETIME;
	/**
	 * The measured values from here down are strings too, so a value such as a distance or calorie
	 * count must be parsed before doing arithmetic and may arrive as null or empty.
	 */
	private String TIME;
	private String TOTAL_CALORIES;
	private String STEPS;
	private String PACE;
	private String DISTANCE;
	private String AVERAGESPEED;
	private String POINTS;
	private String TOTALPOINTS;
	/**
	 * Average, minimum and maximum heart rate are stored independently, so nothing guarantees that
	 * the minimum is no greater than the average or the maximum.
	 */
	private String AVGHEARTRATE;
	private String MINHEARTRATE;
	private String MAXHEARTRATE;
	/**
	 * Kept as a String rather than a boolean, so callers must decide which text counts as true.
	 */
	private String ISALIVE;
	/**
	 * Zones 0 to 4 form five parallel calorie fields that match the five time fields below by
	 * index; nothing ties their sum to TOTAL_CALORIES.
	 */
	private String ZONE0CALORIES;
	private String ZONE1CALORIES;
	private String ZONE2CALORIES;
	private String ZONE3CALORIES;
	private String ZONE4CALORIES;
	/**
	 * Per-zone durations pair with the ZONE0 to ZONE4 calorie fields above; nothing ties their sum
	 * to TIME.
	 */
	private String ZONE0TIME;
	private String ZONE1TIME;
	private String ZONE2TIME;
	private String ZONE3TIME;
	private String ZONE4TIME;
	/**
	 * The whole heart-rate breakdown is one string, so any structure inside it is left to the code
	 * that reads it.
	 */
	private String HEARTRATEBREAKDOWN;

	public String getID() {
		return ID;
	}

	public String getAVERAGESPEED() {
		return AVERAGESPEED;
	}

	public String getAVGHEARTRATE() {
		return AVGHEARTRATE;
	}

	public String getDEVICEID() {
		return DEVICEID;
	}

	public String getDISTANCE() {
		return DISTANCE;
	}

	public String getENDDATETIME() {
		return ENDDATETIME;
	}

	public String getFACILITYLOCATIONID() {
		return FACILITYLOCATIONID;
	}

	public String getHEARTRATEBREAKDOWN() {
		return HEARTRATEBREAKDOWN;
	}

	public String getISALIVE() {
		return ISALIVE;
	}

	public String getMAXHEARTRATE() {
		return MAXHEARTRATE;
	}

	public String getMINHEARTRATE() {
		return MINHEARTRATE;
	}

	public String getNAME() {
		return NAME;
	}

	public String getPACE() {
		return PACE;
	}

	public String getPOINTS() {
		return POINTS;
	}

	public String getPROFILEID() {
		return PROFILEID;
	}

	public String getSTARTDATETIME() {
		return STARTDATETIME;
	}

	public String getSTEPS() {
		return STEPS;
	}

	public String getTIME() {
		return TIME;
	}

	public String getTOTALPOINTS() {
		return TOTALPOINTS;
	}

	public String getTOTAL_CALORIES() {
		return TOTAL_CALORIES;
	}

	public String getZONE0CALORIES() {
		return ZONE0CALORIES;
	}

	public String getZONE0TIME() {
		return ZONE0TIME;
	}

	public String getZONE1CALORIES() {
		return ZONE1CALORIES;
	}

	public String getZONE1TIME() {
		return ZONE1TIME;
	}

	public String getZONE2CALORIES() {
		return ZONE2CALORIES;
	}

	public String getZONE2TIME() {
		return ZONE2TIME;
	}

	public String getZONE3CALORIES() {
		return ZONE3CALORIES;
	}

	public String getZONE3TIME() {
		return ZONE3TIME;
	}

	public String getZONE4CALORIES() {
		return ZONE4CALORIES;
	}

	public String getZONE4TIME() {
		return ZONE4TIME;
	}

	/**
	 * Setters assign the argument as given, including null, with no trimming or checks.
	 */
	public void setAVERAGESPEED(String AVERAGESPEED) {
		this.AVERAGESPEED = AVERAGESPEED;
	}

	public void setAVGHEARTRATE(String AVGHEARTRATE) {
		this.AVGHEARTRATE = AVGHEARTRATE;
	}

	public void setDEVICEID(String DEVICEID) {
		this.DEVICEID = DEVICEID;
	}

	public void setDISTANCE(String DISTANCE) {
		this.DISTANCE = DISTANCE;
	}

	public void setENDDATETIME(String ENDDATETIME) {
		this.ENDDATETIME = ENDDATETIME;
	}

	public void setFACILITYLOCATIONID(String FACILITYLOCATIONID) {
		this.FACILITYLOCATIONID = FACILITYLOCATIONID;
	}

	public void setHEARTRATEBREAKDOWN(String HEARTRATEBREAKDOWN) {
		this.HEARTRATEBREAKDOWN = HEARTRATEBREAKDOWN;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public void setISALIVE(String ISALIVE) {
		this.ISALIVE = ISALIVE;
	}

	public void setMAXHEARTRATE(String MAXHEARTRATE) {
		this.MAXHEARTRATE = MAXHEARTRATE;
	}

	public void setMINHEARTRATE(String MINHEARTRATE) {
		this.MINHEARTRATE = MINHEARTRATE;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public void setPACE(String PACE) {
		this.PACE = PACE;
	}

	public void setPOINTS(String POINTS) {
		this.POINTS = POINTS;
	}

	public void setPROFILEID(String PROFILEID) {
		this.PROFILEID = PROFILEID;
	}

	public void setSTARTDATETIME(String STARTDATETIME) {
		this.STARTDATETIME = STARTDATETIME;
	}

	public void setSTEPS(String STEPS) {
		this.STEPS = STEPS;
	}

	public void setTIME(String TIME) {
		this.TIME = TIME;
	}

	public void setTOTALPOINTS(String TOTALPOINTS) {
		this.TOTALPOINTS = TOTALPOINTS;
	}

	public void setTOTAL_CALORIES(String TOTAL_CALORIES) {
		this.TOTAL_CALORIES = TOTAL_CALORIES;
	}

	public void setZONE0CALORIES(String ZONE0CALORIES) {
		this.ZONE0CALORIES = ZONE0CALORIES;
	}

	public void setZONE0TIME(String ZONE0TIME) {
		this.ZONE0TIME = ZONE0TIME;
	}

	public void setZONE1CALORIES(String ZONE1CALORIES) {
		this.ZONE1CALORIES = ZONE1CALORIES;
	}

	public void setZONE1TIME(String ZONE1TIME) {
		this.ZONE1TIME = ZONE1TIME;
	}

	public void setZONE2CALORIES(String ZONE2CALORIES) {
		this.ZONE2CALORIES = ZONE2CALORIES;
	}

	public void setZONE2TIME(String ZONE2TIME) {
		this.ZONE2TIME = ZONE2TIME;
	}

	public void setZONE3CALORIES(String ZONE3CALORIES) {
		this.ZONE3CALORIES = ZONE3CALORIES;
	}

	public void setZONE3TIME(String ZONE3TIME) {
		this.ZONE3TIME = ZONE3TIME;
	}

	public void setZONE4CALORIES(String ZONE4CALORIES) {
		this.ZONE4CALORIES = ZONE4CALORIES;
	}

	public void setZONE4TIME(String ZONE4TIME) {
		this.ZONE4TIME = ZONE4TIME;
	}



}
