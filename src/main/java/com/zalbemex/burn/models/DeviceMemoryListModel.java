/*
 * Wraps a single list of DeviceMemoryModel entries. Unlike most models here it does not extend
 * Model.
 */
package com.zalbemex.burn.models;

import java.util.ArrayList;

public class DeviceMemoryListModel {

    /**
     * Null until the setter runs; the getter returns this same list reference, so changes made
     * through it show up here.
     */
    private ArrayList<DeviceMemoryModel> list_memory_device ;

    public ArrayList<DeviceMemoryModel> getList_memory_device() {
        return list_memory_device;
    }

    public void setList_memory_device(ArrayList<DeviceMemoryModel> list_memory_device) {
        this.list_memory_device = list_memory_device;
    }
}
