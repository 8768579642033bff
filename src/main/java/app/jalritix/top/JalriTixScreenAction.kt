/*
 * Builds the navigation request from the my-car-log screen to the footer-tab screen. It carries
 * one JalriTixScreen value under the key "screen". The navigation component reads actionId for the
 * route and arguments for the destination's bundle; toString only labels the instance.
 */
package app.jalritix.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen

/**
 * MY CAR LOG画面からフッタータブ画面へのナビゲーション用
 */
data class JalriTixScreenAction(
    val screen: JalriTixScreen
) : NavDirections {
    override val actionId = R.id.action_mu08_01_my_car_log_fragment_to_mu08_00_footer_tab_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check fixes the branch for all instances. A Parcelable type is stored as
            // Parcelable even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(JalriTixScreen::class.java)) {
                result.putParcelable("screen", this.screen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JalriTixScreen::class.java)) {
                result.putSerializable("screen", this.screen as Serializable)
            } else {
                // Reached only if JalriTixScreen is neither Parcelable nor Serializable; then
                // reading arguments throws each time.
                throw UnsupportedOperationException(
                    JalriTixScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun toString(): String =
        "ActionMu0801JalriTixFragmentToMu0800FooterTabFragment(screen=$screen)"
}
