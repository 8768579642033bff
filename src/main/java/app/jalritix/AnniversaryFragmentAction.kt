/*
 * Navigation directions to the anniversary screen, carrying an AnniversaryType, a count string and
 * a replay flag. The navigation component reads actionId and arguments. The arguments getter packs
 * the three values into a new Bundle under the keys anniversaryType, count and fromReplay, so the
 * destination must read those same keys. equals, hashCode and toString are all value-based over
 * the same three properties.
 */
package app.jalritix

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType

class ActionMu0805StartJalriTixFragmentToMu0860AnniversaryFragment(
        public val anniversaryType: AnniversaryType,
        public val count: String,
        public val fromReplay: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_mu08_05_start_my_car_log_fragment_to_mu08_60_anniversary_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // AnniversaryType is used with enumValues elsewhere, so it is an enum and therefore
        // Serializable; the Serializable branch runs unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AnniversaryType::class.java)) {
            result.putParcelable("anniversaryType", this.anniversaryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnniversaryType::class.java)) {
            result.putSerializable("anniversaryType", this.anniversaryType as Serializable)
        } else {
            throw UnsupportedOperationException(AnniversaryType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("count", this.count)
        result.putBoolean("fromReplay", this.fromReplay)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class comparison, not an is-check, so only instances of this very class
        // can be equal.
        if (other == null || other::class.java != ActionMu0805StartJalriTixFragmentToMu0860AnniversaryFragment::class.java) return false

        other as ActionMu0805StartJalriTixFragmentToMu0860AnniversaryFragment

        if (this.anniversaryType != other.anniversaryType) return false
        if (this.count != other.count) return false
        if (this.fromReplay != other.fromReplay) return false
        return true
    }

    public override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the fields equals compares, so equal
        // objects hash alike; fromReplay adds 1 for true and 0 for false.
        var result = this.anniversaryType.hashCode()
        result = 31 * result + this.count.hashCode()
        result = 31 * result + (if (this.fromReplay) 1 else 0)
        return result
    }

    public override fun toString(): String {
        return "ActionMu0805StartJalriTixFragmentToMu0860AnniversaryFragment(anniversaryType=" +
                this.anniversaryType +
                ", count=" + this.count +
                ", fromReplay=" + this.fromReplay +
                ")"
    }
}
