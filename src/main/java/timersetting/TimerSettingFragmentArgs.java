/*
 * Typed navigation arguments for the timer setting screen. fromBundle reads an optional settings
 * payload and a required referrer from a Bundle and checks both before building the object. A
 * missing or null referrer raises IllegalArgumentException, while a missing settingData just
 * yields null. equals, hashCode and toString treat the pair as a value.
 */
package timersetting;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import app.qrfragment.BundleArgsHelper;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer;
import kotlin.jvm.internal.Intrinsics;

public final class TimerSettingFragmentArgs implements NavArgs {
    /**
     * Non-null whenever built through fromBundle.
     */
    public final SettingReferrer referrer;
    /**
     * Null when the bundle had no settingData key.
     */
    public final MD76_TimerSettingData settingData;

    public static final TimerSettingFragmentArgs fromBundle(Bundle bundle) {
        MD76_TimerSettingData settingData;
        SettingReferrer referrer;
        // Key presence is checked through BundleArgsHelper, given the bundle, this class and the
        // key name; when it reports absent, settingData becomes null instead of failing.
        if (BundleArgsHelper.containsKey(bundle, "bundle", TimerSettingFragmentArgs.class, "settingData")) {
            // The type must be storable in a Bundle; otherwise this throws
            // UnsupportedOperationException before anything is read.
            if (!Parcelable.class.isAssignableFrom(MD76_TimerSettingData.class)
                    && !Serializable.class.isAssignableFrom(MD76_TimerSettingData.class)) {
                throw new UnsupportedOperationException(MD76_TimerSettingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key mapped to null still yields null here, and a value of another type
            // fails the cast.
            settingData = (MD76_TimerSettingData) bundle.get("settingData");
        } else {
            settingData = null;
        }
        // Unlike settingData the referrer has no default, so an absent key is an error.
        if (!bundle.containsKey("referrer")) {
            throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SettingReferrer.class)
                && !Serializable.class.isAssignableFrom(SettingReferrer.class)) {
            throw new UnsupportedOperationException(SettingReferrer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        referrer = (SettingReferrer) bundle.get("referrer");
        // A key present but mapped to null is rejected as well.
        if (referrer == null) {
            throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
        }
        return new TimerSettingFragmentArgs(referrer, settingData);
    }

    public TimerSettingFragmentArgs(SettingReferrer referrer, MD76_TimerSettingData settingData) {
        this.referrer = referrer;
        this.settingData = settingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerSettingFragmentArgs)) {
            return false;
        }
        TimerSettingFragmentArgs timerSettingFragmentArgs = (TimerSettingFragmentArgs) obj;
        // Referrers are compared by reference, while settingData uses null-aware equals.
        if (this.referrer != timerSettingFragmentArgs.referrer) {
            return false;
        }
        return Intrinsics.areEqual(this.settingData, timerSettingFragmentArgs.settingData);
    }

    @Override
    public final int hashCode() {
        // Result is 31 times the referrer hash plus the settingData hash, or plus 0 when it is
        // null; for example, referrer hash 2 with no data gives 62.
        int hashCode = this.referrer.hashCode() * 31;
        MD76_TimerSettingData mD76TimerSettingData = this.settingData;
        return hashCode + (mD76TimerSettingData == null ? 0 : mD76TimerSettingData.hashCode());
    }

    @Override
    public final String toString() {
        // The label uses the screen's longer class name rather than this class's name.
        return "MU76_10_TimerSettingFragmentArgs(referrer=" + this.referrer + ", settingData=" + this.settingData + ')';
    }
}
