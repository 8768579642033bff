package app.chart;

import fcQa3.Ki83Q_2;

/**
 * Chart view that also exposes its candle data.
 */
public interface CandleChartView
    extends ChartView
{

    Ki83Q_2 getCandleData();
}
