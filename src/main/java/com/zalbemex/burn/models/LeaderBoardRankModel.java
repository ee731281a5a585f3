/*
 * Carries one leaderboard entry: name parts, gender, image, nickname, points, profile id, rank and
 * SIZE. Each field has a plain getter and setter that store and return values unchecked. It
 * extends Model but does not itself declare Serializable.
 */
package com.zalbemex.burn.models;

public class LeaderBoardRankModel extends Model {

    private String FIRSTNAME;
    private String GENDER;
    private String IMAGE;
    private String LASTNAME;
    private String NICKNAME;
    /**
     * POINTS and RANK are independent ints. Nothing here derives rank from points, so callers that
     * sort entries must keep the two consistent, and a value that was never set reads as 0.
     */
    private int POINTS;
    private int PROFILEID;
    private int RANK;
    private int SIZE;

    public String getFIRSTNAME() {
        return FIRSTNAME;
    }

    public void setFIRSTNAME(String FIRSTNAME) {
        this.FIRSTNAME = FIRSTNAME;
    }

    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getLASTNAME() {
        return LASTNAME;
    }

    public void setLASTNAME(String LASTNAME) {
        this.LASTNAME = LASTNAME;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public int getPOINTS() {
        return POINTS;
    }

    public void setPOINTS(int POINTS) {
        this.POINTS = POINTS;
    }

    public int getPROFILEID() {
        return PROFILEID;
    }

    public void setPROFILEID(int PROFILEID) {
        this.PROFILEID = PROFILEID;
    }

    public int getRANK() {
        return RANK;
    }

    public void setRANK(int RANK) {
        this.RANK = RANK;
    }

    public int getSIZE() {
        return SIZE;
    }

    public void setSIZE(int SIZE) {
        this.SIZE = SIZE;
    }
}
