/*
 * Holds thirteen String fields as a serializable record, each with a getter and setter that store
 * and return the value unchanged; nothing is validated and unset fields read as null.
 * AdditionalInfoModel keeps one of these by reference, so both are filled in and read together.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class BasicInfoDataTransferModel implements Serializable {
    private String mFirst_name;
    private String mLast_name;
    private String mEmail;
    private String mPassword;
    private String mLocation;
    private String mPhone_number;
    /**
     * The two address lines are separate fields, so mAddressTwo may stay null when only one line
     * is set.
     */
    private String mAddressOne;
    private String mAddressTwo;
    private String mZip_Code;
    private String mUser_name;
    private String mState;
    private String mCity;
    private String mCountry;
    public String getmState() {
        return mState;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    /**
     * Country is free text here; nothing ties it to AppIdsModel's COUNTRY value or its "US" check.
     */
    public String getmCountry() {
        return mCountry;
    }

    public void setmCountry(String mCountry) {
        this.mCountry = mCountry;
    }


    /**
     * Kept as text, so a value such as "02134" keeps its leading zero, which an int field would
     * turn into 2134.
     */
    public String getmZip_Code() {
        return mZip_Code;
    }
    public void setmZip_Code(String zip_Code) {
        this.mZip_Code = zip_Code;
    }

    public String getmFirst_name() {
        return mFirst_name;
    }

    public void setmFirst_name(String mFirst_name) {
        this.mFirst_name = mFirst_name;
    }

    public String getmLast_name() {
        return mLast_name;
    }

    public void setmLast_name(String mLast_name) {
        this.mLast_name = mLast_name;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getmLocation() {
        return mLocation;
    }

    public void setmLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    /**
     * Stored as given, so a leading plus sign or leading zeros are kept and no format is enforced.
     */
    public String getmPhone_number() {
        return mPhone_number;
    }

    public void setmPhone_number(String mPhone_number) {
        this.mPhone_number = mPhone_number;
    }

    public String getmAddressOne() {
        return mAddressOne;
    }

    public void setmAddressOne(String mAddressOne) {
        this.mAddressOne = mAddressOne;
    }

    public String getmAddressTwo() {
        return mAddressTwo;
    }

    public void setmAddressTwo(String mAddressTwo) {
        this.mAddressTwo = mAddressTwo;
    }




    public String getmUser_name() {
        return mUser_name;
    }

    public void setmUser_name(String mUser_name) {
        this.mUser_name = mUser_name;
    }
}
