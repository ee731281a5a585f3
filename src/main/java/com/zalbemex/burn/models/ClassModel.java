/*
 * Holds five text fields with plain getters and setters; it neither extends Model nor implements
 * Serializable.
 */
package com.zalbemex.burn.models;

//this model is used to hold the data of single class

public class ClassModel {
    /**
     * time and spend_time are text, so no duration or clock arithmetic happens here.
     */
    private String time;
    private String name;
    private String instructor;
    private String spend_time;
    /**
     * image is a String, unlike CustomAddModel, which keeps its image value as an int.
     */
    private String image;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getSpend_time() {
        return spend_time;
    }

    public void setSpend_time(String spend_time) {
        this.spend_time = spend_time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
