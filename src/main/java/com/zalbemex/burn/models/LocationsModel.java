/*
 * Holds one location's settings as a plain serializable data object: address, contact,
 * coordinates, opening hours, web links, booking, marketing and display settings. Each setter
 * stores its argument as given and each getter returns the stored value, so nothing is validated,
 * parsed or trimmed; getCurrencyCode is the one accessor that derives a value, falling back to
 * "USD". Almost every value, including coordinates, ordering and flags, is kept as a String, while
 * hideinportal, isTravelPassAccepted and GUESTPASSLIMIT are primitives that read false or 0 until
 * set. Day hours live in seven separate fields plus the daysHours list and the hours string, and
 * no code keeps them in step.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every field below, including currencyCode as stored rather than its
 * "USD" fallback.
 */
public class LocationsModel implements Serializable {
    private String externalid;
    private String name;
    private String street1;
    private String street2;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String phone;
    /**
     * The extension is kept apart from phone; neither is formatted or checked here.
     */
    private String phoneext;
    /**
     * Latitude and longitude are Strings, so callers that need numbers must parse them; nothing
     * here checks range or format.
     */
    private String latitude;
    private String longitude;
    /**
     * Free-form hours text, separate from daysHours and the seven day fields; setting one never
     * updates the others.
     */
    private String hours;
    private String emailfromname;
    private String email;
    private String packageheader;
    private String packagefooter;
    private String manager;
    private String mailchimpapikey;
    private String mailchimplistid;
    /**
     * This flag is a String, not a boolean, so callers decide which text counts as enabled; no
     * parsing happens here.
     */
    private String mailchimpenabled;
    /**
     * A single String rather than a list; any structure inside it is left to callers to split.
     */
    private String facilitylocationactivities;
    private String facebookurl;
    private String twitterurl;
    private String INSTAGRAMURL;
    private String APPID;
    /**
     * Defaults to false until setHideInPortal is called; the accessors are named HideInPortal
     * while the field is hideinportal.
     */
    private boolean hideinportal;
    private String bookingconversion;
    private String purchaseconversion;
    /**
     * The id fields externalid, facilityid and facilitylocationid are all Strings; nothing here
     * ties them together or checks that they are present.
     */
    private String facilityid;
    private String facilitylocationid;
    /**
     * A primitive int, so an unset limit reads as 0 and cannot be told apart from an explicit 0.
     */
    private int GUESTPASSLIMIT;
    private String description;
    /**
     * Display order is a String, and comparing two of them as text puts "10" before "9", so a
     * numeric order needs parsing first.
     */
    private String displayorder;
    /**
     * The booking window is held as a String with no unit and no parsing in this class.
     */
    private String locationbookingwindow;
    /**
     * The link fields from here through classdetailurl are plain Strings; no URL parsing or
     * checking is done.
     */
    private String socialurl;
    private String APPSCHEDULEURL;
    private String checkouturl;
    private String bookingurl;
    private String locationurl;
    private String ratingurl;
    private String classdetailurl;
    /**
     * Read through getTravelPassAccepted and written through setTravelPassAccepted; it is false
     * until set.
     */
    private boolean isTravelPassAccepted;
    /**
     * Holds the raw value; a null or empty code is replaced only when read, in getCurrencyCode.
     */
    private String currencyCode;

    /**
     * Null until setDaysHours is called; nothing fills it from the single-day fields.
     */
    private ArrayList<String> daysHours;

    public String getEmailfromname() {
        return emailfromname;
    }

    public void setEmailfromname(String emailfromname) {
        this.emailfromname = emailfromname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public String getPackageheader() {
        return packageheader;
    }

    public void setPackageheader(String packageheader) {
        this.packageheader = packageheader;
    }

    public String getPackagefooter() {
        return packagefooter;
    }

    public void setPackagefooter(String packagefooter) {
        this.packagefooter = packagefooter;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Accepts any int, negatives included; the matching getter, getGUESTPASSLIMIT, sits further
     * down.
     */
    public void setGUESTPASSLIMIT(int guestpasslimit) {
        this.GUESTPASSLIMIT = guestpasslimit;
    }

    public String getSocialurl() {
        return socialurl;
    }

    public void setSocialurl(String socialurl) {
        this.socialurl = socialurl;
    }

    public String getAPPSCHEDULEURL() {
        return APPSCHEDULEURL;
    }

    public void setAPPSCHEDULEURL(String APPSCHEDULEURL) {
        this.APPSCHEDULEURL = APPSCHEDULEURL;
    }

    public String getCheckouturl() {
        return checkouturl;
    }

    public void setCheckouturl(String checkouturl) {
        this.checkouturl = checkouturl;
    }

    public String getBookingurl() {
        return bookingurl;
    }

    public void setBookingurl(String bookingurl) {
        this.bookingurl = bookingurl;
    }

    public String getLocationurl() {
        return locationurl;
    }

    public void setLocationurl(String locationurl) {
        this.locationurl = locationurl;
    }

    public String getRatingurl() {
        return ratingurl;
    }

    public void setRatingurl(String ratingurl) {
        this.ratingurl = ratingurl;
    }

    public String getClassdetailurl() {
        return classdetailurl;
    }

    public void setClassdetailurl(String classdetailurl) {
        this.classdetailurl = classdetailurl;
    }

    public String getLocationbookingwindow() {
        return locationbookingwindow;
    }

    public void setLocationbookingwindow(String locationbookingwindow) {
        this.locationbookingwindow = locationbookingwindow;
    }

    public String getFacebookurl() {
        return facebookurl;
    }

    public void setFacebookurl(String facebookurl) {
        this.facebookurl = facebookurl;
    }

    public String getTwitterurl() {
        return twitterurl;
    }

    public void setTwitterurl(String twitterurl) {
        this.twitterurl = twitterurl;
    }

    public String getINSTAGRAMURL() {
        return INSTAGRAMURL;
    }

    public void setINSTAGRAMURL(String INSTAGRAMURL) {
        this.INSTAGRAMURL = INSTAGRAMURL;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getExternalid() {
        return externalid;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public String getMailchimplistid() {
        return mailchimplistid;
    }

    public void setMailchimplistid(String mailchimplistid) {
        this.mailchimplistid = mailchimplistid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneext() {
        return phoneext;
    }

    public void setPhoneext(String phoneext) {
        this.phoneext = phoneext;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this model.
     */
    public ArrayList<String> getDaysHours() {
        return daysHours;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setDaysHours(ArrayList<String> daysHours) {
        this.daysHours = daysHours;
    }

    public String getMailchimpapikey() {
        return mailchimpapikey;
    }

    public void setMailchimpapikey(String mailchimpapikey) {
        this.mailchimpapikey = mailchimpapikey;
    }

    public String getFacilitylocationactivities() {
        return facilitylocationactivities;
    }

    public void setFacilitylocationactivities(String facilitylocationactivities) {
        this.facilitylocationactivities = facilitylocationactivities;
    }

    public String getAPPID() {
        return APPID;
    }

    /**
     * The parameter is lowercase appid but it writes APPID; REDIRECTAPPID is a separate field and
     * stays unchanged.
     */
    public void setAPPID(String appid) {
        this.APPID = appid;
    }

    public boolean isHideInPortal() {
        return hideinportal;
    }

    public void setHideInPortal(boolean hideInPortal) {
        this.hideinportal = hideInPortal;
    }

    public String getBookingconversion() {
        return bookingconversion;
    }

    public void setBookingconversion(String bookingconversion) {
        this.bookingconversion = bookingconversion;
    }

    public String getPurchaseconversion() {
        return purchaseconversion;
    }

    public void setPurchaseconversion(String purchaseconversion) {
        this.purchaseconversion = purchaseconversion;
    }

    public String getFacilitylocationid() {
        return facilitylocationid;
    }

    public void setFacilitylocationid(String facilitylocationid) {
        this.facilitylocationid = facilitylocationid;
    }

    public String getFacilityid() {
        return facilityid;
    }

    public void setFacilityid(String facilityid) {
        this.facilityid = facilityid;
    }

    public int getGUESTPASSLIMIT() {
        return GUESTPASSLIMIT;
    }

    public String getMailchimpenabled() {
        return mailchimpenabled;
    }

    public void setMailchimpenabled(String mailchimpenabled) {
        this.mailchimpenabled = mailchimpenabled;
    }

    /**
     * Each day getter returns null until its own setter runs, whatever daysHours or hours hold.
     */
    public String getSundayHours() {
        return sundayHours;
    }

    public void setSundayHours(String sundayHours) {
        this.sundayHours = sundayHours;
    }

    public String getMondayHours() {
        return mondayHours;
    }

    public void setMondayHours(String mondayHours) {
        this.mondayHours = mondayHours;
    }

    public String getTuesdayHours() {
        return tuesdayHours;
    }

    public void setTuesdayHours(String tuesdayHours) {
        this.tuesdayHours = tuesdayHours;
    }

    public String getWednesdayHours() {
        return wednesdayHours;
    }

    public void setWednesdayHours(String wednesdayHours) {
        this.wednesdayHours = wednesdayHours;
    }

    public String getThurdayHours() {
        return thurdayHours;
    }

    public void setThurdayHours(String thurdayHours) {
        this.thurdayHours = thurdayHours;
    }

    public String getFridayHours() {
        return fridayHours;
    }

    public void setFridayHours(String fridayHours) {
        this.fridayHours = fridayHours;
    }

    public String getSaturdayHours() {
        return saturdayHours;
    }

    public void setSaturdayHours(String saturdayHours) {
        this.saturdayHours = saturdayHours;
    }

    /**
     * The per-day fields are declared after their accessors; each is written only through its own
     * setter.
     */
    private String sundayHours;
    private String mondayHours;
    private String tuesdayHours;
    private String wednesdayHours;
    private String thurdayHours;
    private String fridayHours;
    private String saturdayHours;

    /**
     * The server time offset is stored as text; this class does no conversion or time arithmetic
     * with it.
     */
    public String getServertimeoffset() {
        return servertimeoffset;
    }

    public void setServertimeoffset(String servertimeoffset) {
        this.servertimeoffset = servertimeoffset;
    }

    /**
     * The format pattern is stored as given; this class never builds a formatter from it or checks
     * it.
     */
    public String getDateformat() {
        return dateformat;
    }

    public void setDateformat(String dateformat) {
        this.dateformat = dateformat;
    }

    private String servertimeoffset;
    private String dateformat;

    /**
     * This flag is kept as text, not a boolean, and this class does not interpret it.
     */
    public String getIcsenabled() {
        return icsenabled;
    }

    public void setIcsenabled(String icsenabled) {
        this.icsenabled = icsenabled;
    }

    private String icsenabled;

    public String getREDIRECTAPPID() {
        return REDIRECTAPPID;
    }

    public void setREDIRECTAPPID(String REDIRECTAPPID) {
        this.REDIRECTAPPID = REDIRECTAPPID;
    }

    /**
     * Held apart from APPID; setting one leaves the other unchanged.
     */
    private String REDIRECTAPPID;

    /**
     * This boolean getter uses the get prefix instead of is.
     */
    public boolean getTravelPassAccepted() {
        return isTravelPassAccepted;
    }

    public void setTravelPassAccepted(boolean travelPassAccepted) {
        isTravelPassAccepted = travelPassAccepted;
    }

    /**
     * Falls back to "USD" when the stored code is null or empty. For example, after
     * setCurrencyCode("") this returns "USD", while "EUR" comes back as "EUR". A value of only
     * spaces is not empty, so "  " is returned unchanged.
     */
    public String getCurrencyCode() {
        return currencyCode != null && !currencyCode.isEmpty() ? currencyCode : "USD";
    }

    /**
     * Stores the value unchecked, so passing null later reads back as "USD", not null.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
