/*
 * Reply model for a credit card update, adding one string of data to Model's success flag and
 * message.
 */
package com.zalbemex.burn.models;

public class UpdateCreditCardModel extends Model {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
