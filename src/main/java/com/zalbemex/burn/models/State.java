/*
 * A state or region as Gson reads it from "ABBREVIATION", "COUNTRYID" and "NAME", with read-only
 * getters.
 */
package com.zalbemex.burn.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class State {

    @SerializedName("ABBREVIATION")
    private String abbreviation;
    @SerializedName("COUNTRYID")
    private int countryId;
    @SerializedName("NAME")
    private String name;

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    /**
     * Wraps a reply whose "states" key holds the array. Gson leaves the list null if the key is
     * absent.
     */
    public static class States {
        @SerializedName("states")
        private ArrayList<State> states;

        public ArrayList<State> getStates() {
            return states;
        }
    }
}
