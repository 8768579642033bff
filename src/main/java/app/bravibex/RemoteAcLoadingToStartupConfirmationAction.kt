/*
 * Navigation directions from the loading screen to the startup confirmation screen, carrying the
 * mode type, the availability object and an optional setting. The arguments getter packs these
 * values into a fresh Bundle each time, plus a fixed engineStart flag. equals, hashCode and
 * toString all cover the same four values.
 */
package app.bravibex

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import java.io.Serializable

/**
 * 分類: NavDirections
 */
class RemoteAcLoadingToStartupConfirmationAction(
   val modeType: TYPE,
   val enable: AirConditionerEnable,
   val setting: AirConditionerSetting?
) : NavDirections {

    /**
     * Never set through the constructor, so every instance passes false as engineStart.
     */
    val engineStart: Boolean = false

    override val actionId: Int = R.id.action_mu75_00_remote_air_conditioner_loading_fragment_u75_10_remote_air_conditioner_confirmation_startup_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", this.modeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putSerializable("modeType", this.modeType as Serializable)
            } else {
                throw UnsupportedOperationException("${TYPE::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Stored as a plain boolean, so no interface check is needed for this key.
            result.putBoolean("engineStart", this.engineStart)
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", this.enable as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putSerializable("enable", this.enable as Serializable)
            } else {
                throw UnsupportedOperationException("${AirConditionerEnable::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the other two values, a setting class that is neither Parcelable nor
            // Serializable does not throw; the "setting" key is simply left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                // A null setting is stored as an explicit null entry under "setting", not omitted.
                result.putParcelable("setting", this.setting as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putSerializable("setting", this.setting as Serializable?)
            }
            return result
        }

    override fun hashCode(): Int {
        var result = this.modeType.hashCode()
        result = 31 * result + (if (this.engineStart) 1 else 0)
        result = 31 * result + this.enable.hashCode()
        // A null setting contributes 0, matching equals, where two null settings compare equal.
        result = 31 * result + (setting?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionMu7500BraviBexLoadingFragmentU7510BraviBexConfirmationStartupFragment(modeType=${this.modeType}, engineStart=${this.engineStart}, enable=${this.enable}, setting=${this.setting})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteAcLoadingToStartupConfirmationAction) return false
        if (this.modeType != other.modeType) return false
        if (this.engineStart != other.engineStart) return false
        if (this.enable != other.enable) return false
        if (this.setting != other.setting) return false
        return true
    }
}
