/*
 * Describes the navigation from the timer setting list to the charge-reserve completion screen,
 * carrying one referrer value that defaults to DELETE when none is given.
 */
package app.remote.timer

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.CompleteReferrer

/** ActionMU76_08_TimerSettingListFragmentToMU76_16_CompleteChargeReserveFragment */
data class CompleteZalraLioNavAction(
    val referrer: CompleteReferrer = CompleteReferrer.DELETE
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_MU76_08_TimerSettingListFragment_to_MU76_16_CompleteChargeReserveFragment

    /**
     * A fresh Bundle is built on each read, and the runtime type check tries Parcelable first, so
     * a type implementing both is parcelled, while an enum falls to the Serializable branch
     * because enums are Serializable.
     */
    override val arguments: Bundle get() = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(CompleteReferrer::class.java) -> {
                putParcelable("referrer", referrer as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(CompleteReferrer::class.java) -> {
                putSerializable("referrer", referrer as Serializable)
            }
            else -> throw UnsupportedOperationException(
                CompleteReferrer::class.java.name + " must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
    }

    /**
     * Replaces the data class's generated text.
     */
    override fun toString(): String =
        "ActionMU7608TimerSettingListFragmentToMU7616CompleteZalraLioFragment(referrer=" + referrer + ")"
}
