/*
 * Holds the four navigation arguments for the BraviBex confirmation startup screen and rebuilds
 * them from a Bundle. fromBundle reads keys in a fixed order: modeType, then engineStart, then
 * enable, then the optional setting. It throws on the first required value that is missing or
 * null. The constructor stores values as given, and equals, hashCode and toString work over all
 * four fields.
 */
package app.seltador;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.memory.MessageFormatter;
import androidx.navigation.NavArgs;
import app.qrfragment.BundleArgsHelper;
import app.bravibex.AirConditionerEnableHasher;
import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;

public final class BraviBexConfirmationArgs implements NavArgs {
    public final TYPE modeType;
    public final boolean engineStart;
    public final AirConditionerEnable enable;
    /**
     * Optional field. It is null when the bundle has no "setting" key, and also when that key
     * holds null, because that branch does no null check.
     */
    public final AirConditionerSetting setting;

    /**
     * Throws IllegalArgumentException for a missing required key, or for a null modeType or
     * enable. For example, a bundle with modeType and enable but no engineStart fails at the
     * engineStart check, even though enable is present. UnsupportedOperationException is thrown
     * only for a type that is neither Parcelable nor Serializable.
     */
    public static final BraviBexConfirmationArgs fromBundle(Bundle bundle) {
        if (!BundleArgsHelper.containsKey(bundle, "bundle", BraviBexConfirmationArgs.class, "modeType")) {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        // Type guard before the cast, because bundle.get returns a plain Object. Enum types pass
        // this guard since every Java enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(TYPE.class) && !Serializable.class.isAssignableFrom(TYPE.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(TYPE.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        TYPE type = (TYPE) bundle.get("modeType");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
        }
        // engineStart is a primitive, so its presence needs its own check. Bundle.getBoolean
        // returns false for an absent key, which would otherwise hide the omission.
        if (!bundle.containsKey("engineStart")) {
            throw new IllegalArgumentException("Required argument \"engineStart\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("engineStart");
        if (!bundle.containsKey("enable")) {
            throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AirConditionerEnable.class)
                && !Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(AirConditionerEnable.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        AirConditionerEnable airConditionerEnable = (AirConditionerEnable) bundle.get("enable");
        if (airConditionerEnable == null) {
            throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
        }
        AirConditionerSetting airConditionerSetting;
        // setting is the only optional argument. Its type guard runs only when the key is present.
        if (bundle.containsKey("setting")) {
            if (!Parcelable.class.isAssignableFrom(AirConditionerSetting.class)
                    && !Serializable.class.isAssignableFrom(AirConditionerSetting.class)) {
                throw new UnsupportedOperationException(MessageFormatter.concat(AirConditionerSetting.class.getName(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            airConditionerSetting = (AirConditionerSetting) bundle.get("setting");
        } else {
            airConditionerSetting = null;
        }
        return new BraviBexConfirmationArgs(type, z, airConditionerEnable, airConditionerSetting);
    }

    public BraviBexConfirmationArgs(TYPE type, boolean z, AirConditionerEnable airConditionerEnable, AirConditionerSetting airConditionerSetting) {
        this.modeType = type;
        this.engineStart = z;
        this.enable = airConditionerEnable;
        this.setting = airConditionerSetting;
    }

    @Override
    public final boolean equals(Object o2) {
        // Identity short-circuit. The field checks below run in declaration order and return false
        // at the first difference.
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof BraviBexConfirmationArgs)) {
            return false;
        }
        BraviBexConfirmationArgs mU75_10_BraviBexConfirmationStartupFragmentArgs = (BraviBexConfirmationArgs) o2;
        // modeType is compared by reference. For enum constants this gives the same result as
        // value equality.
        if (this.modeType != mU75_10_BraviBexConfirmationStartupFragmentArgs.modeType) {
            return false;
        }
        if (this.engineStart != mU75_10_BraviBexConfirmationStartupFragmentArgs.engineStart) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // setting on both sides still matches.
        if (!Intrinsics.areEqual(this.enable, mU75_10_BraviBexConfirmationStartupFragmentArgs.enable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setting, mU75_10_BraviBexConfirmationStartupFragmentArgs.setting)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31. For example, a modeType hash of 5 with engineStart
        // true gives (5*31+1)*31 = 4836. That value goes to combineHash together with enable, and
        // a null setting then adds 0.
        int iCombineHash = ((this.modeType.hashCode() * 31) + (this.engineStart ? 1 : 0)) * 31;
        return AirConditionerEnableHasher.combineHash(this.enable, iCombineHash, 31) + (this.setting == null ? 0 : this.setting.hashCode());
    }

    @Override
    public final String toString() {
        return "MU75_10_BraviBexConfirmationStartupFragmentArgs(modeType=" + this.modeType + ", engineStart=" + this.engineStart + ", enable=" + this.enable + ", setting=" + this.setting + ")";
    }
}
