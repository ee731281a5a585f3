/*
 * Holds the access and refresh tokens that Gson reads from the API reply, and decides expiry by
 * comparing the current time with the moment this object was built.
 */
package com.zalbemex.burn.models;

import com.google.gson.annotations.SerializedName;

/** The API's bearer token; it expires ExpiresIn seconds after it was received. */
public class AccessToken {

    @SerializedName("AccessToken")
    private String accessToken;
    @SerializedName("RefreshToken")
    private String refreshToken;
    @SerializedName("ExpiresIn")
    private long expiresIn;
    /**
     * Marked transient, so Gson does not read or write it. It is set when the object is
     * constructed.
     */
    private transient long receivedAt = System.currentTimeMillis();

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public boolean isExpired() {
        // With ExpiresIn = 3600, the token counts as expired from 3,600,000 ms after receivedAt
        // onward.
        return System.currentTimeMillis() >= receivedAt + expiresIn * 1000L;
    }
}
