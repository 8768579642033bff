/*
 * Navigation action back to the remote air conditioner top screen, passing mode type, enable state
 * and a quick start flag. arguments builds a new Bundle each time it is read. It stores the two
 * objects according to whichever of Parcelable or Serializable their declared class implements,
 * and stores the flag as a plain boolean. Unlike the reservation action it carries no setting, and
 * it keeps the equals and hashCode generated for the data class.
 */
package airconditioner.support

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

/**
 * Navigation action from the inactive air conditioner screen to the remote air conditioner top screen.
 */
data class ActionAirConInActiveToTop(
    val modeType: TYPE,
    val enable: AirConditionerEnable,
    val isQuickStart: Boolean
) : NavDirections {
    override val actionId    = R.id.action_mu75_02_air_conditioner_in_active_fragment_to_mu75_01_remote_air_conditioner_top_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
            putParcelable("modeType", this@ActionAirConInActiveToTop.modeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
            putSerializable("modeType", this@ActionAirConInActiveToTop.modeType as Serializable)
        } else {
            throw UnsupportedOperationException(TYPE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As with modeType, the check is on the declared class, so it either passes for every
        // value or throws for every value.
        if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
            putParcelable("enable", this@ActionAirConInActiveToTop.enable as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
            putSerializable("enable", this@ActionAirConInActiveToTop.enable as Serializable)
        } else {
            throw UnsupportedOperationException(AirConditionerEnable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag needs no type check because Bundle stores primitives directly.
        putBoolean("isQuickStart", this@ActionAirConInActiveToTop.isQuickStart)
    }

    override fun toString(): String =
        "ActionMu7502AirConditionerInActiveFragmentToMu7501BraviBexTopFragment(modeType=$modeType, enable=$enable, isQuickStart=$isQuickStart)"
}
