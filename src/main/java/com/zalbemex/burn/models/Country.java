package com.zalbemex.burn.models;

import b6.c_2;

import java.util.ArrayList;

public class Country {


    @c_2("ABBREVIATION")
    private String abbreviation;
    @c_2("CURRENCY")
    private String currency;
    @c_2("CURRENCYCODE")
    private String currencyCode;
    @c_2("DATEFORMAT")
    private String dateFormat;
    @c_2("INEUROPE")
    private int inEurope;
    @c_2("ISOCODE")
    private String isoCode;
    @c_2("NAME")
    private String name;
    @c_2("SHOESIZEFORMAT")
    private String shoeSizeFormat;
    @c_2("SOMENUMBER")
    private int someNumber;
    @c_2("WEIGHTFORMAT")
    private String weightFormat;
    @c_2("COUNTRYID")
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


    public class Countries {
        @c_2("countries")
        private ArrayList<Country> countries;

        public ArrayList<Country> getCountries() {
            return countries;
        }

        public void setCountries(ArrayList<Country> countries) {
            this.countries = countries;
        }
    }
}
