/*
 * Describes a navigation action that carries two strings and two objects as arguments. The
 * argument Bundle is rebuilt on each read of arguments. The strings go in directly, and each
 * object is stored as Parcelable or, failing that, Serializable, chosen by checking its declared
 * class.
 */
package v6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter

/**
 * As a data class, two instances with equal arguments compare equal.
 */
public data class ActionMu1307ToMu1310(
  public val serviceName: String,
  public val relationId: String,
  public val shopMessage: MD13_DorraTorShopMessageParameter,
  public val userInputData: MD13_DorraTorInputData
) : NavDirections {
  /**
   * Fixed id of the navigation action that this direction triggers.
   */
  public override val actionId: Int = R.id.action_mu13_07_to_mu13_10

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("serviceName", this.serviceName)
      result.putString("relationId", this.relationId)
      // Parcelable is checked first, so a class implementing both interfaces is stored as
      // Parcelable, and the receiving side must read the key the same way.
      if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
        result.putParcelable("shopMessage", this.shopMessage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MD13_DorraTorShopMessageParameter::class.java)) {
        result.putSerializable("shopMessage", this.shopMessage as Serializable)
      } else {
        // Reached only if the class implements neither interface. The exception is thrown when
        // arguments is read, not when the object is constructed.
        throw UnsupportedOperationException(MD13_DorraTorShopMessageParameter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(MD13_DorraTorInputData::class.java)) {
        result.putParcelable("userInputData", this.userInputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MD13_DorraTorInputData::class.java)) {
        result.putSerializable("userInputData", this.userInputData as Serializable)
      } else {
        throw
            UnsupportedOperationException(MD13_DorraTorInputData::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
