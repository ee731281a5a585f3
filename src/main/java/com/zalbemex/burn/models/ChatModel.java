/*
 * Extends Model with the fields of one note plus a list of further ChatModel instances, so a
 * single object can carry either one note or a whole collection of them. All getters, the boolean
 * ones included, use the get prefix rather than is, unlike BuyItemModel. Ids are ints that read 0
 * and flags are booleans that read false until set, while NOTE and CREATEDATE are unparsed text.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class ChatModel extends Model {

    /**
     * Each element is itself a ChatModel with its own chatModels field, so nesting can go deeper;
     * nothing here limits the depth or stops an instance from containing itself.
     */
    private ArrayList<ChatModel> chatModels;

    private int TESTID;
    private int TRAINERID;
    /**
     * FROMCLIENT is a single boolean, so an unset value reads the same as false.
     */
    private boolean FROMCLIENT;
    private String NOTE;
    private boolean HIDDEN;
    private boolean PUSH;
    private boolean EMAIL;
    private boolean SMS;
    private int PROFILENOTEID;
    private int CLIENTID;
    /**
     * READBYCLIENT and READBYTRAINER are independent, so each side's read state must be set on its
     * own.
     */
    private boolean READBYCLIENT;
    private boolean READBYTRAINER;
    /**
     * Kept as text, so ordering notes by CREATEDATE needs parsing unless its format happens to
     * sort correctly as a string.
     */
    private String CREATEDATE;

    public int getTESTID() {
        return TESTID;
    }

    public void setTESTID(int TESTID) {
        this.TESTID = TESTID;
    }

    public int getTRAINERID() {
        return TRAINERID;
    }

    public void setTRAINERID(int TRAINERID) {
        this.TRAINERID = TRAINERID;
    }

    public boolean getFROMCLIENT() {
        return FROMCLIENT;
    }

    public void setFROMCLIENT(boolean FROMCLIENT) {
        this.FROMCLIENT = FROMCLIENT;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    public boolean getHIDDEN() {
        return HIDDEN;
    }

    public void setHIDDEN(boolean HIDDEN) {
        this.HIDDEN = HIDDEN;
    }

    public boolean getPUSH() {
        return PUSH;
    }

    public void setPUSH(boolean PUSH) {
        this.PUSH = PUSH;
    }

    public boolean getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(boolean EMAIL) {
        this.EMAIL = EMAIL;
    }

    public boolean getSMS() {
        return SMS;
    }

    public void setSMS(boolean SMS) {
        this.SMS = SMS;
    }

    public int getPROFILENOTEID() {
        return PROFILENOTEID;
    }

    public void setPROFILENOTEID(int PROFILENOTEID) {
        this.PROFILENOTEID = PROFILENOTEID;
    }

    public int getCLIENTID() {
        return CLIENTID;
    }

    public void setCLIENTID(int CLIENTID) {
        this.CLIENTID = CLIENTID;
    }

    public boolean getREADBYCLIENT() {
        return READBYCLIENT;
    }

    public void setREADBYCLIENT(boolean READBYCLIENT) {
        this.READBYCLIENT = READBYCLIENT;
    }

    public boolean getREADBYTRAINER() {
        return READBYTRAINER;
    }

    public void setREADBYTRAINER(boolean READBYTRAINER) {
        this.READBYTRAINER = READBYTRAINER;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public ArrayList<ChatModel> getChatModels() {
        return chatModels;
    }

    public void setChatModels(ArrayList<ChatModel> chatModels) {
        this.chatModels = chatModels;
    }
}
