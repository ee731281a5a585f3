package com.zalbemex.burn.graphs;

import android.content.Context;
import android.util.AttributeSet;

/** The time-in-zones chart: a LineChart drawn as steps, one per zone. */
public class StepLineChart extends LineChart {

    public StepLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepline(true);
    }
}
