/*
 * Holds the brand and the start-up view model given by its parent layout, and keeps a bit set
 * recording which of them changed. Each setter stores its value, marks its own bit, notifies its
 * variable id and asks for a rebind. A pass through executeBindings only zeroes the bit set, so no
 * view is written. hasPendingBindings reports true while any bit is still set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import remote.airconditioner.startup.AirConditionerStartupViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Layout mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster binds no expression the code shows, so a pass only clears the dirty bits. Bits: 0x1 user, 0x2 profile, 0x4 full rebind.
 */
public class RemoteAc18PhvStartupDefrosterBinding extends ProfileItemBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows this straight away to
     * the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public RemoteAc18PhvStartupDefrosterBinding(DataBindingComponent bindingComponent, View root) {
        // The root is the only mapped view, so the array has a single slot, slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RemoteAc18PhvStartupDefrosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this object lets the data-binding library find this binding again
        // from the view rather than build a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only ids 19 and 30 are accepted; false tells the caller that this layout declares no
        // variable with that id.
        switch (variableId) {
            case 19:
                setUser((BrandResources) variable);
                return true;
            case 30:
                setProfile((AirConditionerStartupViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setUser(BrandResources user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setProfile(AirConditionerStartupViewModel profile) {
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
