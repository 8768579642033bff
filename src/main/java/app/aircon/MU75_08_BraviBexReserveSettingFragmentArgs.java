/*
 * Navigation arguments for the reservation setting screen: a required mode type, a required enable
 * value and an optional setting. fromBundle reads them from a Bundle and validates them before
 * building the immutable holder. equals, hashCode and toString cover all three fields.
 */
package app.aircon;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.bravibex.AirConditionerEnableHasher;
import app.qrfragment.BundleArgsHelper;
import app.memory.MessageFormatter;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class MU75_08_BraviBexReserveSettingFragmentArgs implements NavArgs {

    /**
     * Never null when built through fromBundle.
     */
    public final TYPE modeType;
    public final AirConditionerEnable enable;
    /**
     * Null when the "setting" key is absent, or when it is present but holds null.
     */
    public final AirConditionerSetting setting;

    /**
     * Reads the keys in the order modeType, enable, setting, so a bundle missing both required
     * keys reports modeType first.
     */
    public static final MU75_08_BraviBexReserveSettingFragmentArgs fromBundle(final Bundle bundle) {
        TYPE modeType;
        AirConditionerEnable enable;
        AirConditionerSetting setting;
        // Presence of modeType is checked through BundleArgsHelper, while the other two keys use
        // Bundle.containsKey directly.
        if (BundleArgsHelper.containsKey(bundle, "bundle", MU75_08_BraviBexReserveSettingFragmentArgs.class, "modeType")) {
            // The test is on the declared class, not on the stored value, so its outcome is fixed
            // by the type; if it fails, every call throws.
            if (Parcelable.class.isAssignableFrom(TYPE.class) || Serializable.class.isAssignableFrom(TYPE.class)) {
                modeType = (TYPE) bundle.get("modeType");
                // A key that is present but mapped to null is rejected just like a missing one.
                if (modeType == null) {
                    throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MessageFormatter.format(TYPE.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        // enable follows the same rules as modeType: the key is required and its value must be
        // non-null.
        if (bundle.containsKey("enable")) {
            if (Parcelable.class.isAssignableFrom(AirConditionerEnable.class) || Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
                enable = (AirConditionerEnable) bundle.get("enable");
                if (enable == null) {
                    throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MessageFormatter.format(AirConditionerEnable.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
        }
        // setting is optional: a missing key gives null and is not an error.
        if (bundle.containsKey("setting")) {
            if (Parcelable.class.isAssignableFrom(AirConditionerSetting.class) || Serializable.class.isAssignableFrom(AirConditionerSetting.class)) {
                // No null check here, unlike the two required arguments.
                setting = (AirConditionerSetting) bundle.get("setting");
            } else {
                throw new UnsupportedOperationException(MessageFormatter.format(AirConditionerSetting.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            setting = null;
        }
        return new MU75_08_BraviBexReserveSettingFragmentArgs(modeType, enable, setting);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if modeType is null, which only direct construction can
        // produce.
        int hashCode = this.modeType.hashCode();
        // The running hash, multiplied by 31, is folded together with enable.
        int combined = AirConditionerEnableHasher.combineHash(this.enable, hashCode * 31, 31);
        AirConditionerSetting setting = this.setting;
        // The hash of setting is added last, with 0 standing in for null.
        return combined + (setting == null ? 0 : setting.hashCode());
    }

    public MU75_08_BraviBexReserveSettingFragmentArgs(TYPE modeType, AirConditionerEnable enable, AirConditionerSetting setting) {
        this.modeType = modeType;
        this.enable = enable;
        this.setting = setting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MU75_08_BraviBexReserveSettingFragmentArgs)) {
            return false;
        }
        MU75_08_BraviBexReserveSettingFragmentArgs airConditionerReserveSettingFragmentArgs = (MU75_08_BraviBexReserveSettingFragmentArgs) o;
        // modeType is compared by reference, not with equals.
        if (this.modeType != airConditionerReserveSettingFragmentArgs.modeType) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.enable, airConditionerReserveSettingFragmentArgs.enable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setting, airConditionerReserveSettingFragmentArgs.setting)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "MU75_08_BraviBexReserveSettingFragmentArgs(modeType=" + this.modeType + ", enable=" + this.enable + ", setting=" + this.setting + ")";
    }
}
