/*
 * Chart view that also exposes scatter data on top of ChartView.
 */
package app.chart;

import com.github.mikephil.charting.data.ScatterData;


public interface ScatterChartView
    extends ChartView
{

    ScatterData getScatterData();
}
