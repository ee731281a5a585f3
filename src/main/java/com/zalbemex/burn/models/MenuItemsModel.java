/*
 * Holds one menu entry's id, label, position, hidden flag, link, app and facility ids, and a
 * one-character icon as a serializable data object with plain accessors.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class MenuItemsModel implements Serializable {

    private String MENUID;
    private String label;
    /**
     * Position is a String here, so comparing two as text puts "10" before "2"; nothing in this
     * class converts it.
     */
    private String position;
    private boolean ISHIDDEN;
    private String url;
    private String appid;
    private String facilityid;

    /**
     * The read accessor is named ISHIDDEN() with no get or is prefix; it returns false until set.
     */
    public boolean ISHIDDEN() {
        return ISHIDDEN;
    }

    public char getIcon() {
        return icon;
    }

    public void setIcon(char icon) {
        this.icon = icon;
    }

    /**
     * The icon char holds the null character until setIcon runs.
     */
    private char icon;



    public String getFacilityid() {
        return facilityid;
    }

    public void setFacilityid(String facilityid) {
        this.facilityid = facilityid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setISHIDDEN(boolean ISHIDDEN) {
        this.ISHIDDEN = ISHIDDEN;
    }

    public String getMENUID() {
        return MENUID;
    }

    public void setMENUID(String MENUID) {
        this.MENUID = MENUID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
