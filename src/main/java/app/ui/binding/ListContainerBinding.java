/*
 * Abstract binding for the weekday row. Its static factories inflate that layout, or bind an
 * already inflated view, through the default DataBindingComponent. The subclass setters fill
 * mVehicle and mViewModel, which the getters return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.jalritix.monthly.MonthlyCalendarViewModel;


import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu08_20_monthly_calendar_fragment_week, the weekday row included by the monthly
 * calendar (Mu0820MonthlyCalendarFragmentBinding.footerBinding). The calendar hands it two variables: the brand colours
 * (vehicle) and the calendar's view model (viewModel); the code reads no view of it.
 */
public abstract class ListContainerBinding extends ViewDataBinding {

    /**
     * The count of observed local fields comes from the subclass and is passed straight to the
     * base class, so the implementation decides how many observable slots exist.
     */
    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public BrandResources mVehicle;

    @Nullable
    public MonthlyCalendarViewModel mViewModel;

    public abstract void setVehicle(@Nullable BrandResources vehicle);

    public abstract void setViewModel(@Nullable MonthlyCalendarViewModel viewModel);

    /**
     * Null until setVehicle stores a value, and setting null is allowed.
     */
    @Nullable
    public BrandResources getVehicle() {
        return mVehicle;
    }

    @Nullable
    public MonthlyCalendarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with a null parent and attachToRoot false, so the returned root is left
     * unattached.
     */
    public static ListContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates into root, attaching it only when attachToRoot is true.
     */
    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListContainerBinding>inflateInternal(inflater, R.layout.mu08_20_monthly_calendar_fragment_week, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from the weekday-row layout, looked up by that layout id, and
     * casts the result to this type.
     */
    public static ListContainerBinding bind(View view) {
        return (ListContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu08_20_monthly_calendar_fragment_week);
    }
}
