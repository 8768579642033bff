// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; it keeps data and settings and draws no chart.
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    /** Where the axis is drawn (R8 name the callers write directly). */
    public XAxisPosition hBDYE = XAxisPosition.TOP;
    /** An x-axis flag the callers clear; its R8 name is not mapped and nothing reads it. */
    public boolean jikn8 = true;
    private boolean centerAxisLabels;

    public XAxisPosition getPosition() {
        return hBDYE;
    }

    public void setPosition(XAxisPosition position) {
        this.hBDYE = position;
    }

    /** Whether the labels sit between the entries rather than on them. */
    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    /**
     * R8 name with one argument; taken as setLabelCount(count, true) with the constant argument removed,
     * as the app's other x axes force their label count.
     */
    public void Ki83Q(int count) {
        setLabelCount(count, true);
    }
}
