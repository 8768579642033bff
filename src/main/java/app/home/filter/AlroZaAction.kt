/*
 * Builds the navigation request that takes the top screen to the hydrogen record graph, with one
 * referrer argument that defaults to MU00_01_TOP. The navigation component reads actionId to
 * choose the route and arguments to fill the destination's bundle; toString only labels the
 * instance.
 */
package app.home.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer

/**
 * TOP画面から水素記録画面(MD16)へのナビゲーション用
 * Referrerの既定値はMU00_01_TOP
 */
data class AlroZaAction(
    val referrer: AlroZaListReferrer = AlroZaListReferrer.MU00_01_TOP
) : NavDirections {
    override val actionId = R.id.action_mu00_00_top_fragment_to_md16_hydrogen_record_nav

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check tests the AlroZaListReferrer type itself, not the value, so every instance
            // takes the same branch. Parcelable is tried first, so a type implementing both is
            // stored as Parcelable. Either way the key is "referrer", which the destination must
            // read back.
            if (Parcelable::class.java.isAssignableFrom(AlroZaListReferrer::class.java)) {
                result.putParcelable("referrer", this.referrer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlroZaListReferrer::class.java)) {
                result.putSerializable("referrer", this.referrer as Serializable)
            } else {
                // Reached only if the type is neither Parcelable nor Serializable; then every read
                // of arguments throws.
                throw UnsupportedOperationException(
                    AlroZaListReferrer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun toString(): String =
        "ActionMu0000TopFragmentToMd16AlroZaNav(referrer=$referrer)"
}
