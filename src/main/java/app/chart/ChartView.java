package app.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;


public interface ChartView
    extends ChartInfo
{

    Transformer getAxis(YAxis.AxisDependency axisDependency);
    void setAxis(YAxis.AxisDependency axisDependency);
    /**
     * This narrows ChartInfo.getData, so BarLineScatterCandleBubbleData must stay a subtype of QQJcD_2.
     */
    BarLineScatterCandleBubbleData getData();
    float getHighestVisibleX();
    float getLowestVisibleX();
}
