/*
 * Stand-in for the unserved tooltip library's ToolTip: a hint (a text with a small pointer) that the app's
 * ToolTipLayout shows next to an anchor view, on the side its gravity gives, and hides when tapped.
 */
package tooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToolTip {

    private final LinearLayout view;
    private final View anchorView;
    private final View indicatorView;
    private final int gravity;

    public ToolTip(Context context, View anchorView, int gravity, CharSequence text) {
        this.anchorView = anchorView;
        this.gravity = gravity;
        view = new LinearLayout(context);
        view.setOrientation(Gravity.isVertical(gravity) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        indicatorView = new View(context);
        indicatorView.setBackgroundColor(Color.DKGRAY);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setPadding(24, 16, 24, 16);
        textView.setBackgroundColor(Color.DKGRAY);
        textView.setTextColor(Color.WHITE);
        // the pointer sits on the anchor's side of the text
        boolean pointerFirst = gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT;
        view.addView(pointerFirst ? indicatorView : textView);
        view.addView(pointerFirst ? textView : indicatorView);
        indicatorView.setLayoutParams(new LinearLayout.LayoutParams(16, 16));
    }

    public View getView() {
        return view;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public View getIndicatorView() {
        return indicatorView;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isDismissOnClick() {
        return true;
    }
}
