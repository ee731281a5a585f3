/*
 * Resets one EditText's border through AppUtils.setUnselectedBorder on every change to its text,
 * so an error highlight clears once the member edits the field.
 */
package app.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Clears a form field's error border as soon as the member types in it. */
public class TextChangeWatcher implements TextWatcher {

    private final Activity activity;
    private final EditText editText;

    public TextChangeWatcher(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit, including text set by code, so the border resets even when the
        // field is filled programmatically.
        AppUtils.setUnselectedBorder(editText, activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
