// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A chart view: it keeps its data, legend, x axis, description and offsets. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mTouchEnabled = true;
    protected boolean mDrawMarkers = true;
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    /** Sets the data and recomputes its range. */
    public void setData(T data) {
        this.mData = data;
        // Unlike MPAndroidChart, whose setData returns early on null data, this stub still calls
        // notifyDataSetChanged when the data is null.
        if (data != null) {
            data.calcMinMax();
        }
        notifyDataSetChanged();
    }

    /** Called after the data changed; subclasses update their axes. */
    public void notifyDataSetChanged() {
    }

    /** Removes the data and redraws. */
    public void clear() {
        this.mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** null shows no description. */
    public void setDescription(Description description) {
        this.mDescription = description;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        this.mDrawMarkers = enabled;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        // The offset is stored exactly as given, while MPAndroidChart converts it from dp to
        // pixels before storing it.
        this.extraLeftOffset = offset;
        updateContentRect();
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
        updateContentRect();
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
        updateContentRect();
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
        updateContentRect();
    }

    private void updateContentRect() {
        mViewPortHandler.restrainViewPort(extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // No size check is made here, whereas MPAndroidChart passes the size on only when both
        // sides are above zero and below 10000.
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
    }
}
