/*
 * Holds the same three strings as ReferFriendMessageModel (emailbody, emailsubject and textbody)
 * and also declares Serializable; fields start as null, and setters store whatever reference is
 * passed.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class ReferModel extends Model implements Serializable {
    private String emailbody;
    private String emailsubject;
    private String textbody;

    public String getEmailbody(){
        return emailbody;
    }
    public String getEmailsubject(){
        return emailsubject;
    }
    public String getTextbody(){
        return textbody;
    }
    public void setEmailbody(String value){
        this.emailbody = value;
    }
    public void setEmailsubject(String value){
        this.emailsubject = value;
    }
    public void setTextbody(String value){
        this.textbody = value;
    }
}
