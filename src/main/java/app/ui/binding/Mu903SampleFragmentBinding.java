/*
 * Concrete binding for a layout with two material buttons. It stores the view model handed to it
 * but applies nothing from it to the views. setVariable routes id 30 to setViewModel, which sets
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings only clears the
 * flags, so hasPendingBindings turns false after each pass.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import jp.co.melneren.mytoyotaplus.R;
import repo.RepoViewModelH;

/**
 * Binding of layout mu903_sample_fragment: maps the views ButtonsBinding holds (tags binding_1 to binding_2, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public final class Mu903SampleFragmentBinding extends ButtonsBinding {

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public Mu903SampleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are expected: index 0 is the root, and 1 and 2 are the buttons handed
        // to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private Mu903SampleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        // Registers this object on the root so the data binding library can look the binding up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(RepoViewModelH value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setViewModel((RepoViewModelH) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
