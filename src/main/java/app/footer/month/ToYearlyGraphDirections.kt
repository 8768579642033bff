/*
 * Describes navigation from the footer tab screen to the yearly graph screen, passing the date in
 * the argument bundle under the key "date". The bundle is rebuilt on every access, and two
 * instances are equal when their dates are equal.
 */
package app.footer.month

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.R

class ToYearlyGraphDirections(val date: LocalDate): NavDirections {
    override val actionId = R.id.action_mu08_00_footer_tab_fragment_to_mu08_32_yearly_graph_fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // LocalDate implements Serializable but not Parcelable, so the Serializable branch
                // below is the one taken.
                Parcelable::class.java.isAssignableFrom(LocalDate::class.java) -> {
                    result.putParcelable("date", date as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(LocalDate::class.java) -> {
                    result.putSerializable("date", date as Serializable)
                }
                else -> throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToYearlyGraphDirections) return false
        if (date != other.date) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only the date, matching equals.
        return date.hashCode()
    }

    override fun toString(): String {
        return "ActionMu0800FooterTabFragmentToMu0832YearlyGraphFragment(date=$date)"
    }
}
