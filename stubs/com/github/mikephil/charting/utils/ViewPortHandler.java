// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the content area inside its offsets. */
public class ViewPortHandler {
    /** Area left for the data after the offsets. */
    public final RectF mContentRect = new RectF();
    protected float mChartHeight;
    protected float mChartWidth;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public void setChartDimens(float width, float height) {
        this.mChartWidth = width;
        this.mChartHeight = height;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    /** Sets the content area from the offsets on each side. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        this.offsetLeft = left;
        this.offsetTop = top;
        this.offsetRight = right;
        this.offsetBottom = bottom;
        mContentRect.set(left, top, this.mChartWidth - right, this.mChartHeight - bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    /**
     * Whether the pixel x lies within the content area horizontally, as the library has it: a pixel's tolerance on
     * each side (on the right after cutting x to two decimals), so a label on an edge counts.
     */
    public boolean isInBoundsX(float x) {
        return mContentRect.left <= x + 1f && mContentRect.right >= (int) (x * 100) / 100f - 1f;
    }
}
