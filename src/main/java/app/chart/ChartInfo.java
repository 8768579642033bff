package app.chart;

import com.github.mikephil.charting.data.ChartData;


/**
 * Base read interface: chart data, maximum highlight distance and maximum visible count.
 */
public interface ChartInfo
{

    float getMaxHighlightDistance();
    int getMaxVisibleCount();
    ChartData getData();
}
