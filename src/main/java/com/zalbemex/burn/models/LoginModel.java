/*
 * Login reply: the registration fields plus the AccessToken issued for the session.
 */
package com.zalbemex.burn.models;

public class LoginModel extends RegistrationModel {

    private AccessToken token;

    public AccessToken getToken() {
        return token;
    }

    public void setToken(AccessToken token) {
        this.token = token;
    }
}
