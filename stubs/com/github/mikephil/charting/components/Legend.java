// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; its charts draw their data plainly.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** The chart's legend; a custom entry list replaces the entries taken from the data sets. */
public class Legend extends ComponentBase {
    public enum LegendForm { DEFAULT, SQUARE, LINE }

    private final List<LegendEntry> customEntries = new ArrayList<>();
    private boolean custom;

    public void setCustom(List<LegendEntry> entries) {
        customEntries.clear();
        customEntries.addAll(entries);
        custom = true;
    }

    public void resetCustom() {
        customEntries.clear();
        custom = false;
    }

    public boolean isLegendCustom() {
        return custom;
    }

    public List<LegendEntry> getCustomEntries() {
        return customEntries;
    }
}
