/*
 * Carries the reservation screen's navigation arguments: a mode type, an enable value and an
 * optional setting. fromBundle rebuilds them from a Bundle. It requires modeType and enable to be
 * present and non-null, and leaves setting null when absent. equals and hashCode cover all three
 * fields.
 */
package airconditioner.reserve;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.qrfragment.BundleArgsHelper;
import app.bravibex.AirConditionerEnableHasher;


import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ReserveFragmentArgs implements NavArgs {
    public final TYPE modeType;
    public final AirConditionerEnable enable;
    /**
     * Null when the screen is opened without an existing setting.
     */
    public final AirConditionerSetting setting;

    public ReserveFragmentArgs(TYPE modeType, AirConditionerEnable enable, AirConditionerSetting airConditionerSetting) {
        this.modeType = modeType;
        this.enable = enable;
        this.setting = airConditionerSetting;
    }

    @Override
    public final String toString() {
        return "MU75_06_AirConditionerReserveFragmentArgs(modeType=" + this.modeType + ", enable=" + this.enable + ", setting=" + this.setting + ")";
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null modeType, which fromBundle guarantees but the constructor does not
        // check.
        int result = this.modeType.hashCode() * 31;
        // The enable value is folded into the running hash by AirConditionerEnableHasher.
        int result2 = AirConditionerEnableHasher.combineHash(this.enable, result, 31);
        AirConditionerSetting airConditionerSetting = this.setting;
        // A missing setting contributes 0.
        return result2 + (airConditionerSetting == null ? 0 : airConditionerSetting.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReserveFragmentArgs)) {
            return false;
        }
        ReserveFragmentArgs reserveFragmentArgs = (ReserveFragmentArgs) other;
        // modeType is compared by reference, so two args match only when they hold the same TYPE
        // instance; enable and setting use null-tolerant equality.
        return this.modeType == reserveFragmentArgs.modeType && Intrinsics.areEqual(this.enable, reserveFragmentArgs.enable) && Intrinsics.areEqual(this.setting, reserveFragmentArgs.setting);
    }

    /**
     * Reads modeType first, then enable, then setting, and the first failed check ends the call
     * with an exception; a bundle missing both required keys therefore reports only modeType.
     */
    public static final ReserveFragmentArgs fromBundle(Bundle bundle) {
        TYPE modeType = null;
        if (BundleArgsHelper.containsKey(bundle, "bundle", ReserveFragmentArgs.class, "modeType")) {
            // These type checks depend only on the classes, so for a given build they either
            // always pass or always fail.
            if (Parcelable.class.isAssignableFrom(TYPE.class) || Serializable.class.isAssignableFrom(TYPE.class)) {
                // A stored value of another type makes the cast below throw ClassCastException.
                Object obj = bundle.get("modeType");
                if (obj == null) {
                    throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
                }
                modeType = (TYPE) obj;
            } else {
                throw new UnsupportedOperationException(TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("enable")) {
            throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(AirConditionerEnable.class) || Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
            Object obj2 = bundle.get("enable");
            if (obj2 != null) {
                AirConditionerEnable enable = (AirConditionerEnable) obj2;
                AirConditionerSetting setting;
                if (bundle.containsKey("setting")) {
                    if (!Parcelable.class.isAssignableFrom(AirConditionerSetting.class)
                            && !Serializable.class.isAssignableFrom(AirConditionerSetting.class)) {
                        throw new UnsupportedOperationException(AirConditionerSetting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // A key that is present but holds null still gives a null setting, which is
                    // accepted because setting is optional.
                    setting = (AirConditionerSetting) bundle.get("setting");
                } else {
                    setting = null;
                }
                return new ReserveFragmentArgs(modeType, enable, setting);
            }
            throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(AirConditionerEnable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
}
