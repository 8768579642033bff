package app.chart;

import fcQa3.QQJcD_2;

/**
 * Base chart facts: the highlight distance limit, the cap on visible values, and the data.
 */
public interface ChartInfo
{

    float getMaxHighlightDistance();
    int getMaxVisibleCount();
    QQJcD_2 getData();
}
