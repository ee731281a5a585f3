/*
 * Stand-in for rambler's swipe-layout (ru.rambler.libs.swipe_layout), which is not served anywhere reachable:
 * a row whose last child (the content) slides sideways under the finger and uncovers the children behind it.
 */
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private boolean leftSwipeEnabled = true;
    private float downX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the content may be swiped to the left, uncovering what lies behind it. */
    public void setLeftSwipeEnabled(boolean leftSwipeEnabled) {
        this.leftSwipeEnabled = leftSwipeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildAt(getChildCount() - 1);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX() - content.getTranslationX();
        } else {
            float reach = leftSwipeEnabled ? getChildAt(0).getWidth() : 0;
            content.setTranslationX(Math.max(-reach, Math.min(0, event.getX() - downX)));
        }
        return true;
    }
}
