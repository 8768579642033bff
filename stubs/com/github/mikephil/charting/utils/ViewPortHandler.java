// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; it keeps data and settings and draws no chart.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the content area inside its offsets. */
public class ViewPortHandler {
    /** Area left for the data after the offsets. */
    public final RectF mContentRect = new RectF();
    /** Chart height in pixels (R8 name read by the callers, which use it as the chart's bottom edge). */
    public float fpufA;
    /** Chart width in pixels (R8 name read by the callers). */
    public float JJQbJ;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public void setChartDimens(float width, float height) {
        this.JJQbJ = width;
        this.fpufA = height;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    /** Sets the content area from the offsets on each side. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        this.offsetLeft = left;
        this.offsetTop = top;
        this.offsetRight = right;
        this.offsetBottom = bottom;
        mContentRect.set(left, top, this.JJQbJ - right, this.fpufA - bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return JJQbJ;
    }

    public float getChartHeight() {
        return fpufA;
    }

    /** Whether the pixel x lies within the content area horizontally (R8 name used by the callers). */
    public boolean JVmFz(float x) {
        return x >= mContentRect.left && x <= mContentRect.right;
    }
}
