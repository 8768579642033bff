/*
 * Chart view that also exposes line data on top of ChartView.
 */
package app.chart;

import com.github.mikephil.charting.data.LineData;


public interface LineChartView
    extends ChartView
{

    LineData getLineData();
}
