/*
 * Describes one navigation step from the reservation confirmation screen to the
 * reserved-completion screen. The navigation library reads actionId to pick the destination and
 * reads arguments to pass the mode type and enable value under the keys "modeType" and "enable".
 * equals, hashCode and toString depend only on those two values, so two instances holding equal
 * values count as the same action.
 */
package app.aircon

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

class ConfirmationToCompletionReservedAction(
    val modeType: TYPE,
    val enable: AirConditionerEnable
) : NavDirections {
    override val actionId: Int =
        R.id.action_mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment_to_mu75_13_remote_air_conditioner_completion_reserved_fragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this runtime class can be equal, so null and every other class
        // are rejected here.
        if (other?.javaClass != ConfirmationToCompletionReservedAction::class.java) return false

        other as ConfirmationToCompletionReservedAction

        if (modeType != other.modeType) return false
        if (enable != other.enable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = modeType.hashCode()
        // This combines the two hashes with a multiplier of 31, so a modeType hash of 5 and an
        // enable hash of 2 give 31*5+2 = 157.
        result = 31 * result + enable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu7508RemoteAirConditionerConfirmationReserveSettingFragmentToMu7513RemoteAirConditionerCompletionReservedFragment" + "(modeType=$modeType, enable=$enable)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the value, so the branch taken is fixed
            // for each type. An enum fails the Parcelable test and is stored through the
            // Serializable branch, because Java enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", this.modeType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                    throw UnsupportedOperationException(TYPE::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("modeType", this.modeType as java.io.Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", this.enable as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                    throw UnsupportedOperationException(AirConditionerEnable::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("enable", this.enable as java.io.Serializable)
            }
            return result
        }
}
