/*
 * A navigation action that carries one MD76_RequestCompleteParam from the battery screen to the
 * request-complete screen, packing it into a Bundle under the key "requestCompleteParam".
 */
package app.chargeinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam

data class ActionMU7601Battery18PhvFragmentToMU7602Before18PhvRequestCompleteFragment(
        val requestCompleteParam: MD76_RequestCompleteParam
    ) : NavDirections {

        override val actionId: Int get() = R.id.action_MU76_01_Battery18PhvFragment_to_MU76_02_Before18PhvRequestCompleteFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class at run time, and Parcelable is tried before
                // Serializable. A type that implements neither makes reading arguments throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
                    result.putParcelable("requestCompleteParam", this.requestCompleteParam as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
                    result.putSerializable("requestCompleteParam", this.requestCompleteParam as Serializable)
                } else {
                    throw UnsupportedOperationException(MD76_RequestCompleteParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
