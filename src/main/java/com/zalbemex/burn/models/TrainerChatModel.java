/*
 * Carries one trainer chat summary row: the instructor's id and name, an image, a note, a create
 * date and an unread count. It can also hold a list of further rows of the same type. Because the
 * class is Serializable and the list holds instances of it, serializing one object also writes
 * every row in that list.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainerChatModel extends Model implements Serializable {
    /**
     * Lets one instance wrap a list of rows. It is null until setTrainerChatModels stores the
     * given list object itself, so later changes to that list show through.
     */
    private ArrayList<TrainerChatModel> trainerChatModels;

    private String CREATEDATE;
    private String FIRSTNAME;
    private String IMAGE;
    /**
     * INSTRUCTORID and UNREADMESSAGES are ints, so an unset object reports 0 for both rather than
     * null.
     */
    private int INSTRUCTORID;
    private String LASTNAME;
    private String NOTE;
    private int UNREADMESSAGES;

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public String getFIRSTNAME() {
        return FIRSTNAME;
    }

    public void setFIRSTNAME(String FIRSTNAME) {
        this.FIRSTNAME = FIRSTNAME;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public int getINSTRUCTORID() {
        return INSTRUCTORID;
    }

    public void setINSTRUCTORID(int INSTRUCTORID) {
        this.INSTRUCTORID = INSTRUCTORID;
    }

    public String getLASTNAME() {
        return LASTNAME;
    }

    public void setLASTNAME(String LASTNAME) {
        this.LASTNAME = LASTNAME;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    public int getUNREADMESSAGES() {
        return UNREADMESSAGES;
    }

    public void setUNREADMESSAGES(int UNREADMESSAGES) {
        this.UNREADMESSAGES = UNREADMESSAGES;
    }

    public ArrayList<TrainerChatModel> getTrainerChatModels() {
        return trainerChatModels;
    }

    public void setTrainerChatModels(ArrayList<TrainerChatModel> trainerChatModels) {
        this.trainerChatModels = trainerChatModels;
    }
}
