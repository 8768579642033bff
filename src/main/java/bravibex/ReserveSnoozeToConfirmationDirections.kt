/*
 * Describes the navigation from the snooze-setting screen to the reservation confirmation screen,
 * carrying a mode type, an enable value and an optional setting. The arguments bundle is rebuilt
 * on every read, and each value is stored as Parcelable or Serializable depending on what its
 * declared class implements. equals, hashCode and toString cover all three values, so two
 * instances with equal values stand for the same navigation.
 */
package bravibex

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.bravibex.AirConditionerEnableHasher
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

class ReserveSnoozeToConfirmationDirections(
    val modeType: TYPE,
    val enable: AirConditionerEnable,
    val setting: AirConditionerSetting?
) : NavDirections {
    override val actionId: Int = R.id.action_mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment_to_mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Parcelable wins over Serializable when a type implements both; for modeType and
            // enable, implementing neither raises UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", modeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putSerializable("modeType", modeType as Serializable)
            } else {
                throw UnsupportedOperationException(TYPE::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", enable as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putSerializable("enable", enable as Serializable)
            } else {
                throw UnsupportedOperationException(AirConditionerEnable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // setting is nullable and is cast with a nullable cast, so null is stored as a null
            // entry; unlike the two values above, if the class implements neither interface no
            // entry is written and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putParcelable("setting", setting as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putSerializable("setting", setting as Serializable?)
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ReserveSnoozeToConfirmationDirections) return false

        if (modeType != other.modeType) return false
        if (enable != other.enable) return false
        if (setting != other.setting) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash of modeType times 31 is passed with enable to
        // AirConditionerEnableHasher.combineHash; the hash of setting, or 0 when it is null, is
        // then added with no further multiply.
        var result = modeType.hashCode() * 31
        result = AirConditionerEnableHasher.combineHash(enable, result, 31)
        result += setting?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "ActionMu7509BraviBexReserveSnoozeSettingFragmentToMu7508BraviBexConfirmationReserveSettingFragment(modeType=$modeType, enable=$enable, setting=$setting)"
}
