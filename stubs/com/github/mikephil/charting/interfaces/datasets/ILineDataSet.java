// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A data set drawn as a line. */
public interface ILineDataSet extends IDataSet<Entry> {
    boolean isDrawCirclesEnabled();

    /** The circle color of entry index (the colors repeat). */
    int getCircleColor(int index);

    int getCircleHoleColor();

    boolean isDrawFilledEnabled();
}
