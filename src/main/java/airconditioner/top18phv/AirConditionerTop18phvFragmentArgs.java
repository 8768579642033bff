/*
 * Typed navigation arguments holding a required AirConditionerSetting18phv and a quick-start flag.
 * fromBundle rebuilds them from a Bundle. It defaults isQuickStart to false when the key is absent
 * and rejects a missing or null setting with IllegalArgumentException. equals, hashCode and
 * toString are based on both fields.
 */
package airconditioner.top18phv;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;

import kotlin.jvm.internal.Intrinsics;

import app.qrfragment.BundleArgsHelper;


public final class AirConditionerTop18phvFragmentArgs implements NavArgs {

    public final boolean isQuickStart;
    /**
     * Never null when built by fromBundle. The public constructor does no check, yet hashCode
     * calls setting.hashCode() directly, so callers must pass a non-null value.
     */
    public final AirConditionerSetting18phv setting;

    public AirConditionerTop18phvFragmentArgs(AirConditionerSetting18phv setting, boolean isQuickStart) {
        this.setting = setting;
        this.isQuickStart = isQuickStart;
    }

    public static final AirConditionerTop18phvFragmentArgs fromBundle(Bundle bundle) {
        boolean isQuickStart;
        // Presence of the flag is decided by BundleArgsHelper.containsKey. A missing key yields
        // false rather than an error.
        if (BundleArgsHelper.containsKey(bundle, "bundle", AirConditionerTop18phvFragmentArgs.class, "isQuickStart")) {
            isQuickStart = bundle.getBoolean("isQuickStart");
        } else {
            isQuickStart = false;
        }
        // A missing key skips the type and null checks and falls through to the final throw.
        if (bundle.containsKey("setting")) {
            // Fails with UnsupportedOperationException unless the setting class implements
            // Parcelable or Serializable. This test depends only on the class, not on the stored
            // value.
            if (!Parcelable.class.isAssignableFrom(AirConditionerSetting18phv.class) && !Serializable.class.isAssignableFrom(AirConditionerSetting18phv.class)) {
                throw new UnsupportedOperationException(AirConditionerSetting18phv.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns Object, so a value of another type under this key would make the
            // cast throw ClassCastException.
            AirConditionerSetting18phv setting = (AirConditionerSetting18phv) bundle.get("setting");
            // A key that is present but holds null is an error, not a fallback to a default.
            if (setting == null) {
                throw new IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.");
            }
            return new AirConditionerTop18phvFragmentArgs(setting, isQuickStart);
        }
        throw new IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirConditionerTop18phvFragmentArgs)) {
            return false;
        }
        AirConditionerTop18phvFragmentArgs airConditionerTop18phvFragmentArgs = (AirConditionerTop18phvFragmentArgs) other;
        if (!Intrinsics.areEqual(this.setting, airConditionerTop18phvFragmentArgs.setting) || this.isQuickStart != airConditionerTop18phvFragmentArgs.isQuickStart) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.setting.hashCode() * 31;
        // The flag adds 1 or 0 after the setting hash is multiplied by 31. For example, a setting
        // hash of 10 with quick start gives 311.
        return hashCode + (this.isQuickStart ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MU75_01_RemoteAirConditionerTop18phvFragmentArgs(setting=" + this.setting + ", isQuickStart=" + this.isQuickStart + ")";
    }
}
