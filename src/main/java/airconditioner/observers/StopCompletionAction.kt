/*
 * Describes a single navigation action that carries a stop-request completion parameter, Stop7512
 * by default, to its destination. The action ID names the destination route. The arguments getter
 * packs the parameter into a new Bundle under the key "requestParam" each time it is read.
 */
package airconditioner.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam
import java.io.Serializable

data class ActionMu7502AirConditionerInActive18phvFragmentToMu7512RemoteStopRequestCompletion18phvFragment(
    val requestParam: MD75_RequestCompleteParam = MD75_RequestCompleteParam.Stop7512
) : NavDirections {
    override val actionId: Int =
        R.id.action_mu75_02_air_conditioner_in_active_18phv_fragment_to_mu75_12_remote_stop_request_completion_18phv_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type that implements both is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java)) {
                result.putParcelable("requestParam", this.requestParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD75_RequestCompleteParam::class.java)) {
                result.putSerializable("requestParam", this.requestParam as Serializable)
            } else {
                // This failure appears only when arguments is read, not when the action is
                // constructed.
                throw UnsupportedOperationException(MD75_RequestCompleteParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
