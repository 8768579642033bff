package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chargeinfo.ChargeTopDisplayData;
import app.chargeinfo.ChargeTopViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.databinding.Mu7601Battery18PhvFragmentBinding;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Layout mu76_01_battery_18_phv_fragment binds no expression the code shows, so a pass only clears the dirty bits. Bits: 0x1 vm, 0x2 brandRes, 0x4 goneMaintenance, 0x8 full rebind.
 */
public class Battery18PhvBinding extends Mu7601Battery18PhvFragmentBinding {

    private long mDirtyFlags = -1L;

    public Battery18PhvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private Battery18PhvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case 30:
                setVm((ChargeTopViewModel) variable);
                return true;
            case 19:
                setBrandRes((BrandResources) variable);
                return true;
            case 10:
                setGoneMaintenance((ChargeTopDisplayData) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setVm(ChargeTopViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setBrandRes(BrandResources brandRes) {
        this.mBrandRes = brandRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setGoneMaintenance(ChargeTopDisplayData goneMaintenance) {
        this.mGoneMaintenance = goneMaintenance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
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
