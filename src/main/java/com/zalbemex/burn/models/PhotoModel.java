/*
 * Reply model for a photo upload, adding the photo's url to Model's success flag and message.
 */
package com.zalbemex.burn.models;

public class PhotoModel extends Model {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
