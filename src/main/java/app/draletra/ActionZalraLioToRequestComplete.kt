/*
 * Builds a navigation action that carries a fixed request-complete parameter to the destination
 * fragment. The destination comes from a resource id. The arguments are rebuilt on each read: the
 * parameter is packed into a Bundle under the "requestCompleteParam" key, trying Parcelable first
 * and then Serializable. Equality, hash and string form depend only on that parameter.
 */
package app.draletra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam

class ActionZalraLioToRequestComplete : NavDirections {
    /**
     * This is always ChangeReservation, so every instance of this action compares equal to every
     * other instance.
     */
    val requestCompleteParam: MD76_RequestCompleteParam = MD76_RequestCompleteParam.ChangeReservation

    override val actionId: Int = R.id.action_MU76_04_ChargeReserve18PhvFragment_to_MU76_02_Before18PhvRequestCompleteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle

        get() {
            val bundle = Bundle()
            // The test checks the declared class, not the value, so the same branch is taken on
            // every read. Parcelable wins if the type implements both.
            if (Parcelable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
                bundle.putParcelable("requestCompleteParam", this.requestCompleteParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
                bundle.putSerializable("requestCompleteParam", this.requestCompleteParam as Serializable)
            } else {
                // Because this is thrown inside the getter, reading arguments fails each time if
                // the type implements neither interface.
                throw UnsupportedOperationException(MD76_RequestCompleteParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionZalraLioToRequestComplete) return false
        return (requestCompleteParam == other.requestCompleteParam)
    }

    override fun hashCode(): Int {
        return (requestCompleteParam.hashCode())
    }

    override fun toString(): String {
        return "ActionMU7604ChargeReserve18PhvFragmentToMU7602Before18PhvRequestCompleteFragment(requestCompleteParam=" + requestCompleteParam + ")"
    }
}
