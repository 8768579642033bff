/*
 * Builds the navigation step that moves from the authority screen to its completion screen and
 * carries a completion parameter as the "completeParam" argument. The parameter defaults to
 * GrantAuthority.
 */
package app.approval

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam

data class ToCompleteAuthorityAction(
        val completeParam: MD07_CompleteAuthorityParam = MD07_CompleteAuthorityParam.GrantAuthority,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mu07_24_to_mu07_25

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs on the declared class, not on the instance. Parcelable wins when both
            // interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
                putParcelable("completeParam", completeParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
                putSerializable("completeParam", completeParam)
            } else {
                // If the class implements neither interface, reading arguments throws here, at
                // navigation time.
                throw UnsupportedOperationException(
                        MD07_CompleteAuthorityParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    /**
     * The string names the generated action, not this class name.
     */
    override fun toString(): String = "ActionMu0724ToMu0725(completeParam=$completeParam)"
}
