/*
 * Drives one RecyclerView from two bound variables: a list view model, whose adapter is installed
 * on the view, and a brand resources object, whose fill color becomes the view's background. Each
 * setter stores its variable, ORs a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the parts whose
 * bits are set. setVariable routes the generic ids 19 and 30 to the two setters.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListAdapter;
import app.belrivio.BelriVioListViewModel;
import app.di.BrandResources;

/**
 * Binds a BelriVioListViewModel's adapter and the brand fill color to a single RecyclerView. The
 * dirtyFlags bits are 0x1 for the list model, 0x2 for brand resources and 0x4 for a full rebind.
 */
public final class BelriVioListBinding extends RecyclerBinding2 {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, which
     * both masks in executeBindings include, so the first pass applies both the adapter and the
     * background.
     */
    public long dirtyFlags = -1L;

    public BelriVioListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one bound view with no include or id map, and slot 0 of the
        // result is the RecyclerView handed to the base class.
        super(bindingComponent, root
                , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.recyclerView.setTag(null);
        // Registering the binding on the root under the dataBinding id lets the library find it
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this class registers an observable, so there is no field change to mark
        // dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindLifecycleOwner(BrandResources lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void bindListModel(BelriVioListViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BelriVioListViewModel listModel = this.listModel;
        BrandResources lifecycleOwner = this.lifecycleOwner;
        int colorDrawableFillWhiteColorInt = 0;
        // Example: after only bindListModel the bits are 0x1, so 0x1 & 0x5 is nonzero and the
        // adapter is set, while 0x1 & 0x6 is zero and the background is left alone.
        long listModelFlags = dirtyFlags & 0x5L;
        MU15_02_BelriVioListAdapter listModelAdapter = null;

        if (listModelFlags != 0 && listModel != null) {
                listModelAdapter = listModel.adapter;
                if (listModelAdapter == null) {
                    // the adapter property has not been initialized yet
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
        long lifecycleOwnerFlags = dirtyFlags & 0x6L;
        if (lifecycleOwnerFlags != 0 && lifecycleOwner != null) {
                colorDrawableFillWhiteColorInt = lifecycleOwner.getFillWhiteColor();
        }
        // With no brand resources the color stays 0, which gives a transparent drawable.
        if (lifecycleOwnerFlags != 0) {
            this.recyclerView.setBackground(new ColorDrawable(colorDrawableFillWhiteColorInt));
        }
        if (listModelFlags != 0) {
            // Runs even when listModel is null, so the view then receives a null adapter.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, listModelAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindListModel((BelriVioListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
