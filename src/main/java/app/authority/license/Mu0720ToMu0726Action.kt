/*
 * Describes a navigation step that carries one MD07_CompleteAuthorityParam, defaulting to
 * DepriveAuthority, to the destination tied to action_mu07_20_to_mu07_26. The navigation component
 * reads actionId and arguments, and arguments stores the parameter under the key "completeParam",
 * which the receiving side must read with that same key. Equality and hashing depend only on that
 * parameter.
 */
package app.authority.license

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam

class Mu0720ToMu0726Action(
    val completeParam: MD07_CompleteAuthorityParam = MD07_CompleteAuthorityParam.DepriveAuthority,
) : NavDirections {
    override val actionId: Int get() = R.id.action_mu07_20_to_mu07_26

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class rather than the value, so every instance takes the
        // same branch; an enum passes the Serializable branch because Kotlin enums extend
        // java.lang.Enum.
        if (Parcelable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
            result.putParcelable("completeParam", this.completeParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
            result.putSerializable("completeParam", this.completeParam as Serializable)
        } else {
            throw UnsupportedOperationException(MD07_CompleteAuthorityParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Mu0720ToMu0726Action) return false
        if (completeParam != other.completeParam) return false
        return true
    }

    override fun hashCode(): Int {
        var result = completeParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu0720ToMu0726(completeParam=$completeParam)"
    }
}
