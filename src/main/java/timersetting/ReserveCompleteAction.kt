/*
 * Describes a navigation action from the timer setting screen to the charge reservation completion
 * screen, always carrying the referrer value INSERT_UPDATE. The arguments getter builds a fresh
 * Bundle on each read, storing the referrer under the key "referrer" as a Parcelable or
 * Serializable, whichever the type supports. Equality and hashing use only that fixed referrer.
 */
package timersetting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.CompleteReferrer

class ReserveCompleteAction : NavDirections {
    /**
     * Never reassigned and set the same way for every instance, so every ReserveCompleteAction
     * carries the same argument.
     */
    private val referrer: CompleteReferrer = CompleteReferrer.INSERT_UPDATE
    override val actionId: Int = R.id.action_MU76_10_TimerSettingFragment_to_MU76_16_CompleteChargeReserveFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first. Serializable is used only when the type is not
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CompleteReferrer::class.java)) {
                result.putParcelable("referrer", this.referrer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CompleteReferrer::class.java)) {
                result.putSerializable("referrer", this.referrer as Serializable)
            } else {
                throw UnsupportedOperationException(CompleteReferrer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReserveCompleteAction) return false
        // Since referrer is always INSERT_UPDATE, any two instances compare equal.
        if (referrer != other.referrer) return false
        return true
    }

    override fun hashCode(): Int {
        return referrer.hashCode()
    }

    override fun toString(): String {
        return "ActionMU7610TimerSettingFragmentToMU7616CompleteZalraLioFragment(referrer=$referrer)"
    }
}
