/*
 * Binds an ImageEditViewModel and BrandResources to one RecyclerView. The view's adapter comes
 * from the view model and its background colour from the brand's fill-white colour. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * then takes and clears the bits together and reapplies only the properties whose inputs are
 * marked. The constructor maps the view, tags the root with this binding and schedules a full
 * rebind, so the first pass sets both properties.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditAdapter;
import app.adapters.RecyclerBindingAdapters;
import app.carimage.edit.ImageEditViewModel;
import app.di.BrandResources;

/**
 * RecyclerViewの背景色とAdapterを設定するDataBinding実装。
 */
public final class BelriVioBinding extends Mu1503MyCarImageEditFragmentBinding {
    /**
     * Bit 0 (1) is mViewModel, bit 1 (2) is mBrandResources and bit 2 (4) is a full rebind.
     */
    public long dirtyFlags;

    /**
     * No observable fields are registered here, so this always reports that nothing needs
     * rebinding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        MU15_03_BelriVioEditAdapter adapter;
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a setter that runs meanwhile either
        // lands in this pass or sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: with dirtyFlags 2, only the colour block runs and the background becomes a
        // ColorDrawable of getFillWhiteColor(). With dirtyFlags 4, both the adapter and the
        // background are applied.
        int backgroundColor = 0;
        ImageEditViewModel imageEditViewModel = this.mViewModel;
        BrandResources brandResources = this.mBrandResources;
        // 5 = mViewModel | full rebind. A null mViewModel passes a null adapter on.
        if ((5 & dirtyFlags) != 0 && imageEditViewModel != null) {
            adapter = imageEditViewModel.getAdapter();
        } else {
            adapter = null;
        }
        // 6 = mBrandResources | full rebind. With no BrandResources the colour stays 0.
        if ((6 & dirtyFlags) != 0 && brandResources != null) {
            backgroundColor = brandResources.getFillWhiteColor();
        }
        if ((dirtyFlags & 6) != 0) {
            this.recyclerView.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 5) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while a setter or invalidateAll has marked work that executeBindings has not yet
        // taken.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setBrandResources(BrandResources brandResources) {
        this.mBrandResources = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 19 is the id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(ImageEditViewModel imageEditViewModel) {
        this.mViewModel = imageEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 2 alone falls inside both masks 5 and 6.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public BelriVioBinding(DataBindingComponent subjectSignal, View componentFactory) {
        // mapBindings is asked for one view slot, and slot 0 is the RecyclerView handed to the
        // superclass.
        this(subjectSignal, componentFactory, ViewDataBinding.mapBindings(subjectSignal, componentFactory, 1, null, null));
    }

    private BelriVioBinding(DataBindingComponent subjectSignal, View componentFactory, Object[] objArr) {
        super(subjectSignal, componentFactory, (RecyclerView) objArr[0]);
        // Every bit is set here until invalidateAll narrows the flags to 4.
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the binding be found again
        // from that view.
        componentFactory.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((ImageEditViewModel) variable);
                break;
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
