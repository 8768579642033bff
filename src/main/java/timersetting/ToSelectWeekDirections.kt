/*
 * Describes navigation from the timer setting screen to the week selection screen, carrying the
 * referrer and the optional setting data. Two instances are equal when both values are equal, and
 * arguments builds a fresh Bundle on each read.
 */
package timersetting

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer

public class ToSelectWeekDirections(
  public val referrer: SettingReferrer,
  public val settingData: MD76_TimerSettingData?
) : NavDirections {
  public override fun hashCode(): Int {
    var result = referrer.hashCode()
    // A null settingData adds 0, so two directions with the same referrer and no data hash alike.
    result = 31 * result + (settingData?.hashCode() ?:  0)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ToSelectWeekDirections) {
      return false
    }
    if (referrer != other.referrer) {
      return false
    }
    if (settingData != other.settingData) {
      return false
    }
    return true
  }

  /**
   * The action id that identifies this navigation.
   */
  public override val actionId: Int = R.id.action_MU76_10_TimerSettingFragment_to_MU76_11_SelectWeekFragment

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The class of MD76_TimerSettingData picks the branch; if it is neither Parcelable nor
      // Serializable, settingData is left out of the Bundle without error.
      if (Parcelable::class.java.isAssignableFrom(MD76_TimerSettingData::class.java)) {
        result.putParcelable("settingData", this.settingData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MD76_TimerSettingData::class.java)) {
        result.putSerializable("settingData", this.settingData as Serializable?)
      }
      // Unlike settingData, a referrer type that is neither Parcelable nor Serializable makes
      // reading arguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(SettingReferrer::class.java)) {
        result.putParcelable("referrer", this.referrer as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SettingReferrer::class.java)) {
        result.putSerializable("referrer", this.referrer as Serializable)
      } else {
        throw UnsupportedOperationException(SettingReferrer::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ActionMU7610TimerSettingFragmentToMU7611SelectWeekFragment(referrer=$referrer, settingData=$settingData)"
}
