/*
 * Holds the five navigation arguments for the air conditioner setting screen and rebuilds them
 * from a Bundle. fromBundle reads each key in a fixed order and stops with an exception at the
 * first one that is missing or null. It passes the values to the constructor, which stores them as
 * public final fields. equals, hashCode and toString each cover all five fields.
 */
package airconditioner.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.qrfragment.BundleArgsHelper;
import app.bravibex.AirConditionerEnableHasher;
import app.memory.MessageFormatter;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;

import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerSettingFragmentArgs implements NavArgs {
    public final boolean engineStart;
    public final AirConditionerEnable enable;
    public final boolean fromReserve;
    public final TYPE modeType;
    public final AirConditionerSetting setting;

    /**
     * Stores the arguments as given, with no null checks; only fromBundle rejects null for
     * modeType, enable and setting.
     */
    public AirConditionerSettingFragmentArgs(boolean fromReserve, TYPE modeType, boolean engineStart, AirConditionerEnable enable, AirConditionerSetting setting) {
        this.fromReserve = fromReserve;
        this.modeType = modeType;
        this.engineStart = engineStart;
        this.enable = enable;
        this.setting = setting;
    }

    /**
     * Keys are checked in the order fromReserve, modeType, engineStart, enable, setting, so a
     * bundle missing several keys reports only the first. Object arguments need their key present,
     * a Parcelable or Serializable type, and a non-null value, while boolean ones only need their
     * key.
     */
    public static final AirConditionerSettingFragmentArgs fromBundle(Bundle bundle) {
        // Presence of fromReserve is tested through BundleArgsHelper rather than
        // bundle.containsKey, and the getBoolean below runs only once that check passes.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", AirConditionerSettingFragmentArgs.class, "fromReserve")) {
            throw new IllegalArgumentException("Required argument \"fromReserve\" is missing and does not have an android:defaultValue");
        }
        boolean fromReserve = bundle.getBoolean("fromReserve");
        if (!bundle.containsKey("modeType")) {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        // This check is about the TYPE class itself, not the bundle contents, which is why it
        // throws UnsupportedOperationException rather than IllegalArgumentException.
        if (!Parcelable.class.isAssignableFrom(TYPE.class) && !Serializable.class.isAssignableFrom(TYPE.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(TYPE.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        TYPE type = (TYPE) bundle.get("modeType");
        // A key that is present but mapped to null still fails, so modeType is non-null from here
        // on; hashCode relies on this when it calls modeType.hashCode().
        if (type == null) {
            throw new IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("engineStart")) {
            throw new IllegalArgumentException("Required argument \"engineStart\" is missing and does not have an android:defaultValue");
        }
        boolean engineStart = bundle.getBoolean("engineStart");
        if (!bundle.containsKey("enable")) {
            throw new IllegalArgumentException("Required argument \"enable\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AirConditionerEnable.class) && !Serializable.class.isAssignableFrom(AirConditionerEnable.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(AirConditionerEnable.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        AirConditionerEnable enable = (AirConditionerEnable) bundle.get("enable");
        if (enable == null) {
            throw new IllegalArgumentException("Argument \"enable\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("setting")) {
            throw new IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AirConditionerSetting.class) && !Serializable.class.isAssignableFrom(AirConditionerSetting.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(AirConditionerSetting.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        AirConditionerSetting setting = (AirConditionerSetting) bundle.get("setting");
        // setting must also be non-null, because hashCode calls setting.hashCode() directly.
        if (setting == null) {
            throw new IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.");
        }
        return new AirConditionerSettingFragmentArgs(fromReserve, type, engineStart, enable, setting);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirConditionerSettingFragmentArgs)) {
            return false;
        }
        AirConditionerSettingFragmentArgs other = (AirConditionerSettingFragmentArgs) obj;
        // modeType is compared by reference with ==, while enable and setting go through
        // Intrinsics.areEqual, which calls equals and tolerates null.
        return this.fromReserve == other.fromReserve && this.modeType == other.modeType && this.engineStart == other.engineStart && Intrinsics.areEqual(this.enable, other.enable) && Intrinsics.areEqual(this.setting, other.setting);
    }

    @Override
    public final int hashCode() {
        boolean fromReserve = this.fromReserve;
        int engineStartHash = 1;
        int fromReserveHash = fromReserve ? 1 : 0;
        if (fromReserve) {
            fromReserveHash = 1;
        }
        // With fromReserve true and a modeType hash of h, this gives (h + 31) * 31; with
        // fromReserve false it gives h * 31.
        int hashCode = (this.modeType.hashCode() + (fromReserveHash * 31)) * 31;
        boolean engineStart = this.engineStart;
        // engineStartHash starts at 1 and is reset to 0 only when engineStart is false, so it ends
        // as 1 or 0 in step with the flag.
        if (!engineStart) {
            engineStartHash = engineStart ? 1 : 0;
        }
        // The running value times 31 is handed to AirConditionerEnableHasher.combineHash, together
        // with enable and the multiplier 31, and setting's hash is added to what that returns.
        return this.setting.hashCode() + AirConditionerEnableHasher.combineHash(this.enable, (hashCode + engineStartHash) * 31, 31);
    }

    @Override
    public final String toString() {
        boolean fromReserve = this.fromReserve;
        TYPE type = this.modeType;
        boolean engineStart = this.engineStart;
        AirConditionerEnable airConditionerEnable = this.enable;
        AirConditionerSetting airConditionerSetting = this.setting;
        StringBuilder sb = new StringBuilder();
        // The label printed is this literal, not the class's simple name, and the fields follow in
        // the order fromReserve, modeType, engineStart, enable, setting, with enable and setting
        // printed by their own toString.
        sb.append("MU75_03_AirConditionerSettingFragmentArgs(fromReserve=");
        sb.append(fromReserve);
        sb.append(", modeType=");
        sb.append(type);
        sb.append(", engineStart=");
        sb.append(engineStart);
        sb.append(", enable=");
        sb.append(airConditionerEnable);
        sb.append(", setting=");
        sb.append(airConditionerSetting);
        sb.append(")");
        return sb.toString();
    }
}
