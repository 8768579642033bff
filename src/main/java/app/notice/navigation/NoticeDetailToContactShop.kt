/*
 * Describes one navigation action from the notice detail screen to the contact-shop screen,
 * carrying a service name, a relation id and a shop message parameter. The navigation controller
 * reads actionId to pick the destination and arguments to get the Bundle passed to it. The keys
 * "serviceName", "relationId" and "shopMessage" must match the destination's argument names.
 * equals and hashCode compare the same three fields, so two instances holding equal values count
 * as the same direction.
 */
package app.notice.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter

class NoticeDetailToContactShop(
        val serviceName: String,
        val relationId: String,
        val shopMessage: MD13_DorraTorShopMessageParameter
) : NavDirections {
    override val actionId: Int = R.id.action_mu13_14_notice_detail_fragment_to_md13_06_contact_shop_fragment

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("serviceName", this.serviceName)
        result.putString("relationId", this.relationId)
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable is used when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
            result.putParcelable("shopMessage", this.shopMessage as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
                // Throws at runtime, not at compile time, when the class is neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(MD13_DorraTorShopMessageParameter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("shopMessage", this.shopMessage as Serializable)
        }

        return result
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 961*h1 + 31*h2 + h3 and wraps on Int overflow; hashes 1, 2
        // and 3 give 31*(31*1+2)+3 = 1026.
        var result = serviceName.hashCode()
        result = 31 * result + relationId.hashCode()
        result = 31 * result + shopMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu1314NoticeDetailFragmentToMd1306ContactShopFragment(serviceName=${this.serviceName}, relationId=${this.relationId}, shopMessage=${this.shopMessage})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeDetailToContactShop) return false
        if (this.serviceName != other.serviceName) return false
        if (this.relationId != other.relationId) return false
        if (this.shopMessage != other.shopMessage) return false
        return true
    }
}
