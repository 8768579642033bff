/*
 * Declares the abstract data-binding class for the monthly graph screen. It holds final references
 * to the screen's views and three bindable variables, and it has a helper that inflates the
 * layout. A concrete subclass passes in each view once through the constructor and implements the
 * three abstract setters. The getters return the public m-prefixed fields, which nothing in this
 * class writes.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;

import app.di.BrandResources;
import app.footer.month.JalriTixFooterViewModel;
import app.lorrolin.LorroLinViewModel;

public abstract class ChartLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView yearlyButton;

    public final TextView rightLabel;

    public final CombinedChart chart;

    public final AppCompatImageView noDataLayout;

    public final ConstraintLayout cLayout;

    public final TextView graphLabel;

    public final TextView monthLabel;

    public final AppCompatImageView logIcon;

    /**
     * Holds another binding object rather than a view, so the views under it are reached through
     * that binding's own fields.
     */
    public final VehicleDetailBinding unitLabel;

    public final ConstraintLayout totalLayout;

    /**
     * These variable fields are public and non-final, so any code can write them directly, and
     * writing one this way triggers no rebind.
     */
    public JalriTixFooterViewModel mUiState;

    public LorroLinViewModel mViewModel;

    public BrandResources mItemState;

    public static final int layoutId = 0;

    public ChartLayoutBinding(Object obj, View view, AppCompatTextView appCompatTextView, CombinedChart combinedChart, TextView textView, TextView textView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatTextView2, VehicleDetailBinding vehicleDetailBinding, TextView textView3, ConstraintLayout constraintLayout2) {
        // The third argument tells ViewDataBinding how many observable local fields it must track,
        // so it must cover every local field index the subclass registers.
        super(obj, view, 9);
        this.yearlyButton = appCompatTextView;
        this.chart = combinedChart;
        // Arguments do not follow field order. The first TextView becomes graphLabel, the second
        // becomes rightLabel, and chart holds the CombinedChart.
        this.graphLabel = textView;
        this.rightLabel = textView2;
        this.cLayout = constraintLayout;
        this.noDataLayout = appCompatImageView;
        this.logIcon = appCompatTextView2;
        this.unitLabel = vehicleDetailBinding;
        this.monthLabel = textView3;
        this.totalLayout = constraintLayout2;
    }



    /**
     * Abstract, so the concrete subclass decides how storing a variable marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setItemState(BrandResources brandResources);


    public abstract void setViewModel(LorroLinViewModel lorroLinViewModel);

    public abstract void setUiState(JalriTixFooterViewModel jalriTixFooterViewModel);

    /**
     * Returns the stored field only, so it stays null until something assigns it.
     */
    public BrandResources getItemState() {
        return mItemState;
    }

    public LorroLinViewModel getViewModel() {
        return mViewModel;
    }

    public JalriTixFooterViewModel getUiState() {
        return mUiState;
    }

    /** Inflates mu08_30_monthly_graph_fragment and binds it through the app's binding mapper. */
    public static ChartLayoutBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the inflated root joins no container
        // and gets no parent layout params, and the caller must add getRoot() to a view hierarchy
        // itself.
        return ViewDataBinding.<ChartLayoutBinding>inflateInternal(inflater, R.layout.mu08_30_monthly_graph_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
