// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; it keeps data and settings and draws no chart.
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    /** Where the axis is drawn (R8 name the callers write directly). */
    public XAxisPosition hBDYE = XAxisPosition.TOP;
    /**
     * Whether the labels sit between the entries rather than on them (R8 name the callers clear, at the
     * place where the deobfuscated twin code calls setCenterAxisLabels(false)).
     */
    public boolean jikn8;

    public XAxisPosition getPosition() {
        return hBDYE;
    }

    public void setPosition(XAxisPosition position) {
        this.hBDYE = position;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.jikn8 = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return jikn8;
    }

    /**
     * R8 name with one argument: setLabelCount(count, true) with the constant argument removed (the
     * deobfuscated twin code forces the x-axis label count).
     */
    public void Ki83Q(int count) {
        setLabelCount(count, true);
    }
}
