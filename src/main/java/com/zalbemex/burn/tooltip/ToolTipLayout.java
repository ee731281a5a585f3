/*
 * Positions tooltip views above other views inside a RelativeLayout by placing each one next to
 * its anchor's on-screen location on every layout pass. Adding a tooltip stores it, adds its view
 * and asks for layout. If animated, a pre-draw listener lets one frame go by to record positions,
 * then fades every tracked tooltip in together. Clearing empties the shared tooltip list at once,
 * then removes the child views either immediately or after a fade-out.
 */
package com.zalbemex.burn.tooltip;

import tooltip.ToolTip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class to create a Layout which has control over the positioning
 * of ToolTipViews, that display above other Views
 */
public class ToolTipLayout extends RelativeLayout {
    /**
     * Tooltips in the order they were added; onLayout and the fade-in both walk this list.
     */
    private List<ToolTip> toolTips = new ArrayList<>();
    /**
     * Filled on the first pre-draw pass: Y for vertically gravitated tooltips, X for the rest.
     */
    private Map<ToolTip, Float> toolTipPositions = new HashMap<>();
    /**
     * Tells the pre-draw listener which of its two passes it is running.
     */
    private boolean positioned;

    public ToolTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolTipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addToolTip(ToolTip toolTip) {
        addToolTipAnimated(toolTip, true);
    }

    public void addToolTipAnimated(ToolTip toolTip, boolean animated) {
        toolTips.add(toolTip);
        View toolTipView = toolTip.getView();

        // A click on such a tooltip fades out all tooltips, not only this one.
        if (toolTip.isDismissOnClick()) {
            toolTipView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideToolTips();
                }
            });
        }

        addView(toolTipView);
        // Forces onLayout to run so the new view gets placed next to its anchor.
        requestLayout();

        if (!animated) {
            return;
        }

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!positioned) {
                    positioned = true;
                    toolTipPositions.clear();

                    for (ToolTip tip : toolTips) {
                        float pos =
                                Gravity.isVertical(tip.getGravity()) ? tip.getView().getY() : tip.getView()
                                        .getX();
                        toolTipPositions.put(tip, pos);
                    }

                    // Returning false cancels this frame's draw, so the listener runs again on the
                    // next frame and takes the fade-in branch.
                    return false;
                }

                // Reset so that a listener from a later add starts at its recording pass.
                positioned = false;
                getViewTreeObserver().removeOnPreDrawListener(this);

                List<Animator> anims = new ArrayList<>();

                for (ToolTip tip : toolTips) {
                    // Every tracked tooltip restarts from transparent, so earlier tooltips fade in
                    // again too.
                    tip.getView().setAlpha(0);
                    anims.add(ObjectAnimator.ofFloat(tip.getView(), View.ALPHA, 0, 1));
                }

                AnimatorSet set = new AnimatorSet();
                set.playTogether(anims);
                set.start();

                return true;
            }
        });
    }

    public void hideToolTips() {
        clearToolTips(true);
    }

    public void clearToolTips(boolean animated) {
        // Emptied first so later layout passes stop moving the views that are fading out.
        toolTips.clear();

        if (!animated) {
            removeAllViews();
            return;
        }

        final List<View> tips = new ArrayList<>();
        List<Animator> anims = new ArrayList<>();

        // Fades and captures every child view, whether or not it came from a tooltip.
        for (int i = 0; i < getChildCount(); i++) {
            anims.add(ObjectAnimator.ofFloat(getChildAt(i), View.ALPHA, 0));
            tips.add(getChildAt(i));
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(anims);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes only the views captured when the fade began, so views added during the
                // fade stay.
                for (View tip : tips) {
                    removeView(tip);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        set.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int[] layoutCoordinates = new int[2];
        getLocationOnScreen(layoutCoordinates);

        for (ToolTip tip : toolTips) {
            int[] anchorCoordinates = new int[2];

            if (tip.getAnchorView() != null) {
                tip.getAnchorView().getLocationOnScreen(anchorCoordinates);
            } else {
                // Without an anchor, the point is half the layout's own screen offset. For
                // example, a layout at (0, 200) gives (0, 100), so destY becomes -100.
                anchorCoordinates[0] = layoutCoordinates[0] / 2;
                anchorCoordinates[1] = layoutCoordinates[1] / 2;
            }

            int destX = anchorCoordinates[0] - layoutCoordinates[0];
            int destY = anchorCoordinates[1] - layoutCoordinates[1];

            // Vertical gravity wins: TOP lifts the tooltip by its own height, BOTTOM drops it
            // below the anchor. Horizontal gravity is used only when neither applies.
            if ((tip.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                destY -= tip.getView().getHeight();
            } else if ((tip.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                if (tip.getAnchorView() != null) {
                    destY += tip.getAnchorView().getHeight();
                }
            } else if ((tip.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                destX -= tip.getView().getWidth();
            } else if ((tip.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                if (tip.getAnchorView() != null) {
                    destX += tip.getAnchorView().getWidth();
                }
            }

            View indicator = tip.getIndicatorView();
            View anchor = tip.getAnchorView();
            int anchorWidth = anchor != null ? anchor.getWidth() : 0;
            int anchorHeight = anchor != null ? anchor.getHeight() : 0;

            if (Gravity.isVertical(tip.getGravity())) {
                // Centres the indicator under the anchor's horizontal midpoint, also subtracting
                // the layout's screen X.
                indicator.setX((destX + anchorWidth / 2) - layoutCoordinates[0] -
                        indicator.getWidth() / 2);
                // For vertical gravity only Y is set; X is left to the RelativeLayout rules.
                tip.getView().setY(destY);

                continue;
            }

            // Centres the tooltip on the anchor's middle. For example, an anchor 40 high and a
            // tooltip 100 high add 20 − 50 = −30.
            destY += anchorHeight / 2 - tip.getView().getHeight() / 2;
            tip.getView().setY(destY);
            tip.getView().setX(destX);
            // Centres the indicator vertically within the tooltip.
            tip.getIndicatorView().setY(tip.getView().getHeight() / 2 - tip.getIndicatorView().getHeight() / 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes touch handling straight to RelativeLayout.
        return super.onTouchEvent(event);
    }

}
