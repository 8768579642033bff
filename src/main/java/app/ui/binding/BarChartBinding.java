/*
 * Holds the views of a layout made of a BarChart, seven text labels and two separator views, plus
 * the two variables that a concrete subclass binds to them. The static inflate methods build
 * R.layout.mu76_06_renvevex_fragment through ViewDataBinding.inflateInternal with the default
 * binding component, which decides the concrete binding class. The vehicle and chart data then
 * reach that class through the abstract setters and are read back through the getters.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.di.BrandResources;
import app.push.RenveVexViewModel;

public abstract class BarChartBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final BarChart barChart;
    /**
     * getVehicle returns this field as it stands, and setVehicle is abstract, so how the field
     * gets filled is up to the subclass.
     */
    public RenveVexViewModel mVehicle;
    public final TextView secondaryMaxLabel;
    public final TextView secondaryMinLabel;
    public final TextView primaryLabel;
    public final View separator;
    public final TextView secondaryValueLabel;
    public final TextView secondaryTotalLabel;
    public final TextView secondaryUnitLabel;
    public BrandResources mChartData;
    public final TextView secondaryAvgLabel;
    public final View separator2;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setVehicle(RenveVexViewModel renveVexViewModel);

    public abstract void setChartData(BrandResources brandResources);

    public BarChartBinding(Object obj, View view, BarChart barChart2, TextView textView, TextView textView2, TextView textView3, View view2, View view3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // Reserves three local observable-field slots for the subclass's change tracking.
        super(obj, view, 3);
        // Arguments are stored in parameter order, which differs from the field order above: after
        // the chart come value, unit, primary label, both separators, then min, max, avg and
        // total.
        this.barChart = barChart2;
        this.secondaryValueLabel = textView;
        this.secondaryUnitLabel = textView2;
        this.primaryLabel = textView3;
        this.separator = view2;
        this.separator2 = view3;
        this.secondaryMinLabel = textView4;
        this.secondaryMaxLabel = textView5;
        this.secondaryAvgLabel = textView6;
        this.secondaryTotalLabel = textView7;
    }

    public RenveVexViewModel getVehicle() {
        return mVehicle;
    }

    public BrandResources getChartData() {
        return mChartData;
    }

    /** Inflates mu76_06_renvevex_fragment and binds it through the app's binding mapper. */
    public static BarChartBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BarChartBinding>inflateInternal(inflater, R.layout.mu76_06_renvevex_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the same layout as the one-argument form; with attachToRoot false, root only supplies
     * layout parameters and the returned root view stays unattached.
     */
    public static BarChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BarChartBinding>inflateInternal(inflater, R.layout.mu76_06_renvevex_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
