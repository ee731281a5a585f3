/*
 * Wraps a list of gallery image entries.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class WorkoutGalleryModel extends Model {

    /**
     * The field is package-private and null until setImages stores the caller's list object
     * itself.
     */
    ArrayList<WorkoutGalleryDetailModel> images;

    public ArrayList<WorkoutGalleryDetailModel> getImages() {
        return images;
    }

    public void setImages(ArrayList<WorkoutGalleryDetailModel> images) {
        this.images = images;
    }
}
