// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the reachable registries do not serve.
// It holds only the members this project calls, written from the callers; it keeps data and settings and draws no chart.
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or the right of the chart. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    /** The side this axis belongs to (R8 name read by the callers). */
    public final AxisDependency MEETn;
    public boolean mDrawBottomYLabelEntry = true;
    public boolean mDrawTopYLabelEntry = true;
    /** A flag the callers clear; its R8 name is not mapped and no caller reads it. */
    public boolean ngLfC = true;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        this.MEETn = position;
    }

    public AxisDependency getAxisDependency() {
        return MEETn;
    }

    /** Same as setLabelCount(count) (R8 name; the deobfuscated twin code calls setLabelCount(5) here). */
    public void QQJcD(int count) {
        setLabelCount(count);
    }

    /**
     * R8 name called without arguments on the y axes: setGranularity(1f) with the constant argument
     * removed, as the deobfuscated twin code sets a granularity of 1 on both y axes.
     */
    public void JJQbJ() {
        setGranularity(1f);
    }
}
