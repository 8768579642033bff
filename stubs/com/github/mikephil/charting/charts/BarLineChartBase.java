// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

/** A chart with an x axis and two y axes, each y axis with its transformer and renderer. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T> {
    /** The margin around the content area, in pixels, so the outer labels and bars are not cut. */
    private static final float MIN_OFFSET = 15f;
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        this.mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        this.mAxisRendererLeft = renderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        this.mAxisRendererRight = renderer;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Turns scaling on both axes on or off. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Updates the axis ranges and labels from the data and settings, the content area and each transformer. */
    @Override
    public void notifyDataSetChanged() {
        T data = mData;
        if (data == null) {
            return;
        }
        // Bars are centred on their x: the x range takes in half a bar on each side.
        BarData bars = getBarData();
        // Unlike MPAndroidChart's BarChart, which widens the x range by half a bar only after
        // setFitBars(true), this stub always does so when the data is bars.
        float halfBar = bars != null ? bars.getBarWidth() / 2f : 0f;
        mXAxis.calculate(data.getXMin() - halfBar, data.getXMax() + halfBar);
        mAxisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
        mXAxisRenderer.computeAxis(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum());
        mAxisRendererLeft.computeAxis(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mAxisRendererRight.computeAxis(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
        // The content area: a margin of MIN_OFFSET, the extra offsets, the labels' room and the legend's row.
        float left = MIN_OFFSET + getExtraLeftOffset();
        float top = MIN_OFFSET + getExtraTopOffset();
        float right = MIN_OFFSET + getExtraRightOffset();
        float bottom = MIN_OFFSET + getExtraBottomOffset() + legendHeight();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += mAxisRendererLeft.labelRoom(true) + 10f;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += mAxisRendererRight.labelRoom(true) + 10f;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float room = mXAxisRenderer.labelRoom(false) + 8f;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += room;
            } else {
                top += room;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        float deltaX = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), deltaX,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), deltaX,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    /** The bar data drawn, null for none. */
    protected BarData getBarData() {
        return mData instanceof BarData ? (BarData) mData : null;
    }

    /**
     * Draws the data with the settings made since it was set: the data in the content area, the axes' labels
     * through their renderers, and the legend. Nothing without data.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            return;
        }
        // This stub recomputes the axes and the content area on every draw, then draws only the
        // data, the axis labels and the legend; MPAndroidChart also draws grid lines, limit lines,
        // value labels, highlights and the description.
        notifyDataSetChanged();
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restore();
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawLegend(canvas);
    }

    /** Draws the data; this chart's data is bars or lines. */
    protected void drawData(Canvas canvas) {
        if (mData instanceof BarData) {
            drawBars(canvas, (BarData) mData);
        } else if (mData instanceof LineData) {
            drawLines(canvas, (LineData) mData);
        }
    }

    /** Each entry a bar of the data's bar width, from 0 to its y, in its set's color. */
    protected void drawBars(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] corners = { e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f) };
                trans.pointValuesToPixel(corners);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(corners[0], corners[1], corners[2], corners[3], mRenderPaint);
            }
        }
    }

    /** Each set a line through its entries in their order, its area below filled and circles at the points if set. */
    protected void drawLines(Canvas canvas, LineData data) {
        for (ILineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            float[] points = new float[count * 2];
            for (int i = 0; i < count; i++) {
                points[i * 2] = set.getEntryForIndex(i).getX();
                points[i * 2 + 1] = set.getEntryForIndex(i).getY();
            }
            getTransformer(set.getAxisDependency()).pointValuesToPixel(points);
            Path line = new Path();
            line.moveTo(points[0], points[1]);
            for (int i = 1; i < count; i++) {
                line.lineTo(points[i * 2], points[i * 2 + 1]);
            }
            if (set.isDrawFilledEnabled()) {
                Path area = new Path(line);
                float base = mViewPortHandler.getContentRect().bottom;
                area.lineTo(points[count * 2 - 2], base);
                area.lineTo(points[0], base);
                area.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                // The fill runs down to the content area's bottom in the set's first color at
                // alpha 0x55, whereas MPAndroidChart fills to the line its fill formatter gives,
                // in the set's fill color or fill drawable.
                mRenderPaint.setColor((set.getColor(0) & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(area, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // The set's line width and drawing mode are ignored here: every line is straight and 2
            // pixels wide, where MPAndroidChart uses the set's width and can draw stepped or cubic
            // lines.
            mRenderPaint.setStrokeWidth(2f);
            mRenderPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    mRenderPaint.setColor(set.getCircleColor(i));
                    // Circle sizes are fixed here at 4 and 2 pixels instead of the set's circle
                    // radius and hole radius.
                    canvas.drawCircle(points[i * 2], points[i * 2 + 1], 4f, mRenderPaint);
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(points[i * 2], points[i * 2 + 1], 2f, mRenderPaint);
                }
            }
        }
    }

    /** The legend's entries: the custom ones, else one for each labelled data set. */
    private List<LegendEntry> legendEntries() {
        if (mLegend.isLegendCustom()) {
            return mLegend.getCustomEntries();
        }
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                entries.add(new LegendEntry(set.getLabel(), set.getForm(), 8f, 3f, null, set.getColor(0)));
            }
        }
        return entries;
    }

    private float legendHeight() {
        if (!mLegend.isEnabled() || legendEntries().isEmpty()) {
            return 0f;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        Paint.FontMetrics metrics = mLegendPaint.getFontMetrics();
        return metrics.descent - metrics.ascent + 8f;
    }

    /** The legend in one row under the chart: each entry's form (a square or a line) in its color, then its label. */
    private void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height <= 0f) {
            return;
        }
        mLegendPaint.setTypeface(mLegend.getTypeface());
        Paint.FontMetrics metrics = mLegendPaint.getFontMetrics();
        float centre = getHeight() - height / 2f;
        float x = mViewPortHandler.getContentRect().left;
        for (LegendEntry entry : legendEntries()) {
            mRenderPaint.setColor(entry.formColor);
            if (entry.form == Legend.LegendForm.LINE) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(entry.formLineWidth);
                canvas.drawLine(x, centre, x + entry.formSize, centre, mRenderPaint);
            } else {
                // Every form other than LINE is drawn as a square here, NONE and CIRCLE included,
                // which MPAndroidChart skips or draws round; the legend here is always one
                // unwrapped row under the chart.
                mRenderPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centre - entry.formSize / 2f, x + entry.formSize, centre + entry.formSize / 2f, mRenderPaint);
            }
            x += entry.formSize + 4f;
            mLegendPaint.setColor(mLegend.getTextColor());
            String label = entry.label != null ? entry.label : "";
            canvas.drawText(label, x, centre - (metrics.ascent + metrics.descent) / 2f, mLegendPaint);
            x += mLegendPaint.measureText(label) + 10f;
        }
    }
}
