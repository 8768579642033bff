/*
 * Packages a navigation step from the air-conditioner setting screen to the startup confirmation
 * screen as a NavDirections object. It gives the Navigation library the action through actionId
 * and the arguments through arguments. Besides the mode, the enable values and the optional
 * setting, it carries an engineStart flag. Every read of arguments builds a new Bundle from the
 * four constructor values. equals, hashCode and toString all use those same four values, so
 * directions with equal values compare and hash alike.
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

class AirConditionerSettingToStartupDirections(

    val modeType: TYPE,

    val engineStart: Boolean,

    val enable: AirConditionerEnable,

    val setting: AirConditionerSetting?) : NavDirections {

    override val actionId: Int
        get() = R.id.action_mu75_03_air_conditioner_setting_fragment_to_mu75_10_remote_air_conditioner_confirmation_startup_fragment

    /**
     * Each declared class is tested at runtime: Parcelable values go in with putParcelable, and
     * others that implement Serializable with putSerializable. The keys are "modeType", "enable"
     * and "setting". engineStart is a primitive and is written with putBoolean without any such
     * test.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", modeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putSerializable("modeType", modeType)
            } else {
                // Because modeType and enable cannot be null, a type that fits neither form throws
                // here instead of leaving its key out.
                throw UnsupportedOperationException(TYPE::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("engineStart", this.engineStart)
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", enable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putSerializable("enable", enable as Serializable)
            } else {
                throw UnsupportedOperationException(AirConditionerEnable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                // setting is nullable, so a null is stored as-is under its key.
                result.putParcelable("setting", setting as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putSerializable("setting", setting as Serializable?)
            }
            return result
        }

    /**
     * The flag counts as 1 or 0 between modeType and enable. With modeType hash 2, engineStart
     * true, enable hash 5 and a null setting: 2*31+1 = 63, 63*31+5 = 1958, 1958*31+0 = 60698.
     * Larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = modeType.hashCode()
        result = 31 * result + (if (engineStart) 1 else 0)
        result = 31 * result + enable.hashCode()
        result = 31 * result + (setting?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the same four fields as hashCode, keeping equals in step with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirConditionerSettingToStartupDirections) return false
        if (modeType != other.modeType) return false
        if (engineStart != other.engineStart) return false
        if (enable != other.enable) return false
        if (setting != other.setting) return false
        return true
    }

    /**
     * The label names the navigation action, followed by the four field values.
     */
    override fun toString(): String {
        return "ActionMu7503AirConditionerSettingFragmentToMu7510BraviBexConfirmationStartupFragment(" +
                "modeType=$modeType, engineStart=$engineStart, enable=$enable, setting=$setting)"
    }
}
