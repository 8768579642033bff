/*
 * Carries the three navigation arguments of the snooze setting screen (mode type, air-conditioner
 * enable value and air-conditioner setting) and rebuilds them from a Bundle. fromBundle checks the
 * keys in a fixed order: modeType, then enable, then setting. Each key must be present, its
 * declared type must be Parcelable or Serializable, and its value must be non-null, and the first
 * failed check throws. The constructor is reached only when all three pass, and equals, hashCode
 * and toString give value semantics over the three fields.
 */
package bravibex;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.qrfragment.BundleArgsHelper;
import HashUtil.HashCombiner;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;

public final class BraviBexSnoozeSettingArgs implements NavArgs {
    public final TYPE modeType;
    public final AirConditionerEnable enable;
    public final AirConditionerSetting setting;

    public static final BraviBexSnoozeSettingArgs fromBundle(final Bundle bundle) {
        // The presence of modeType is checked through BundleArgsHelper.containsKey, while enable
        // and setting use Bundle.containsKey directly.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", BraviBexSnoozeSettingArgs.class, "modeType")) {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the declared class, so it passes or fails the same way for every bundle;
        // enum types pass because every Java enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(TYPE.class) && !Serializable.class.isAssignableFrom(TYPE.class)) {
            throw new UnsupportedOperationException(TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the stored object and the cast does not check it first, so a value of
        // another type fails with ClassCastException.
        final TYPE tYPE = (TYPE) bundle.get("modeType");
        if (tYPE == null) {
            throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("enable")) {
            throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AirConditionerEnable.class) && !Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
            throw new UnsupportedOperationException(AirConditionerEnable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        final AirConditionerEnable airConditionerEnable = (AirConditionerEnable) bundle.get("enable");
        if (airConditionerEnable == null) {
            throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("setting")) {
            throw new IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AirConditionerSetting.class) && !Serializable.class.isAssignableFrom(AirConditionerSetting.class)) {
            throw new UnsupportedOperationException(AirConditionerSetting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        final AirConditionerSetting airConditionerSetting = (AirConditionerSetting) bundle.get("setting");
        // Example: a bundle holding modeType and enable but a null setting passes every earlier
        // check and throws below with the "setting" message.
        if (airConditionerSetting != null) {
            return new BraviBexSnoozeSettingArgs(tYPE, airConditionerEnable, airConditionerSetting);
        }
        throw new IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.");
    }

    /**
     * hashCode dereferences modeType and setting, so direct callers must pass non-null values;
     * fromBundle always does.
     */
    public BraviBexSnoozeSettingArgs(
            final TYPE modeType,
            final AirConditionerEnable enable,
            final AirConditionerSetting setting
    ) {
        this.modeType = modeType;
        this.enable = enable;
        this.setting = setting;
    }

    @Override
    public final int hashCode() {
        // Feeds enable, together with modeType's hash multiplied by 31, into HashCombiner.combine,
        // then adds setting's hash.
        return this.setting.hashCode() + HashCombiner.combine(this.enable, this.modeType.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(final Object o) {
        // modeType is compared by identity, while enable and setting use the null-safe
        // Intrinsics.areEqual.
        return this == o || (o instanceof BraviBexSnoozeSettingArgs && this.modeType == ((BraviBexSnoozeSettingArgs)o).modeType && Intrinsics.areEqual(this.enable, ((BraviBexSnoozeSettingArgs)o).enable) && Intrinsics.areEqual(this.setting, ((BraviBexSnoozeSettingArgs)o).setting));
    }

    @Override
    public final String toString() {
        return "MU75_09_BraviBexReserveSnoozeSettingFragmentArgs(modeType=" + this.modeType + ", enable=" + this.enable
                + ", setting=" + this.setting + ")";
    }
}
