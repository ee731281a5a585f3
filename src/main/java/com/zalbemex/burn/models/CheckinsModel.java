/*
 * Extends Model with two text fields, Data and Success.
 */
package com.zalbemex.burn.models;

public class CheckinsModel extends Model {

    private String Data;
    private String Success;

    public String getData() {
        return Data;
    }

    /**
     * The lower-case parameter differs from Data, so the plain assignment reaches the field.
     */
    public void setData(String data) {
        Data = data;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }
}
