/*
 * Navigation directions for one screen transition, carrying a single MD76_RequestCompleteParam.
 * The navigation component reads actionId and arguments. The arguments property packs the
 * parameter under the key "requestCompleteParam". Equality and hashing depend on the exact class
 * and that one parameter.
 */
package app.battery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam

class ActionMu7601ToMu7602(
        val requestCompleteParam: MD76_RequestCompleteParam
) : NavDirections {
    override val actionId: Int = R.id.action_mu7601_to_mu7602

    // 遷移先へ渡す引数
    override val arguments: Bundle get() {
        // A new Bundle is built on every read of the property.
        val result = Bundle()
        // The check runs on the declared class, not the runtime object, so every instance takes
        // the same branch. Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
            result.putParcelable("requestCompleteParam", requestCompleteParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MD76_RequestCompleteParam::class.java)) {
            result.putSerializable("requestCompleteParam", requestCompleteParam as Serializable)
        } else {
            throw UnsupportedOperationException(MD76_RequestCompleteParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes are compared exactly, so an instance of a subclass never equals this one.
        if (other?.javaClass != javaClass) return false

        other as ActionMu7601ToMu7602

        if (requestCompleteParam != other.requestCompleteParam) return false

        return true
    }

    override fun hashCode(): Int {
        // This is consistent with equals, since that parameter is the only field compared.
        return requestCompleteParam.hashCode()
    }

    override fun toString(): String {
        return "ActionMu7601ToMu7602(requestCompleteParam=$requestCompleteParam)"
    }
}
