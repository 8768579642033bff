/*
 * Describes one navigation action from the reserve-confirmation screen to the air-conditioner
 * setting screen, together with the arguments it carries. The caller supplies the mode type,
 * enable and setting objects, and the class adds two fixed flags: fromReserve is always true and
 * engineStart is always false. Each read of arguments builds a new Bundle, storing every object as
 * Parcelable or Serializable depending on its declared class. Two instances are equal only when
 * all five values match.
 */
package app.aircon

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

class ConfirmReserveToSettingDirections(modeType: TYPE,
    enable: AirConditionerEnable,
    setting: AirConditionerSetting) : NavDirections {
    /**
     * The navigation controller resolves this graph action and passes it the Bundle built by
     * arguments.
     */
    override val actionId: Int = R.id.action_mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment_to_mu75_03_air_conditioner_setting_fragment



    /**
     * The getter is not cached, so every read creates a fresh Bundle. The five string keys are the
     * names the receiving screen must use to read the values back.
     */
    override val arguments: Bundle get() {
            val result = Bundle()
        result.putBoolean("fromReserve", this.fromReserve)
        // The check is made on the declared class, not on the value, so every instance takes the
        // same branch. Parcelable is tried first, so a type that implements both goes in as
        // Parcelable. An enum lands in the Serializable branch because every enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
            result.putParcelable("modeType", this.modeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
            result.putSerializable("modeType", this.modeType as Serializable)
        } else {
            // This throws on every read of arguments, not at construction, if the declared type is
            // neither Parcelable nor Serializable.
            throw UnsupportedOperationException(TYPE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("engineStart", this.engineStart)
        if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
            result.putParcelable("enable", this.enable as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
            result.putSerializable("enable", this.enable as Serializable)
        } else {
            throw UnsupportedOperationException(AirConditionerEnable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
            result.putParcelable("setting", this.setting as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting::class.java)) {
            result.putSerializable("setting", this.setting as Serializable)
        } else {
            throw UnsupportedOperationException(AirConditionerSetting::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This is fixed rather than a constructor parameter, so the receiving screen always sees true
     * here.
     */
    val fromReserve: Boolean = true

    val modeType: TYPE

    val engineStart: Boolean = false

    val enable: AirConditionerEnable

    val setting: AirConditionerSetting

    /**
     * These vals have no initializers, so this block must assign each one.
     */
    init {
        this.modeType = modeType
        this.enable = enable
        this.setting = setting
    }
    /**
     * Combines the five fields in declaration order with multiplier 31, counting booleans as 1 or
     * 0. For example, the first two steps give 31 * 1 + modeType.hashCode().
     */
    override fun hashCode(): Int {
        var result = if (fromReserve) 1 else 0
        result = 31 * result + modeType.hashCode()
        result = 31 * result + if (engineStart) 1 else 0
        result = 31 * result + enable.hashCode()
        result = 31 * result + setting.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        other as ConfirmReserveToSettingDirections
        if (this.fromReserve != other.fromReserve) {
            return false
        }
        if (this.modeType != other.modeType) {
            return false
        }
        if (this.engineStart != other.engineStart) {
            return false
        }
        if (this.enable != other.enable) {
            return false
        }
        if (this.setting != other.setting) {
            return false
        }
        return true
    }

    /**
     * Lists the same five values in declaration order under a fixed action label.
     */
    override fun toString(): String {
            val result = StringBuilder()
        result.append("ActionMu7508BraviBexConfirmationReserveSettingFragmentToMu7503AirConditionerSettingFragment(")
        result.append("fromReserve=")
        result.append(this.fromReserve)
        result.append(", ")
        result.append("modeType=")
        result.append(this.modeType)
        result.append(", ")
        result.append("engineStart=")
        result.append(this.engineStart)
        result.append(", ")
        result.append("enable=")
        result.append(this.enable)
        result.append(", ")
        result.append("setting=")
        result.append(this.setting)
        result.append(")")
        return result.toString()
    }
}
