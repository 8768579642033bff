// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Settings of one axis: range, labels, grid and limit lines. */
public abstract class AxisBase extends ComponentBase {
    /** The formatter of the labels, null for the default one. */
    protected ValueFormatter mAxisValueFormatter;
    protected boolean mDrawLabels = true;
    /** Values of the labels; mEntryCount of them are in use. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    protected boolean mDrawGridLines = true;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mAxisMinimum;
    protected float mAxisMaximum;
    protected float mSpaceMin;
    protected float mSpaceMax;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    private final ValueFormatter defaultFormatter = new DefaultAxisValueFormatter();

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter != null ? mAxisValueFormatter : defaultFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.mAxisValueFormatter = formatter;
    }

    /** The label text of entry index, as the value formatter gives it. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public void setDrawLabels(boolean enabled) {
        this.mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        this.mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setLabelCount(int count) {
        this.mLabelCount = count;
        this.mForceLabels = false;
    }

    /** With force, exactly count labels are used. */
    public void setLabelCount(int count, boolean force) {
        this.mLabelCount = count;
        this.mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        this.mGranularity = granularity;
        this.mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.mCustomAxisMin = true;
        this.mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.mCustomAxisMax = true;
        this.mAxisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    /** Space below the lowest value, in percent of the range. */
    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMin(float percent) {
        this.mSpaceMin = percent;
    }

    /** Space above the highest value, in percent of the range. */
    public float getSpaceMax() {
        return mSpaceMax;
    }

    public void setSpaceMax(float percent) {
        this.mSpaceMax = percent;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /**
     * Sets the range from the data's minimum and maximum, unless a custom minimum or maximum is set; the
     * spaces widen it by their percent of the range.
     */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) {
            // No data on this axis.
            dataMin = 0f;
            dataMax = 0f;
        }
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (!mCustomAxisMin) {
            min -= range / 100f * mSpaceMin;
        }
        if (!mCustomAxisMax) {
            max += range / 100f * mSpaceMax;
        }
        this.mAxisMinimum = min;
        this.mAxisMaximum = max;
    }
}
