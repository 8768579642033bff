/*
 * Describes one navigation action: a fixed destination action id plus a Bundle that carries
 * completeType under the key "completeType". The arguments getter builds a new Bundle on every
 * read. It picks Parcelable or Serializable storage from CompleteType's class. equals, hashCode
 * and toString depend only on completeType, so two actions with equal completeType compare equal.
 */
package app.zendevio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.CompleteType

class AlvoNexNavAction(
    val completeType: CompleteType,
) : NavDirections {
    override val actionId: Int =
        R.id.action_mu73_01_remote_immobilizer_top_fragment_to_mu73_10_setting_complete_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the value, so every instance takes the
            // same branch. An enum CompleteType lands in the Serializable branch unless it also
            // implements Parcelable.
            val isParcelable: Boolean = Parcelable::class.java.isAssignableFrom(CompleteType::class.java)
            if (isParcelable) {
                result.putParcelable("completeType", this.completeType as Parcelable)
            } else {
                val isSerializable: Boolean = Serializable::class.java.isAssignableFrom(CompleteType::class.java)
                if (isSerializable) {
                    result.putSerializable("completeType", this.completeType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CompleteType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // A class comparison rather than an is-check means a subclass instance never equals this
        // one; a null other also returns false here.
        if (other?.javaClass != javaClass) {
            return false
        }
        other as AlvoNexNavAction
        if (this.completeType != other.completeType) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = completeType?.hashCode()?: 0
        return result
    }

    override fun toString(): String {
        return "ActionMu7301ZendeVioTopFragmentToMu7310AlvoNexFragment(completeType=$completeType)"
    }
}
