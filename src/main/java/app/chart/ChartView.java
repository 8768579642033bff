package app.chart;

import com.github.mikephil.charting.components.YAxis;

import fcQa3.fpufA_2;

public interface ChartView
    extends ChartInfo
{

    EU2VB.JGgdZ_2 getAxis(YAxis.AxisDependency axisDependency);
    void setAxis(YAxis.AxisDependency axisDependency);
    /**
     * This narrows ChartInfo.getData, so fpufA_2 must stay a subtype of QQJcD_2.
     */
    fpufA_2 getData();
    float getHighestVisibleX();
    float getLowestVisibleX();
}
