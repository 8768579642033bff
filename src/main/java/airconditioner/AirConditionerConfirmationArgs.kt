/*
 * Carries one AirConditionerSetting18phv value as a navigation action and packs it into a Bundle
 * under the key "setting" when the navigation framework reads the arguments. The action id fixes
 * the destination. Equality, hashing and the text form depend only on the setting.
 */
package airconditioner

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import java.io.Serializable

class AirConditionerConfirmationArgs(
    public val setting: AirConditionerSetting18phv
) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_mu75_03_air_conditioner_setting_18phv_fragment_to_mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
            result.putParcelable("setting", this.setting as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AirConditionerSetting18phv::class.java)) {
            result.putSerializable("setting", this.setting as Serializable)
        } else {
            // This is thrown each time arguments is read, not when the object is built.
            throw UnsupportedOperationException(AirConditionerSetting18phv::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as AirConditionerConfirmationArgs

        if (setting != other.setting) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = setting.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionMu7503AirConditionerSetting18phvFragmentToMu7510RemoteAirConditionerConfirmationStartup18phvFragment(setting=$setting)"
}
