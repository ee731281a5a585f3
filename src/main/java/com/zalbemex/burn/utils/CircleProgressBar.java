/*
 * Keeps a progress value between 0 and 100 and draws it as an arc over a full background ring.
 * Callers set the colours once, then change progress either at once or animated; every path goes
 * through updateProgress, which clamps the value and redraws.
 */
package com.zalbemex.burn.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The ring of the finish-workout dialog: a circle that fills clockwise from 0 to 100 while the member holds it. */
public class CircleProgressBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8 dp converted to pixels, so a density of 2 gives 16 px for both rings.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColors(int progressColor, int backgroundColor) {
        progressPaint.setColor(progressColor);
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void updateProgress(int progress) {
        // Clamps the value to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressWithAnimation(int progress) {
        // Animates from the current value to the target over ValueAnimator's default duration. The
        // target itself is not clamped, but each frame passes through updateProgress, which clamps
        // it.
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.addUpdateListener(animation -> updateProgress((int) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke width so the stroke stays inside the view and is not
        // clipped.
        float inset = progressPaint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ring, backgroundPaint);
        // Starts at -90 degrees, which is 12 o'clock, and sweeps clockwise; a progress of 25
        // sweeps 90 degrees.
        canvas.drawArc(ring, -90, 360f * progress / 100, false, progressPaint);
    }
}
