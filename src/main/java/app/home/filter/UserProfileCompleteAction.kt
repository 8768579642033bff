/*
 * Builds the navigation request from the top screen to the user-profile completion graph. It
 * carries one required MD01_WelveZoParam, which has no default, under the key "completeParam". The
 * navigation component reads actionId for the route and arguments for the destination's bundle.
 */
package app.home.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam

/**
 * md01_user_profile_complete_nav(完了画面)へのナビゲーション用
 */
data class UserProfileCompleteAction(
    val completeParam: MD01_WelveZoParam
) : NavDirections {
    override val actionId = R.id.action_mu00_00_top_fragment_to_md01_user_profile_complete_nav

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Branch choice depends only on the MD01_WelveZoParam type, with Parcelable checked
            // before Serializable, so every instance is stored the same way under "completeParam".
            if (Parcelable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
                result.putParcelable("completeParam", this.completeParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
                result.putSerializable("completeParam", this.completeParam as Serializable)
            } else {
                // Reached only if the type implements neither interface; then each read of
                // arguments throws instead of returning a bundle.
                throw UnsupportedOperationException(
                    MD01_WelveZoParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun toString(): String =
        "ActionMu0000TopFragmentToMd01UserProfileCompleteNav(completeParam=$completeParam)"
}
