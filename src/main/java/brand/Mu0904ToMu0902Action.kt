/*
 * Describes the navigation step that carries one MU09_CompleteTorsaRelParam to the destination
 * tied to its actionId. The navigation component reads actionId and arguments, and arguments
 * stores the parameter in a Bundle under "completeParam", which the destination must read with the
 * same key. Two instances are equal when their parameters are equal, and the hash is the
 * parameter's hash, so equals and hashCode agree.
 */
package brand

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam

/**
 * Defaults to StopTorsaRel, which requestStopTorsaRel relies on when it builds this
 * with no arguments.
 */
class Mu0904ToMu0902Action(
    val completeParam: MU09_CompleteTorsaRelParam = MU09_CompleteTorsaRelParam.StopTorsaRel,
) : NavDirections {
    override val actionId: Int get() = R.id.action_mu09_04_stop_drive_diagnosis_fragment_to_mu09_02_complete_drive_diagnosis_fragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on the parameter's class, so it is the same for every instance;
        // if that class were neither Parcelable nor Serializable, reading arguments would throw
        // UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(MU09_CompleteTorsaRelParam::class.java)) {
            result.putParcelable("completeParam", this.completeParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MU09_CompleteTorsaRelParam::class.java)) {
            result.putSerializable("completeParam", this.completeParam as Serializable)
        } else {
            throw UnsupportedOperationException(MU09_CompleteTorsaRelParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Mu0904ToMu0902Action) return false
        if (completeParam != other.completeParam) return false
        return true
    }

    override fun hashCode(): Int {
        var result = completeParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMu0904StopTorsaRelFragmentToMu0902CompleteTorsaRelFragment(completeParam=$completeParam)"
    }
}
