/*
 * Extends Model with one list of BuyItemModel entries held by reference, like BuyDataModel but
 * with no header title.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class BuyListModel extends Model {

    private ArrayList<BuyItemModel> buyItemModels;

    public ArrayList<BuyItemModel> getBuyItemModels() {
        return buyItemModels;
    }

    public void setBuyItemModels(ArrayList<BuyItemModel> buyItemModels) {
        this.buyItemModels = buyItemModels;
    }
}
