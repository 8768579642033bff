/*
 * Typed navigation arguments for the confirmation screen, holding one air-conditioner setting.
 * fromBundle reads the "setting" key and checks that the setting type is Parcelable or
 * Serializable. It throws IllegalArgumentException when the key is missing or its value is null.
 * equals and hashCode depend only on the setting.
 */
package remote.airconditioner.startup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;

public final class ConfirmationStartupFragmentArgs implements NavArgs {
    public final AirConditionerSetting18phv setting;

    public ConfirmationStartupFragmentArgs(AirConditionerSetting18phv airConditionerSetting18phv) {
        this.setting = airConditionerSetting18phv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ConfirmationStartupFragmentArgs) && Objects.equals(this.setting, ((ConfirmationStartupFragmentArgs) other).setting);
    }

    @Override
    public final int hashCode() {
        // Relies on setting being non-null, which fromBundle guarantees; equals alone copes with
        // null through Objects.equals.
        return this.setting.hashCode();
    }

    @Override
    public final String toString() {
        return "MU75_10_RemoteAirConditionerConfirmationStartup18phvFragmentArgs(setting=" + this.setting + ")";
    }

    public static final ConfirmationStartupFragmentArgs fromBundle(Bundle bundle) {
        // A missing key skips everything below and lands on the final throw. With the key present,
        // the type check runs before the read, so an unsupported type is reported ahead of a null
        // value.
        if (BundleArgsHelper.containsKey(bundle, "bundle", ConfirmationStartupFragmentArgs.class, "setting")) {
            if (!Parcelable.class.isAssignableFrom(AirConditionerSetting18phv.class) && !Serializable.class.isAssignableFrom(AirConditionerSetting18phv.class)) {
                throw new UnsupportedOperationException(app.memory.MessageFormatter.concat(AirConditionerSetting18phv.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns Object, so a value of another type stored under "setting" fails
            // this cast with ClassCastException.
            AirConditionerSetting18phv airConditionerSetting18phv = (AirConditionerSetting18phv) bundle.get("setting");
            if (airConditionerSetting18phv != null) {
                return new ConfirmationStartupFragmentArgs(airConditionerSetting18phv);
            }
            throw new IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue");
    }
}
