/*
 * Navigation directions from the splash fragment to the top navigation graph. They carry a
 * referrer and the initial tab as bundle arguments.
 */
package app.splash.config

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import androidx.navigation.NavDirections

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer

// Navigation action from the splash screen to the top navigation graph.
internal data class SplashToTopNavAction(val referrer: Referrer, val initTab: Int) : NavDirections {

    override val actionId: Int get() = R.id.action_mu21_01_splash_fragment_to_md00_top_nav

    override val arguments: Bundle get() {

            val result: Bundle

            result = Bundle()

            // The check is made on Referrer's declared class, so each read of arguments picks the
            // same branch. If Referrer implements neither interface, every read of arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(Referrer::class.java)) {

                result.putParcelable("referrer", this.referrer as Parcelable)

            } else if (Serializable::class.java.isAssignableFrom(Referrer::class.java)) {

                result.putSerializable("referrer", this.referrer as Serializable)

            } else {

                throw UnsupportedOperationException(Referrer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            }

            // initTab is stored under the key "initTab" as an Int.
            result.putInt("initTab", this.initTab)

            return result

    }

    /**
     * The text names the navigation action rather than this class.
     */
    override fun toString(): String =
        "ActionMu2101SplashFragmentToMd00TopNav(referrer=" + referrer + ", initTab=" + initTab + ")"
}
