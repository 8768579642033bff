/*
 * Packages an air-conditioner setting as navigation directions: actionId gives a fixed action, and
 * arguments builds a new Bundle on each read holding the isQuickStart flag and the setting. equals
 * and hashCode both use setting and isQuickStart, so two actions with equal settings compare
 * equal.
 */
package airconditioner.observers

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv

class AirConSettingNavAction(val setting: AirConditionerSetting18phv): NavDirections {
    /**
     * Fixed at false and not a constructor parameter, so every instance writes false under
     * "isQuickStart".
     */
    val isQuickStart: Boolean = false

    override val actionId: Int get() = R.id.action_mu75_02_air_conditioner_in_active_18phv_fragment_to_mu75_01_remote_air_conditioner_top_18phv_fragment

    override val arguments: Bundle get() {
        var result = Bundle()
        result.putBoolean("isQuickStart", isQuickStart)
        // The check is made on the declared class, not on the runtime object. Parcelable is tried
        // first, so a type implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
            result.putParcelable("setting", setting as Parcelable)
        } else if(java.io.Serializable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
            result.putSerializable("setting", setting as java.io.Serializable)
        } else {
            // Reached only when the class implements neither interface, and it is thrown when
            // arguments is read, not when the action is constructed.
            throw UnsupportedOperationException(AirConditionerSetting18phv::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirConSettingNavAction) return false
        if (setting != other.setting) return false
        return isQuickStart == other.isQuickStart
    }

    override fun hashCode(): Int {
        // For example, a setting hash of 7 with isQuickStart false gives 7 * 31 + 0 = 217.
        return setting.hashCode() * 31 + (if (isQuickStart) 1 else 0)
    }

    override fun toString(): String {
        return "ActionMu7502AirConditionerInActive18phvFragmentToMu7501RemoteAirConditionerTop18phvFragment(setting=" +
                setting + ", isQuickStart=" + isQuickStart + ")"
    }
}
