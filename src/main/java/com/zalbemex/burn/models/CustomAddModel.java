/*
 * Extends Model with an int image value, a title, a unicode string and a float, and implements
 * Serializable; its only constructor takes all four.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class CustomAddModel extends Model implements Serializable {

    private int ImageName;
    private String Title;
    private String Unicode;
    private float cal_value;

    /**
     * Declaring this constructor removes Java's default one, so every instance starts with all
     * four values set; only cal_value needs this. because its parameter shares the field's name.
     */
    public CustomAddModel(int imageName, String title, String unicode, float cal_value) {
        ImageName = imageName;
        Title = title;
        Unicode = unicode;
        this.cal_value = cal_value;
    }

    public float getCal_value() {
        return cal_value;
    }

    public void setCal_value(float cal_value) {
        this.cal_value = cal_value;
    }

    public int getImageName() {
        return ImageName;
    }

    public void setImageName(int imageName) {
        ImageName = imageName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUnicode() {
        return Unicode;
    }

    public void setUnicode(String unicode) {
        Unicode = unicode;
    }
}
