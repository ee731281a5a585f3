/*
 * Adds one text spot value to Model, stored and returned unchanged.
 */
package com.zalbemex.burn.models;

public class SpotNumberModel extends Model {

    private String Spot;

    public String getSpot() {
        return Spot;
    }

    public void setSpot(String Spot) {
        this.Spot = Spot;
    }

}
