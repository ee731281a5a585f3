/*
 * Reply model for deleting an identity, adding one boolean result to Model's success flag and
 * message.
 */
package com.zalbemex.burn.models;

public class DeleteIdentityModel extends Model {

    private boolean value;

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
