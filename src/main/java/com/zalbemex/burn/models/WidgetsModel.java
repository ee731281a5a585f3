/*
 * Describes one widget by its ids, image, size, title and URL. Its natural order comes only from
 * the integer position field, so lists of widgets can be sorted with Collections.sort or
 * List.sort, and every other field is a plain String accessor.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class WidgetsModel implements Serializable, Comparable<WidgetsModel> {

    private String widget_id;
    private String app_id;
    private String facility_id;
    private String image;
    /**
     * Height and width are Strings, so any layout arithmetic needs a parse first.
     */
    private String mHeight;
    private String mWidth;
    private String mTitle;
    private String url;
    /**
     * Reads as 0 until setPosition is called.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int mPosition) {
        this.position = mPosition;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getFacility_id() {
        return facility_id;
    }

    public void setFacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

    public String getWidget_id() {
        return widget_id;
    }

    public void setWidget_id(String widget_id) {
        this.widget_id = widget_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getmHeight() {
        return mHeight;
    }

    public void setmHeight(String mHeight) {
        this.mHeight = mHeight;
    }

    public String getmWidth() {
        return mWidth;
    }

    public void setmWidth(String mWidth) {
        this.mWidth = mWidth;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int compareTo(WidgetsModel o) {

        // Sorts ascending by position: for positions 2 and 5 the result is negative, so 2 sorts
        // first. Equal positions return 0, and the stable List.sort then keeps their input order.
        // Integer.compareTo cannot overflow the way a plain subtraction can at extreme values.
        return Integer.valueOf(getPosition()).compareTo(Integer.valueOf(o.getPosition()));

    }
}
