/*
 * Binds a list screen: the view model supplies the adapter for the ListView, and the brand
 * resources supply the background color of the root layout. Setters store their variable, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits, then refreshes only
 * the parts whose mask matches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.zalralio.ZalraLioItemAdapter;
import app.zalralio.MU76_04_ZalraLioItemViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class Mu7604ZalralioFragmentItemBindingImpl extends TorsaRelListBinding {


    public final ConstraintLayout rootLayout;


    /**
     * Dirty bits: 1 means mViewModel was replaced, 2 means mDriveData was replaced and 4 means a
     * full rebind. Mask 0x5 refreshes the adapter and 0x6 the background colour.
     */
    public long dirtyFlags;

    public Mu7604ZalralioFragmentItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the ListView. No extra id
        // map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private Mu7604ZalralioFragmentItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ListView) bindings[1]
        );

        // Starts at all bits, but invalidateAll narrows it to 0x4, which both masks include.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared under the same lock the setters use.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final MU76_04_ZalraLioItemViewModel mViewModel = this.mViewModel;
        final BrandResources mDriveData = this.mDriveData;
        ZalraLioItemAdapter mViewModelBindZalraLioItemAdapter = null;
        int mDriveDataFillWhiteColor7 = 0;
        if ((dirtyFlags & 0x5) != 0) {
            if(mViewModel != null){
                // read mViewModel.bindZalraLioItemAdapter
                mViewModelBindZalraLioItemAdapter = mViewModel.stateHandle;
                if(mViewModelBindZalraLioItemAdapter == null){
                    // the adapter property was read before it was set
                    Intrinsics.throwUninitializedPropertyAccessException("bindZalraLioItemAdapter");
                    throw null;
                }
            }
        }
        if ((dirtyFlags & 0x6) != 0) {
            // With no mDriveData, the background is set from colour 0.
            if (mDriveData != null) {
                // read mDriveData.fillWhiteColor
                mDriveDataFillWhiteColor7 = mDriveData.getFillWhiteColor();
            }
        }
        if ((dirtyFlags & 0x6) != 0) {
            // The background is refreshed on bit 0x2 or a full rebind. A style-only change
            // therefore never touches the list.
            BackgroundColorUtil.setBackgroundColor(mDriveDataFillWhiteColor7, this.rootLayout);
        }
        if ((dirtyFlags & 0x5) != 0) {

            // The adapter is swapped only for a new view model or a full rebind, so a style change
            // keeps the list's current adapter.
            this.list.setAdapter(mViewModelBindZalraLioItemAdapter);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    @Override
    public final void setDriveData(final BrandResources mDriveData) {
        this.mDriveData = mDriveData;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    
    @Override
    public final void setViewModel(final MU76_04_ZalraLioItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the adapter again and set it on the list, even when
            // it is the same adapter.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because no observable field is tracked here.
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setDriveData((BrandResources) variable);
                break;
            case 30:
                setViewModel((MU76_04_ZalraLioItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
