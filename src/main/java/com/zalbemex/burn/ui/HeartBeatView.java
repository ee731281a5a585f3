package com.zalbemex.burn.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The heart on the live workout screen: it beats (shrinks and grows back) at the strap's heart rate while connected. */
public class HeartBeatView extends ImageView {

    private static final float SCALE = 0.8f;
    private int beatMillis = 1000;
    private boolean beating;

    public HeartBeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (!beating) {
            beating = true;
            beat();
        }
    }

    public void stop() {
        beating = false;
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
    }

    /** One beat lasts a minute divided by the heart rate. */
    public void setDurationBasedOnBPM(int bpm) {
        if (bpm > 0) {
            beatMillis = 60000 / bpm;
        }
    }

    private void beat() {
        if (beating) {
            animate().scaleX(SCALE).scaleY(SCALE).setDuration(beatMillis / 2).withEndAction(() ->
                    animate().scaleX(1f).scaleY(1f).setDuration(beatMillis / 2).withEndAction(this::beat));
        }
    }
}
