package app.chart;

import fcQa3.VxeNP_2;

/**
 * Chart view that also exposes its scatter data.
 */
public interface ScatterChartView
    extends ChartView
{

    VxeNP_2 getScatterData();
}
