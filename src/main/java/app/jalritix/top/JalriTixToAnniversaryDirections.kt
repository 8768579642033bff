/*
 * Describes one navigation step to the anniversary screen. It supplies a fixed action id and packs
 * the anniversary type, its count and a replay flag into a Bundle under fixed keys. Equality and
 * hashing use the same three values, so two directions with equal arguments compare equal.
 */
package app.jalritix.top

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType

data class JalriTixToAnniversaryDirections(
    val anniversaryType: AnniversaryType,
    val count : String,
    val fromReplay : Boolean = true
) : NavDirections {
    /**
     * The navigation graph must hold this action id, or navigating with these directions fails.
     */
    private val navActionId: Int = R.id.action_mu08_01_my_car_log_fragment_to_mu08_60_anniversary_fragment

    override val actionId: Int get() {
        return navActionId
    }

    /**
     * Builds a new Bundle on each read. The receiving screen must read these same three keys.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Checked at run time against the class. Enums are Serializable, so an enum type without
        // Parcelable takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(AnniversaryType::class.java)) {
            result.putParcelable("anniversaryType", this.anniversaryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnniversaryType::class.java)) {
            result.putSerializable("anniversaryType", this.anniversaryType as Serializable)
        } else {
            // Reached only when the type is neither Parcelable nor Serializable.
            throw UnsupportedOperationException((AnniversaryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
        }
        result.putString("count", this.count)
        result.putBoolean("fromReplay", this.fromReplay)
        return result
    }

    /**
     * Combines the same three fields that equals compares, using the usual 31 multiplier, so equal
     * objects hash alike.
     */
    public override fun hashCode(): Int {
        var result = anniversaryType.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + (if (fromReplay) 1 else 0)
        return result
    }

    public override fun toString(): String {
        return "ActionMu0801JalriTixFragmentToMu0860AnniversaryFragment(anniversaryType=" + anniversaryType + ", count=" + count + ", fromReplay=" + fromReplay + ")"
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalriTixToAnniversaryDirections) return false
        if (anniversaryType != other.anniversaryType) return false
        if (count != other.count) return false
        if (fromReplay != other.fromReplay) return false
        return true
    }
}
