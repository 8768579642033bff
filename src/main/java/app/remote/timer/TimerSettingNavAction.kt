/*
 * Describes the navigation from the timer setting list to the timer setting screen, packing a
 * required referrer and an optional timer setting into the argument Bundle on each read.
 */
package app.remote.timer

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer

/** ActionMU76_08_TimerSettingListFragmentToMU76_10_TimerSettingFragment */
data class TimerSettingNavAction(
    val referrer: SettingReferrer,
    val settingData: MD76_TimerSettingData?
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_MU76_08_TimerSettingListFragment_to_MU76_10_TimerSettingFragment

    override val arguments: Bundle get() = Bundle().apply {
        // A null settingData is still written, as a null entry under its key; if the type is
        // neither Parcelable nor Serializable, nothing is written and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(MD76_TimerSettingData::class.java))
            putParcelable("settingData", settingData as Parcelable?)
        else if (Serializable::class.java.isAssignableFrom(MD76_TimerSettingData::class.java))
            putSerializable("settingData", settingData as Serializable?)
        // Unlike settingData, the referrer has no fallback: a type that is neither Parcelable nor
        // Serializable makes every read of arguments throw.
        when {
            Parcelable::class.java.isAssignableFrom(SettingReferrer::class.java) -> {
                putParcelable("referrer", referrer as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SettingReferrer::class.java) -> {
                putSerializable("referrer", referrer as Serializable)
            }
            else -> throw UnsupportedOperationException(
                SettingReferrer::class.java.name + " must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
    }

    /**
     * Lists both fields, with settingData printed as null when absent.
     */
    override fun toString(): String =
        "ActionMU7608TimerSettingListFragmentToMU7610TimerSettingFragment(referrer=" + referrer +
            ", settingData=" + settingData + ")"
}
