/*
 * Combines a facility, a configuration block and a list of further GUIDLocationModel entries.
 * Because the list holds this same type, instances can nest, and code walking the nesting must
 * stop at null or empty lists. All three fields stay null until set.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class GUIDLocationModel extends Model{

    /**
     * Each element is itself a GUIDLocationModel, which may carry its own list.
     */
    private ArrayList<GUIDLocationModel> list_guids;
    /**
     * The facility and configuration objects are held by reference and are not checked against
     * each other.
     */
    private FacilityModel mFacilityModel;
    private GuIdConfigurationsModel mGuIdConfigurationsModel;

    public ArrayList<GUIDLocationModel> getList_guids() {
        return list_guids;
    }

    public FacilityModel getmFacilityModel() {
        return mFacilityModel;
    }

    public GuIdConfigurationsModel getmGuIdConfigurationsModel() {
        return mGuIdConfigurationsModel;
    }

    public void setList_guids(ArrayList<GUIDLocationModel> list_guids) {
        this.list_guids = list_guids;
    }

    public void setmFacilityModel(FacilityModel mFacilityModel) {
        this.mFacilityModel = mFacilityModel;
    }

    public void setmGuIdConfigurationsModel(GuIdConfigurationsModel mGuIdConfigurationsModel) {
        this.mGuIdConfigurationsModel = mGuIdConfigurationsModel;
    }
}
