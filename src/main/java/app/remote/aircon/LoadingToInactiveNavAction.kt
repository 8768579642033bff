/*
 * Navigation action from the 18phv air conditioner loading screen to its inactive screen. It
 * carries an AirConditionerSetting18phv under the "setting" bundle key.
 */
package app.remote.aircon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv

data class LoadingToInactiveNavAction(val setting: AirConditionerSetting18phv) : NavDirections {
    override val actionId: Int =
        R.id.action_mu75_00_remote_air_conditioner_loading_18phv_fragment_to_mu75_02_air_conditioner_in_active_18phv_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The class check runs on each read of arguments, and Parcelable wins over
            // Serializable. A class implementing neither makes arguments throw instead of
            // navigating with an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                result.putParcelable("setting", setting as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                result.putSerializable("setting", setting as Serializable)
            } else {
                throw UnsupportedOperationException("${AirConditionerSetting18phv::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Overrides the data class default, which would print LoadingToInactiveNavAction, with a fixed
     * descriptive name plus the setting.
     */
    override fun toString(): String =
        "ActionMu7500RemoteAirConditionerLoading18phvFragmentToMu7502AirConditionerInActive18phvFragment(setting=$setting)"
}
