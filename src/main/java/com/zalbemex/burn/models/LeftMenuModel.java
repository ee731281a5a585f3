/*
 * Describes one menu entry: a single-char image, a name, a string id and a selection flag, with
 * plain accessors.
 */
package com.zalbemex.burn.models;

public class LeftMenuModel {
    private char mImage;
    private String mName;
    private String menuId;
    private boolean isSelected;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public char getmImage() {
        return mImage;
    }

    public void setmImage(char mImage) {
        this.mImage = mImage;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this entry's flag; clearing other entries is left to callers.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
