/*
 * Stand-in for numandroidcharts' ChartData (not served): one point of a chart, its value and its place on the
 * x axis, with an optional label; the app's own chart views draw them.
 */
package com.numetriclabz.numandroidcharts;

public class ChartData {

    private final float y;
    private final float x;
    private String label;

    public ChartData(float y, float x) {
        this.y = y;
        this.x = x;
    }

    /** The point's label, or null for a plain value. */
    public String b() {
        return label;
    }

    /** The value. */
    public float d() {
        return y;
    }

    /** The place on the x axis. */
    public float e() {
        return x;
    }
}
