// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Candle chart data; the project names this type only and builds none. */
public class CandleData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
}
