/*
 * Describes one fixed navigation action, from the footer tab screen to the loading screen, that
 * always carries the same referrer value under the key "referrer". The navigation component reads
 * actionId and arguments, while equality and hashing use only that constant referrer.
 */
package alroza.footer

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer

class AlroZaFooterToLoadingAction : NavDirections {
    override val actionId: Int = R.id.action_mu16_00_hydrogen_record_footer_tab_fragment_to_mu16_00_hydrogen_record_loading_fragment

    /**
     * Fixed at construction and never taken from a caller, so every instance holds the same value.
     */
    val referrer: AlroZaListReferrer = AlroZaListReferrer.MU16_01_HYDROGEN_RECORD_LIST

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable; the throw is reached only if it implements neither.
            if (Parcelable::class.java.isAssignableFrom(AlroZaListReferrer::class.java)) {
                result.putParcelable("referrer", referrer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlroZaListReferrer::class.java)) {
                result.putSerializable("referrer", referrer as Serializable)
            } else {
                throw UnsupportedOperationException(AlroZaListReferrer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AlroZaFooterToLoadingAction) return false

        // Because referrer is the same constant for all instances, any two instances compare equal
        // and share one hash code.
        if (referrer != other.referrer) return false

        return true
    }

    override fun hashCode(): Int = referrer.hashCode()

    override fun toString(): String = "ActionMu1600AlroZaFooterTabFragmentToMu1600AlroZaLoadingFragment(referrer=$referrer)"
}
