/*
 * Holds a name and an address for one wearable device, set and read through plain accessors with
 * no checks; either may be null until set.
 */
package com.zalbemex.burn.models;

public class WearablesModel {

    private String mName;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    private String mAddress;

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }
}
