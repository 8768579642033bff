package app.ui.binding;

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

/**
 * Abstract base for the chart layout binding. The subclass supplies the three setters and the
 * binding logic.
 */
public abstract class ChartLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView actionView;

    public final TextView chartView;

    public final CombinedChart contentLayout;

    public final AppCompatImageView footerView;

    public final ConstraintLayout labelView;

    public final TextView rootLayout;

    public final TextView statusView;

    public final AppCompatTextView subtitleView;

    public final VehicleDetailBinding vehicleDetail;

    public final ConstraintLayout containerLayout;

    public JalriTixFooterViewModel viewModel;

    public LorroLinViewModel statusState;

    public BrandResources itemState;

    public static final int layoutId = 0;

    public ChartLayoutBinding(Object obj, View view, AppCompatTextView appCompatTextView, CombinedChart combinedChart, TextView textView, TextView textView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, VehicleDetailBinding vehicleDetailBinding, TextView textView3, ConstraintLayout constraintLayout2) {
        // 9 is the number of local field ids a subclass may observe.
        super(obj, view, 9);
        this.actionView = appCompatTextView;
        this.contentLayout = combinedChart;
        // Arguments do not follow field order. The first TextView becomes rootLayout, the second
        // becomes chartView, and contentLayout holds the CombinedChart.
        this.rootLayout = textView;
        this.chartView = textView2;
        this.labelView = constraintLayout;
        this.footerView = appCompatImageView;
        this.subtitleView = appCompatTextView2;
        this.vehicleDetail = vehicleDetailBinding;
        this.statusView = textView3;
        this.containerLayout = constraintLayout2;
    }



    public abstract void setItemState(BrandResources brandResources);


    public abstract void setStatusState(LorroLinViewModel lorroLinViewModel);

    public abstract void setViewModel(JalriTixFooterViewModel jalriTixFooterViewModel);
}
