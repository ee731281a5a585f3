/*
 * Reply model for the GDPR check, adding one boolean flag to Model's success flag and message.
 */
package com.zalbemex.burn.models;

public class GdprModel extends Model {

    private boolean gdpr;

    public boolean isGdpr() {
        return gdpr;
    }

    public void setGdpr(boolean gdpr) {
        this.gdpr = gdpr;
    }
}
