/*
 * Animates one dimension of a view from its current size to a target size by rewriting its layout
 * params on each frame. The constructor reads the current height or width, as the listener's
 * isHeight chooses, so the view should already be laid out by then.
 */
package app.camera;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewResizeAnimation extends Animation {
    private final View view;
    private final int startSize;
    private final int endSize;
    private final boolean isHeight;

    public ViewResizeAnimation(View view, PermissionListener pueller) {
        isHeight = pueller.isHeight();
        this.view = view;
        startSize = isHeight? view.getHeight() : view.getWidth();
        endSize = pueller.getTargetSize();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Linear step: going from 100 to 300 at time 0.25 gives 100 + 200 × 0.25 = 150, and the
        // int cast drops any fraction.
        final int newSize = (int)(startSize + (endSize - startSize) * interpolatedTime);
        if(isHeight) {
            view.getLayoutParams().height = newSize;
        } else {
            view.getLayoutParams().width = newSize;
        }

        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // size take effect on this frame.
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
