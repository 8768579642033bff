/*
 * Describes the navigation action
 * R.id.action_mu00_08_my_garage_fragment_to_md07_decline_authority_nav. It always carries the
 * fixed value MD07_CompleteAuthorityParam.DeclineAuthority under the key "completeParam".
 * deleteReceivedRemoteLicense posts a new instance to navigateEvent once the delete reply passes
 * every check.
 */
package app.zaltenor

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam

class NavToDeclineAuthority : NavDirections {
  val completeParam: MD07_CompleteAuthorityParam = MD07_CompleteAuthorityParam.DeclineAuthority

  override val actionId: Int = R.id.action_mu00_08_my_garage_fragment_to_md07_decline_authority_nav

  override val arguments: Bundle
    get() {
      // A new Bundle is built on each read. The parameter type is checked at runtime: Parcelable
      // first, then Serializable, which any enum satisfies. Otherwise it throws, and no bundle is
      // returned.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
        result.putParcelable("completeParam", this.completeParam as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
        result.putSerializable("completeParam", this.completeParam as Serializable)
      } else {
        throw UnsupportedOperationException(MD07_CompleteAuthorityParam::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Equality and hashing depend only on completeParam. Since that is the same constant in every
   * instance, all instances are equal and share one hash.
   */
  override fun hashCode(): Int = completeParam.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavToDeclineAuthority) return false
    if (completeParam != other.completeParam) return false
    return true
  }

  override fun toString(): String = "ActionMu0008ZalteNorFragmentToMd07DeclineAuthorityNav(completeParam=$completeParam)"
}
