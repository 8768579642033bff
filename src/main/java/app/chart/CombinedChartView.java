package app.chart;

import fcQa3.JVmFz_2;
import fcQa3.bK9cG_2;

/**
 * Joins the line, bar, candle and scatter views, and adds bubble and combined data.
 */
public interface CombinedChartView
    extends LineChartView, BarChartView, CandleChartView, ScatterChartView, ChartView
{

    JVmFz_2 getBubbleData();
    bK9cG_2 getCombinedData();
}
