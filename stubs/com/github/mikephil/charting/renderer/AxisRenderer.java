// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** What an axis renderer holds: the view port, the axis' transformer and the label paint. */
public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        this.mViewPortHandler = viewPortHandler;
        this.mTrans = trans;
        this.mAxis = axis;
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /**
     * Sets the axis' label values for its range min..max: with forced labels the label count spread evenly over
     * the range, else a round step (the range / label count to one significant digit, above 5 the next power of
     * ten, at least the granularity) at its multiples within the range.
     */
    public void computeAxis(float min, float max) {
        double range = Math.abs(max - min);
        int count = mAxis.getLabelCount();
        float[] entries = new float[0];
        if (count > 0 && range > 0 && !Double.isInfinite(range)) {
            if (mAxis.isForceLabelsEnabled()) {
                entries = new float[count];
                float step = count > 1 ? (float) range / (count - 1) : 0f;
                for (int i = 0; i < count; i++) {
                    entries[i] = min + step * i;
                }
            } else {
                double step = roundToSignificant(range / count);
                if (mAxis.isGranularityEnabled() && step < mAxis.getGranularity()) {
                    step = mAxis.getGranularity();
                }
                double magnitude = roundToSignificant(Math.pow(10, (int) Math.log10(step)));
                if ((int) (step / magnitude) > 5) {
                    step = Math.floor(10 * magnitude);
                }
                double first = Math.ceil(min / step) * step;
                double last = Math.nextUp(Math.floor(max / step) * step);
                int n = step > 0 ? (int) Math.floor((last - first) / step) + 1 : 0;
                entries = new float[Math.max(n, 0)];
                for (int i = 0; i < entries.length; i++) {
                    // + 0f turns -0 into 0.
                    entries[i] = (float) (first + step * i) + 0f;
                }
            }
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
    }

    private static double roundToSignificant(double value) {
        if (value == 0 || Double.isInfinite(value) || Double.isNaN(value)) {
            return 0;
        }
        double magnitude = Math.pow(10, 1 - (int) Math.ceil(Math.log10(Math.abs(value))));
        return Math.round(value * magnitude) / magnitude;
    }

    /** Sets the label paint from the axis' typeface, text size and text color. */
    protected void prepareLabelPaint() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    /** Room the labels take across the axis: the widest label's width, or for the x axis one text height. */
    public float labelRoom(boolean width) {
        prepareLabelPaint();
        if (!width) {
            Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
            return metrics.descent - metrics.ascent;
        }
        float widest = 0f;
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(mAxis.getFormattedLabel(i)));
        }
        return widest;
    }
}
