/*
 * Fluent setters collect a context, title, start date and listener, and build turns them into an
 * AlertDialog holding a DatePickerView. The context must be set before build, because build
 * creates the picker and dialog with it. The listener must be set before OK is pressed, because OK
 * calls it.
 */
package com.zalbemex.burn.datepicker;

import android.app.AlertDialog;
import android.content.Context;

/** Builds the date dialog: a title, a day to start on, and what to do with the day picked. */
public class DatePickerDialogBuilder {

    /**
     * monthOfYear follows DatePicker and is zero-based, so January arrives as 0.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePickerView view, int year, int monthOfYear, int dayOfMonth);
    }

    private Context context;
    private String title;
    /**
     * These fields stay 0 when defaultDate is never called.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private OnDateSetListener callback;

    public DatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public DatePickerDialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public DatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        return this;
    }

    public DatePickerDialogBuilder callback(OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public AlertDialog build() {
        final DatePickerView picker = new DatePickerView(context);
        // The picker opens on the stored date, and the month is passed through unchanged, so it
        // must be zero-based.
        picker.updateDate(year, monthOfYear, dayOfMonth);
        // Cancel has no listener and just closes the dialog; the callback fires only on OK, with
        // the picker's current values.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
