/*
 * Packages the mode type, enable state and optional setting from the inactive air conditioner
 * screen into a Bundle for the navigation action to the reservation screen. The action id picks
 * the graph action, and arguments builds a new Bundle on every read. Each value goes under a fixed
 * key that the destination must read back with the same name and kind. Equality comes from the
 * data class, and hashCode is overridden to the same field-wise combination.
 */
package airconditioner.support

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

/**
 * Navigation action from the inactive air conditioner screen to the remote air conditioner reservation screen.
 */
data class ActionAirConInActiveToReserve(
    val modeType: TYPE,
    val enable: AirConditionerEnable,
    val setting: AirConditionerSetting?
) : NavDirections {
    override val actionId    = R.id.action_mu75_02_air_conditioner_in_active_fragment_to_mu75_06_remote_air_conditioner_reserve_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
        // The check looks at the declared class, not the instance, so the same branch runs for
        // every value. Enums are Serializable and take the second branch. A class that is neither
        // Parcelable nor Serializable makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
            putParcelable("modeType", this@ActionAirConInActiveToReserve.modeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
            putSerializable("modeType", this@ActionAirConInActiveToReserve.modeType as Serializable)
        } else {
            throw UnsupportedOperationException(TYPE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
            putParcelable("enable", this@ActionAirConInActiveToReserve.enable as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
            putSerializable("enable", this@ActionAirConInActiveToReserve.enable as Serializable)
        } else {
            throw UnsupportedOperationException(AirConditionerEnable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the two required values, setting has no else branch, so an unsupported class
        // would leave the key out rather than throw. A null setting is stored as a null entry
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
            putParcelable("setting", this@ActionAirConInActiveToReserve.setting as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
            putSerializable("setting", this@ActionAirConInActiveToReserve.setting as Serializable?)
        }
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31 and counts a null setting as 0. For example,
        // field hashes 1, 2 and null give (1*31+2)*31+0 = 1023.
        var result = modeType.hashCode()
        result = 31 * result + enable.hashCode()
        result = 31 * result + (setting?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed name is a fixed string and does not track the class name.
     */
    override fun toString(): String =
        "ActionMu7502AirConditionerInActiveFragmentToMu7506BraviBexReserveFragment(modeType=$modeType, enable=$enable, setting=$setting)"
}
