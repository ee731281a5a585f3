/*
 * Describes one marketing widget tied to a facility and an app, with a link, titles, a time window
 * and an inactive flag, and orders widgets by their int position. The constructor starts every
 * String at "" and position at 0, so getters return "" rather than null unless a setter is given
 * null.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class MarketingWidgetsModel implements Serializable,Comparable<MarketingWidgetsModel>{

    private String facility_id;
    private String app_id;
    private String widget_id;
    /**
     * This is the only field used for ordering; ties compare as 0 whatever the other fields hold.
     */
    private int position;
    private String url;
    private String title;
    private String sub_title;
    /**
     * Start and end times are raw Strings; nothing here parses them or checks that start comes
     * before end.
     */
    private String start_time;
    private String end_time;
    /**
     * compareTo does not read this flag, so inactive widgets sort among the active ones.
     */
    private boolean inactive;

    public String getApp_id() {
        return app_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFacility_id() {
        return facility_id;
    }

    public int getPosition() {
        return position;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWidget_id() {
        return widget_id;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidget_id(String widget_id) {
        this.widget_id = widget_id;
    }

    public MarketingWidgetsModel() {
        facility_id = "";
        app_id = "";
        widget_id = "";
        position = 0;
        url = "";
        title = "";
        sub_title = "";
        start_time = "";
        end_time = "";
        inactive = false;
    }


    @Override
    public int compareTo(MarketingWidgetsModel model) {
        // Boxes this position and compares it with the other one, giving ascending order:
        // positions 3 and 1 sort as 1, then 3. Passing null throws NullPointerException at
        // model.getPosition().
        return Integer.valueOf(this.getPosition()).compareTo(model.getPosition());
    }
}
