// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;

/** A chart that shows bar data and line data together, in a set drawing order. */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    /** The kinds of data, in the order they can be drawn. */
    public enum DrawOrder { BAR, LINE }

    private DrawOrder[] drawOrder = { DrawOrder.BAR, DrawOrder.LINE };

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    /** Draws the kinds in the given order; an empty or null order is ignored. */
    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) {
            return;
        }
        this.drawOrder = order;
    }

    @Override
    protected BarData getBarData() {
        return mData != null ? mData.getBarData() : null;
    }

    /** Draws the bar data and the line data in the draw order (the later over the earlier). */
    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder kind : drawOrder) {
            if (kind == DrawOrder.BAR && mData.getBarData() != null) {
                drawBars(canvas, mData.getBarData());
            } else if (kind == DrawOrder.LINE && mData.getLineData() != null) {
                drawLines(canvas, mData.getLineData());
            }
        }
    }
}
