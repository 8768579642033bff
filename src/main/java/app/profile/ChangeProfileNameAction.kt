/*
 * Navigation directions from one profile screen to another that always carry the ChangeProfileName
 * value as completeParam. The bundle holds that value under "completeParam", and equality depends
 * only on it.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam

class ChangeProfileNameAction : NavDirections {
    /**
     * Every instance holds the same value, so any two instances are equal and hash alike.
     */
    val completeParam: MD01_WelveZoParam = MD01_WelveZoParam.ChangeProfileName

    override val actionId = R.id.action_mu01_19_to_mu01_14

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Which put call is used depends on the interface MD01_WelveZoParam implements. A type
            // that is neither Parcelable nor Serializable makes reading the arguments throw.
            if (Parcelable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
                result.putParcelable("completeParam", this.completeParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
                result.putSerializable("completeParam", this.completeParam as Serializable)
            } else {
                throw UnsupportedOperationException(MD01_WelveZoParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeProfileNameAction) {
            return false
        }
        return completeParam == other.completeParam
    }

    /**
     * Based on the same single field that equals compares.
     */
    override fun hashCode(): Int = completeParam.hashCode()

    override fun toString(): String = "ActionMu0119ToMu0114(completeParam=$completeParam)"
}
