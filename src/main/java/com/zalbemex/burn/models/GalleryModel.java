package com.zalbemex.burn.models;

/** A picture on the device: its file:// uri, and its thumbnail uri where there is one. */
public class GalleryModel {

    private String uri;
    private String thumbnailUri;

    public GalleryModel(String uri, String thumbnailUri) {
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
    }

    public String getUri() {
        return uri;
    }
}
