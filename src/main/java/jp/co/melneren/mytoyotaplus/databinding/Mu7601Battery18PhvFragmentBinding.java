/*
 * Exposes the battery screen's five icon views as final fields, so that code outside the layout
 * can set their images and tints directly. The layout's own expressions read the three variables
 * instead. Each variable is stored by an abstract setter that a subclass implements, and its
 * getter returns the value unchanged, or null before the first set. Instances come from inflate or
 * from bind, and both resolve the same layout through the default binding component.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chargeinfo.ChargeTopDisplayData;
import app.chargeinfo.ChargeTopViewModel;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu76_01_battery_18_phv_fragment: the code reads its five icons (the MU76_01 18phv case of
 * app.selbevik.FragmentEventObserver sets their images and tints); it declares the variables vm, brandRes, goneMaintenance.
 */
public abstract class Mu7601Battery18PhvFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView batteryIcon;

    public final AppCompatImageView connectorLockIcon;

    public final AppCompatImageView connectorStatusIcon;

    public final AppCompatImageView fuelGaugeIcon;

    public final AppCompatImageView fuelLevelIcon;

    /**
     * This is null until setVm runs, and it is read back only through getVm.
     */
    public ChargeTopViewModel mVm;

    public BrandResources mBrandRes;

    /**
     * Its type is ChargeTopDisplayData, not a flag, so getGoneMaintenance returns that object, or
     * null before the first set.
     */
    public ChargeTopDisplayData mGoneMaintenance;

    /**
     * The constructor takes the five icons in this fixed order: battery, connector lock, connector
     * status, fuel gauge, fuel level. Because these references are final, they cannot be swapped
     * later.
     */
    protected Mu7601Battery18PhvFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView batteryIcon, AppCompatImageView connectorLockIcon, AppCompatImageView connectorStatusIcon,
            AppCompatImageView fuelGaugeIcon, AppCompatImageView fuelLevelIcon) {
        super(bindingComponent, root, localFieldCount);
        this.batteryIcon = batteryIcon;
        this.connectorLockIcon = connectorLockIcon;
        this.connectorStatusIcon = connectorStatusIcon;
        this.fuelGaugeIcon = fuelGaugeIcon;
        this.fuelLevelIcon = fuelLevelIcon;
    }

    public abstract void setVm(ChargeTopViewModel vm);

    public abstract void setBrandRes(BrandResources brandRes);

    public abstract void setGoneMaintenance(ChargeTopDisplayData goneMaintenance);

    public ChargeTopViewModel getVm() {
        return mVm;
    }

    public BrandResources getBrandRes() {
        return mBrandRes;
    }

    public ChargeTopDisplayData getGoneMaintenance() {
        return mGoneMaintenance;
    }

    /**
     * This is the same as the three-argument form with no parent and attachToRoot false.
     */
    public static Mu7601Battery18PhvFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu7601Battery18PhvFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu7601Battery18PhvFragmentBinding>inflateInternal(inflater, R.layout.mu76_01_battery_18_phv_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view that was inflated from the battery layout.
     */
    public static Mu7601Battery18PhvFragmentBinding bind(View view) {
        return (Mu7601Battery18PhvFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu76_01_battery_18_phv_fragment);
    }
}
