/*
 * Builds the navigation action from the air-conditioner startup confirmation screen to the setting
 * screen. It packs the chosen AirConditionerSetting18phv into the argument Bundle under the key
 * "setting". Equality, hashing and the text form all derive from that one setting.
 */
package remote.airconditioner.startup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import java.io.Serializable

class ConfirmationToSettingDirections(val setting: AirConditionerSetting18phv) :
        NavDirections {
  override val actionId: Int =
          R.id.action_mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_to_mu75_03_air_conditioner_setting_18phv_fragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The Parcelable test runs first, so a setting type that implements both interfaces is
      // stored as Parcelable. The receiving screen has to read it under the same "setting" key
      // with the matching Bundle getter.
      if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
        result.putParcelable("setting", this.setting as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
        result.putSerializable("setting", this.setting as Serializable)
      } else {
        throw UnsupportedOperationException(AirConditionerSetting18phv::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfirmationToSettingDirections) return false
    if (this.setting != other.setting) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashing uses only setting, consistent with equals, so two directions carrying equal settings
    // compare equal and hash alike.
    var result = setting.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionMu7510RemoteAirConditionerConfirmationStartup18phvFragmentToMu7503AirConditionerSetting18phvFragment(setting=${this.setting})"
  }
}
