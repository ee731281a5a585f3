/*
 * A flat record of one stored notification, with an int id and text fields for the instructor,
 * content, category, appointment, opened state, icon, title, link and time. The setters store
 * whatever they are given, including null, so the empty defaults hold only for fields that are
 * never set.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

/** A push notification kept in the notification history; every column is NOT NULL, so each field starts empty. */
public class NotificationModel implements Serializable {

    /**
     * Defaults to 0 until setId assigns the stored row's id.
     */
    private int id;
    private String instructor_image = "";
    private String instructor_name = "";
    private String body = "";
    private String class_name = "";
    private String attachment_url = "";
    private String category = "";
    private String appointmentid = "";
    /**
     * The opened state is kept as text, not as a boolean.
     */
    private String isopened = "";
    private String icon = "";
    private String title = "";
    private String url = "";
    /**
     * The time is kept as text, exactly as it was stored.
     */
    private String time = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInstructor_image() {
        return instructor_image;
    }

    public void setInstructor_image(String instructor_image) {
        this.instructor_image = instructor_image;
    }

    public String getInstructor_name() {
        return instructor_name;
    }

    public void setInstructor_name(String instructor_name) {
        this.instructor_name = instructor_name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getAttachment_url() {
        return attachment_url;
    }

    public void setAttachment_url(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAppointmentid() {
        return appointmentid;
    }

    public void setAppointmentid(String appointmentid) {
        this.appointmentid = appointmentid;
    }

    public String getIsopened() {
        return isopened;
    }

    public void setIsopened(String isopened) {
        this.isopened = isopened;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
