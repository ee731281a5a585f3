/*
 * Holds a titled option with three id strings, plus a shared comparator that orders options by
 * title regardless of case.
 */
package com.zalbemex.burn.models;

import java.util.Comparator;

public class SpinnerModel {

    private String title;
    private String id;
    private String redirectapp_id;
    private String app_id;

    public SpinnerModel(String title, String id,String redirectapp_id, String app_id) {
        setTitle(title);
        setId(id);
        setRedirectapp_id(redirectapp_id);
        setApp_id(app_id);
    }

    public String getApp_id() {
        return app_id;
    }

    public String getId() {
        return id;
    }

    public String getRedirectapp_id() {
        return redirectapp_id;
    }

    public String getTitle() {
        return title;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRedirectapp_id(String redirectapp_id) {
        this.redirectapp_id = redirectapp_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public static Comparator<SpinnerModel> StuNameComparator = new Comparator<SpinnerModel>() {

        @Override
        public int compare(SpinnerModel o1, SpinnerModel o2) {
            // Upper-casing both titles makes "apple" and "Apple" compare equal (0) and puts "b"
            // after "A"; a null title throws NullPointerException.
            return o1.getTitle().toUpperCase().compareTo(o2.getTitle().toUpperCase());
        }
    };


}
