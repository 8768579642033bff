/*
 * Declares the view fields and variable accessors for a bar chart layout, and leaves the setters
 * and the binding logic to a subclass. inflate builds the layout through the default binding
 * component. The concrete subclass then fills mChartViewModel and mChartDataModel through its
 * setters, and the getters read them back.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.renvevex.push.RenveVexViewModel;
import app.di.BrandResources;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds the views of a bar chart layout, with ThemeColors and RenveVexViewModel as its
 * variables. A subclass implements the setters and the binding.
 */
public abstract class BarChartBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Public and non-final, so the subclass setter stores its value here and getChartViewModel
     * returns whatever was stored last; it is null until set.
     */
    public BrandResources mChartViewModel;

    public RenveVexViewModel mChartDataModel;

    public final BarChart chart;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView unitView;
    public final View dividerView;
    public final View footerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView noteView;
    public final TextView captionView;

    public BarChartBinding2(Object component, View view, BarChart barChart, TextView textView, TextView textView2, TextView textView3, View view2, View view3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // The 3 is the number of observable slots reserved for the subclass's bindings.
        super(component, view, 3);
        this.chart = barChart;
        this.valueView = textView;
        this.labelView = textView2;
        this.unitView = textView3;
        this.dividerView = view2;
        this.footerView = view3;
        this.titleView = textView4;
        this.subtitleView = textView5;
        this.noteView = textView6;
        this.captionView = textView7;
    }

    public abstract void setChartViewModel(BrandResources themeColors);

    public abstract void setChartDataModel(RenveVexViewModel renveVexViewModel);

    public BrandResources getChartViewModel() {
        return mChartViewModel;
    }

    public RenveVexViewModel getChartDataModel() {
        return mChartDataModel;
    }

    /** Inflates mu76_06_solarhistory_18_phv_fragment and binds it through the app's binding mapper. */
    public static BarChartBinding2 inflate(LayoutInflater inflater) {
        // The null parent and false attach flag return an unattached root, so the caller must add
        // the binding's root view to its own container.
        return ViewDataBinding.<BarChartBinding2>inflateInternal(inflater, R.layout.mu76_06_solarhistory_18_phv_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
