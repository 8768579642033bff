/*
 * Builds navigation directions whose argument is always the constant Start7511 request-complete
 * parameter. Each read of arguments creates a new Bundle and stores that parameter under the key
 * "requestParam", as a Parcelable if the parameter's class implements Parcelable, otherwise as a
 * Serializable, and throws if it implements neither. Equality and hashing depend only on that
 * single constant, so any two instances compare equal.
 */
package app.seltador

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam

class AirConStartupToStopAction : NavDirections {
    val requestParam: MD75_RequestCompleteParam = MD75_RequestCompleteParam.Start7511

    override val actionId: Int =
        R.id.action_mu75_10_remote_air_conditioner_confirmation_startup_fragment_to_mu75_12_remote_stop_request_completion_fragment


    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is tested before Serializable, so a parameter class that implements both is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java)) {
            bundle.putParcelable("requestParam", requestParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java)) {
            bundle.putSerializable("requestParam", requestParam as Serializable)
        } else {
            // This is thrown only when arguments is read, not when the object is constructed.
            throw UnsupportedOperationException(
                MD75_RequestCompleteParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirConStartupToStopAction) return false
        // This compares references; because requestParam is fixed to Start7511, any two instances
        // of this class are equal.
        return requestParam === other.requestParam
    }

    override fun hashCode(): Int {
        return requestParam.hashCode()
    }

    override fun toString(): String {
        return "ActionMu7510BraviBexConfirmationStartupFragmentToMu7512RemoteStopRequestCompletionFragment(requestParam=$requestParam)"
    }

}
