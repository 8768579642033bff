/*
 * Carries the dirty-bit bookkeeping for a layout whose pass updates nothing. setViewModel stores
 * the value, raises bit 1, notifies listeners and requests a rebind. executeBindings then just
 * clears the bits, so the view model is only read back through getViewModel.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import samplea.RepositoryViewModelF;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Layout mu934_sample_a_fragment binds no expression to a view, so a pass only clears the dirty bits. Bits: 1 the
 * viewModel variable, 2 full rebind.
 */
public class Mu934SampleAFragmentBindingImpl extends Mu934SampleAFragmentBinding {

    /**
     * Every bit is set at first, and the constructor's invalidateAll reduces this to 2.
     */
    private long mDirtyFlags = -1L;

    public Mu934SampleAFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and it holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private Mu934SampleAFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The root carries this binding under R.id.dataBinding so that DataBindingUtil can find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 30 is handled; every other id returns false without side effects.
        if (variableId == 30) {
            setViewModel((RepositoryViewModelF) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RepositoryViewModelF viewModel) {
        // Setting the view model requests a rebind even though the pass changes no view.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This clears without taking a snapshot, because no bit triggers any update. After the
        // pass, hasPendingBindings is false until the next setter or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
