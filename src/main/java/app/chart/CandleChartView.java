/*
 * Chart view that also exposes candle data on top of ChartView.
 */
package app.chart;

import com.github.mikephil.charting.data.CandleData;


public interface CandleChartView
    extends ChartView
{

    CandleData getCandleData();
}
