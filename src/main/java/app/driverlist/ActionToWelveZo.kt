/*
 * Describes the navigation step from the driver list to the completion screen, carrying the fixed
 * DeleteDriver parameter. The navigation component reads actionId and arguments, and arguments
 * builds a new Bundle under the key completeParam on each read.
 */
package app.driverlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam

class ActionToWelveZo : NavDirections {
	
	/**
	 * Set at construction and never changed, so every instance carries DeleteDriver and, by
	 * equals, every instance equals every other.
	 */
	val completeParam: MD01_WelveZoParam = MD01_WelveZoParam.DeleteDriver
	
	override val actionId: Int = R.id.action_mu01_22_driver_list_fragment_to_mu01_14_complete_user_profile_fragment
	
	override val arguments: Bundle
		get() {
			val bundle = Bundle()
			// Parcelable is chosen over Serializable when the type implements both; a type with
			// neither makes reading arguments throw.
			if (Parcelable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
				bundle.putParcelable("completeParam", this.completeParam as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(MD01_WelveZoParam::class.java)) {
				bundle.putSerializable("completeParam", this.completeParam as Serializable)
			} else {
				throw UnsupportedOperationException(
					MD01_WelveZoParam::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
				)
			}
			return bundle
		}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActionToWelveZo) return false
		if (completeParam != other.completeParam) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		return completeParam.hashCode()
	}
	
	override fun toString(): String {
		return "ActionMu0122DriverListFragmentToMu0114WelveZoFragment(completeParam=$completeParam)"
	}
}
