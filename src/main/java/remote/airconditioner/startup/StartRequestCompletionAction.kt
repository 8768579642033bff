/*
 * Navigation action that leads from the 18phv air-conditioner startup confirmation screen to the
 * request-completion screen, carrying an MD75_RequestCompleteParam (Start7511 by default) under
 * the key "requestParam". Each read of arguments builds a fresh Bundle. The Bundle's put method is
 * chosen at runtime from the interfaces the param class implements, and it throws if the class is
 * neither Parcelable nor Serializable.
 */
package remote.airconditioner.startup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam

data class StartRequestCompletionAction(
    val requestParam: MD75_RequestCompleteParam = MD75_RequestCompleteParam.Start7511
) : NavDirections {
    /**
     * The action id is fixed, whatever the requestParam value.
     */
    override val actionId: Int get() =
        R.id.action_mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_to_mu75_12_remote_stop_request_completion_fragment

    override val arguments: Bundle get() = Bundle().apply {
        when {
            // Parcelable is tested first, so a class that implements both interfaces is stored
            // with putParcelable.
            Parcelable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java) -> {
                putParcelable("requestParam", this@StartRequestCompletionAction.requestParam as Parcelable)
            }
            // A Kotlin enum is Serializable, so an enum param reaches this branch if it does not
            // also implement Parcelable.
            Serializable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java) -> {
                putSerializable("requestParam", this@StartRequestCompletionAction.requestParam as Serializable)
            }
            else -> throw UnsupportedOperationException("${MD75_RequestCompleteParam::class.java.name} " +
                "must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString(): String =
        "ActionMu7510RemoteAirConditionerConfirmationStartup18phvFragmentToMu7512RemoteStopRequestCompletionFragment(requestParam=" +
            requestParam + ")"
}
