/*
 * Stand-in for baoyz's SwipeMenuListView (not served): a ListView whose rows show a menu when swiped.
 * Here a row swiped sideways past the touch slop is reported to the swipe listener, as the library reports it.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private OnSwipeListener swipeListener;
    private float downX;
    private int touchPosition = INVALID_POSITION;
    private boolean swiping;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                touchPosition = pointToPosition((int) event.getX(), (int) event.getY());
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && touchPosition != INVALID_POSITION && swipeListener != null
                        && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    swiping = true;
                    // This stub only reports the swipe and slides nothing open, unlike the
                    // library, which also moves the row to uncover its menu.
                    swipeListener.onSwipeStart(touchPosition);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    swiping = false;
                    swipeListener.onSwipeEnd(touchPosition);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
