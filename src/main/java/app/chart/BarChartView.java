/*
 * Chart view that also exposes bar data and two bar display flags.
 */
package app.chart;

import com.github.mikephil.charting.data.BarData;


public interface BarChartView
    extends ChartView
{

    boolean isBarShadowEnabled();
    boolean isHighlightFullBarEnabled();
    BarData getBarData();
}
