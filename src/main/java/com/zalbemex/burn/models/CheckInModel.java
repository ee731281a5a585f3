/*
 * Extends Model with one boolean, pastDue, which reads false until setPastDue(true) is called.
 */
package com.zalbemex.burn.models;

public class CheckInModel extends Model {


    private boolean pastDue;

    public boolean isPastDue() {
        return pastDue;
    }

    public void setPastDue(boolean pastDue) {
        this.pastDue = pastDue;
    }
}
