/*
 * Navigation action that carries one LocalDate to the past safe report screen; the navigation
 * component reads actionId and arguments, and equality and hashing depend on the date alone.
 */
package app.brinolor

import android.os.Bundle
import android.os.Parcelable
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.R
import androidx.navigation.NavDirections

class ActionMu09ToMu11PastSafeReport(
    val date: LocalDate
) : NavDirections {
    override val actionId: Int =
        R.id.action_mu09_00_footer_tab_fragment_to_mu09_11_drive_diagnosis_past_safe_report_fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // LocalDate is Serializable, not Parcelable, so the date is stored under "date"
            // through putSerializable; each read builds a new Bundle.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMu09ToMu11PastSafeReport) return false
        if (this.date != other.date) return false
        return true
    }

    /**
     * Uses only the date, matching equals, so actions for the same date are interchangeable as map
     * keys.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionMu0900FooterTabFragmentToMu0911TorsaRelPastSafeReportFragment(date=$date)"
}
