/*
 * Builds the navigation action from the notice list screen to the notice detail screen. It packs
 * the service name, relation id and shop message into the argument Bundle under fixed keys.
 */
package app.dorrator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter

data class ActionMu1313NoticeListToMd1314NoticeDetail(
    val serviceName: String,
    val relationId: String,
    val shopMessage: MD13_DorraTorShopMessageParameter
) : NavDirections {
    /**
     * Resource id of the navigation action that this direction object triggers.
     */
    override val actionId: Int = R.id.action_mu13_13_notice_list_to_md13_14_notice_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("serviceName", serviceName)
            result.putString("relationId", relationId)
            // The check is on the declared class, not the runtime object, so every call takes the
            // same branch; Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
                result.putParcelable("shopMessage", shopMessage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
                result.putSerializable("shopMessage", shopMessage as Serializable)
            } else {
                // Reached only if the parameter class implements neither interface; then every
                // read of arguments throws.
                throw UnsupportedOperationException(MD13_DorraTorShopMessageParameter::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
