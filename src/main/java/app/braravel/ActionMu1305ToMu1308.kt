/*
 * Describes one navigation step from the mu13_05 destination to mu13_08 and carries four values
 * for the target screen. The navigation component reads actionId and arguments. Each read of
 * arguments builds a fresh Bundle: the two strings go in directly, and the two object values are
 * stored as Parcelable or Serializable depending on a run-time check of their classes. equals,
 * hashCode and toString treat two instances as the same step when all four values match.
 */
package app.braravel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter

class ActionMu1305ToMu1308(
    val serviceName:String,
    val relationId:String,
    val shopMessage:MD13_DorraTorShopMessageParameter,
    val userInputData:MD13_DorraTorInputData
    ) : NavDirections {
    /**
     * Resource id of this action; the navigation graph maps it to its destination.
     */
    override val actionId:Int = R.id.action_mu13_05_to_mu13_08
    override val arguments:Bundle
        get() {
            val result = Bundle()
            result.putString("serviceName",this.serviceName)
            result.putString("relationId",this.relationId)
            // The check is on the declared class, not the instance, so every instance takes the
            // same branch; Parcelable wins when a class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
                result.putParcelable("shopMessage", this.shopMessage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
                result.putSerializable("shopMessage", this.shopMessage as Serializable)
            } else {
                // Thrown when arguments is first read, not at construction, so an unsupported
                // class only surfaces when the navigation runs.
                throw UnsupportedOperationException(MD13_DorraTorShopMessageParameter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same choice as above, applied to userInputData under its own key.
            if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorInputData::class.java)) {
                result.putParcelable("userInputData", this.userInputData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD13_DorraTorInputData::class.java)) {
                result.putSerializable("userInputData", this.userInputData as Serializable)
            } else {
                throw UnsupportedOperationException(MD13_DorraTorInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Combines the same four fields that equals compares, using a multiplier of 31, so equal
     * instances give equal hashes; field order changes the result.
     */
    override fun hashCode():Int {
        var result = this.serviceName.hashCode()
        result = 31 * result + this.relationId.hashCode()
        result = 31 * result + this.shopMessage.hashCode()
        result = 31 * result + this.userInputData.hashCode()
        return result
    }

    override fun toString():String {
        return "ActionMu1305ToMu1308(serviceName=${this.serviceName}, relationId=${this.relationId}, shopMessage=${this.shopMessage}, userInputData=${this.userInputData})"
    }

    override fun equals(other:Any?):Boolean {
        if (this === other) return true
        if (other !is ActionMu1305ToMu1308) return false
        val that = other
        if (this.serviceName != that.serviceName) return false
        if (this.relationId != that.relationId) return false
        if (this.shopMessage != that.shopMessage) return false
        if (this.userInputData != that.userInputData) return false
        return true
    }

}
