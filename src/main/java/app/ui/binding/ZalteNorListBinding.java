/*
 * Binds a header layout and a RecyclerView to two variables: the list source supplies the adapter,
 * and the brand resources supply the header's fill colour. Each setter records a dirty bit and
 * requests a rebind, and setVariable routes to those setters. executeBindings later snapshots and
 * clears the bits under the object lock, then updates only the views whose bits are set. The
 * constructor ends in invalidateAll, so the first pass applies both the colour and the adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.zaltenor.ZalteNorViewModel;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorAdapter;

/**
 * Binds a vehicle list. mListData holds the ZalteNorViewModel and mViewModel holds the
 * BrandResources. Bits: 0x1 mListData, 0x2 mViewModel, 0x4 full rebind.
 */
public final class ZalteNorListBinding extends Mu0008MyGarageFragmentBinding {

    public final ConstraintLayout headerLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public ZalteNorListBinding(DataBindingComponent pBindingComponent, View pRoot) {
        // Asks the base class for two mapped views, with no included layouts and no id-only views;
        // index 0 is the header and index 1 the list.
        this(pBindingComponent, pRoot, ViewDataBinding.mapBindings(pBindingComponent, pRoot, 2, null, null));
    }

    private ZalteNorListBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] bindings) {
        super(pBindingComponent, pRoot, (RecyclerView) bindings[1]);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view instead of creating another.
        pRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No observable fields are registered here, so field changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i = 0;
        ZalteNorViewModel classZalteNorViewModel;
        BrandResources classBrandResources;
        MU00_08_ZalteNorAdapter adapter = null;
        // Reading and clearing under the lock means a setter that runs during this pass adds its
        // bit for the next pass rather than losing it.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        classZalteNorViewModel = mListData;
        classBrandResources = mViewModel;

        // 5 means mListData or full rebind. With no mListData the adapter stays null, and that null
        // is still passed to bindAdapter.
        long l1 = 5L & j;
        if (l1 != 0L && classZalteNorViewModel != null) {
            adapter = classZalteNorViewModel.getAdapter();
            // The adapter property is initialised late; reading it unset fails
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vehicleListAdapter");
                throw null;
            }
        }

        // 6 means mViewModel or full rebind; with no mViewModel, i stays 0, and that 0 is still
        // applied to the header.
        long l2 = 6L & j;
        if (l2 != 0L && classBrandResources != null) {
            i = classBrandResources.getFillWhiteColor();
        }

        if (l2 != 0L) {
            BackgroundColorUtil.setBackgroundColor(i, headerLayout);
        }
        if (l1 != 0L) {
            RecyclerBindingAdapters.bindAdapter(recyclerView, adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x4 alone satisfies both mask 5 and mask 6 in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(BrandResources mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setListData(ZalteNorViewModel mListData) {
        this.mListData = mListData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setListData((ZalteNorViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
