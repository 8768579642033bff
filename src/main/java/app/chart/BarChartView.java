package app.chart;

import fcQa3.DNRdD_2;

/**
 * Chart view that adds bar shadow and full-bar highlight flags to bar data.
 */
public interface BarChartView
    extends ChartView
{

    boolean isBarShadowEnabled();
    boolean isHighlightFullBarEnabled();
    DNRdD_2 getBarData();
}
