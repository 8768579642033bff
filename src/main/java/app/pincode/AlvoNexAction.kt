/*
 * Builds the navigation directions from the PIN change screen to the completion screen. They carry
 * a CompleteType under the "completeType" key, which defaults to SECURITY_PIN_CHANGED. Because
 * arguments is a getter, each read builds a new Bundle.
 */
package app.pincode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.CompleteType

data class ActionMu7311SettingPinCodeChangeFragmentToMu7310AlvoNexFragment(
    val completeType: CompleteType = CompleteType.SECURITY_PIN_CHANGED
) : NavDirections {
    override val actionId: Int get() = R.id.action_mu73_11_setting_pin_code_change_fragment_to_mu73_10_setting_complete_fragment
    override val arguments: Bundle get() {
        return Bundle().apply {
            when {
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable; a type that implements neither makes every read of arguments
                // throw.
                Parcelable::class.java.isAssignableFrom(CompleteType::class.java) -> {
                    putParcelable("completeType", this@ActionMu7311SettingPinCodeChangeFragmentToMu7310AlvoNexFragment.completeType as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(CompleteType::class.java) -> {
                    putSerializable("completeType", this@ActionMu7311SettingPinCodeChangeFragmentToMu7310AlvoNexFragment.completeType as Serializable)
                }
                else -> throw UnsupportedOperationException(CompleteType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
