/*
 * Holds the arguments of the week selection screen: a required referrer and optional timer setting
 * data. fromBundle rebuilds them from a navigation Bundle. It reads settingData when
 * BundleArgsHelper reports the key and otherwise leaves it null, then requires referrer to be
 * present and non-null. Before each read it checks that the declared type is Parcelable or
 * Serializable, and throws UnsupportedOperationException if not. equals and hashCode treat the two
 * fields as the value.
 */
package app.weekselect;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer;


public final class SelectWeekFragmentArgs implements NavArgs {
    public final SettingReferrer referrer;
    public final MD76_TimerSettingData settingData;

    public static final SelectWeekFragmentArgs fromBundle(Bundle bundle) {
        MD76_TimerSettingData srgba;
        if (BundleArgsHelper.containsKey(bundle, "bundle", SelectWeekFragmentArgs.class, "settingData")) {
            // Reflective guard on the declared type, so bundle.get is only cast for types a Bundle
            // can carry.
            if (!Parcelable.class.isAssignableFrom(MD76_TimerSettingData.class)
                    && !Serializable.class.isAssignableFrom(MD76_TimerSettingData.class)) {
                throw new UnsupportedOperationException(MD76_TimerSettingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            srgba = (MD76_TimerSettingData) bundle.get("settingData");
        } else {
            // settingData is optional: when its key is absent the value is null rather than an
            // error.
            srgba = null;
        }
        // referrer has no default, so a missing key raises IllegalArgumentException, as does a
        // stored null below.
        if (!bundle.containsKey("referrer")) {
            throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SettingReferrer.class)
                && !Serializable.class.isAssignableFrom(SettingReferrer.class)) {
            throw new UnsupportedOperationException(SettingReferrer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        SettingReferrer settingReferrer = (SettingReferrer) bundle.get("referrer");
        if (settingReferrer == null) {
            throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
        }
        return new SelectWeekFragmentArgs(settingReferrer, srgba);
    }

    public SelectWeekFragmentArgs(SettingReferrer settingReferrer, MD76_TimerSettingData srgba) {
        this.referrer = settingReferrer;
        this.settingData = srgba;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectWeekFragmentArgs)) {
            return false;
        }
        SelectWeekFragmentArgs selectWeekFragmentArgs = (SelectWeekFragmentArgs) obj;
        // referrer is compared by identity, settingData with null-safe equals.
        return this.referrer == selectWeekFragmentArgs.referrer && Intrinsics.areEqual(this.settingData, selectWeekFragmentArgs.settingData);
    }

    @Override
    public int hashCode() {
        int hashCode = this.referrer.hashCode() * 31;
        MD76_TimerSettingData srgba = this.settingData;
        // A null settingData adds 0, so hashCode is then referrer.hashCode()*31; a referrer hash
        // of 5 gives 155.
        return hashCode + (srgba == null ? 0 : srgba.hashCode());
    }

    @Override
    public String toString() {
        SettingReferrer settingReferrer = this.referrer;
        MD76_TimerSettingData srgba = this.settingData;
        return "MU76_11_SelectWeekFragmentArgs(referrer=" + settingReferrer + ", settingData=" + srgba + ")";
    }
}
