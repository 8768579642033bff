/*
 * Describes one navigation action, from the charge station landing page to the top navigation
 * graph, carrying a fixed referrer argument. The arguments getter packs that referrer into a new
 * Bundle under the key "referrer". It picks Parcelable or Serializable storage by checking the
 * Referrer type at run time.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import java.io.Serializable

class ChargeStationLandingDirections private constructor() {

    class ActionMu9918ChargeStationLandingPageFragmentToMd00TopNav : NavDirections {
        internal val referrer: Referrer = Referrer.MU99_CAR_DATA_REFRESH

        override val actionId: Int = R.id.action_mu99_18_charge_station_landing_page_fragment_to_md00_top_nav

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a type implementing both is stored as a
                // Parcelable, while a Kotlin enum falls into the Serializable branch.
                if (Parcelable::class.java.isAssignableFrom(Referrer::class.java)) {
                    result.putParcelable("referrer", this.referrer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Referrer::class.java)) {
                    result.putSerializable("referrer", this.referrer as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Referrer::class.java.name + " " +
                            "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionMu9918ChargeStationLandingPageFragmentToMd00TopNav

            // The referrer has the same constant value in every instance, so any two instances
            // compare equal.
            return referrer == other.referrer
        }

        override fun hashCode(): Int = referrer.hashCode()

        override fun toString(): String = "ActionMu9918ChargeStationLandingPageFragmentToMd00TopNav(referrer=$referrer)"
    }
}
