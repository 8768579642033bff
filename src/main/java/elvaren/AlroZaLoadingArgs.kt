/*
 * Describes a navigation move to the hydrogen record loading screen that carries one referrer
 * value. The action id is fixed, and the referrer is packed into a Bundle under the key "referrer"
 * each time arguments is read. Equality depends on the identity of the referrer.
 */
package elvaren

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import java.io.Serializable

class AlroZaLoadingArgs(val referrer: AlroZaListReferrer) :
    NavDirections {
    private val navActionId: Int =
        R.id.action_mu16_03_hydrogen_record_regist_fragment_to_mu16_00_hydrogen_record_loading_fragment

    // Navigation action id
    override val actionId: Int get() {
        return navActionId
    }

    // Navigation arguments
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends on the declared class, not the runtime instance, so every call takes
        // the same path. Parcelable wins if the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(
                AlroZaListReferrer::class.java
            )
        ) {
            result.putParcelable("referrer", this.referrer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                AlroZaListReferrer::class.java
            )
        ) {
            result.putSerializable("referrer", this.referrer as Serializable)
        } else {
            // Thrown when the arguments are read, not when the object is built.
            throw UnsupportedOperationException(
                AlroZaListReferrer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlroZaLoadingArgs) return false
        // Compares by reference, so two instances holding equal but distinct referrers are not
        // equal.
        return this.referrer === other.referrer
    }

    override fun hashCode(): Int {
        return referrer.hashCode()
    }

    override fun toString(): String {
        return "ActionMu1603ElvaRenFragmentToMu1600AlroZaLoadingFragment(referrer=" + referrer + ")"
    }
}
