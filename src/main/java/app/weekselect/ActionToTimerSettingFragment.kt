/*
 * Navigation action from the week selection screen to the timer setting screen, carrying a
 * referrer and optional setting data. The destination comes from actionId, and arguments builds a
 * new Bundle each time it is read, storing each value as Parcelable or Serializable based on its
 * class. equals and hashCode compare both fields, so two actions with the same values count as
 * equal.
 */
package app.weekselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer

class ActionToTimerSettingFragment(
    public val referrer: SettingReferrer,
    public val settingData: MD76_TimerSettingData?
) : NavDirections {
    public override val actionId: Int get() =
            R.id.action_MU76_11_SelectWeekFragment_to_MU76_10_TimerSettingFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends on the declared class, not the value, so a null settingData is still
        // stored under its key; a class that is neither type leaves the key out.
        if (Parcelable::class.java.isAssignableFrom(MD76_TimerSettingData::class.java)) {
            result.putParcelable("settingData", this.settingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MD76_TimerSettingData::class.java)) {
            result.putSerializable("settingData", this.settingData as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(SettingReferrer::class.java)) {
            result.putParcelable("referrer", this.referrer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingReferrer::class.java)) {
            result.putSerializable("referrer", this.referrer as Serializable)
        } else {
            // Unlike settingData, a referrer that cannot be stored is an error.
            throw UnsupportedOperationException(SettingReferrer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is 
                ActionToTimerSettingFragment) return false
        if (referrer != other.referrer) return false
        if (settingData != other.settingData) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = referrer.hashCode()
        // A null settingData contributes 0, so with referrer hash h the result is 31 * h.
        result = 31 * result + (settingData?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            ("ActionMU7611SelectWeekFragmentToMU7610TimerSettingFragment(referrer=" + referrer +
            ", settingData=" + settingData + ")")
}
