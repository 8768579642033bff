/*
 * Holds one MU09_CompleteTorsaRelParam for a fixed navigation action to the complete-diagnosis
 * screen, and packs it into a new Bundle under "completeParam" each time arguments is read.
 */
package app.brinolor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam
import java.io.Serializable

class TorsaRelCompleteDirections(
  public val completeParam: MU09_CompleteTorsaRelParam,
) : NavDirections {
  override val actionId: Int =
      R.id.action_mu09_00_footer_tab_fragment_to_mu09_02_complete_drive_diagnosis_fragment

  override val arguments: Bundle
    get() {
      val result = Bundle() 
      // The checks run in this order, so a type that is both Parcelable and Serializable is stored
      // as Parcelable; a type that is neither throws on every read.
      if (Parcelable::class.java.isAssignableFrom(MU09_CompleteTorsaRelParam::class.java)) {
        result.putParcelable("completeParam", this.completeParam as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MU09_CompleteTorsaRelParam::class.java)) {
        result.putSerializable("completeParam", this.completeParam as Serializable)
      } else {
        throw UnsupportedOperationException(MU09_CompleteTorsaRelParam::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TorsaRelCompleteDirections) return false

    // The parameter is compared by identity, so directions built from equal but distinct parameter
    // objects are unequal; hashCode still agrees, because identical objects share a hash.
    return completeParam === other.completeParam
  }

  override fun hashCode(): Int = completeParam.hashCode()

  override fun toString(): String =
      ("ActionMu0900FooterTabFragmentToMu0902CompleteTorsaRelFragment(" +
      "completeParam=" + completeParam +
      ")" 
      )
}
