/*
 * Builds navigation directions from the air-conditioner reserve screen to the reserve-setting
 * confirmation screen. The mode type, the enable values and an optional setting are packed into a
 * Bundle under the keys "modeType", "enable" and "setting". toString reports the action under its
 * own action name.
 */
package airconditioner.reserve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

data class ReserveToConfirmationAction(val modeType: TYPE, val enable: AirConditionerEnable, val setting: AirConditionerSetting?) : NavDirections {
    /**
     * Destination action resource that the navigation controller follows with these arguments.
     */
    override val actionId: Int = R.id.action_mu75_06_remote_air_conditioner_reserve_fragment_to_mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment

    /**
     * A new Bundle is built on every read; each value is stored as Parcelable if its class
     * implements Parcelable, otherwise as Serializable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", this.modeType as Parcelable)
            } else {
                // modeType and enable are required, so a class that is neither Parcelable nor
                // Serializable makes reading arguments throw UnsupportedOperationException.
                if (!Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                    throw UnsupportedOperationException(TYPE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("modeType", this.modeType as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", this.enable as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                    throw UnsupportedOperationException(AirConditionerEnable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("enable", this.enable as Serializable)
            }

            // setting is nullable and has no throwing branch: a null setting is stored as a null
            // value, and if the class is neither Parcelable nor Serializable the key is left out.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putParcelable("setting", this.setting as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putSerializable("setting", this.setting as Serializable?)
            }

            return result
        }

    override fun toString(): String {
        return "ActionMu7506BraviBexReserveFragmentToMu7508BraviBexConfirmationReserveSettingFragment(modeType=${this.modeType}, enable=${this.enable}, setting=${this.setting})"
    }
}
