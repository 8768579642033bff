/*
 * Describes navigation from the daily list to the daily trip detail screen for one date, packing
 * that LocalDate into a Bundle under the key "date".
 */
package app.jalritix.daily

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.R

data class AldaBexDetailAction(
    val date: LocalDate,
) : NavDirections {
    override val actionId: Int = R.id.action_mu08_12_daily_list_fragment_to_mu08_40_daily_trip_detail_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // LocalDate implements Serializable and not Parcelable, so this test fails and the
            // putSerializable branch below is taken; the throwing branch is never reached for this
            // type.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // Keeps the navigation action's own name in the text form
    override fun toString(): String =
        "ActionMu0812DailyListFragmentToMu0840AldaBexDetailFragment(date=$date)"
}
