/*
 * Describes the navigation action to the top fragment. The caller chooses initTab, and referrer is
 * always Referrer.MU00_08_MY_GARAGE_SELECT_CAR. The arguments bundle holds both values under the
 * keys "referrer" and "initTab", and equality and hashing cover the same two fields.
 */
package app.zaltenor

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer

class NavToTopFragment(
  public val initTab: Int
) : NavDirections {
  /**
   * The referrer is not a constructor parameter, so instances can differ only in initTab.
   */
  internal val referrer: Referrer = Referrer.MU00_08_MY_GARAGE_SELECT_CAR

  public override val actionId: Int = R.id.action_mu00_08_my_garage_fragment_to_mu00_00_top_fragment

  public override fun hashCode(): Int {
    // The usual 31-multiplier combination is used. For example, a referrer hash of 5 with initTab
    // 2 gives 31*5+2 = 157.
    var result = referrer.hashCode()
    result = 31 * result + initTab
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavToTopFragment) return false
    if (referrer != other.referrer) return false
    if (initTab != other.initTab) return false
    return true
  }

  public override fun toString(): String =
      "ActionMu0008ZalteNorFragmentToMu0000TopFragment(referrer=$referrer, initTab=$initTab)"

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on each read. The referrer goes in as Parcelable if its type allows
      // it, otherwise as Serializable. If neither fits, it throws before initTab is added.
      val result = Bundle()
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
}
