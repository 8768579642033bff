/*
 * Holds the two navigation arguments of the air-conditioner-inactive screen, a mode type and an
 * enable value. fromBundle rebuilds them from a Bundle and rejects a missing key, an unsupported
 * type or a null value. Equality, hashing and the text form depend only on that pair, so two
 * argument sets holding the same values compare equal.
 */
package airconditioner.support;

import android.os.Bundle;
import android.os.Parcelable;

import app.qrfragment.BundleArgsHelper;

import app.memory.MessageFormatter;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerInActiveFragmentArgs implements NavArgs {
    public final TYPE modeType;
    public final AirConditionerEnable enable;

    public AirConditionerInActiveFragmentArgs(TYPE tag, AirConditionerEnable passes) {
        this.modeType = tag;
        this.enable = passes;
    }

    public static final AirConditionerInActiveFragmentArgs fromBundle(Bundle bundle) {
        TYPE tag;
        AirConditionerEnable passes;
        // modeType is checked before enable, so a bundle lacking both reports modeType; its
        // presence test goes through BundleArgsHelper, while enable's uses Bundle.containsKey
        // directly.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", AirConditionerInActiveFragmentArgs.class, "modeType")) {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        // The test looks only at the class, not at the bundle's content, so for a given TYPE it
        // either always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(TYPE.class) && !Serializable.class.isAssignableFrom(TYPE.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(TYPE.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type stored under this key fails the cast with ClassCastException
        // rather than with the messages above.
        tag = (TYPE) bundle.get("modeType");
        if (tag == null) {
            throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("enable")) {
            throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AirConditionerEnable.class) && !Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(AirConditionerEnable.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        passes = (AirConditionerEnable) bundle.get("enable");
        if (passes == null) {
            throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
        }
        return new AirConditionerInActiveFragmentArgs(tag, passes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirConditionerInActiveFragmentArgs)) {
            return false;
        }
        AirConditionerInActiveFragmentArgs airConditionerInActiveFragmentArgs = (AirConditionerInActiveFragmentArgs) obj;
        // modeType is compared by identity, while enable goes through a null-safe equals.
        if (this.modeType != airConditionerInActiveFragmentArgs.modeType) {
            return false;
        }
        return Intrinsics.areEqual(this.enable, airConditionerInActiveFragmentArgs.enable);
    }

    @Override
    public final int hashCode() {
        // Assumes both fields are non-null, as fromBundle ensures; the constructor itself accepts
        // null, and such an object would throw here.
        return this.enable.hashCode() + (this.modeType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MU75_02_AirConditionerInActiveFragmentArgs(modeType=" + this.modeType + ", enable=" + this.enable + ")";
    }
}
