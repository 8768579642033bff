/*
 * Navigation directions from the daily list to trip detail, carrying a day and a trip id. The
 * navigation component reads the destination id and argument bundle from it. Equality and hashing
 * use both values, so two actions for the same trip on the same day compare equal.
 */
package app.jalritix.daily

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.R

class TripDetailAction(
    val date: LocalDate,
    val tripId: String
)  : NavDirections {

    override val actionId = R.id.action_mu08_12_daily_list_fragment_to_mu08_50_trip_detail_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // LocalDate implements Serializable and not Parcelable, so the date is stored with
            // putSerializable under the key "date". The receiver must read it with that key and
            // type.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("tripId", this.tripId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TripDetailAction) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (tripId != other.tripId) {
            return false
        }
        return true
    }

    /**
     * Combines both fields with the factor 31, so the hash is consistent with equals.
     */
    override fun hashCode(): Int = date.hashCode() * 31 + tripId.hashCode()

    override fun toString(): String =
        "ActionMu0812DailyListFragmentToMu0850TripDetailFragment(date=$date, tripId=$tripId)"
}
