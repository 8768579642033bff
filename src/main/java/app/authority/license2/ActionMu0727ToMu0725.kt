/*
 * Builds the navigation action for R.id.action_mu07_27_to_mu07_25, carrying one completion
 * parameter that defaults to GrantAuthority. Each read of arguments creates a new Bundle and
 * stores the parameter under the key "completeParam". Equality, hash and text form all depend only
 * on that parameter.
 */
package app.authority.license2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam

class ActionMu0727ToMu0725(
    val completeParam: MD07_CompleteAuthorityParam = MD07_CompleteAuthorityParam.GrantAuthority,
) : NavDirections {
    override val actionId = R.id.action_mu07_27_to_mu07_25

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // The check is made on the declared class, not on the runtime value. Parcelable is
                // tested first, so a type that implements both interfaces is stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java) -> {
                    val completeParam_ = completeParam
                    result.putParcelable("completeParam", completeParam_ as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java) -> {
                    val completeParam_ = completeParam
                    result.putSerializable("completeParam", completeParam_)
                }
                else -> throw UnsupportedOperationException(MD07_CompleteAuthorityParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes are compared, so an instance of a subclass never equals this action.
        if (other?.javaClass != javaClass) return false

        other as ActionMu0727ToMu0725

        if (completeParam != other.completeParam) return false

        return true
    }

    override fun hashCode(): Int {
        var result = completeParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu0727ToMu0725(completeParam=$completeParam)"
    }
}
