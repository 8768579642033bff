/*
 * Holds the two navigation arguments of a completion screen, a TYPE mode and an
 * AirConditionerEnable value, and rebuilds them from a Bundle. fromBundle checks modeType first
 * and then enable, and throws on the first one that is absent or null, so a caller gets either a
 * fully filled instance or an exception. equals and hashCode both use the two fields, so instances
 * read from bundles holding the same values match.
 */
package brivimex;

import app.memory.MessageFormatter;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;

/**
 * Both fields are final and set only by the constructor, which does no null check of its own;
 * fromBundle is the path that rejects null values.
 */
public final class BraviBexCompletionArgs implements NavArgs {
    public final AirConditionerEnable enable;
    public final TYPE modeType;

    public BraviBexCompletionArgs(TYPE modeType, AirConditionerEnable enable) {
        this.modeType = modeType;
        this.enable = enable;
    }

    public static final BraviBexCompletionArgs fromBundle(Bundle bundle) {
        AirConditionerEnable enable;
        TYPE modeType;
        // The order is fixed: a missing modeType is reported before enable is looked at, so a
        // bundle lacking both keys fails with the modeType message.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", BraviBexCompletionArgs.class, "modeType")) {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(TYPE.class) && !Serializable.class.isAssignableFrom(TYPE.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(TYPE.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // Read through the untyped get and then cast, so a value of another class under this
            // key fails with a ClassCastException rather than one of the argument messages here.
            Object modeTypeValue = bundle.get("modeType");
            if (modeTypeValue != null) {
                modeType = (TYPE) modeTypeValue;
                // Unlike modeType, the presence of enable is tested with Bundle.containsKey
                // directly.
                if (bundle.containsKey("enable")) {
                    if (!Parcelable.class.isAssignableFrom(AirConditionerEnable.class) && !Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
                        throw new UnsupportedOperationException(MessageFormatter.concat(AirConditionerEnable.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    Object enableValue = bundle.get("enable");
                    if (enableValue != null) {
                        enable = (AirConditionerEnable) enableValue;
                    } else {
                        throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
            }
        }
        // Reached only when both values were found and non-null.
        return new BraviBexCompletionArgs(modeType, enable);
    }

    public final String toString() {
        return "MU75_13_BraviBexCompletionReservedFragmentArgs(modeType=" + this.modeType + ", enable=" + this.enable + ")";
    }

    public final int hashCode() {
        // Example: a modeType hash of 5 and an enable hash of 2 give 5 * 31 + 2 = 157.
        return (this.modeType.hashCode() * 31) + this.enable.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraviBexCompletionArgs)) {
            return false;
        }
        BraviBexCompletionArgs other = (BraviBexCompletionArgs) obj;
        // modeType is compared by reference, while enable goes through Intrinsics.areEqual.
        if (this.modeType != other.modeType) {
            return false;
        }
        return Intrinsics.areEqual(this.enable, other.enable);
    }
}
