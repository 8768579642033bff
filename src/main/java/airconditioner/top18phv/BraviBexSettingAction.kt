/*
 * Builds the navigation step from the 18phv air conditioner top screen to its startup confirmation
 * screen, carrying one AirConditionerSetting18phv argument under the key "setting"; the navigation
 * library reads actionId and arguments when this object is passed to navigate.
 */
package airconditioner.top18phv

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv

data class BraviBexSettingAction(
    val setting: AirConditionerSetting18phv,
) : NavDirections {
    override val actionId: Int = R.id.action_mu75_01_remote_air_conditioner_top_18phv_fragment_to_mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test runs on each read of arguments and picks the Bundle method from the
            // class, trying Parcelable first; a type with neither interface makes every read
            // throw.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                result.putParcelable("setting", this.setting as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                result.putSerializable("setting", this.setting as Serializable)
            } else {
                throw UnsupportedOperationException(AirConditionerSetting18phv::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // Keeps the navigation action's own name in the text form
    override fun toString(): String =
        "ActionMu7501RemoteAirConditionerTop18phvFragmentToMu7510RemoteAirConditionerConfirmationStartup18phvFragment(setting=" +
            setting + ")"
}
