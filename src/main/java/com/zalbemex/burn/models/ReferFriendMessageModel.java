/*
 * Carries three strings, an email body, an email subject and a text body, through getters and
 * setters without checks, so each is null until set. It extends Model but, unlike ReferModel, does
 * not declare Serializable.
 */
package com.zalbemex.burn.models;

public class ReferFriendMessageModel extends Model {
    private String emailbody;
    private String emailsubject;
    private String textbody;

    public String getEmailbody() {
        return emailbody;
    }

    public String getEmailsubject() {
        return emailsubject;
    }

    public String getTextbody() {
        return textbody;
    }

    public void setEmailbody(String emailbody) {
        this.emailbody = emailbody;
    }

    public void setEmailsubject(String emailsubject) {
        this.emailsubject = emailsubject;
    }

    public void setTextbody(String textbody) {
        this.textbody = textbody;
    }
}
