/*
 * Stand-in for the unserved tooltip library's ToolTip: a hint view shown by the app's ToolTipLayout next to an
 * anchor view, on the side its gravity gives.
 */
package tooltip;

import android.view.View;

public class ToolTip {

    private final View view;
    private final View anchorView;
    private final View indicatorView;
    private final int gravity;
    private final boolean dismissOnClick;

    public ToolTip(View view, View anchorView, View indicatorView, int gravity, boolean dismissOnClick) {
        this.view = view;
        this.anchorView = anchorView;
        this.indicatorView = indicatorView;
        this.gravity = gravity;
        this.dismissOnClick = dismissOnClick;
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
        return dismissOnClick;
    }
}
