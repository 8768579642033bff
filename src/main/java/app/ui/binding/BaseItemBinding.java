/*
 * Declares the views and variable slots of a driver row binding. The constructor fixes the three
 * views, the subclass's setters store the three variables into the public m-fields, and the
 * getters read those fields back unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.driverlist.DriverData;
import app.driverlist.DriverListViewModel;

/**
 * Binding of one driver row (mu01_22_user_profile_driver_list_item): the views its implementation
 * ItemPickerBinding hands over, in that order, and the three variables MU01_22_DriverListAdapter sets.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    /**
     * Each view arrives already found in the inflated row and stays final for the binding's life.
     */
    public final AppCompatTextView nameText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView ownerText;

    /**
     * These are written only by the subclass's setters, so they stay null until the adapter sets
     * them.
     */
    public BrandResources mBrandResources;
    public DriverData mDriver;
    public DriverListViewModel mViewModel;

    public BaseItemBinding(Object bindingComponent, View root, AppCompatTextView nameText,
            AppCompatImageView iconView, AppCompatTextView ownerText) {
        // No LiveData is observed by this row.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.iconView = iconView;
        this.ownerText = ownerText;
    }

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setDriver(DriverData driver);

    public abstract void setViewModel(DriverListViewModel viewModel);

    public BrandResources getBrandResources() {
        return mBrandResources;
    }

    public DriverData getDriver() {
        return mDriver;
    }

    public DriverListViewModel getViewModel() {
        return mViewModel;
    }
}
