/*
 * A title and a string id for one selectable state entry, stored through plain setters with no
 * checks.
 */
package com.zalbemex.burn.models;

public class StatesModel {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
