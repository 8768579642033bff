/*
 * Navigation directions from the remote air conditioner loading screen to the inactive screen,
 * carrying the mode type and the availability object. Each read of arguments builds a new Bundle.
 * For each value, a runtime check on the declared class picks putParcelable or putSerializable. If
 * the class is neither, it throws UnsupportedOperationException. equals and hashCode use both
 * constructor values, so two directions with the same arguments count as equal.
 */
package app.bravibex

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import java.io.Serializable

/**
 * 分類: NavDirections
 */
class RemoteAcLoadingToInActiveAction(
    val modeType: TYPE,
     val enable: AirConditionerEnable
) : NavDirections {
    override val actionId: Int = R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_02_air_conditioner_in_active_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the TYPE class, not the instance. Parcelable wins when a class
            // implements both interfaces, and the keys "modeType" and "enable" are the names under
            // which the destination receives the values.
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", modeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putSerializable("modeType", modeType as Serializable)
            } else {
                throw UnsupportedOperationException(TYPE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", enable as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putSerializable("enable", enable as Serializable)
            } else {
                throw UnsupportedOperationException(AirConditionerEnable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is RemoteAcLoadingToInActiveAction) return false
        if (modeType != `object`.modeType) return false
        if (enable != `object`.enable) return false
        return true
    }

    override fun hashCode(): Int {
        // Same 31-multiplier scheme over the same fields that equals compares, so equal directions
        // hash alike.
        var result = modeType.hashCode()
        result = 31 * result + enable.hashCode()
        return result
    }

    override fun toString(): String {
        return ("ActionMu7500BraviBexLoadingFragmentToMu7502AirConditionerInActiveFragment("
                + "modeType=" + modeType
                + ", enable=" + enable
                + ")")
    }
}
