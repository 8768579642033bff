/*
 * Packages a navigation step from the air-conditioner setting screen to the reservation
 * confirmation screen as a NavDirections object. The Navigation library reads the destination
 * action from actionId and its arguments from arguments. The three constructor values are held
 * immutably and are written into a fresh Bundle on each read of arguments. equals, hashCode and
 * toString all work over the same three values.
 */
package airconditioner.settings

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

class AirConditionerSettingToReserveDirections(

    val modeType: TYPE,

    val enable: AirConditionerEnable,

    val setting: AirConditionerSetting?) : NavDirections {

    override val actionId: Int
        get() = R.id.action_mu75_03_air_conditioner_setting_fragment_to_mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment

    /**
     * Each get builds a new Bundle. Each declared class is tested at runtime: putParcelable is
     * used when it implements Parcelable, otherwise putSerializable. The keys are "modeType",
     * "enable" and "setting", and any reader of the Bundle must use these same strings.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", modeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putSerializable("modeType", modeType)
            } else {
                // modeType cannot be null, so a type that fits neither form throws here rather
                // than leaving the key out.
                throw UnsupportedOperationException(TYPE::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", enable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putSerializable("enable", enable as Serializable)
            } else {
                throw UnsupportedOperationException(AirConditionerEnable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                // setting may be null; the nullable casts let a null be stored under its key.
                result.putParcelable("setting", setting as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putSerializable("setting", setting as Serializable?)
            }
            return result
        }

    /**
     * Combines the fields with the usual 31 multiplier in wrapping Int arithmetic, and a null
     * setting counts as 0. For modeType hash 2, enable hash 5 and no setting: 2*31+5 = 67, then
     * 67*31+0 = 2077.
     */
    override fun hashCode(): Int {
        var result = modeType.hashCode()
        result = 31 * result + enable.hashCode()
        result = 31 * result + (setting?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same three fields that hashCode uses, keeping the two in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirConditionerSettingToReserveDirections) return false
        if (modeType != other.modeType) return false
        if (enable != other.enable) return false
        if (setting != other.setting) return false
        return true
    }

    override fun toString(): String {
        return "ActionMu7503AirConditionerSettingFragmentToMu7508BraviBexConfirmationReserveSettingFragment(" +
                "modeType=$modeType, enable=$enable, setting=$setting)"
    }
}
