/*
 * Describes the navigation step from the reservation confirmation screen to the snooze-setting
 * screen, carrying the mode type, the enable value and the full setting. actionId selects the
 * navigation resource. Each read of arguments builds a new Bundle holding the three values under
 * "modeType", "enable" and "setting". Value equality and the hash both cover all three fields in
 * declaration order.
 */
package app.aircon

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

class ConfirmationToReserveSnoozeSettingAction(
    val modeType: TYPE,
    val enable: AirConditionerEnable,
    val setting: AirConditionerSetting
) : NavDirections {
    override val actionId: Int = R.id.action_mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment_to_mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment

    /**
     * Each value is tested the same way, Parcelable first and then Serializable. A type that is
     * neither makes every read of this property throw UnsupportedOperationException naming that
     * type, so no Bundle is returned.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", this.modeType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                    throw UnsupportedOperationException(TYPE::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("modeType", this.modeType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", this.enable as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                    throw UnsupportedOperationException(AirConditionerEnable::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("enable", this.enable as Serializable)
            }
            // The setting is packed last, so if its class fails both tests the exception comes
            // after the first two values were already put into a Bundle that is then dropped.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putParcelable("setting", this.setting as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                    throw UnsupportedOperationException(AirConditionerSetting::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("setting", this.setting as Serializable)
            }
            return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal, so subclasses and null are rejected
        // before any field is compared.
        if (other?.javaClass != ConfirmationToReserveSnoozeSettingAction::class.java) return false

        other as ConfirmationToReserveSnoozeSettingAction

        if (modeType != other.modeType) return false
        if (enable != other.enable) return false
        if (setting != other.setting) return false
        return true
    }

    override fun hashCode(): Int {
        var result = modeType.hashCode()
        result = 31 * result + enable.hashCode()
        // This folds the three hashes in order, so hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
        result = 31 * result + setting.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu7508RemoteAirConditionerConfirmationReserveSettingFragmentToMu7509RemoteAirConditionerReserveSnoozeSettingFragment" + "(modeType=$modeType, enable=$enable, setting=$setting)"
    }
}
