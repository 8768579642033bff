/*
 * Holds the user ID, VIN, revision ID and nested user info that Moshi reads from the
 * vehicleUserProfile object. Every field is nullable, and toString prints all four.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC135 vehicleUserProfile
 */
data class FUNC135_ResponseGetUserProfileVehicleUserProfile(
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "vin")
    val vin: String?,
    @Json(name = "revisionId")
    val revisionId: String?,
    @Json(name = "userInfo")
    val userInfo: FUNC135_ResponseGetUserProfileUserInfo?,
) {
    override fun toString(): String {
        return "FUNC135_ResponseGetUserProfileVehicleUserProfile(" +
                "userId=$userId, " +
                "vin=$vin, " +
                "revisionId=$revisionId, " +
                "userInfo=$userInfo)"
    }
}
