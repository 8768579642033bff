/*
 * Navigation action from the air-conditioner loading screen to its top screen, carrying the
 * setting and a quick-start flag. The arguments Bundle is rebuilt on every read. The flag goes in
 * under "isQuickStart", and the setting goes in under "setting" as Parcelable or Serializable,
 * whichever the setting class implements at runtime.
 */
package app.remote.aircon

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv

data class BraviBexLoadingToTopDirections(
    val setting: AirConditionerSetting18phv,
    val isQuickStart: Boolean
) : NavDirections {

    override val actionId: Int = R.id.action_mu75_00_remote_air_conditioner_loading_18phv_fragment_to_mu75_01_remote_air_conditioner_top_18phv_fragment


    override val arguments: Bundle get() {
        return Bundle().apply {
            // クイックスタート状態を渡す
            putBoolean("isQuickStart", isQuickStart)

            // Parcelable is checked first, so a class implementing both is stored as Parcelable.
            // If it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                putParcelable("setting", setting as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
                putSerializable("setting", setting as Serializable)
            } else {
                throw UnsupportedOperationException(AirConditionerSetting18phv::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    override fun toString(): String =
        "ActionMu7500RemoteAirConditionerLoading18phvFragmentToMu7501RemoteAirConditionerTop18phvFragment(setting=" +
            setting + ", isQuickStart=" + isQuickStart + ")"
}
