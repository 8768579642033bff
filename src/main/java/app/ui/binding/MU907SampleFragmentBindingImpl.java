package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import app.climate.event.ActionGlobalMu901;
import repo.RepoViewModelM;

/**
 * Single button; a tap posts ActionGlobalMu901(false) to the mItem's navigateEvent. Dirty bit 1 is
 * the mItem and bit 2 is a full refresh.
 */
public final class MU907SampleFragmentBindingImpl extends MU907SampleFragmentBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener clickCallback;
    public long dirtyFlags = -1;

    public MU907SampleFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root layout and slot 1 the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private MU907SampleFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (MaterialButton) mapBindings[1]);
        this.actionButton.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full refresh. Replacing the mItem needs no rebind
        // because onItemClick reads it at tap time.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(RepoViewModelM mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // mItem is declared as RepoViewModelM, which this assignment shows is a BaseViewModel. A
        // tap with no mItem set does nothing.
        BaseViewModel viewModel = this.mItem;
        if (viewModel != null) {
            viewModel.navigateEvent.setValue(new ActionGlobalMu901(false));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setItem((RepoViewModelM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
