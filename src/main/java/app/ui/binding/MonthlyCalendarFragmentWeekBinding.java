/*
 * Tracks pending-update bits for a week-view layout whose vehicle and view model reach no view.
 * Each setter stores the value in an inherited field, sets its bit, announces the change by
 * variable id and asks for a rebind. executeBindings then zeroes the mask, so hasPendingBindings
 * reports false after each pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.jalritix.monthly.MonthlyCalendarViewModel;


import jp.co.melneren.mytoyotaplus.R;

/**
 * Layout mu08_20_monthly_calendar_fragment_week binds no expression the code shows, so a pass only clears the dirty bits.
 * Bit 0x1: vehicle (variable id 19), 0x2: viewModel (id 30), 0x4: full rebind.
 */
public class MonthlyCalendarFragmentWeekBinding extends ListContainerBinding {

    /**
     * Starts with all bits set, so any check made before the constructor's invalidateAll still
     * sees pending work.
     */
    private long mDirtyFlags = -1L;

    public MonthlyCalendarFragmentWeekBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MonthlyCalendarFragmentWeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable slots are reserved, which is why onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind
            // bit, which still keeps hasPendingBindings true.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setVehicle(BrandResources vehicle) {
        this.mVehicle = vehicle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MonthlyCalendarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                return true;
            case 30:
                setViewModel((MonthlyCalendarViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
