/*
 * Makes a date-only schedule entry with a midnight start, its display text and a header position,
 * leaving booking fields default.
 */
package com.zalbemex.burn.models;

import app.util.AppUtils;

public class ScheduleDatePlaceHolderModel extends ScheduleDateModel {
    public ScheduleDatePlaceHolderModel(String date, long pos) {
        setSTARTDATETIME(date + "T00:00:00");
        setStartDateAsText(AppUtils.formatDisplayDate(getSTARTDATETIME()));
        setHeaderPosition(pos);
    }
}
