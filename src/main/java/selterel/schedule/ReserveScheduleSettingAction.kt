/*
 * Navigation directions from the mu73_03 reserve schedule fragment to the mu73_04 reserve schedule
 * setting fragment, carrying one MU73_ItemRepetitionInfo under the key "paramItemData". The bundle
 * is rebuilt on every read of arguments, and equality, hashing and toString depend only on item.
 */
package selterel.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo

class ReserveScheduleSettingAction(val item: MU73_ItemRepetitionInfo) : NavDirections {
    override val actionId = R.id.action_mu73_03_reserve_schedule_fragment_to_mu73_04_reserve_schedule_setting_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable; the check is on the class, so every
            // instance takes the same branch or throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(MU73_ItemRepetitionInfo::class.java)) {
                result.putParcelable("paramItemData", this.item as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MU73_ItemRepetitionInfo::class.java)) {
                    throw UnsupportedOperationException(MU73_ItemRepetitionInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("paramItemData", this.item as Serializable)
            }

            return result
        }

    /**
     * actionId is constant, so two actions are equal exactly when their items are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ReserveScheduleSettingAction) {
            return false
        } else {
            if (this.item != other.item) {
                return false
            }

            return true
        }
    }

    /**
     * Matches equals by hashing item alone.
     */
    override fun hashCode(): Int {
        return this.item.hashCode()
    }

    override fun toString(): String {
        return "ActionMu7303ReserveScheduleFragmentToMu7304ReserveScheduleSettingFragment(paramItemData=" + this.item + ")"
    }
}
