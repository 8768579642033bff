/*
 * Rebuilds the top screen's navigation arguments from a Bundle and carries them as an immutable
 * value. fromBundle reads modeType, then enable, then isQuickStart. The first two are required and
 * non-null, so a missing or null one throws before any object is built, while isQuickStart falls
 * back to false. equals, hashCode and toString all use the same three fields, so instances built
 * from equal bundles compare equal.
 */
package app.airconditioner.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.qrfragment.BundleArgsHelper;
import app.bravibex.AirConditionerEnableHasher;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;

import kotlin.jvm.internal.Intrinsics;

public final class BraviBexTopFragmentArgs implements NavArgs {
    public final AirConditionerEnable enable;
    public final boolean isQuickStart;
    public final TYPE modeType;

    /**
     * Example: a bundle holding modeType and enable but no isQuickStart yields args with
     * isQuickStart false, and a bundle lacking enable throws IllegalArgumentException naming
     * "enable".
     */
    public static final BraviBexTopFragmentArgs fromBundle(Bundle bundle) {
        TYPE modeType;
        AirConditionerEnable enable2;
        boolean z;
        // The presence of modeType is checked through BundleArgsHelper, while the other two keys
        // use bundle.containsKey directly.
        if (BundleArgsHelper.containsKey(bundle, "bundle", BraviBexTopFragmentArgs.class, "modeType")) {
            // TYPE is an enum, and Java enums are Serializable, so this test passes and the else
            // branch is not reached for it.
            if (Parcelable.class.isAssignableFrom(TYPE.class) || Serializable.class.isAssignableFrom(TYPE.class)) {
                modeType = (TYPE) bundle.get("modeType");
                // A key that is present but holds null is rejected like a missing key, with a
                // different message.
                if (modeType == null) {
                    throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("enable")) {
            if (Parcelable.class.isAssignableFrom(AirConditionerEnable.class) || Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
                enable2 = (AirConditionerEnable) bundle.get("enable");
                if (enable2 == null) {
                    throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(AirConditionerEnable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
        }
        // Optional key: when it is absent the flag is false.
        if (bundle.containsKey("isQuickStart")) {
            z = bundle.getBoolean("isQuickStart");
        } else {
            z = false;
        }
        return new BraviBexTopFragmentArgs(modeType, enable2, z);
    }

    public BraviBexTopFragmentArgs(TYPE modeType2, AirConditionerEnable enable2, boolean isQuickStart2) {
        this.modeType = modeType2;
        this.enable = enable2;
        this.isQuickStart = isQuickStart2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraviBexTopFragmentArgs)) {
            return false;
        }
        BraviBexTopFragmentArgs braviBexTopFragmentArgs = (BraviBexTopFragmentArgs) other;
        // TYPE values are enum constants, so comparing identity is enough here.
        if (this.modeType != braviBexTopFragmentArgs.modeType) {
            return false;
        }
        // Intrinsics.areEqual handles null on either side before falling back to equals.
        if (!Intrinsics.areEqual((Object) this.enable, (Object) braviBexTopFragmentArgs.enable)) {
            return false;
        }
        return this.isQuickStart == braviBexTopFragmentArgs.isQuickStart;
    }

    @Override
    public int hashCode() {
        // modeType seeds the hash with the usual 31 multiplier, AirConditionerEnableHasher folds
        // in enable, and isQuickStart adds 1 when true, so equal args give equal hashes.
        int result = this.modeType.hashCode() * 31;
        int combined = AirConditionerEnableHasher.combineHash(this.enable, result, 31);
        boolean z = this.isQuickStart;
        if (z) {
            z = true;
        }
        // Example: with a combined value of 500, isQuickStart true gives 501 and false gives 500.
        return combined + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed label is MU75_01_BraviBexTopFragmentArgs, not this class's simple name, so
        // log searches must use that text.
        return "MU75_01_BraviBexTopFragmentArgs(modeType=" + this.modeType + ", enable=" + this.enable + ", isQuickStart=" + this.isQuickStart + ")";
    }
}
