/*
 * Implements the vehicle-list binding. The constructor maps the inflated views, stores itself on
 * the root and marks everything dirty. Each setter stores its value, sets its dirty bit, notifies
 * the property id and requests a rebind. executeBindings then takes and clears the bits, and
 * assigns mAdapter to vehicleList when the adapter bit or the full-rebind bit is set. The flag
 * word is read and written only under the instance monitor, so setters and the rebind share it
 * consistently.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.di.BrandResources;
import app.vehicleselection.VehicleSelectionForDriverListViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleListAdapter;

/**
 * Binding of layout mu01_21_vehicle_selection_for_driver_list_fragment: maps the views Mu01_21_VehicleSelectionForDriverListFragmentBinding holds (tags binding_1 to binding_3, in the order
 * its constructor takes them) and keeps the variables it declares. The vehicle list shows the adapter variable. Dirty bits: 0x1 uiState, 0x2 adapter, 0x4 viewModel, 0x8 full rebind.
 */
public final class Mu01_21_VehicleSelectionForDriverListFragmentBindingImpl extends Mu01_21_VehicleSelectionForDriverListFragmentBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public Mu01_21_VehicleSelectionForDriverListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count passed to mapBindings; slots 1 to 3 feed the superclass constructor
        // in its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private Mu01_21_VehicleSelectionForDriverListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ScrollView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.listScroll.setTag(null);
        this.vehicleList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With flags at 0x8, the first executeBindings sets the adapter even if setAdapter was
        // never called, so vehicleList gets a null adapter in that case.
        invalidateAll();
    }

    @Override
    public void setUiState(VehicleSelectionForDriverListViewModel value) {
        this.mUiState = value;
        synchronized (this) {
            // Bit 0x1 only makes hasPendingBindings true; executeBindings tests no view against
            // it, so a new uiState alone changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setAdapter(MU01_21_VehicleListAdapter value) {
        this.mAdapter = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BrandResources value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 30, 1 or 19, telling the caller this layout lacks
        // that variable; a wrong type for a known id throws ClassCastException at the cast.
        switch (variableId) {
            case 30:
                setUiState((VehicleSelectionForDriverListViewModel) variable);
                return true;
            case 1:
                setAdapter((MU01_21_VehicleListAdapter) variable);
                return true;
            case 19:
                setViewModel((BrandResources) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with no observable fields, so no field
        // change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so bits a setter adds during the view
            // update survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x2 | 0x8. Flags of 0x1 (uiState only) skip this, while 0x2, 0x8 or 0xb set the
        // adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.vehicleList.setAdapter(this.mAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
