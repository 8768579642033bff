/*
 * Carries one required navigation argument, an AirConditionerSetting18phv, into a fragment.
 * fromBundle checks three things in order: that the key is present, that the setting type can be
 * stored in a Bundle, and that the stored value is non-null. Each failure throws its own
 * exception. Equality, hashing and the text form depend only on that one setting.
 */
package airconditioner.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import app.memory.MessageFormatter;
import app.qrfragment.BundleArgsHelper;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;

import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerFragmentArgs implements NavArgs {

    public final AirConditionerSetting18phv setting;

    public static final AirConditionerFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked first, so a missing key reports the missing-argument error rather
        // than the null-value error further down.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", AirConditionerFragmentArgs.class, "setting")) {
            throw new IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue");
        }

        // The test is on the class itself, not on the stored value, so it gives the same answer on
        // every call.
        boolean isParcelableOrSerializable =
                Parcelable.class.isAssignableFrom(AirConditionerSetting18phv.class) ||
                        Serializable.class.isAssignableFrom(AirConditionerSetting18phv.class);

        if (!isParcelableOrSerializable) {
            String className = AirConditionerSetting18phv.class.getName();
            throw new UnsupportedOperationException(MessageFormatter.format(className, " must implement Parcelable or Serializable or must be an Enum."));
        }

        // A key that exists but maps to null passes the presence check above and ends in the final
        // throw below.
        AirConditionerSetting18phv setting = (AirConditionerSetting18phv) bundle.get("setting");
        if (setting != null) {
            return new AirConditionerFragmentArgs(setting);
        }
        throw new IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.");
    }

    public AirConditionerFragmentArgs(AirConditionerSetting18phv setting) {
        this.setting = setting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AirConditionerFragmentArgs)) return false;
        AirConditionerFragmentArgs other = (AirConditionerFragmentArgs) o;

        if (!Intrinsics.areEqual(this.setting, other.setting)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the setting, so two argument objects holding equal settings hash alike,
        // matching equals.
        return this.setting.hashCode();
    }

    @Override
    public final String toString() {
        return "MU75_02_AirConditionerInActive18phvFragmentArgs(setting=" + this.setting + ")";
    }
}
