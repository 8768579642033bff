package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC135 data
 */
data class FUNC135_ResponseGetUserProfileData(
    @Json(name = "vehicleUserProfile")
    val vehicleUserProfile: FUNC135_ResponseGetUserProfileVehicleUserProfile,
)
