/*
 * Binds one button to a DataRepositoryViewModel so that a click dispatches
 * action_mu922_a_to_b_sample through the model's navigateEvent. The click listener is attached on
 * the full-rebind pass that invalidateAll schedules from the constructor. It calls back into
 * onItemClick, which forwards to onClick1. onClick1 reads mItemModel at click time, so a model set
 * after the listener is attached is still used.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import viewmodel.state.DataRepositoryViewModel;

public final class Mu922ASampleFragmentBindingImpl extends TorsaRelSingleButtonBinding implements IndexedClickListener.ClickHandler {

    /**
     * Created once in the constructor with id 1 and attached to button on a full-rebind pass.
     */
    public final IndexedClickListener clickListener;

    /**
     * Dirty bits: 1 means mItemModel was replaced and 2 means a full rebind. Nothing in the layout
     * is bound from mItemModel, so only bit 2 leads to any work.
     */
    public long dirtyFlags;

    public Mu922ASampleFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Two tagged views: the root ConstraintLayout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private Mu922ASampleFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[1]
        );

        // -1 marks every bit pending until invalidateAll below narrows it to 0x2.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    
    private void onClick1(final View $v) {
        final DataRepositoryViewModel mItemModel = this.mItemModel;
        final boolean mItemModelPresent = mItemModel != null;
        // With no model set, a click does nothing.
        if (mItemModelPresent) {
            NavigationEventsKt.dispatchAction(R.id.action_mu922_a_to_b_sample, mItemModel.navigateEvent);
        }
    }
    
    @Override
    public final void onItemClick(final int source, final View $v) {
        // The source id is ignored; every click runs onClick1.
        this.onClick1($v);
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a bit set by another thread during the pass
            // stays for the next one.
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        
        if ((mDirtyFlags & 0x2) != 0) {
            this.button.setOnClickListener(this.clickListener);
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
    public final void setItemModel(final DataRepositoryViewModel mItemModel) {
        this.mItemModel = mItemModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // 30 is the id setVariable routes here.
        notifyPropertyChanged(30);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so no field change marks anything dirty.
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This also drops a pending bit 1; the next pass reattaches the listener because
                // bit 2 is set.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setItemModel((DataRepositoryViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
