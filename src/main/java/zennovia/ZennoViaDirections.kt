package zennovia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import java.io.Serializable

/**
 * Navigation action from the car search landing page (MU99_01) to the top graph (md00), as
 * LandingPageViewModel.openLandingPage takes it when the contract site transition flag is set. Like
 * the ops-plus and charge-station landing pages' actions, it carries the fixed referrer
 * MU99_CAR_DATA_REFRESH, so all instances compare equal.
 */
class ZennoViaDirections : NavDirections {
    private val referrer: Referrer = Referrer.MU99_CAR_DATA_REFRESH

    override val actionId: Int
        get() = R.id.action_mu99_01_search_landing_page_fragment_to_md00_top_nav

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Referrer::class.java)) {
                result.putParcelable("referrer", this.referrer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Referrer::class.java)) {
                result.putSerializable("referrer", this.referrer as Serializable)
            } else {
                throw UnsupportedOperationException(Referrer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean = this === other || (other is ZennoViaDirections && this.referrer == other.referrer)

    override fun hashCode(): Int = this.referrer.hashCode()

    override fun toString(): String = "ActionMu9901SearchLandingPageFragmentToMd00TopNav(referrer=" + this.referrer + ")"
}
