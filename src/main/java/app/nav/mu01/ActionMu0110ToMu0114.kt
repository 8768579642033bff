/*
 * Navigation action to the destination R.id.action_mu01_10_to_mu01_14, carrying one
 * MD01_WelveZoParam that the receiving screen reads from its arguments Bundle under the key
 * "completeParam".
 */
package app.nav.mu01

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam

data class ActionMu0110ToMu0114(val completeParam: MD01_WelveZoParam) : NavDirections {
    override val actionId: Int = R.id.action_mu01_10_to_mu01_14

    override val arguments: Bundle get() {
        val result = Bundle()
        // The class is checked, not the instance, so every call takes the same branch; Parcelable
        // wins when the class is both.
        if (Parcelable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
            result.putParcelable("completeParam", completeParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
            result.putSerializable("completeParam", completeParam as Serializable)
        } else {
            throw UnsupportedOperationException(MD01_WelveZoParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result
    }
}
