/*
 * Carries a single int from the server response on top of what Model provides; it reads 0 if never
 * set.
 */
package com.zalbemex.burn.models;

public class ExistInIntegratorModel extends Model {
    private int mNumber;

    public int getmNumber() {
        return mNumber;
    }

    public void setmNumber(int mNumber) {
        this.mNumber = mNumber;
    }
}
