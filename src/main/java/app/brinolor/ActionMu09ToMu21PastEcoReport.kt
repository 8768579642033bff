/*
 * Navigation action that hands a LocalDate to the past eco report screen; the navigation component
 * reads actionId for the route and arguments for the payload, and two actions match when their
 * dates match.
 */
package app.brinolor

import android.os.Bundle
import android.os.Parcelable
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.R
import androidx.navigation.NavDirections

public class ActionMu09ToMu21PastEcoReport(
    public val date: LocalDate
) : NavDirections {
    public override val actionId: Int =
        R.id.action_mu09_00_footer_tab_fragment_to_mu09_21_drive_diagnosis_past_eco_report_fragment
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check fails for LocalDate, which is Serializable, so putSerializable
            // stores the date under the "date" key; the receiving side must read that same key.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMu09ToMu21PastEcoReport) return false
        if (this.date != other.date) return false
        return true
    }

    /**
     * Mirrors equals by hashing only the date, so equal actions land in the same hash bucket.
     */
    public override fun hashCode(): Int {
        var result = date.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionMu0900FooterTabFragmentToMu0921TorsaRelPastEcoReportFragment(date=$date)"
}
