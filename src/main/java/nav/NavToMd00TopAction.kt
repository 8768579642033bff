/*
 * Navigation directions from the OPS-plus landing page fragment to the top navigation graph,
 * carrying a fixed referrer. Each read of arguments builds a new Bundle. It stores the referrer
 * under "referrer" as a Parcelable or a Serializable, depending on what Referrer implements.
 * Equality and hash depend only on that referrer.
 */
package nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import java.io.Serializable

class NavToMd00TopAction : NavDirections {
    private val referrer: Referrer = Referrer.MU99_CAR_DATA_REFRESH

    override val actionId: Int
        get() = R.id.action_mu99_01_ops_plus_landing_page_fragment_to_md00_top_nav

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Enum classes implement Serializable, so an enum Referrer takes the second branch. A
            // type implementing neither interface makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Referrer::class.java)) {
                result.putParcelable("referrer", this.referrer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Referrer::class.java)) {
                result.putSerializable("referrer", this.referrer as Serializable)
            } else {
                throw UnsupportedOperationException(Referrer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The referrer is fixed, so any two instances of this class compare equal and share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is NavToMd00TopAction -> false
            else -> this.referrer == other.referrer
        }
    }

    override fun hashCode(): Int {
        return this.referrer.hashCode()
    }

    override fun toString(): String {
        return "ActionMu9901OpsPlusLandingPageFragmentToMd00TopNav(referrer=" + this.referrer + ")"
    }
}
