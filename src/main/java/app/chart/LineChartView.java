package app.chart;

import fcQa3.GQYmJ_2;

/**
 * Chart view that also exposes its line data.
 */
public interface LineChartView
    extends ChartView
{

    GQYmJ_2 getLineData();
}
