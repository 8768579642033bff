/*
 * Navigation arguments for the reserve-schedule settings screen, holding one required
 * MU73_ItemRepetitionInfo under the bundle key paramItemData. fromBundle rejects a missing key or
 * a null value with IllegalArgumentException, so instances it builds always have a non-null
 * itemData. equals, hashCode and toString all depend only on that one field.
 */
package app.selterel.timer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo;

public final class ReserveScheduleSettingArgs implements NavArgs {

    public final MU73_ItemRepetitionInfo itemData;

    public ReserveScheduleSettingArgs(MU73_ItemRepetitionInfo mU73_ItemRepetitionInfo) {
        this.itemData = mU73_ItemRepetitionInfo;
    }

    public static final ReserveScheduleSettingArgs fromBundle(Bundle bundle) {
        MU73_ItemRepetitionInfo mU73_ItemRepetitionInfo;
        // The class loader is set first so the bundle can rebuild the app's own item class when
        // the value is read.
        bundle.setClassLoader(ReserveScheduleSettingArgs.class.getClassLoader());
        if (!bundle.containsKey("paramItemData")) {
            throw new IllegalArgumentException("Required argument \"paramItemData\" is missing and does not have an android:defaultValue");
        }
        // A Bundle holds custom objects only as Parcelable or Serializable, so any other item type
        // fails here with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(MU73_ItemRepetitionInfo.class)
                && !Serializable.class.isAssignableFrom(MU73_ItemRepetitionInfo.class)) {
            throw new UnsupportedOperationException(MU73_ItemRepetitionInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The value is cast directly, so a value of another type under the same key throws
        // ClassCastException.
        mU73_ItemRepetitionInfo = (MU73_ItemRepetitionInfo) bundle.get("paramItemData");
        if (mU73_ItemRepetitionInfo != null) {
            return new ReserveScheduleSettingArgs(mU73_ItemRepetitionInfo);
        }
        throw new IllegalArgumentException("Argument \"paramItemData\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReserveScheduleSettingArgs)) {
            return false;
        }
        return Objects.equals(this.itemData, ((ReserveScheduleSettingArgs) obj).itemData);
    }

    @Override
    public final int hashCode() {
        return this.itemData.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the fragment args name and the paramItemData key, not this class's name.
        StringBuilder builder = new StringBuilder("MU73_04_ReserveScheduleSettingFragmentArgs(paramItemData=");
        builder.append(this.itemData);
        builder.append(')');
        return builder.toString();
    }
}
