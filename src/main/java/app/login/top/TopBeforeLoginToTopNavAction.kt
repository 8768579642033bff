/*
 * Navigation directions that carry a referrer and an initial tab index from the top-before-login
 * fragment to the top navigation graph. The arguments bundle is rebuilt on every read. Equality
 * and hashing both use the two fields, and toString reports them under the action's name.
 */
package app.login.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer

internal class TopBeforeLoginToTopNavAction(
  val referrer: Referrer,
  val initTab: Int
) : NavDirections {
  override val actionId: Int =
      R.id.action_mu23_01_top_before_login_fragment_to_md00_top_nav

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made against the Referrer class rather than the instance, so the interface it
      // implements decides which put call runs; Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(Referrer::class.java)) {
        result.putParcelable("referrer", this.referrer as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Referrer::class.java)) {
        result.putSerializable("referrer", this.referrer as Serializable)
      } else {
        throw UnsupportedOperationException(Referrer::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("initTab", this.initTab)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TopBeforeLoginToTopNavAction) return false

    if (this.referrer != other.referrer) return false
    if (this.initTab != other.initTab) return false
    return true
  }

  override fun hashCode(): Int {
    var result = this.referrer.hashCode()
    // Mixes the two field hashes with the multiplier 31, so values that are equal under equals
    // also hash alike.
    result = 31 * result + this.initTab.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionMu2301TopBeforeLoginFragmentToMd00TopNav(referrer=${this.referrer}, initTab=${this.initTab})"
  }
}
