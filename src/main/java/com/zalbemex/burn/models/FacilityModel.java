package com.zalbemex.burn.models;

import java.io.Serializable;

/** The studio's facility record of an app configuration; the app reads none of its fields. */
public class FacilityModel implements Serializable {
}
