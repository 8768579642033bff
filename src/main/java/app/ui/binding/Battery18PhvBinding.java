package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chargeinfo.ChargeTopDisplayData;
import app.chargeinfo.ChargeTopViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.databinding.Mu7601Battery18PhvFragmentBinding;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Layout mu76_01_battery_18_phv_fragment binds no expression the code shows (its five icons are only found by id), so a
 * pass only clears the dirty bits. Bits: 0x1 vm, 0x2 brandRes, 0x4 goneMaintenance, 0x8 full rebind.
 */
public class Battery18PhvBinding extends Mu7601Battery18PhvFragmentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The five icons carry no expression; they are found by id so the screen's observer can set them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery_icon, 1);
        sViewsWithIds.put(R.id.connector_lock_icon, 2);
        sViewsWithIds.put(R.id.connector_status_icon, 3);
        sViewsWithIds.put(R.id.fuel_gauge_icon, 4);
        sViewsWithIds.put(R.id.fuel_level_icon, 5);
    }

    private long mDirtyFlags = -1L;

    public Battery18PhvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private Battery18PhvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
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
