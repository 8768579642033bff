/*
 * Builds the navigation directions from the upper-limit selection screen to the completion screen,
 * always carrying the UPPER_LIMIT_UPDATE referrer. Each read of arguments builds a new Bundle
 * holding that referrer under "referrer". Equality and hash code depend only on referrer, and
 * since it is fixed, any two instances compare equal.
 */
package app.chargelimit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.CompleteReferrer

    class ToCompleteZalraLioAction : NavDirections {
        override val actionId: Int = R.id.action_MU76_18_SelectUpperLimitSettingFragment_to_MU76_16_CompleteChargeReserveFragment
        val referrer: CompleteReferrer = CompleteReferrer.UPPER_LIMIT_UPDATE
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not on the value, so the same branch is
                // taken on every call; if CompleteReferrer implements neither Parcelable nor
                // Serializable, reading arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CompleteReferrer::class.java)) {
                    result.putParcelable("referrer", this.referrer as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CompleteReferrer::class.java)) {
                        throw UnsupportedOperationException("${CompleteReferrer::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("referrer", this.referrer as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToCompleteZalraLioAction) {
                return false
            }
            return referrer == other.referrer
        }

        /**
         * Uses only referrer, matching equals, so equal instances hash alike.
         */
        override fun hashCode(): Int = referrer.hashCode()

        override fun toString(): String =
            "ActionMU7618SelectUpperLimitSettingFragmentToMU7616CompleteZalraLioFragment(referrer=$referrer)"
    }
