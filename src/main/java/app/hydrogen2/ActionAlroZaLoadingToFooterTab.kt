/*
 * Navigation directions from the hydrogen-record loading screen to the footer tab screen, carrying
 * the list referrer and a footer screen fixed to the list tab. The argument bundle is rebuilt on
 * each read of arguments, storing each value as Parcelable or Serializable by checking its
 * declared class, so a type implementing neither makes the read throw. Equality and hashing cover
 * both referrer and screen, so two instances with equal referrers compare equal.
 */
package app.hydrogen2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.AlroZaFooterScreen

class ActionAlroZaLoadingToFooterTab(
    val referrer: AlroZaListReferrer
) : NavDirections {
    override val actionId: Int get() = R.id.action_mu16_00_hydrogen_record_loading_fragment_to_mu16_00_hydrogen_record_footer_tab_fragment

    override val arguments: Bundle get() {
        return Bundle().apply {
            // The check is made on the declared class, not the runtime object, so every instance
            // takes the same branch; Parcelable wins over Serializable when both apply.
            if (Parcelable::class.java.isAssignableFrom(AlroZaListReferrer::class.java)) {
                putParcelable("referrer", referrer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlroZaListReferrer::class.java)) {
                putSerializable("referrer", referrer as Serializable)
            } else {
                throw UnsupportedOperationException(AlroZaListReferrer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AlroZaFooterScreen::class.java)) {
                putParcelable("screen", screen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlroZaFooterScreen::class.java)) {
                putSerializable("screen", screen as Serializable)
            } else {
                throw UnsupportedOperationException(AlroZaFooterScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Never set from outside, so every instance navigates to the list tab.
     */
    val screen: AlroZaFooterScreen = AlroZaFooterScreen.MU16_01_LIST

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionAlroZaLoadingToFooterTab) {
            return false
        }
        if (referrer != other.referrer) {
            return false
        }
        return screen == other.screen
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares, so equal instances give equal hashes.
        return screen.hashCode() + referrer.hashCode() * 31
    }

    override fun toString(): String {
        return "ActionMu1600AlroZaLoadingFragmentToMu1600AlroZaFooterTabFragment(referrer=" + referrer +
            ", screen=" + screen + ")"
    }
}
