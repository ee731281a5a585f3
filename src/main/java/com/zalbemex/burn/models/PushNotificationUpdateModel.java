/*
 * Carries the values for a push notification setting update: device id and type, two profile ids,
 * an opt-out string and a boolean flag. Each has a getter and setter, and there is no logic
 * between them.
 */
package com.zalbemex.burn.models;

public class PushNotificationUpdateModel extends Model {
    private String mobile_device_id;
    private String mobile_device_type;
    /**
     * optout is free text and is not tied to RECEIVEAUTONOTIFICATIONS; setting one leaves the
     * other unchanged.
     */
    private String optout;
    private String profile_id;
    /**
     * This is a primitive boolean, so it reads false until set, and an absent value cannot be told
     * apart from an explicit false.
     */
    private boolean RECEIVEAUTONOTIFICATIONS;

    /**
     * @return The RECEIVEAUTONOTIFICATIONS
     */
    public boolean isRECEIVEAUTONOTIFICATIONS() {
        return RECEIVEAUTONOTIFICATIONS;
    }

    /**
     * @param RECEIVEAUTONOTIFICATIONS The RECEIVEAUTONOTIFICATIONS
     */
    public void setRECEIVEAUTONOTIFICATIONS(boolean RECEIVEAUTONOTIFICATIONS) {
        this.RECEIVEAUTONOTIFICATIONS = RECEIVEAUTONOTIFICATIONS;
    }

    public String getMobile_device_id() {
        return mobile_device_id;
    }

    public void setMobile_device_id(String mobile_device_id) {
        this.mobile_device_id = mobile_device_id;
    }

    public String getMobile_device_type() {
        return mobile_device_type;
    }

    public void setMobile_device_type(String mobile_device_type) {
        this.mobile_device_type = mobile_device_type;
    }

    public String getOptout() {
        return optout;
    }

    public void setOptout(String optout) {
        this.optout = optout;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }


    public String getProfile_mobile_device_id() {
        return profile_mobile_device_id;
    }

    public void setProfile_mobile_device_id(String profile_mobile_device_id) {
        this.profile_mobile_device_id = profile_mobile_device_id;
    }

    /**
     * Declared after its accessors, which Java allows; it is null until
     * setProfile_mobile_device_id runs.
     */
    private String profile_mobile_device_id;
}
