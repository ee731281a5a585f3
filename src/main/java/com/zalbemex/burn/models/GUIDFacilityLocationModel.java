/*
 * Wraps a list of LocationsModel entries on top of Model's own state; the list is null until set.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class GUIDFacilityLocationModel extends Model {

   /**
    * The getter returns this same reference, so callers share and can change the stored list.
    */
   private ArrayList<LocationsModel> locationsModels;

    public ArrayList<LocationsModel> getLocationsModels() {
        return locationsModels;
    }

    public void setLocationsModels(ArrayList<LocationsModel> locationsModels) {
        this.locationsModels = locationsModels;
    }
}
