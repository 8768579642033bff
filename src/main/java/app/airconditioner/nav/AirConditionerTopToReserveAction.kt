/*
 * Describes the navigation step from the air-conditioner top screen to its reservation screen,
 * carrying the mode, the enable state and an optional setting, with no engine-start flag. The
 * NavController uses actionId to pick the graph action and arguments to build the Bundle. equals
 * and hashCode compare and fold exactly these three fields.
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

class AirConditionerTopToReserveAction(
  val modeType: TYPE,
  val enable: AirConditionerEnable,
  val setting: AirConditionerSetting?
) : NavDirections {
  override val actionId: Int = R.id.action_mu75_01_remote_air_conditioner_top_fragment_to_mu75_06_remote_air_conditioner_reserve_fragment


  override fun hashCode(): Int {
    var result = modeType.hashCode()
    result = 31 * result + enable.hashCode()
    // A null setting folds in as 0, so with hashes m and e the result is 31*(31*m+e).
    result = 31 * result + (setting?.hashCode()?: 0)
    return result
  }

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each key below must match the name the destination reads the argument by; types are tested
      // by their declared class, so an enum goes in through putSerializable.
      if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
        result.putParcelable("modeType", modeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
          result.putSerializable("modeType", modeType as Serializable)
      } else {
          throw UnsupportedOperationException(TYPE::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
        result.putParcelable("enable", enable as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
          result.putSerializable("enable", enable as Serializable)
      } else {
          throw UnsupportedOperationException(AirConditionerEnable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable setting is cast to a nullable type, so a null value is stored under the key
      // rather than failing the cast; if the type is neither kind, no key is written.
      if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
        result.putParcelable("setting", setting as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
          result.putSerializable("setting", setting as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only this exact class matches, so a confirmation-startup direction with equal field values
    // is still unequal.
    if (other !is AirConditionerTopToReserveAction) return false

    if (modeType != other.modeType) return false
    if (enable != other.enable) return false
    if (setting != other.setting) return false

    return true
  }

  override fun toString(): String {
    return "ActionMu7501BraviBexTopFragmentToMu7506BraviBexReserveFragment(modeType=$modeType, enable=$enable, setting=$setting)"
  }
}
