/*
 * Navigation action from the air-conditioner loading screen to the startup confirmation screen,
 * carrying only the setting. The Bundle is rebuilt on every read of arguments, with the setting
 * stored under "setting".
 */
package app.remote.aircon

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv

data class BraviBexToConfirmationStartupDirections(
    val setting: AirConditionerSetting18phv
) : NavDirections {

    override val actionId: Int = R.id.action_mu75_00_remote_air_conditioner_loading_18phv_fragment_to_mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment


    override val arguments: Bundle get() {
        return Bundle().apply {
            // Parcelable wins over Serializable when the class implements both. If it implements
            // neither, reading arguments throws UnsupportedOperationException, so the receiving
            // screen must read the key with the matching type.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                putParcelable("setting", setting as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                putSerializable("setting", setting as Serializable)
            } else {
                throw UnsupportedOperationException(AirConditionerSetting18phv::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * The text names the navigation action rather than this class.
     */
    override fun toString(): String =
        "ActionMu7500RemoteAirConditionerLoading18phvFragmentToMu7510RemoteAirConditionerConfirmationStartup18phvFragment(setting=" +
            setting + ")"
}
