/*
 * Holds the single required navigation argument, an AirConditionerSetting18phv, read from a Bundle
 * under the key "setting". Equality and hashing are based on that setting alone.
 */
package airconditioner;

import android.os.Bundle;
import android.os.Parcelable;

import app.qrfragment.BundleArgsHelper;


import java.io.Serializable;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import androidx.navigation.NavArgs;

public final class AirConditionerFragmentArgs implements NavArgs {
    public final AirConditionerSetting18phv setting;

    public AirConditionerFragmentArgs(AirConditionerSetting18phv setting) {
        this.setting = setting;
    }

    public static final AirConditionerFragmentArgs fromBundle(Bundle bundle) {
        // There are three outcomes. A missing key throws IllegalArgumentException, and a stored
        // null throws IllegalArgumentException. Otherwise the value is cast and wrapped, and a
        // value of another type fails the cast with ClassCastException.
        if (BundleArgsHelper.containsKey(bundle, "bundle", AirConditionerFragmentArgs.class, "setting")) {
            // This tests the setting class, not the stored value, so the result is the same on
            // every call. Only a class that is neither Parcelable nor Serializable reaches the
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(AirConditionerSetting18phv.class) || Serializable.class.isAssignableFrom(AirConditionerSetting18phv.class)) {
                AirConditionerSetting18phv setting = (AirConditionerSetting18phv) bundle.get("setting");
                if (setting == null) {
                    throw new IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.");
                }
                return new AirConditionerFragmentArgs(setting);
            } else {
                throw new UnsupportedOperationException(AirConditionerSetting18phv.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue");
        }
    }

    public int hashCode() {
        // Dereferences setting, so it relies on the non-null value that fromBundle guarantees; the
        // constructor itself does not check.
        return this.setting.hashCode();
    }

    public String toString() {
        return "MU75_03_AirConditionerSetting18phvFragmentArgs(setting=" + this.setting + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirConditionerFragmentArgs) || !Objects.equals(this.setting, ((AirConditionerFragmentArgs) obj).setting)) {
            return false;
        }
        return true;
    }
}
