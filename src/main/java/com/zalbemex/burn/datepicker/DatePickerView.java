package com.zalbemex.burn.datepicker;

import android.content.Context;
import android.widget.DatePicker;

/** The day/month/year picker shown in the app's date dialogs. */
public class DatePickerView extends DatePicker {

    public DatePickerView(Context context) {
        super(context);
        setCalendarViewShown(false);
    }
}
