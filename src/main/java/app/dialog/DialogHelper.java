/*
 * Shows and hides one blocking progress dialog per helper: showLoader builds it on first use and
 * reuses it after, changing only its message, and hideLoader dismisses it when showing.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/** The "please wait" loader shown while a call is under way. */
public class DialogHelper {

    private final Context context;
    private ProgressDialog dialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public void showLoader(String message) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            // Not cancelable, so back or a touch outside cannot close it; only hideLoader can.
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    public void hideLoader() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
