/*
 * Describes one country entry read through Gson: each @SerializedName binds an upper-case JSON key
 * to a camelCase field, so field names can change freely as long as the annotation values stay the
 * same. Keys absent from the JSON leave Strings null and ints 0. The inner Countries class wraps a
 * list of these for JSON whose countries key holds an array of such objects.
 */
package com.zalbemex.burn.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Country {


    /**
     * For example, a JSON object with ABBREVIATION and NAME keys fills abbreviation and name;
     * renaming a field is harmless, but changing an annotation string breaks the match.
     */
    @SerializedName("ABBREVIATION")
    private String abbreviation;
    @SerializedName("CURRENCY")
    private String currency;
    @SerializedName("CURRENCYCODE")
    private String currencyCode;
    @SerializedName("DATEFORMAT")
    private String dateFormat;
    /**
     * inEurope is an int, not a boolean, so tests on it are numeric comparisons.
     */
    @SerializedName("INEUROPE")
    private int inEurope;
    @SerializedName("ISOCODE")
    private String isoCode;
    @SerializedName("NAME")
    private String name;
    @SerializedName("SHOESIZEFORMAT")
    private String shoeSizeFormat;
    @SerializedName("SOMENUMBER")
    private int someNumber;
    @SerializedName("WEIGHTFORMAT")
    private String weightFormat;
    /**
     * A missing COUNTRYID leaves countryId at 0, which cannot be told apart from a real 0.
     */
    @SerializedName("COUNTRYID")
    private int countryId;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getInEurope() {
        return inEurope;
    }

    public void setInEurope(int inEurope) {
        this.inEurope = inEurope;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShoeSizeFormat() {
        return shoeSizeFormat;
    }

    public void setShoeSizeFormat(String shoeSizeFormat) {
        this.shoeSizeFormat = shoeSizeFormat;
    }

    public int getSomeNumber() {
        return someNumber;
    }

    public void setSomeNumber(int someNumber) {
        this.someNumber = someNumber;
    }

    public String getWeightFormat() {
        return weightFormat;
    }

    public void setWeightFormat(String weightFormat) {
        this.weightFormat = weightFormat;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }


    /**
     * A non-static inner class, so Java code creating one needs an enclosing Country, as in
     * country.new Countries().
     */
    public class Countries {
        /**
         * A lower-case key, unlike the upper-case keys on Country.
         */
        @SerializedName("countries")
        private ArrayList<Country> countries;

        public ArrayList<Country> getCountries() {
            return countries;
        }

        public void setCountries(ArrayList<Country> countries) {
            this.countries = countries;
        }
    }
}
