/*
 * Navigation action to the stop request completion screen. It carries one argument, the request
 * parameter, which defaults to MD75_RequestCompleteParam.Stop7512 when the caller passes none.
 * Each read of arguments builds a fresh Bundle holding it under the key requestParam.
 */
package airconditioner.support

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam

/**
 * Navigation action from the inactive air conditioner screen to the remote stop request completion screen.
 */
data class ActionAirConInActiveToStopCompletion(
    val requestParam: MD75_RequestCompleteParam = MD75_RequestCompleteParam.Stop7512
) : NavDirections {
    override val actionId    = R.id.action_mu75_02_air_conditioner_in_active_fragment_to_mu75_12_remote_stop_request_completion_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
        // Parcelable is tried before Serializable, so a type that implements both is written as
        // Parcelable. A type that implements neither throws on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java)) {
            putParcelable("requestParam", this@ActionAirConInActiveToStopCompletion.requestParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java)) {
            putSerializable("requestParam", this@ActionAirConInActiveToStopCompletion.requestParam as Serializable)
        } else {
            throw UnsupportedOperationException(MD75_RequestCompleteParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString(): String =
        "ActionMu7502AirConditionerInActiveFragmentToMu7512RemoteStopRequestCompletionFragment(requestParam=$requestParam)"
}
