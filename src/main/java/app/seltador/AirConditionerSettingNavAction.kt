/*
 * Packs the arguments for one navigation action into a Bundle. The `arguments` getter writes four
 * constructor values plus a fixed `fromReserve` flag under the keys fromReserve, modeType,
 * engineStart, enable and setting. Each object value is stored as a Parcelable when its declared
 * class implements Parcelable, otherwise as a Serializable. If neither applies, the getter throws
 * UnsupportedOperationException. `equals` and `hashCode` use the same five values, so actions with
 * equal arguments compare and hash alike.
 */
package app.seltador

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

class AirConditionerSettingNavAction(
    public val modeType: TYPE,
    public val engineStart: Boolean,
    public val enable: AirConditionerEnable,
    public val setting: AirConditionerSetting,
) : NavDirections {
    /**
     * Not a constructor parameter, so it is false in every instance and the Bundle always carries
     * fromReserve=false.
     */
    public val fromReserve: Boolean = false

    public override val actionId: Int =
        R.id.action_mu75_10_remote_air_conditioner_confirmation_startup_fragment_to_mu75_03_air_conditioner_setting_fragment

    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so changes made to one returned Bundle never
            // reach later reads.
            val result = Bundle()
            result.putBoolean("fromReserve", this.fromReserve)
            // The test is on the declared class, not the runtime value, so every instance takes
            // the same branch; the cast that follows relies on that test.
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", this.modeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putSerializable("modeType", this.modeType as Serializable)
            } else {
                throw UnsupportedOperationException("${TYPE::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("engineStart", this.engineStart)
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", this.enable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putSerializable("enable", this.enable as Serializable)
            } else {
                throw UnsupportedOperationException("${AirConditionerEnable::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putParcelable("setting", this.setting as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
                result.putSerializable("setting", this.setting as Serializable)
            } else {
                throw UnsupportedOperationException("${AirConditionerSetting::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Folds the five fields in declaration order with a multiplier of 31, mapping booleans to 1 or
     * 0. For example, fromReserve false, a modeType hash of 5 and engineStart true give
     * 31*(31*0+5)+1 = 156 before enable and setting are folded in. Int overflow wraps silently.
     */
    public override fun hashCode(): Int {
        var result = if (this.fromReserve) 1 else 0
        result = 31 * result + this.modeType.hashCode()
        result = 31 * result + (if (this.engineStart) 1 else 0)
        result = 31 * result + this.enable.hashCode()
        result = 31 * result + this.setting.hashCode()
        return result
    }

    /**
     * Checks the same fields as `hashCode`, so equal actions also hash equally. Since fromReserve
     * is always false, only the four constructor values can differ.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirConditionerSettingNavAction) return false
        if (this.fromReserve != other.fromReserve) return false
        if (this.modeType != other.modeType) return false
        if (this.engineStart != other.engineStart) return false
        if (this.enable != other.enable) return false
        if (this.setting != other.setting) return false
        return true
    }

    public override fun toString(): String {
        return "ActionMu7510BraviBexConfirmationStartupFragmentToMu7503AirConditionerSettingFragment(fromReserve=${this.fromReserve}, modeType=${this.modeType}, engineStart=${this.engineStart}, enable=${this.enable}, setting=${this.setting})"
    }
}
