package com.zalbemex.burn.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One agreement a member has answered (the "T&C" category is the terms and conditions). */
public class ProfileAcceptance implements Serializable {
    @SerializedName("CATEGORY")
    private String category;
    @SerializedName("ACCEPTED")
    private boolean accepted;

    public String getCategory() {
        return category;
    }

    public boolean isAccepted() {
        return accepted;
    }
}
