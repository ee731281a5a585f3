/*
 * Wraps a list of PaymentOptionsDataModel entries together with a Success string, extending Model
 * and implementing Serializable.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentOptionsModel extends Model implements Serializable {
    /**
     * This is null until the setter runs. The setter keeps the caller's list reference, so later
     * edits to that list show through the getter.
     */
    private ArrayList<PaymentOptionsDataModel> paymentOptionsDataModels;
    private String Success;

    public ArrayList<PaymentOptionsDataModel> getPaymentOptionsDataModels() {
        return paymentOptionsDataModels;
    }

    public void setPaymentOptionsDataModels(ArrayList<PaymentOptionsDataModel> paymentOptionsDataModels) {
        this.paymentOptionsDataModels = paymentOptionsDataModels;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        this.Success = success;
    }
}
