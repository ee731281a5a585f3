package com.zalbemex.burn.models;

import java.io.Serializable;

/** The studio's facility record of an app configuration: the launcher names each app (region) by it. */
public class FacilityModel implements Serializable {

    private String NAME;
    private String COUNTRY;

    public String getNAME() {
        return NAME;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }
}
