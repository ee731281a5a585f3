/*
 * Plain holder for one instructor entry in a top-three favourites result. It carries a name,
 * gender, image reference, id and class count, each kept as a String with a getter and setter
 * pair, and it does no validation or derivation.
 */
package com.zalbemex.burn.models;

public class TopThreeFavInstructorModel
{
    private String GENDER;
    private String FIRSTNAME;
    private String IMAGE;
    private String INSTRUCTORID;
    private String LASTNAME;
    /**
     * The count is text rather than an int, so callers must parse it before comparing or summing.
     * It is null until set.
     */
    private String TOTALCLASSES;

    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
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

    public String getINSTRUCTORID() {
        return INSTRUCTORID;
    }

    public void setINSTRUCTORID(String INSTRUCTORID) {
        this.INSTRUCTORID = INSTRUCTORID;
    }

    public String getLASTNAME() {
        return LASTNAME;
    }

    public void setLASTNAME(String LASTNAME) {
        this.LASTNAME = LASTNAME;
    }

    public String getTOTALCLASSES() {
        return TOTALCLASSES;
    }

    public void setTOTALCLASSES(String TOTALCLASSES) {
        this.TOTALCLASSES = TOTALCLASSES;
    }
}
