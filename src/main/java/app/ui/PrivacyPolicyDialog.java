/*
 * Shows a full-screen, title-less dialog that renders a caller-supplied HTML string in a WebView
 * under a toolbar titled "PRIVACY POLICY". The toolbar's back icon or a touch outside the dialog
 * closes it.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.xshadyside.R;

public class PrivacyPolicyDialog {
    public void showPrivacyPolicy(final DashboardActivity activity, String pp) {
        final Dialog dialog = new Dialog(activity);

        // The feature request has to come before setContentView, because Android rejects window
        // feature requests once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_terms_conditions_webview);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        dialog.setCanceledOnTouchOutside(true);

        // Stretches the window to the full screen, and the transparent background below leaves any
        // visible backdrop to the inflated layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_tool_title = (TextView) dialog.findViewById(R.id.tv_toolbar_title);
        tv_tool_title.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

        tv_tool_title.setText("PRIVACY POLICY");
        try {
            // Any exception from finding the WebView or loading the HTML is only printed, and the
            // dialog is still shown afterwards.
            WebView webView_content = (WebView) dialog.findViewById(R.id.web_terms_conditions);
            // The policy arrives as markup in pp rather than as a URL, so it is passed straight to
            // loadData.
            webView_content.loadData(pp, "text/html", "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView ll_tool_back = (ImageView) dialog.findViewById(R.id.iv_tool_back);
        ll_tool_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                // The dialog is a local captured by this listener, so dismissing it here is the
                // only cleanup needed.
                dialog.dismiss();

            }
        });
        dialog.show();
    }
}
