/*
 * Describes one navigation step from the air-conditioner top screen to its start-up confirmation
 * screen, carrying the mode, an engine-start flag, the enable state and an optional setting. A
 * NavController reads actionId to find the graph action and arguments to get the Bundle for the
 * destination. equals and hashCode cover the same four fields, so equal directions hash alike.
 */
package app.airconditioner.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

class AirConditionerTopToConfirmationStartupAction(
  val modeType: TYPE,
  val engineStart: Boolean,
  val enable: AirConditionerEnable,
  val setting: AirConditionerSetting?
) : NavDirections {

  /**
   * Action id that the navigation graph used with these directions must define.
   */
  override val actionId: Int = R.id.action_mu75_01_remote_air_conditioner_top_fragment_to_mu75_10_remote_air_conditioner_confirmation_startup_fragment


  override fun hashCode(): Int {
    var result = modeType.hashCode()
    // Folds each field with the multiplier 31: true adds 1 and false adds 0, so if modeType hashes
    // to h the value so far is 31*h+1 or 31*h.
    result = 31 * result + (if (engineStart) 1 else 0)
    result = 31 * result + enable.hashCode()
    // A null setting contributes 0, in line with equals, which treats two null settings as equal.
    result = 31 * result + (setting?.hashCode() ?: 0)
    return result
  }

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check uses the declared class, not the runtime one; an enum is not Parcelable but is
      // Serializable, so it takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
        result.putParcelable("modeType", modeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
          result.putSerializable("modeType", modeType as Serializable)
      } else {
          throw UnsupportedOperationException(TYPE::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("engineStart", engineStart)
      if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
        result.putParcelable("enable", enable as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
          result.putSerializable("enable", enable as Serializable)
      } else {
          throw UnsupportedOperationException(AirConditionerEnable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the two checks above, no else branch throws here: if the setting type is neither
      // kind, the key is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
        result.putParcelable("setting", setting as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
          result.putSerializable("setting", setting as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || !(other is AirConditionerTopToConfirmationStartupAction)) return false

    if (modeType != other.modeType) return false
    if (engineStart != other.engineStart) return false
    if (enable != other.enable) return false
    if (setting != other.setting) return false

    return true
  }

  override fun toString(): String {
    return "ActionMu7501BraviBexTopFragmentToMu7510BraviBexConfirmationStartupFragment(modeType=$modeType, engineStart=$engineStart, enable=$enable, setting=$setting)"
  }
}
