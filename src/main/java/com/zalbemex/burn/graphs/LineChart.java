package com.zalbemex.burn.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.ColorUtils;

import chart.AxisLabels;

import com.numetriclabz.numandroidcharts.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * A workout chart: the points' values over their places on the x axis, scaled to the largest value. A point that does
 * not come after the one before starts a new line (so a point can set the scale without being joined). As a step line
 * each point's value is drawn level back to the point before, with its label above it.
 */
public class LineChart extends View {

    private static final float PADDING = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ChartData> data = new ArrayList<>();
    private List<String> labels;
    private boolean stepline;
    private boolean gesture;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void setStepline(boolean stepline) {
        this.stepline = stepline;
    }

    /** Whether the chart takes touches (zoom and scroll), or leaves them to its parent. */
    public void setGesture(boolean gesture) {
        this.gesture = gesture;
    }

    public void setData(List<ChartData> data, List<String> labels) {
        this.data = data;
        this.labels = labels;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gesture && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.size() < 2) {
            return;
        }
        AxisLabels axis = new AxisLabels();
        List<Float> positions = new ArrayList<>();
        float plotWidth = getWidth() - 3 * PADDING;
        float bottom = getHeight() - PADDING;
        axis.configure(PADDING, bottom, plotWidth, bottom - PADDING, labels, getWidth(), canvas, positions, paint, data, getHeight(), null, null, getContext());
        float maxValue = Math.max(axis.getMaxValue(data), 1);
        float minX = axis.getMinValue(data);
        float maxX = minX + 1;
        for (ChartData point : data) {
            maxX = Math.max(maxX, point.e());
        }
        paint.setColor(ColorUtils.getThemeColor(getContext()));
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        float lastX = 0;
        for (int i = 0; i < data.size(); i++) {
            float x = 2 * PADDING + (data.get(i).e() - minX) / (maxX - minX) * plotWidth;
            float y = bottom - data.get(i).d() / maxValue * (bottom - PADDING);
            if (i == 0 || x <= lastX) {
                path.moveTo(x, y);
            } else {
                if (stepline) {
                    path.lineTo(lastX, y);
                    if (labels != null && i < labels.size()) {
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText(labels.get(i), lastX, y - 8, paint);
                        paint.setStyle(Paint.Style.STROKE);
                    }
                }
                path.lineTo(x, y);
            }
            lastX = x;
        }
        canvas.drawPath(path, paint);
    }
}
