/*
 * Keeps the dirty-bit bookkeeping for a layout with no bound expressions. setModel stores the
 * model, raises bit 1, notifies listeners and schedules a pass. The pass clears all bits without
 * reading the model, so the model is kept only for getModel.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.samplelogin.LoginViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Layout mu932_sample_login_fragment binds no expression to a view, so a pass only clears the dirty bits. Bits: 1 the
 * model variable, 2 full rebind.
 */
public class Mu932SampleLoginFragmentBindingImpl extends Mu932SampleLoginFragmentBinding {

    /**
     * All bits start set, and invalidateAll in the constructor replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public Mu932SampleLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One mapped slot holds the root, which is the only view this layout tracks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private Mu932SampleLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // With the binding stored on the root under R.id.dataBinding, DataBindingUtil can return
        // this instance for the same view.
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
        // Only id 30 is accepted; any other id returns false and stores nothing.
        if (variableId == 30) {
            setModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(LoginViewModel model) {
        // Even though the pass will touch no view, setting the model still raises a bit and
        // requests a rebind.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared directly because no bit leads to any work. hasPendingBindings then
        // reads false until the next setter or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
