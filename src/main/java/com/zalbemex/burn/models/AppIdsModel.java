/*
 * Holds an appId, locationName and COUNTRY string, plus a list of further AppIdsModel entries, so
 * one instance can carry a whole set.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;
import java.util.List;

public class AppIdsModel implements Serializable {
    private String appId;
    private String COUNTRY;
    private String locationName;

    private List<AppIdsModel> list_ids;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<AppIdsModel> getList_ids() {
        return list_ids;
    }

    public void setList_ids(List<AppIdsModel> list_ids) {
        this.list_ids = list_ids;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    /**
     * Case-sensitive and null-safe because the literal comes first: "US" gives true, while "us" or
     * an unset COUNTRY give false.
     */
    public boolean isUnitedStatesLocation(){
        return "US".equals(COUNTRY);
    }
}
