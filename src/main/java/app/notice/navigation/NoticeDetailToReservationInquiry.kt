/*
 * Holds the navigation action from the notice detail screen to the reservation inquiry screen. The
 * action carries the service name, relation id and shop message that this screen needs. Navigation
 * looks up actionId to find the destination and copies arguments into it. The three Bundle keys
 * must agree with the destination's declared argument names. Equality and hashing use exactly
 * these three fields, so equal values produce equal directions.
 */
package app.notice.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter

class NoticeDetailToReservationInquiry(
        val serviceName: String,
        val relationId: String,
        val shopMessage: MD13_DorraTorShopMessageParameter
) : NavDirections {
    override val actionId: Int = R.id.action_mu13_14_notice_detail_fragment_to_md13_05_reservation_inquiry

    /**
     * A fresh Bundle is built on every access; the String values are stored under fixed keys.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("serviceName", this.serviceName)
        result.putString("relationId", this.relationId)
        // The decision depends only on the parameter's class, so it is the same for every
        // instance. Parcelable is chosen first when the class supports both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
            result.putParcelable("shopMessage", this.shopMessage as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
                // Throws UnsupportedOperationException on any read of arguments when the class has
                // neither interface.
                throw UnsupportedOperationException(MD13_DorraTorShopMessageParameter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("shopMessage", this.shopMessage as Serializable)
        }

        return result
    }

    override fun hashCode(): Int {
        // Folds the three field hashes with multiplier 31, wrapping on Int overflow; for hashes 1,
        // 2 and 3 the result is 1026.
        var result = serviceName.hashCode()
        result = 31 * result + relationId.hashCode()
        result = 31 * result + shopMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu1314NoticeDetailFragmentToMd1305ReservationInquiry(serviceName=${this.serviceName}, relationId=${this.relationId}, shopMessage=${this.shopMessage})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeDetailToReservationInquiry) return false
        if (this.serviceName != other.serviceName) return false
        if (this.relationId != other.relationId) return false
        if (this.shopMessage != other.shopMessage) return false
        return true
    }
}
