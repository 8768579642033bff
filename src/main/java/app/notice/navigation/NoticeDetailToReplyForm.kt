/*
 * Holds the navigation action from the notice detail screen to the reply form. It carries the same
 * three values as the other notice-detail actions: a service name, a relation id and a shop
 * message. Navigation reads actionId for the target and arguments for the Bundle. The Bundle keys
 * must match the argument names the reply form declares. Two instances with equal fields are equal
 * and hash alike, which keeps them usable as map keys or in sets.
 */
package app.notice.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter

class NoticeDetailToReplyForm(
        val serviceName: String,
        val relationId: String,
        val shopMessage: MD13_DorraTorShopMessageParameter
) : NavDirections {
    override val actionId: Int = R.id.action_mu13_14_notice_detail_fragment_to_md13_07_reply_form_fragment

    /**
     * Each access returns a fresh Bundle built from the current fields.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("serviceName", this.serviceName)
        result.putString("relationId", this.relationId)
        // Because the check uses the parameter's class and not the instance, the outcome is fixed
        // for the class. A Parcelable implementation takes priority over a Serializable one.
        if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
            result.putParcelable("shopMessage", this.shopMessage as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
                // Reached only when the parameter class implements neither interface; the failure
                // surfaces on the first read of arguments.
                throw UnsupportedOperationException(MD13_DorraTorShopMessageParameter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("shopMessage", this.shopMessage as Serializable)
        }

        return result
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier mix: with hashes 1, 2 and 3 the result is 31*33+3 = 1026. It
        // matches the fields that equals compares.
        var result = serviceName.hashCode()
        result = 31 * result + relationId.hashCode()
        result = 31 * result + shopMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu1314NoticeDetailFragmentToMd1307ReplyFormFragment(serviceName=${this.serviceName}, relationId=${this.relationId}, shopMessage=${this.shopMessage})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeDetailToReplyForm) return false
        if (this.serviceName != other.serviceName) return false
        if (this.relationId != other.relationId) return false
        if (this.shopMessage != other.shopMessage) return false
        return true
    }
}
