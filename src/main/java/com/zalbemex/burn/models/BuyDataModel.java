/*
 * Pairs a header title with a list of BuyItemModel entries, forming one titled group.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class BuyDataModel {
    private String headerTitle;
    private ArrayList<BuyItemModel> buyItemModels;

    /**
     * Returns the stored list itself, so a caller's changes to it alter this model.
     */
    public ArrayList<BuyItemModel> getBuyItemModels() {
        return buyItemModels;
    }

    public void setBuyItemModels(ArrayList<BuyItemModel> buyItemModels) {
        this.buyItemModels = buyItemModels;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }
}
