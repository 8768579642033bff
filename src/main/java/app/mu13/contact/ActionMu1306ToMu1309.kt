/*
 * Builds the navigation request for one fixed action and carries four values to its destination.
 * The action id picks the edge in the navigation graph. The arguments getter builds a new Bundle
 * on every read. It puts both strings in directly, and puts each parameter object in as Parcelable
 * or as Serializable, depending on which interface its declared class implements.
 */
package app.mu13.contact

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter

data class ActionMu1306ToMu1309(
        val serviceName: String,
        val relationId: String,
        val shopMessage: MD13_DorraTorShopMessageParameter,
        val userInputData: MD13_DorraTorInputData
) : NavDirections {
    override val actionId: Int get() = R.id.action_mu13_06_to_mu13_09

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        // The key strings match the property names, so the receiving side must read the bundle
        // with these same keys.
        putString("serviceName", this@ActionMu1306ToMu1309.serviceName)
        putString("relationId", this@ActionMu1306ToMu1309.relationId)
        // The test is on the declared class, not on the runtime object, so each class always takes
        // the same branch. A class that implements both interfaces goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
            this.putParcelable("shopMessage", this@ActionMu1306ToMu1309.shopMessage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
            this.putSerializable("shopMessage", this@ActionMu1306ToMu1309.shopMessage as Serializable)
        } else {
            // This is thrown only when arguments is read, not when the object is built, so
            // constructing the directions succeeds even for a class that implements neither
            // interface.
            throw UnsupportedOperationException(MD13_DorraTorShopMessageParameter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorInputData::class.java)) {
            this.putParcelable("userInputData", this@ActionMu1306ToMu1309.userInputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MD13_DorraTorInputData::class.java)) {
            this.putSerializable("userInputData", this@ActionMu1306ToMu1309.userInputData as Serializable)
        } else {
            throw UnsupportedOperationException(MD13_DorraTorInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
