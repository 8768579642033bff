/*
 * Merges the line, bar, candle and scatter chart views into one type, adding getters for bubble
 * and combined data.
 */
package app.chart;

import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.CombinedData;


public interface CombinedChartView
    extends LineChartView, BarChartView, CandleChartView, ScatterChartView, ChartView
{

    BubbleData getBubbleData();
    CombinedData getCombinedData();
}
