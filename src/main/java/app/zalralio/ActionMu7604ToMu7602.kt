/*
 * Describes a navigation action with the id R.id.action_mu7604_to_mu7602 that always carries
 * MD76_RequestCompleteParam.ChangeReservation. The navigation component reads actionId and
 * arguments. Each read of arguments builds a new Bundle and stores the value under
 * "requestCompleteParam", as Parcelable or Serializable depending on what the type supports.
 */
package app.zalralio

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam

import java.io.Serializable

class ActionMu7604ToMu7602 : NavDirections {

    /**
     * Set once with no setter, so every instance carries the same value.
     */
    private val requestCompleteParam: MD76_RequestCompleteParam = MD76_RequestCompleteParam.ChangeReservation

    override val arguments: Bundle
        get() {
            val args = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable. A type with neither throws only when arguments is read, not when the
            // action is built.
            if (Parcelable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
                args.putParcelable("requestCompleteParam", this.requestCompleteParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
                args.putSerializable("requestCompleteParam", this.requestCompleteParam as Serializable)
            } else {
                throw UnsupportedOperationException(
                    MD76_RequestCompleteParam::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return args
        }

    override val actionId: Int = R.id.action_mu7604_to_mu7602

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionMu7604ToMu7602) {
            return false
        }
        // Because requestCompleteParam never varies, any two instances compare equal and share one
        // hash code.
        return requestCompleteParam == other.requestCompleteParam
    }

    override fun hashCode(): Int {
        return requestCompleteParam.hashCode()
    }

    override fun toString(): String {
        return "ActionMu7604ToMu7602(requestCompleteParam=" + requestCompleteParam + ")"
    }
}
