/*
 * Puts a vehicle list on screen: the item model supplies the RecyclerView adapter and the
 * BrandResources supplies the container's background color. Each setter records its variable,
 * marks a dirty bit under the lock and requests a rebind. executeBindings then takes and clears
 * the bits, updating the adapter only when bit 1 or 4 is set and the background only when bit 2 or
 * 4 is set. Nothing is observed, so only setter calls and invalidateAll trigger work.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a vehicle list. Bit 1 is mItemModel, bit 2 is mStateModel and bit 4 is full invalidation.
 */
public final class VehicleSelectionBinding extends Mu1101DisplayVehicleSelectionFragmentBinding {
    public final ConstraintLayout containerLayout;
    public long dirtyFlags;

    public VehicleSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for two slots found through layout tags alone, since no includes or id index are
        // passed: slot 0 is the root layout and slot 1 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VehicleSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // Set after the superclass constructor returns; invalidateAll below replaces it with bit 4
        // alone.
        this.dirtyFlags = -1L;

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        this.containerLayout = container;
        container.setTag(null);
        this.recyclerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        MU11_01_DisplayVehicleSelectionAdapter adapter;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DisplayVehicleSelectionViewModel vm = this.mItemModel;
        BrandResources brandResources = this.mStateModel;
        // Mask 5 is bit 1 or the full bit 4. For example, after setStateModel alone the flags are
        // 2, so the list's adapter is left as it is.
        long dirty2 = dirty & 5;
        // With no item model, the adapter handed to the list is null.
        if (dirty2 == 0 || vm == null) {
            adapter = null;
        } else {
            adapter = vm.getVehicleAdapter();
            // A null adapter from the model throws UninitializedPropertyAccessException, the
            // Kotlin lateinit error, rather than reaching the list.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Mask 6 is bit 2 or bit 4; a missing BrandResources gives color 0, which is fully
        // transparent.
        int backgroundColor = ((dirty & 6) == 0 || brandResources == null) ? 0 : brandResources.getFillWhiteColor();
        if ((dirty & 6) != 0) {
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.containerLayout);
        }
        if (dirty2 != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerList, adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setStateModel(BrandResources colorScheme) {
        this.mStateModel = colorScheme;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // BR ids 19 here and 30 in setItemModel match the cases in setVariable.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setItemModel(DisplayVehicleSelectionViewModel viewModel2) {
        this.mItemModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields observed in this binding
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both masks in executeBindings, so the next pass sets the
            // background and the adapter.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStateModel((BrandResources) variable);
                break;
            case 30:
                setItemModel((DisplayVehicleSelectionViewModel) variable);
                break;
            default:
                // An unknown id returns false, so the caller learns that this layout has no such
                // variable.
                variableSet = false;
        }
        return variableSet;
    }
}
