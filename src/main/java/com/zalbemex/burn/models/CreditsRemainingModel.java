/*
 * Extends Model with one String field, creditsremaining, which needs parsing before any
 * arithmetic.
 */
package com.zalbemex.burn.models;

public class CreditsRemainingModel extends Model {

    private String creditsremaining;

    public String getCreditsremaining() {
        return creditsremaining;
    }

    public void setCreditsremaining(String creditsremaining) {
        this.creditsremaining = creditsremaining;
    }
}
