/*
 * Navigation directions from the loading screen to the remote air conditioner top screen, carrying
 * the mode type, the availability object and a quick start flag. Each read of arguments builds a
 * new Bundle. A runtime check on each declared class picks Parcelable or Serializable storage, and
 * it throws UnsupportedOperationException when the class supports neither. Equality and hashing
 * cover all three constructor values.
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
class RemoteAcLoadingToTopAction(
     val modeType: TYPE,
     val enable: AirConditionerEnable,
     val quickStart: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_01_remote_air_conditioner_top_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a class implementing both is always
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putParcelable("modeType", modeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TYPE::class.java)) {
                result.putSerializable("modeType", modeType as Serializable)
            } else {
                throw UnsupportedOperationException("${TYPE::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putParcelable("enable", enable as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AirConditionerEnable::class.java)) {
                result.putSerializable("enable", enable as Serializable)
            } else {
                throw UnsupportedOperationException("${AirConditionerEnable::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The property is quickStart, but the Bundle key is "isQuickStart", and the
            // destination receives it under that key.
            result.putBoolean("isQuickStart", quickStart)
            return result
        }

    override fun hashCode(): Int {
        var result = modeType.hashCode()
        result = 31 * result + enable.hashCode()
        // The boolean folds in as 1 or 0. For example, equal modeType and enable hashes give
        // results that differ by exactly 1 between true and false.
        result = 31 * result + (if (quickStart) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionMu7500BraviBexLoadingFragmentToMu7501BraviBexTopFragment(modeType=$modeType, enable=$enable, isQuickStart=$quickStart)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteAcLoadingToTopAction) return false
        if (this.modeType != other.modeType) return false
        if (this.enable != other.enable) return false
        if (this.quickStart != other.quickStart) return false
        return true
    }
}
